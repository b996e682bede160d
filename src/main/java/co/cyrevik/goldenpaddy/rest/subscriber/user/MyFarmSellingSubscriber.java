/*
 * Forwards each MyFarmSellingResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyFarmSellingResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyFarmSellingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyFarmSellingSubscriber extends BaseSubscriber<MyFarmSellingResponse> {

  @Override protected MyFarmSellingResponse getResponseType() {
    return new MyFarmSellingResponse();
  }

  @Override public void onNext(MyFarmSellingResponse myFarmSellingResponse) {
    BusProvider.getInstance().post(myFarmSellingResponse);
  }
}
