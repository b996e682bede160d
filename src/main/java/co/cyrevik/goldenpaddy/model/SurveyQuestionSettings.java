/*
 * Holds the settings for one question: whether an answer is required, the input type, the choices
 * and the next question id.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.List;

public class SurveyQuestionSettings implements Serializable {
    public boolean required;
    public String input_type;
    public List<SurveyChoice> choices;
    public int next_question_id;
}
