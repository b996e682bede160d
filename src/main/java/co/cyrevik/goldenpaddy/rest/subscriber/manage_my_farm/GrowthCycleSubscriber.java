/*
 * Posts each GrowthCycleResponse to the bus unchanged. Its loading, success and error events are
 * tagged with a new empty GrowthCycleResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.GrowthCycleResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class GrowthCycleSubscriber extends BaseSubscriber<GrowthCycleResponse> {
    @Override
    protected GrowthCycleResponse getResponseType() {
        return new GrowthCycleResponse();
    }

    @Override
    public void onNext(GrowthCycleResponse growthCycleResponse) {
        BusProvider.getInstance().post(growthCycleResponse);
    }
}
