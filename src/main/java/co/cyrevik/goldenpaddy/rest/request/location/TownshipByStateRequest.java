/*
 * Holds one state ID, set through the only constructor.
 */
package co.cyrevik.goldenpaddy.rest.request.location;

public class TownshipByStateRequest {

    public int stateId;

    public TownshipByStateRequest(int stateId){
        this.stateId = stateId;
    }
}
