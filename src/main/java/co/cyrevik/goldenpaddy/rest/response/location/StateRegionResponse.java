/*
 * Holds a list of StateRegion objects in its one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.location;

import co.cyrevik.goldenpaddy.model.StateRegion;

import java.util.List;

public class StateRegionResponse {
    public List<StateRegion> stateList;
}
