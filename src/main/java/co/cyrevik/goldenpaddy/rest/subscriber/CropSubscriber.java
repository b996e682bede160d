/*
 * Posts each CropResponse to the bus, while its status and error events carry the base class's
 * null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber;

import co.cyrevik.goldenpaddy.rest.response.main_crop.CropResponse;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class CropSubscriber extends BaseSubscriber<CropResponse> {

    @Override
    public void onNext(CropResponse cropResponse) {
        BusProvider.getInstance().post(cropResponse);
    }
}
