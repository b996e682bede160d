/*
 * Holds an ArrayList of MethodUsed objects in its one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.MethodUsed;

import java.util.ArrayList;

public class MethodUsedResponse {
    public ArrayList<MethodUsed> methodUsedList;
}
