/*
 * Holds an ArrayList of TypeOfUnitBought objects in typeOfUnitBoughts, its only field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.TypeOfUnitBought;

import java.util.ArrayList;

public class TypeOfUnitBoughtResponse {
    public ArrayList<TypeOfUnitBought> typeOfUnitBoughts;
}
