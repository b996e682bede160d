/*
 * Holds an ArrayList of Equipment objects in its one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.Equipment;

import java.util.ArrayList;

public class EquipmentResponse {
    public ArrayList<Equipment> equipmentList;
}
