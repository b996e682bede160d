/*
 * Holds a seller's name, address and location IDs together with an auth token. With the empty
 * constructor, the township and village IDs default to -1 and the strings stay null. The
 * five-argument constructor sets every field from its arguments.
 */
package co.cyrevik.goldenpaddy.rest.request.manage_my_farm;

public class SellerRequest {

    public String auth_token;
    public String name;
    public String address;
    public int township_id = -1;
    public int village_id = -1;

    public SellerRequest(){
        // empty constructor
    }

    public SellerRequest(String auth_token, String name, String address, int township_id,
                        int village_id){

        this.auth_token = auth_token;
        this.name = name;
        this.address = address;
        this.township_id = township_id;
        this.village_id = village_id;
    }
}
