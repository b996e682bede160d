/*
 * One feeding activity: product, unit count and unit type, method used, date, notes and a long
 * time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class FeedingDetail implements Serializable {
    public int id;
    public Product product;
    public int no_of_units;
    public UnitType feeding_unit_type;
    public MethodUsed feeding_method_used;
    public String date_of_activity;
    public String notes;

    public long time_stamp;
}
