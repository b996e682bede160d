/*
 * Delivers BuyerListResponse results to the shared bus: onNext posts each received response
 * unchanged. getResponseType returns a newly constructed, empty BuyerListResponse on each call.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import co.cyrevik.goldenpaddy.rest.response.market_price.BuyerListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class BuyerListSubscriber extends BaseSubscriber<BuyerListResponse> {

    @Override
    protected BuyerListResponse getResponseType() {
        return new BuyerListResponse();
    }

    @Override
    public void onNext(BuyerListResponse buyerListResponse) {

        BusProvider.getInstance().post(buyerListResponse);
    }
}
