/*
 * Holds a public ArrayList of IrrigationDetail entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.IrrigationDetail;

import java.util.ArrayList;

public class MyFarmIrrigationResponse {
    public ArrayList<IrrigationDetail> irrigationList;
}
