/*
 * Holds an ArrayList of CropProcessed objects in cropProcessedList, its only field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.CropProcessed;

import java.util.ArrayList;

public class CropProcessedResponse {
    public ArrayList<CropProcessed> cropProcessedList;
}
