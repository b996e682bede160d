/*
 * Forwards each MyFarmHarvestingResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmHarvestingResponse
 * instance.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmHarvestingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmHarvestingSubscriber extends BaseSubscriber<MyFarmHarvestingResponse> {

  @Override protected MyFarmHarvestingResponse getResponseType() {
    return new MyFarmHarvestingResponse();
  }

  @Override public void onNext(MyFarmHarvestingResponse myFarmHarvestingResponse) {
    BusProvider.getInstance().post(myFarmHarvestingResponse);
  }
}
