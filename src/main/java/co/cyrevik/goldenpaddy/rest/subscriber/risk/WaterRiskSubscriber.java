/*
 * Passes each WaterRiskResponse from onNext to handleResponse, which posts it on the BusProvider
 * bus; getResponseType returns a new, empty WaterRiskResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.risk;

import co.cyrevik.goldenpaddy.rest.response.risk.WaterRiskResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class WaterRiskSubscriber extends BaseSubscriber<WaterRiskResponse> {

  @Override public void onNext(WaterRiskResponse waterRiskResponse) {
    handleResponse(waterRiskResponse);
  }

  @Override protected WaterRiskResponse getResponseType() {
    return new WaterRiskResponse();
  }

  /**
   * Package-private, so a subclass in this package can replace the posting step without overriding
   * onNext.
   */
  void handleResponse(WaterRiskResponse waterRiskResponse) {
    BusProvider.getInstance().post(waterRiskResponse);
  }
}
