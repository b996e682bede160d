/*
 * One housing preparation activity: int area covered, float time spent, method used, date, note
 * and a long time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class HousingPreparationDetail implements Serializable {
    public int id;
    public int area_covered;
    public float time_spent;
    public MethodUsed housing_preparation_method_used;
    public String date_of_activity;
    public String note;

    public long time_stamp;
}
