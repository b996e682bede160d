/*
 * Holds a public ArrayList of SeedingDetail entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.SeedingDetail;

import java.util.ArrayList;

public class MyFarmSeedingResponse {
    public ArrayList<SeedingDetail> seedingList;
}
