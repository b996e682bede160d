/*
 * Holds one township ID, set through the only constructor.
 */
package co.cyrevik.goldenpaddy.rest.request.location;

public class TownByTownshipRequest {

    public int townshipId;

    public TownByTownshipRequest(int townshipId){
        this.townshipId = townshipId;
    }
}
