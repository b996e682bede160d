/*
 * Posts each LandPreparationResponse to the bus unchanged. Its loading, success and error events
 * are tagged with a new empty LandPreparationResponse, so they are not posted with a null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.LandPreparationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class LandPreparationSubscriber extends BaseSubscriber<LandPreparationResponse> {

    @Override
    protected LandPreparationResponse getResponseType() {
        return new LandPreparationResponse();
    }

    @Override
    public void onNext(LandPreparationResponse landPreparationResponse) {
        BusProvider.getInstance().post(landPreparationResponse);
    }

}
