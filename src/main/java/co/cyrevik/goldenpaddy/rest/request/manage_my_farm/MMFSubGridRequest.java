package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Holds a knowledge title ID and a second id, both ints that default to 0.
 */
public class MMFSubGridRequest {

    public int knowledge_title_id;
    public int id;
}
