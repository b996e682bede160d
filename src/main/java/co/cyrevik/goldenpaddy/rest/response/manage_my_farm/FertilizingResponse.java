/*
 * Holds one FertilizingDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.FertilizingDetail;

public class FertilizingResponse {
    public FertilizingDetail fertilizingDetail;
}
