package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one land-preparation record. The acres and time spent floats start at 0, and
 * the machine-or-manual and method IDs are ints that also default to 0.
 */
public class LandPreparationRequest {

    public int user_id;
    public String date_of_activity;
    public float acres = 0;
    public String detail_type;
    public int machine_manual_id;
    public float time_spent = 0;
    public int method_used_id;
    public String note;
    public String auth_token;
}
