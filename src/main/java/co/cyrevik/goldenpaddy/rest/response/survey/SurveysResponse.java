/*
 * Holds a public list of Survey entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.survey;

import co.cyrevik.goldenpaddy.model.Survey;

import java.util.List;

public class SurveysResponse {
    public List<Survey> surveyList;
}
