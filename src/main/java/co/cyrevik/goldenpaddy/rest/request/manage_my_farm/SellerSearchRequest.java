package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

/**
 * Holds an auth token plus township and village IDs. The empty constructor leaves the IDs at 0,
 * and the two-argument constructor sets only the IDs, so auth_token stays null.
 */
public class SellerSearchRequest {

    public String auth_token;
    public int township_id;
    public int village_id;

    public SellerSearchRequest(){
        //empty constructor
    }

    public SellerSearchRequest(int township_id, int village_id){
        this.township_id = township_id;
        this.village_id = village_id;
    }
}
