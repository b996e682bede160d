/*
 * Forwards each MyFarmFertilizingResponse that arrives in onNext, unchanged, to the shared bus
 * from BusProvider; getResponseType gives the base class a new, empty MyFarmFertilizingResponse
 * instance.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmFertilizingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmFertilizingSubscriber extends BaseSubscriber<MyFarmFertilizingResponse> {

  @Override protected MyFarmFertilizingResponse getResponseType() {
    return new MyFarmFertilizingResponse();
  }

  @Override public void onNext(MyFarmFertilizingResponse myFarmFertilizingResponse) {
    BusProvider.getInstance().post(myFarmFertilizingResponse);
  }

}
