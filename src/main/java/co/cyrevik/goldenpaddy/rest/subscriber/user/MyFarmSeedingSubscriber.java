/*
 * Forwards each MyFarmSeedingResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmSeedingResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmSeedingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmSeedingSubscriber extends BaseSubscriber<MyFarmSeedingResponse> {

  @Override protected MyFarmSeedingResponse getResponseType() {
    return new MyFarmSeedingResponse();
  }

  @Override public void onNext(MyFarmSeedingResponse myFarmSeedingResponse) {
    BusProvider.getInstance().post(myFarmSeedingResponse);
  }
}
