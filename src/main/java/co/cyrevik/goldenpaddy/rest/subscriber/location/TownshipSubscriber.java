/*
 * Posts each TownshipResponse to the bus unchanged. Its loading, success and error events are
 * tagged with a new empty TownshipResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.location;

import co.cyrevik.goldenpaddy.rest.response.location.TownshipResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class TownshipSubscriber extends BaseSubscriber<TownshipResponse> {
  @Override public void onNext(TownshipResponse townshipResponse) {
    BusProvider.getInstance().post(townshipResponse);
  }

  @Override protected TownshipResponse getResponseType() {
    return new TownshipResponse();
  }
}
