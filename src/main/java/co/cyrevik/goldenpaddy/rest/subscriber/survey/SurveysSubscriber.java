/*
 * Hands each SurveysResponse from onNext to handleResponse, which posts it on the BusProvider bus;
 * getResponseType returns a new, empty SurveysResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.survey;

import co.cyrevik.goldenpaddy.rest.response.survey.SurveysResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SurveysSubscriber extends BaseSubscriber<SurveysResponse> {

  @Override public void onNext(SurveysResponse surveysResponse) {
    handleResponse(surveysResponse);
  }

  @Override protected SurveysResponse getResponseType() {
    return new SurveysResponse();
  }

  /**
   * Package-private, so code in this package can swap the posting step while onNext stays the
   * same.
   */
  void handleResponse(SurveysResponse surveysResponse) {
    BusProvider.getInstance().post(surveysResponse);
  }
}
