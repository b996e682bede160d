/*
 * Holds a single public SurveyDetail object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.survey;

import co.cyrevik.goldenpaddy.model.SurveyDetail;

public class SurveyResponse {
    public SurveyDetail surveyDetail;
}
