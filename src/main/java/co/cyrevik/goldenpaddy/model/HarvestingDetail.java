/*
 * One harvest record: unit quantity, float crop amount, unit type both as text and as UnitType,
 * method used, acres, date and a long time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class HarvestingDetail implements Serializable {
    public int id;
    public int quantity_of_units;
    public float crop_harvested;
    public String type_of_units;
    public UnitType harvesting_unit_type;
    public MethodUsed harvesting_method_used;
    public float acres;
    public String date_of_activity;

    public long time_stamp;
}
