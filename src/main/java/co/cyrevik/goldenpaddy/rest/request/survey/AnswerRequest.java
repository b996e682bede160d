/*
 * Pairs a survey id with a list of SurveyAnswer items, which stays null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.request.survey;

import co.cyrevik.goldenpaddy.model.SurveyAnswer;

import java.util.List;

public class AnswerRequest {
  public int surveyId;
  public List<SurveyAnswer> surveyAnswerList;
}
