/*
 * Posts each HarvestingResponse to the bus as received. Its loading, success and error events
 * carry a fresh HarvestingResponse as their type tag.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.HarvestingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class HarvestingSubscriber extends BaseSubscriber<HarvestingResponse> {

    @Override
    protected HarvestingResponse getResponseType() {
        return new HarvestingResponse();
    }

    @Override
    public void onNext(HarvestingResponse harvestingResponse) {
        BusProvider.getInstance().post(harvestingResponse);
    }

}
