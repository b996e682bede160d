/*
 * Posts each BuyingResponse to the bus as received. Its loading, success and error events carry a
 * fresh BuyingResponse as their type tag.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class BuyingDetailSubscriber extends BaseSubscriber<BuyingResponse> {
    @Override
    protected BuyingResponse getResponseType() {
        return new BuyingResponse();
    }

    @Override
    public void onNext(BuyingResponse buyingResponse) {
        BusProvider.getInstance().post(buyingResponse);
    }
}
