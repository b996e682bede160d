/*
 * Posts each IrrigationResponse to the bus as received. Its loading, success and error events
 * carry a fresh IrrigationResponse as their type tag.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm;

import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.IrrigationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class IrrigationSubscriber extends BaseSubscriber<IrrigationResponse> {

    @Override
    protected IrrigationResponse getResponseType() {
        return new IrrigationResponse();
    }

    @Override
    public void onNext(IrrigationResponse irrigationResponse) {
        BusProvider.getInstance().post(irrigationResponse);
    }

}
