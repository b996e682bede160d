/*
 * Holds one GrowthCycleDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.GrowthCycleDetail;

public class GrowthCycleResponse {
    public GrowthCycleDetail growthCycleDetail;
}
