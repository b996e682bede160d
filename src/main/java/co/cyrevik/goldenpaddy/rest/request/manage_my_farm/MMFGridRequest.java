package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Holds one knowledge title ID as its only field; it defaults to 0.
 */
public class MMFGridRequest {

    public int knowledge_title_id;
}
