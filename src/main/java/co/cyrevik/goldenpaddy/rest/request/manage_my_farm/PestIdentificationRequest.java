package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one pest-identification record. The method and pest IDs are ints that default
 * to 0, and the strings default to null.
 */
public class PestIdentificationRequest {

    public int user_id;
    public String date_of_activity;
    public String detail_type;
    public String note;
    public int pest_identification_method_used_id;
    public int pest_identified_id;
    public String auth_token;
}
