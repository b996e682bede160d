/*
 * Holds a public ArrayList of HarvestingDetail entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.HarvestingDetail;

import java.util.ArrayList;

public class MyFarmHarvestingResponse {
    public ArrayList<HarvestingDetail> harvestingList;
}
