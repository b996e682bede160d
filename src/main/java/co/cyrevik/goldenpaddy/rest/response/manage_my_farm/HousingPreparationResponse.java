/*
 * Holds one HousingPreparationDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.HousingPreparationDetail;

public class HousingPreparationResponse {
    public HousingPreparationDetail housingPreparationDetail;
}
