/*
 * Hands each SellerResponse received by onNext to the shared bus from BusProvider unchanged.
 * getResponseType returns a newly created empty SellerResponse on every call, so no instance is
 * shared.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellerResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SellerSubscriber extends BaseSubscriber<SellerResponse> {
    @Override
    protected SellerResponse getResponseType() {
        return new SellerResponse();
    }

    @Override
    public void onNext(SellerResponse response) {
        BusProvider.getInstance().post(response);
    }
}
