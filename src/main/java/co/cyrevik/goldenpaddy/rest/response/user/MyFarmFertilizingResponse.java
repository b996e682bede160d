/*
 * Holds a public ArrayList of FertilizingDetail entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.FertilizingDetail;

import java.util.ArrayList;

public class MyFarmFertilizingResponse {
    public ArrayList<FertilizingDetail> fertilizingList;
}
