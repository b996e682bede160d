/*
 * Holds an ArrayList of MachineManual objects in machineManualList, its only field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.MachineManual;

import java.util.ArrayList;

public class MachineManualResponse {
    public ArrayList<MachineManual> machineManualList;
}
