/*
 * Posts each MoneyOutResponse received in onNext to the shared bus from BusProvider unchanged, and
 * supplies a new, empty MoneyOutResponse through getResponseType.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MoneyOutResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MoneyOutSubscriber extends BaseSubscriber<MoneyOutResponse> {


  @Override protected MoneyOutResponse getResponseType() {
    return new MoneyOutResponse();
  }

  @Override public void onNext(MoneyOutResponse moneyOutResponse) {
    BusProvider.getInstance().post(moneyOutResponse);
  }
}
