/*
 * Hands each InsuranceListResponse delivered to onNext to the shared bus from BusProvider,
 * unmodified. The getResponseType override returns a freshly constructed, empty
 * InsuranceListResponse instead of reusing any existing instance.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.market_price;

import co.cyrevik.goldenpaddy.rest.response.market_price.InsuranceListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class InsuranceListSubscriber extends BaseSubscriber<InsuranceListResponse> {

    @Override
    protected InsuranceListResponse getResponseType() {
        return new InsuranceListResponse();
    }

    @Override
    public void onNext(InsuranceListResponse insuranceListResponse) {

        BusProvider.getInstance().post(insuranceListResponse);
    }
}
