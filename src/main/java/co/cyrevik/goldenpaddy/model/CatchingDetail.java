/*
 * One catching activity: number of animals, method used, date, notes and a long time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class CatchingDetail implements Serializable {
    public int id;
    public int no_of_animals;
    public MethodUsed catching_method_used;
    public String date_of_activity;
    public String notes;

    public long time_stamp;
}
