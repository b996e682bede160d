/*
 * Pairs a survey question with its answer text and the id of the next question.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SurveyAnswer implements Serializable {
    public SurveyQuestion surveyQuestion;
    public String answers;
    public int next_question_id;
}
