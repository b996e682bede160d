package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one pest-management record. The product used, acres and water used floats are
 * set to 0, and the method, product and pest IDs default to 0.
 */
public class PestManagementRequest {

    public int user_id;
    public String date_of_activity;
    public int pest_management_application_method_used_id;
    public int product_id;
    public String product_category;
    public float product_used = 0;
    public float acres = 0;
    public float water_used = 0;
    public int pest_identified_id;
    public String note;
    public String auth_token;
}
