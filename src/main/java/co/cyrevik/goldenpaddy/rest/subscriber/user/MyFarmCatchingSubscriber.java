/*
 * Forwards each MyFarmCatchingResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmCatchingResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmCatchingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmCatchingSubscriber extends BaseSubscriber<MyFarmCatchingResponse> {

  @Override protected MyFarmCatchingResponse getResponseType() {
    return new MyFarmCatchingResponse();
  }

  @Override public void onNext(MyFarmCatchingResponse myFarmCatchingResponse) {
    BusProvider.getInstance().post(myFarmCatchingResponse);
  }
}
