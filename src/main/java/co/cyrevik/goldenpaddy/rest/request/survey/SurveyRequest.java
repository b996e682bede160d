/*
 * Carries one survey id, which is 0 until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.survey;

public class SurveyRequest {
  public int survey_id;
}
