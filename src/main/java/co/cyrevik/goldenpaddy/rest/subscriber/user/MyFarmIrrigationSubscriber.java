/*
 * Forwards each MyFarmIrrigationResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmIrrigationResponse
 * instance.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmIrrigationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmIrrigationSubscriber extends BaseSubscriber<MyFarmIrrigationResponse> {

  @Override protected MyFarmIrrigationResponse getResponseType() {
    return new MyFarmIrrigationResponse();
  }

  @Override public void onNext(MyFarmIrrigationResponse myFarmIrrigationResponse) {
    BusProvider.getInstance().post(myFarmIrrigationResponse);
  }
}
