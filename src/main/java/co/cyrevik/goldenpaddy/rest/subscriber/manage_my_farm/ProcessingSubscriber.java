/*
 * Bridges ProcessingResponse results onto the shared bus from BusProvider: each value given to
 * onNext is posted unchanged. getResponseType hands back a new empty ProcessingResponse per call.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.ProcessingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class ProcessingSubscriber extends BaseSubscriber<ProcessingResponse> {

    @Override
    protected ProcessingResponse getResponseType() {
        return new ProcessingResponse();
    }

    @Override
    public void onNext(ProcessingResponse processingResponse) {

        BusProvider.getInstance().post(processingResponse);
    }
}
