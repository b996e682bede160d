/*
 * Holds one answer choice: its description, its id and the id of the question it leads to.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SurveyChoice implements Serializable {
    public String choice_description;
    public int choice_id, next_question_id;
}
