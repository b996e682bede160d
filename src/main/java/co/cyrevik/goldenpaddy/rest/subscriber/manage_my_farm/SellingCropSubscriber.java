/*
 * Relays every SellingCropResponse delivered to onNext onto the shared BusProvider bus as the same
 * object. getResponseType supplies a new, empty SellingCropResponse whenever it is called.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellingCropResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SellingCropSubscriber extends BaseSubscriber<SellingCropResponse> {

    @Override
    protected SellingCropResponse getResponseType() {
        return new SellingCropResponse();
    }

    @Override
    public void onNext(SellingCropResponse sellingCropResponse) {

        BusProvider.getInstance().post(sellingCropResponse);
    }
}
