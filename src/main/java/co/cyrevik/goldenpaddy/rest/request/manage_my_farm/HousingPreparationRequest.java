package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one housing-preparation activity. The area and method ID are ints and
 * time_spent is a float, all starting at 0.
 */
public class HousingPreparationRequest {

    public int user_id;
    public String date_of_activity;
    public String detail_type;
    public int area_covered;
    public int housing_preparation_method_used_id;
    public float time_spent = 0;
    public String note;
}
