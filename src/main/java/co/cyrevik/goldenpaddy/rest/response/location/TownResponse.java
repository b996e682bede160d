/*
 * Holds a list of Town objects in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.location;

import co.cyrevik.goldenpaddy.model.Town;

import java.util.List;

public class TownResponse {
    public List<Town> townList;
}
