/*
 * Publishes each SellerSearchResponse arriving at onNext onto the shared bus from BusProvider,
 * with no filtering or transformation on the way.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellerSearchResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SellerSearchSubscriber extends BaseSubscriber<SellerSearchResponse> {

    @Override
    public void onNext(SellerSearchResponse sellerSearchResponse) {
        BusProvider.getInstance().post(sellerSearchResponse);
    }
}
