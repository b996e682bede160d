/*
 * Holds a public ArrayList of DiseaseManagementDetail entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.DiseaseManagementDetail;

import java.util.ArrayList;

public class MyFarmDiseaseManagementResponse {
    public ArrayList<DiseaseManagementDetail> detailList;
}
