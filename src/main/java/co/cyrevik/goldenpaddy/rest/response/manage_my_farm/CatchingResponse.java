/*
 * Holds one CatchingDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.CatchingDetail;

public class CatchingResponse {
    public CatchingDetail catchingDetail;
}
