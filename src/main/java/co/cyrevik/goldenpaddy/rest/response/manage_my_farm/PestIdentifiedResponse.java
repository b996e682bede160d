/*
 * Holds an ArrayList of PestIdentified objects in pestIdentifiedList, its only field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.PestIdentified;

import java.util.ArrayList;

public class PestIdentifiedResponse {
    public ArrayList<PestIdentified> pestIdentifiedList;
}
