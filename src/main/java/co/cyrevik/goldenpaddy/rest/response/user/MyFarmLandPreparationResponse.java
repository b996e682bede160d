/*
 * Holds a public ArrayList of LandPreparation entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.LandPreparation;

import java.util.ArrayList;

public class MyFarmLandPreparationResponse {
    public ArrayList<LandPreparation> landPreparationList;
}
