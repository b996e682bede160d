package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Holds one application method ID as its only field; it defaults to 0.
 */
public class SubMethodUsedRequest {

    public int application_method_used_id;
}
