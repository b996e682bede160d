/*
 * Holds a public ArrayList of PestIdentificationDetail entries in identificationList, null until
 * it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.PestIdentificationDetail;

import java.util.ArrayList;

public class MyFarmPestIdentificationResponse {
    public ArrayList<PestIdentificationDetail> identificationList;
}
