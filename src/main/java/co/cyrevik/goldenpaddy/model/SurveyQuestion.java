package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SurveyQuestion implements Serializable {
    public int question_id;
    public String question_title;
    public String question_type;
    public String description;
    public SurveyQuestionSettings settings;

    /**
     * Needs question_type and settings to be non-null, because switching on a null String throws
     * NullPointerException. Returns true when settings.next_question_id is zero, i.e. no question
     * follows.
     */
    public boolean isLastQuestion() {
        switch (question_type){
            case "SingleSelect":
                break;
        }
        if (settings.next_question_id==0) return true;
        else return false;
    }
}
