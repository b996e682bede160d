/*
 * One land preparation activity: acres, method used, machine or manual type, date, float time
 * spent and a long time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class LandPreparation implements Serializable {
    public int id;
    public float acres;
    public MethodUsed method_used; // Method Used
    public MachineManual machine_manual; // Type of Machine/Manual
    public String date_of_activity;
    public float time_spent;

    public long time_stamp;
}
