/*
 * Passes each PestRiskResponse from onNext to handleResponse, which posts it on the BusProvider
 * bus; getResponseType returns a new, empty PestRiskResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.risk;

import co.cyrevik.goldenpaddy.rest.response.risk.PestRiskResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class PestRiskSubscriber extends BaseSubscriber<PestRiskResponse> {

  @Override public void onNext(PestRiskResponse pestRiskResponse) {
    handleResponse(pestRiskResponse);
  }

  @Override protected PestRiskResponse getResponseType() {
    return new PestRiskResponse();
  }

  /**
   * Package-private, so a subclass in this package can replace the posting step without overriding
   * onNext.
   */
  void handleResponse(PestRiskResponse pestRiskResponse) {
    BusProvider.getInstance().post(pestRiskResponse);
  }
}
