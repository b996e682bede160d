package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one processing record. The crop, unit-type and method IDs and the unit
 * quantity are ints that default to 0, and the strings default to null.
 */
public class ProcessingRequest {

    public int user_id;
    public int crop_processed_id;
    public String date_of_activity;
    public String detail_type;
    public int quantity_of_units;
    public int processing_unit_type_id;
    public int processing_method_used_id;
    public String note;
    public String auth_token;
}
