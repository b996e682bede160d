/*
 * Holds a list of Township objects in townshipList, its only field.
 */
package co.cyrevik.goldenpaddy.rest.response.location;

import co.cyrevik.goldenpaddy.model.Township;

import java.util.List;

public class TownshipResponse {
    public List<Township> townshipList;
}
