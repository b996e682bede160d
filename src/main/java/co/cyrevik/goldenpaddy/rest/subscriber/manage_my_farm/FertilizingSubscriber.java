/*
 * Posts each FertilizingResponse to the bus as received. Its loading, success and error events
 * carry a fresh FertilizingResponse as their type tag.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.FertilizingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class FertilizingSubscriber extends BaseSubscriber<FertilizingResponse> {

    @Override
    protected FertilizingResponse getResponseType() {
        return new FertilizingResponse();
    }

    @Override
    public void onNext(FertilizingResponse fertilizingResponse) {
        BusProvider.getInstance().post(fertilizingResponse);
    }

}
