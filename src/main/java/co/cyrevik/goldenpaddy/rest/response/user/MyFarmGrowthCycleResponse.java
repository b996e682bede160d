/*
 * Holds a public ArrayList of GrowthCycleDetail entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.GrowthCycleDetail;

import java.util.ArrayList;

public class MyFarmGrowthCycleResponse {
    public ArrayList<GrowthCycleDetail> detailList;
}
