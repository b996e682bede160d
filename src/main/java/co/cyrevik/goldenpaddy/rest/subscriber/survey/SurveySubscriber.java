/*
 * Hands each SurveyResponse from onNext to handleResponse, which posts it on the BusProvider bus;
 * getResponseType returns a new, empty SurveyResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.survey;

import co.cyrevik.goldenpaddy.rest.response.survey.SurveyResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class SurveySubscriber extends BaseSubscriber<SurveyResponse> {

  @Override public void onNext(SurveyResponse surveyResponse) {
    handleResponse(surveyResponse);
  }

  @Override protected SurveyResponse getResponseType() {
    return new SurveyResponse();
  }

  /**
   * Package-private, so code in this package can swap the posting step while onNext stays the
   * same.
   */
  void handleResponse(SurveyResponse surveyResponse) {
    BusProvider.getInstance().post(surveyResponse);
  }
}
