/*
 * Holds an ArrayList of UnitType objects in its one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.UnitType;

import java.util.ArrayList;

public class UnitTypeResponse {
    public ArrayList<UnitType> unitTypeList;
}
