/*
 * Shows a survey question with a free-text box and copies the typed text into the answer. A
 * newInstance factory fills in the question and answer. onCreateView binds the views, shows the
 * title and description and pre-fills the box from a prior non-empty answer. getSurveyAnswer reads
 * the box on demand, so it needs the view to exist, and onDestroyView releases the bindings once.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseSurveyFragment;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyQuestion;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionMultiLineFragment extends BaseSurveyFragment {

    @BindView(R.id.txt_question_title)
    MMTextView txtQuestionTitle;
    @BindView(R.id.txt_question_description)
    MMTextView txtQuestionDescription;
    @BindView(R.id.txt_answer)
    MMEditText editAnswer;

    private Unbinder unbinder;


    public SurveyQuestionMultiLineFragment() {
        // Required empty public constructor
    }


    /**
     * Starts with an empty answer linked back to the question.
     */
    public static SurveyQuestionMultiLineFragment newInstance(SurveyQuestion surveyQuestion) {
        SurveyQuestionMultiLineFragment fragment = new SurveyQuestionMultiLineFragment();
        fragment.surveyQuestion = surveyQuestion;
        fragment.surveyAnswer = new SurveyAnswer();
        fragment.surveyAnswer.surveyQuestion = surveyQuestion;

        return fragment;
    }

    /**
     * A null answer gets a fresh one tied to the question; otherwise the given answer is edited in
     * place, so its text shows again in the box.
     */
    public static SurveyQuestionMultiLineFragment newInstance(SurveyQuestion surveyQuestion, SurveyAnswer surveyAnswer) {
        SurveyQuestionMultiLineFragment fragment = new SurveyQuestionMultiLineFragment();
        fragment.surveyQuestion = surveyQuestion;
        if (surveyAnswer == null) {
            fragment.surveyAnswer = new SurveyAnswer();
            fragment.surveyAnswer.surveyQuestion = surveyQuestion;

        } else {
            fragment.surveyAnswer = surveyAnswer;
        }

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question_multiline, container, false);
        unbinder = ButterKnife.bind(this, view);
        txtQuestionTitle.setMMText(surveyQuestion.question_title);
        txtQuestionDescription.setMMText(surveyQuestion.description);
        if (surveyAnswer != null && surveyAnswer.answers != null && !surveyAnswer.answers.equalsIgnoreCase("")) {
            editAnswer.setMMText(surveyAnswer.answers);
        }
        return view;
    }

    @Override
    public SurveyAnswer getSurveyAnswer() {
        // The whole text, including an empty string, replaces the answer on each call, and the
        // next question always comes from the question's settings.
        surveyAnswer.next_question_id = surveyQuestion.settings.next_question_id;
        surveyAnswer.answers = editAnswer.getText().toString();
        return surveyAnswer;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder after use keeps a repeated call from unbinding twice, which would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
