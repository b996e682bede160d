/*
 * Republishes each MarketTypeResponse that arrives at onNext onto the shared bus from BusProvider,
 * unchanged, doing no other work.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import co.cyrevik.goldenpaddy.rest.response.market_price.MarketTypeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MarketTypeSubscriber extends BaseSubscriber<MarketTypeResponse> {

    @Override
    public void onNext(MarketTypeResponse marketTypeResponse) {
        BusProvider.getInstance().post(marketTypeResponse);
    }
}
