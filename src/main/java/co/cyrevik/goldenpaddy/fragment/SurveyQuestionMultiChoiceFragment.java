/*
 * Shows a survey question as a list of check boxes, one per choice in the question's settings, and
 * turns the checked set into a comma-separated answer string. A newInstance factory sets the
 * question and answer before the fragment is shown. onCreateView then builds the boxes and
 * re-checks those whose ids appear in a prior answer, and each box's listener keeps the
 * multiChoice map in step with what is checked. getSurveyAnswer reads that map to rebuild the
 * answer on demand, and onDestroyView releases the view bindings.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseSurveyFragment;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyChoice;
import co.cyrevik.goldenpaddy.model.SurveyQuestion;

import java.util.HashMap;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionMultiChoiceFragment extends BaseSurveyFragment {

    @BindView(R.id.container_question)
    LinearLayout containerQuestion;
    @BindView(R.id.txt_question_title)
    MMTextView txtQuestionTitle;
    @BindView(R.id.txt_question_description)
    MMTextView txtQuestionDescription;

    // Checked choices, keyed by their position in the choice list
    HashMap<Integer, SurveyChoice> multiChoice = new HashMap<>();

    private Unbinder unbinder;

    public SurveyQuestionMultiChoiceFragment() {
        // Required empty public constructor
    }


    /**
     * Starts with an empty answer linked back to the question, so getSurveyAnswer has an object to
     * fill in.
     */
    public static SurveyQuestionMultiChoiceFragment newInstance(SurveyQuestion surveyQuestion) {
        SurveyQuestionMultiChoiceFragment fragment = new SurveyQuestionMultiChoiceFragment();
        fragment.surveyQuestion = surveyQuestion;
        fragment.surveyAnswer = new SurveyAnswer();
        fragment.surveyAnswer.surveyQuestion = surveyQuestion;
        return fragment;
    }

    /**
     * Reuses a prior answer when one is given so its choices are checked again; a null answer
     * falls back to a fresh one tied to the question.
     */
    public static SurveyQuestionMultiChoiceFragment newInstance(SurveyQuestion surveyQuestion, SurveyAnswer surveyAnswer) {
        SurveyQuestionMultiChoiceFragment fragment = new SurveyQuestionMultiChoiceFragment();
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
        View view = inflater.inflate(R.layout.fragment_survey_question_multichoice, container, false);
        unbinder = ButterKnife.bind(this, view);
        txtQuestionTitle.setMMText(surveyQuestion.question_title);
        txtQuestionDescription.setMMText(surveyQuestion.description);
        // Each listener is attached before setChecked below, so restoring a prior answer also
        // records that choice in multiChoice; in the other order the box would look checked while
        // getSurveyAnswer left it out.
        for (int i = 0; i < surveyQuestion.settings.choices.size(); i++) {
            CheckBox checkBox = new CheckBox(getActivity());
            checkBox.setText(MDetect.INSTANCE.getText(surveyQuestion.settings.choices.get(i).choice_description));
            // Captured by the listener so each box adds or removes its own position.
            final int finalI = i;
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        multiChoice.put(finalI, surveyQuestion.settings.choices.get(finalI));
                    } else {
                        multiChoice.remove(finalI);
                    }

                }
            });
            containerQuestion.addView(checkBox);
            if (surveyAnswer != null && surveyAnswer.answers != null && !surveyAnswer.answers.equalsIgnoreCase("")) {
                // Answers are a comma-separated list of choice ids; match whole ids only
                if (("," + surveyAnswer.answers + ",").contains("," + surveyQuestion.settings.choices.get(i).choice_id + ",")) {
                    checkBox.setChecked(true);
                }

            }

        }
        return view;
    }

    @Override
    public SurveyAnswer getSurveyAnswer() {
        // The next question comes from the question's settings, so it is the same whatever is
        // checked.
        surveyAnswer.next_question_id = surveyQuestion.settings.next_question_id;
        // Rebuilt from scratch in choice-list order, each id followed by a comma: with ids 3, 5
        // and 7 and the first and third checked, the result is "3,7,". With nothing checked it is
        // the empty string.
        surveyAnswer.answers = "";
        for (SurveyChoice choice : surveyQuestion.settings.choices) {
            if (multiChoice.containsValue(choice))
                surveyAnswer.answers += choice.choice_id + ",";
        }
        return surveyAnswer;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
