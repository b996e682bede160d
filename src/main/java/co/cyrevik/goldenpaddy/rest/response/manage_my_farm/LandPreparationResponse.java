/*
 * Holds one LandPreparation object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.LandPreparation;

public class LandPreparationResponse {
    public LandPreparation landPreparation;
}
