/*
 * Holds one HarvestingDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.HarvestingDetail;

public class HarvestingResponse {
    public HarvestingDetail harvestingDetail;
}
