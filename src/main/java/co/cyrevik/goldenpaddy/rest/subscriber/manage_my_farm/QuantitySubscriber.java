/*
 * Forwards every QuantityResponse received in onNext, unchanged, to the bus instance obtained from
 * BusProvider.getInstance().
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.QuantityResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class QuantitySubscriber extends BaseSubscriber<QuantityResponse> {

    @Override
    public void onNext(QuantityResponse quantityResponse) {
        BusProvider.getInstance().post(quantityResponse);
    }
}
