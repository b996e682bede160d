/*
 * Forwards each MyEconomicResponse that arrives in onNext, unchanged, to the shared bus from
 * BusProvider; getResponseType gives the base class a new, empty MyEconomicResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MyEconomicResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MyEconomicSubscriber extends BaseSubscriber<MyEconomicResponse> {

  @Override protected MyEconomicResponse getResponseType() {
    return new MyEconomicResponse();
  }

  @Override public void onNext(MyEconomicResponse myEconomicResponse) {
    BusProvider.getInstance().post(myEconomicResponse);
  }
}
