/*
 * One irrigation activity: quantity, detail type text, acres, date, float time spent and a long
 * time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class IrrigationDetail implements Serializable {
    public int id;
    public Quantity irrigation_quantity;
    public String detail_type;
    public float acres;
    public String date_of_activity;
    public float time_spent;

    public long time_stamp;
}
