/*
 * Posts each StateRegionResponse to the bus as received. Loading, success and error events are
 * tagged with a fresh StateRegionResponse instead of null.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.location;

import co.cyrevik.goldenpaddy.rest.response.location.StateRegionResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class StateRegionSubscriber extends BaseSubscriber<StateRegionResponse> {
  @Override public void onNext(StateRegionResponse stateRegionResponse) {
    BusProvider.getInstance().post(stateRegionResponse);
  }

  @Override protected StateRegionResponse getResponseType() {
    return new StateRegionResponse();
  }
}
