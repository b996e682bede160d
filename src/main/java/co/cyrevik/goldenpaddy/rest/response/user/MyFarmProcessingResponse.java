/*
 * Holds a public ArrayList of ProcessingDetail entries, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.ProcessingDetail;

import java.util.ArrayList;

public class MyFarmProcessingResponse {
    public ArrayList<ProcessingDetail> processingList;
}
