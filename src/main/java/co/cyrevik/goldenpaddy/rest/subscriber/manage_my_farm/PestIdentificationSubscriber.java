/*
 * Passes every PestIdentificationResponse delivered to onNext straight to the shared bus from
 * BusProvider. It also overrides getResponseType to return a new, empty PestIdentificationResponse
 * each time it is called.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.PestIdentificationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class PestIdentificationSubscriber extends BaseSubscriber<PestIdentificationResponse> {

    @Override
    protected PestIdentificationResponse getResponseType() {
        return new PestIdentificationResponse();
    }

    @Override
    public void onNext(PestIdentificationResponse pestIdentificationResponse) {

        BusProvider.getInstance().post(pestIdentificationResponse);
    }
}
