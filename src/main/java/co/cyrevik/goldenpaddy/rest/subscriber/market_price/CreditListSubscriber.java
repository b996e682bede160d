/*
 * Relays CreditListResponse values to the bus from BusProvider.getInstance(); each one onNext
 * receives is posted exactly as received. getResponseType creates a new, empty CreditListResponse
 * for every call.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import co.cyrevik.goldenpaddy.rest.response.market_price.CreditListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class CreditListSubscriber extends BaseSubscriber<CreditListResponse> {

    @Override
    protected CreditListResponse getResponseType() {
        return new CreditListResponse();
    }

    @Override
    public void onNext(CreditListResponse creditListResponse) {

        BusProvider.getInstance().post(creditListResponse);

    }
}
