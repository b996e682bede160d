/*
 * Forwards each MyFarmFeedingResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmFeedingResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmFeedingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmFeedingSubscriber extends BaseSubscriber<MyFarmFeedingResponse> {

  @Override protected MyFarmFeedingResponse getResponseType() {
    return new MyFarmFeedingResponse();
  }

  @Override public void onNext(MyFarmFeedingResponse myFarmFeedingResponse) {
    BusProvider.getInstance().post(myFarmFeedingResponse);
  }
}
