/*
 * Holds one FeedingDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.FeedingDetail;

public class FeedingResponse {
    public FeedingDetail feedingDetail;
}
