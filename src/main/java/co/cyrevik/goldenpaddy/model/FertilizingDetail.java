/*
 * One fertilizing activity: product and water amounts and acres as floats, application method and
 * sub-method, date, time spent as text and a long time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class FertilizingDetail implements Serializable {
    public int id;
    public float product_used;
    public float water_used;
    public float acres;
    public MethodUsed fertilizing_application_method_used;
    public SubMethodUsed fertilizing_sub_method_used;
    public String date_of_activity;
    public String time_spent;

    public long time_stamp;
}
