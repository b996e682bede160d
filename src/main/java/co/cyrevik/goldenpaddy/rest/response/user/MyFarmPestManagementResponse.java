/*
 * Holds a public ArrayList of PestManagementDetail entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.PestManagementDetail;

import java.util.ArrayList;

public class MyFarmPestManagementResponse {
    public ArrayList<PestManagementDetail> managementList;
}
