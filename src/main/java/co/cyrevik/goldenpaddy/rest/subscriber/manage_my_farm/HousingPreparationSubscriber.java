/*
 * Posts each HousingPreparationResponse to the bus unchanged. Its loading, success and error
 * events are tagged with a new empty HousingPreparationResponse, so they are not posted with a
 * null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.HousingPreparationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class HousingPreparationSubscriber extends BaseSubscriber<HousingPreparationResponse> {

    @Override
    protected HousingPreparationResponse getResponseType() {
        return new HousingPreparationResponse();
    }

    @Override
    public void onNext(HousingPreparationResponse housingPreparationResponse) {
        BusProvider.getInstance().post(housingPreparationResponse);
    }

}
