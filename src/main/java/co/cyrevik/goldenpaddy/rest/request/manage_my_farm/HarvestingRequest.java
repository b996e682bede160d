package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one harvesting record. The acres and crop harvested floats start at 0, the
 * unit and method IDs at 0, and the strings at null.
 */
public class HarvestingRequest {

    public int user_id;
    public float acres = 0;
    public float crop_harvested = 0;
    public String date_of_activity;
    public String detail_type;
    public int quantity_of_units;
    public int harvesting_unit_type_id;
    public int harvesting_method_used_id;
    public String note;
    public String auth_token;
}
