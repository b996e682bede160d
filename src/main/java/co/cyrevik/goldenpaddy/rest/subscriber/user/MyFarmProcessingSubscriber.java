/*
 * Forwards each MyFarmProcessingResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmProcessingResponse
 * instance.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmProcessingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmProcessingSubscriber extends BaseSubscriber<MyFarmProcessingResponse> {

  @Override protected MyFarmProcessingResponse getResponseType() {
    return new MyFarmProcessingResponse();
  }

  @Override public void onNext(MyFarmProcessingResponse myFarmProcessingResponse) {
    BusProvider.getInstance().post(myFarmProcessingResponse);
  }
}
