package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one feeding activity. The free-text field is named notes, and the ints default
 * to 0.
 */
public class FeedingRequest {

    public int user_id;
    public String date_of_activity;
    public int feeding_method_used_id;
    public int no_of_units;
    public int feeding_unit_type_id;
    public int product_id;
    public String notes;
}
