/*
 * Holds a public ArrayList of HousingPreparationDetail entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.HousingPreparationDetail;

import java.util.ArrayList;

public class MyFarmHousingPreparationResponse {
    public ArrayList<HousingPreparationDetail> detailList;
}
