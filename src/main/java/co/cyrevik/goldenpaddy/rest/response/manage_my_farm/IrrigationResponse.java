/*
 * Holds one IrrigationDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.IrrigationDetail;

public class IrrigationResponse {
    public IrrigationDetail irrigationDetail;
}
