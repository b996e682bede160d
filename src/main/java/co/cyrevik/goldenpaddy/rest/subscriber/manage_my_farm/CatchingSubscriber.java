/*
 * Posts each CatchingResponse to the bus unchanged. Its loading, success and error events carry a
 * new empty CatchingResponse as their type tag.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.CatchingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class CatchingSubscriber extends BaseSubscriber<CatchingResponse> {

    @Override
    protected CatchingResponse getResponseType() {
        return new CatchingResponse();
    }

    @Override
    public void onNext(CatchingResponse catchingResponse) {
        BusProvider.getInstance().post(catchingResponse);
    }
}
