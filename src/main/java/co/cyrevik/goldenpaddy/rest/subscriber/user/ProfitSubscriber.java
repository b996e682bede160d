/*
 * Receives a ProfitResponse and posts it unchanged on the shared bus, so registered listeners
 * receive it.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.ProfitResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class ProfitSubscriber extends BaseSubscriber<ProfitResponse> {
    @Override
    protected ProfitResponse getResponseType() {
        // Gives BaseSubscriber a fresh, empty ProfitResponse on each call.
        return new ProfitResponse();
    }

    @Override
    public void onNext(ProfitResponse response) {
        BusProvider.getInstance().post(response);
    }
}
