/*
 * Posts each FeedingResponse to the bus unchanged. Its loading, success and error events carry a
 * new empty FeedingResponse as their type tag.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.FeedingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class FeedingSubscriber extends BaseSubscriber<FeedingResponse> {

    @Override
    protected FeedingResponse getResponseType() {
        return new FeedingResponse();
    }

    @Override
    public void onNext(FeedingResponse feedingResponse) {
        BusProvider.getInstance().post(feedingResponse);
    }

}
