/*
 * Forwards each MyFarmGrowthCycleResponse that arrives in onNext, unchanged, to the shared bus
 * from BusProvider; getResponseType gives the base class a new, empty MyFarmGrowthCycleResponse
 * instance.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmGrowthCycleResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmGrowthCycleSubscriber extends BaseSubscriber<MyFarmGrowthCycleResponse> {

  @Override protected MyFarmGrowthCycleResponse getResponseType() {
    return new MyFarmGrowthCycleResponse();
  }

  @Override public void onNext(MyFarmGrowthCycleResponse myFarmGrowthCycleResponse) {
    BusProvider.getInstance().post(myFarmGrowthCycleResponse);
  }
}
