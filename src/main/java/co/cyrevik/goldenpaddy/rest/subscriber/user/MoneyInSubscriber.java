/*
 * Posts each MoneyInResponse received in onNext to the shared bus from BusProvider unchanged, and
 * supplies a new, empty MoneyInResponse through getResponseType.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.MoneyInResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class MoneyInSubscriber extends BaseSubscriber<MoneyInResponse> {

  @Override protected MoneyInResponse getResponseType() {
    return new MoneyInResponse();
  }

  @Override public void onNext(MoneyInResponse moneyInResponse) {
    BusProvider.getInstance().post(moneyInResponse);
  }
}
