/*
 * Forwards each CropProcessedResponse to the bus unchanged. Its status and error events carry the
 * base class's null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.CropProcessedResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class CropProcessedSubscriber extends BaseSubscriber<CropProcessedResponse> {
    @Override
    public void onNext(CropProcessedResponse cropProcessedResponse) {
        BusProvider.getInstance().post(cropProcessedResponse);
    }
}
