/*
 * Holds an ArrayList of ApplicationMethodUsed objects in applicationMethodUsedList, its only
 * field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.ApplicationMethodUsed;

import java.util.ArrayList;

public class AppMethodUsedResponse {
    public ArrayList<ApplicationMethodUsed> applicationMethodUsedList;
}
