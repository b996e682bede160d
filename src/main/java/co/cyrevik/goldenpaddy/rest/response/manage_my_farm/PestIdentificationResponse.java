/*
 * Holds one PestIdentificationDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.PestIdentificationDetail;

public class PestIdentificationResponse {
    public PestIdentificationDetail pestIdentificationDetail;
}
