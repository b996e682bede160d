/*
 * Works on SeedingResponse values even though the class is called SeedingDetailSubscriber. onNext
 * posts each one unchanged to the BusProvider bus, and getResponseType builds a new empty
 * SeedingResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SeedingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SeedingDetailSubscriber extends BaseSubscriber<SeedingResponse> {

    @Override
    protected SeedingResponse getResponseType() {
        return new SeedingResponse();
    }

    @Override
    public void onNext(SeedingResponse seedingResponse) {

        BusProvider.getInstance().post(seedingResponse);
    }
}
