package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one growth-cycle activity. The animal count, unit count and IDs default to 0,
 * and the free text sits in notes.
 */
public class GrowthCycleRequest {

    public int user_id;
    public String date_of_activity;
    public int growth_cycle_method_used_id;
    public int no_of_animals;
    public int no_of_units;
    public int growth_cycle_unit_type_id;
    public int product_id;
    public String notes;
}
