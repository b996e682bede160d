/*
 * Posts every MarketPlaceResponse received in onNext to the shared BusProvider bus as the same
 * object it was given. getResponseType produces a new empty MarketPlaceResponse on each call.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import co.cyrevik.goldenpaddy.rest.response.market_price.MarketPlaceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MarketPlaceSubscriber extends BaseSubscriber<MarketPlaceResponse> {

    @Override
    protected MarketPlaceResponse getResponseType() {
        return new MarketPlaceResponse();
    }

    @Override
    public void onNext(MarketPlaceResponse marketPlaceResponse) {
        BusProvider.getInstance().post(marketPlaceResponse);

    }
}
