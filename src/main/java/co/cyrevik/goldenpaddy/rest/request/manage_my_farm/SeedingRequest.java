package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one seeding record. The acres and time spent floats start at 0, and the
 * product ID, seed count and method ID are ints that also default to 0.
 */
public class SeedingRequest {

    public int user_id;
    public String date_of_activity;
    public float acres = 0;
    public float time_spent = 0;
    public String product_category;
    public int product_id;
    public int no_of_seeds;
    public int method_used_id;
    public String note;
    public String auth_token;
}
