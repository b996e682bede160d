/*
 * Holds an ArrayList of SubMethodUsed objects in subMethodUsedList, its only field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.SubMethodUsed;

import java.util.ArrayList;

public class SubMethodUsedResponse {
    public ArrayList<SubMethodUsed> subMethodUsedList;
}
