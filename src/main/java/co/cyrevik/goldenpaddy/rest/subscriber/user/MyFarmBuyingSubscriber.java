/*
 * Forwards each MyFarmBuyingResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmBuyingResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmBuyingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmBuyingSubscriber extends BaseSubscriber<MyFarmBuyingResponse> {

  @Override protected MyFarmBuyingResponse getResponseType() {
    return new MyFarmBuyingResponse();
  }

  @Override public void onNext(MyFarmBuyingResponse myFarmBuyingResponse) {
    BusProvider.getInstance().post(myFarmBuyingResponse);
  }
}
