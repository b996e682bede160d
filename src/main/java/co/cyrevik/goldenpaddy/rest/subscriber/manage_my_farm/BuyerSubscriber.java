/*
 * Posts each BuyerResponse to the bus as received. Loading, success and error events are tagged
 * with a new empty BuyerResponse instead of null.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyerResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class BuyerSubscriber extends BaseSubscriber<BuyerResponse> {
    @Override
    protected BuyerResponse getResponseType() {
        return new BuyerResponse();
    }

    @Override
    public void onNext(BuyerResponse buyerResponse) {
        BusProvider.getInstance().post(buyerResponse);
    }
}
