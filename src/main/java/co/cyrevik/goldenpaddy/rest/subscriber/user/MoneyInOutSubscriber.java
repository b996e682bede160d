/*
 * Posts each MoneyInOutResponse received in onNext to the shared bus from BusProvider unchanged,
 * and supplies a new, empty MoneyInOutResponse through getResponseType.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MoneyInOutResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MoneyInOutSubscriber extends BaseSubscriber<MoneyInOutResponse> {

  @Override protected MoneyInOutResponse getResponseType() {
    return new MoneyInOutResponse();
  }

  @Override public void onNext(MoneyInOutResponse moneyInOutResponse) {
    BusProvider.getInstance().post(moneyInOutResponse);
  }
}
