/*
 * Posts each TownResponse to the bus as received. Its status and error events are tagged with a
 * fresh TownResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.location;

import co.cyrevik.goldenpaddy.rest.response.location.TownResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class TownSubscriber extends BaseSubscriber<TownResponse> {
  @Override public void onNext(TownResponse townResponse) {
    BusProvider.getInstance().post(townResponse);
  }

  @Override protected TownResponse getResponseType() {
    return new TownResponse();
  }
}
