/*
 * One growth cycle activity: unit count and unit type, method used, number of animals, date, notes
 * and a long time_stamp.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class GrowthCycleDetail implements Serializable {
    public int id;
    public int no_of_units;
    public UnitType growth_cycle_unit_type;
    public MethodUsed growth_cycle_method_used;
    public int no_of_animals;
    public String date_of_activity;
    public String notes;

    public long time_stamp;
}
