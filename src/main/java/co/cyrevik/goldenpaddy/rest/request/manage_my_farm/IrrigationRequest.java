package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one irrigation record. The acres and time spent floats start at 0, as does the
 * quantity ID.
 */
public class IrrigationRequest {

    public int user_id;
    public String date_of_activity;
    public float acres = 0;
    public String detail_type;
    public float time_spent = 0;
    public String note;
    public int irrigation_quantity_id;
    public String auth_token;
}
