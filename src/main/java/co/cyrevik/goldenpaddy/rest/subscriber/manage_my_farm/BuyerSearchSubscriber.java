/*
 * Forwards each BuyerSearchResponse to the bus unchanged. Its status and error events carry the
 * base class's null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.BuyerSearchResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class BuyerSearchSubscriber extends BaseSubscriber<BuyerSearchResponse> {
    @Override
    public void onNext(BuyerSearchResponse buyerSearchResponse) {
        BusProvider.getInstance().post(buyerSearchResponse);
    }
}
