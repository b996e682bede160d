package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one fertilizing record. The float amounts are set to 0 explicitly, which
 * matches Java's default, and the int IDs also start at 0 and the strings at null.
 */
public class FertilizingRequest {

    public int user_id;
    public float acres = 0;
    public String date_of_activity;
    public int product_id;
    public String product_category;
    public float product_used = 0;
    public float water_used = 0;
    public int fertilizing_application_method_used_id;
    public float time_spent = 0;
    public int fertilizing_sub_method_used_id;
    public String note;
    public String auth_token;
}
