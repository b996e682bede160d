/*
 * Forwards SellerListResponse values to the shared bus: each one received by onNext is posted as
 * it arrived. getResponseType constructs and returns a new, empty SellerListResponse every time it
 * is invoked.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import co.cyrevik.goldenpaddy.rest.response.market_price.SellerListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SellerListSubscriber extends BaseSubscriber<SellerListResponse> {

    @Override
    protected SellerListResponse getResponseType() {

        return new SellerListResponse();
    }

    @Override
    public void onNext(SellerListResponse sellerListResponse) {
        BusProvider.getInstance().post(sellerListResponse);
    }
}
