package co.cyrevik.goldenpaddy.core;

import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyQuestion;

/**
 * Base of the survey question pages. A page's newInstance sets the question and the answer it
 * fills; getSurveyAnswer returns that answer with the page's current input.
 */
public abstract class BaseSurveyFragment extends BaseFragment {

    protected SurveyQuestion surveyQuestion;
    protected SurveyAnswer surveyAnswer;

    public abstract SurveyAnswer getSurveyAnswer();
}
