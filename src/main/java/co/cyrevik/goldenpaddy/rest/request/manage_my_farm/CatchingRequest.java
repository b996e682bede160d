package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Public fields for one catching activity. The ints default to 0 and the strings to null.
 */
public class CatchingRequest {

    public int user_id;
    public String date_of_activity;
    public String detail_type;
    public String note;
    public int catching_method_used_id;
    public int no_of_animals;
}
