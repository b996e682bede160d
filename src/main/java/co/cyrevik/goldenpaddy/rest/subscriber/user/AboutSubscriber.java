/*
 * Posts each AboutResponse received in onNext to the shared bus from BusProvider, and supplies a
 * new, empty AboutResponse through getResponseType.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.AboutResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class AboutSubscriber extends BaseSubscriber<AboutResponse> {

  @Override protected AboutResponse getResponseType() {
    return new AboutResponse();
  }

  @Override public void onNext(AboutResponse aboutResponse) {
    BusProvider.getInstance().post(aboutResponse);
  }

}
