/*
 * Holds an auth token and a crop filter ID; both are strings that default to null.
 */
package co.cyrevik.goldenpaddy.rest.request.knowledge;

public class KnowledgeRequest {

    public String auth_token;
    public String filter_crop_id;
}
