package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one disease-management activity. Its method, animal count and product IDs are
 * ints that default to 0, and its strings to null.
 */
public class DiseaseManagementRequest {

    public int user_id;
    public String date_of_activity;
    public String detail_type;
    public String note;
    public int disease_management_method_used_id;
    public int no_of_animal;
    public int product_id;
    public String product_category;
}
