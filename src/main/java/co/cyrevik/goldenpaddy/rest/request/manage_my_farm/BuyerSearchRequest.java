/*
 * Holds an auth token plus township and village IDs. Unlike BuyerRequest, the empty constructor
 * leaves both IDs at 0, not -1, and the token null.
 */
package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

public class BuyerSearchRequest {

    public String auth_token;
    public int township_id;
    public int village_id;

    public BuyerSearchRequest(){
        // empty constructor
    }

    public BuyerSearchRequest(String auth_token, int township_id,
                              int village_id){
        this.auth_token = auth_token;
        this.township_id = township_id;
        this.village_id = village_id;
    }
}
