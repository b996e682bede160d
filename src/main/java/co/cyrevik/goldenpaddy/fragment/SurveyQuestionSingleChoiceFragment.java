/*
 * Shows a survey question as a group of radio buttons, one per choice, and writes the chosen
 * choice into the answer as soon as a button is checked. newInstance sets the question and answer.
 * onCreateView builds the buttons and re-checks the one matching a prior answer, and
 * getSurveyAnswer returns the answer object the listeners have been writing to. Unlike the other
 * question fragments, the next question here comes from the picked choice.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseSurveyFragment;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyQuestion;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionSingleChoiceFragment extends BaseSurveyFragment {

    @BindView(R.id.container_question)
    LinearLayout containerQuestion;
    @BindView(R.id.txt_question_title)
    MMTextView txtQuestionTitle;
    @BindView(R.id.txt_question_description)
    MMTextView txtQuestionDescription;

    @BindView(R.id.container_answer)
    RadioGroup containerAnswer;

    public SurveyQuestionSingleChoiceFragment() {
        // Required empty public constructor
    }


    /**
     * Starts with an empty answer tied to the question, which holds no answer text until a button
     * is checked.
     */
    public static SurveyQuestionSingleChoiceFragment newInstance(SurveyQuestion surveyQuestion) {
        SurveyQuestionSingleChoiceFragment fragment = new SurveyQuestionSingleChoiceFragment();
        fragment.surveyQuestion = surveyQuestion;
        fragment.surveyAnswer = new SurveyAnswer();
        fragment.surveyAnswer.surveyQuestion = surveyQuestion;
        return fragment;
    }

    /**
     * A given answer is reused and updated in place by the button listeners; null falls back to a
     * fresh one.
     */
    public static SurveyQuestionSingleChoiceFragment newInstance(SurveyQuestion surveyQuestion, SurveyAnswer surveyAnswer) {
        SurveyQuestionSingleChoiceFragment fragment = new SurveyQuestionSingleChoiceFragment();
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
        View view = inflater.inflate(R.layout.fragment_survey_question_singlechoice, container, false);
        ButterKnife.bind(this, view);
        txtQuestionTitle.setMMText(surveyQuestion.question_title);
        txtQuestionDescription.setMMText(surveyQuestion.description);

        for (int i = 0; i < surveyQuestion.settings.choices.size(); i++) {
            RadioButton radio = new RadioButton(getActivity());
            radio.setText(MDetect.INSTANCE.getText(surveyQuestion.settings.choices.get(i).choice_description));
            // Captured by the listener so each button writes its own choice's id and next
            // question.
            final int finalI = i;
            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        containerAnswer.clearCheck();
                        // The id is stored as a decimal string, so choice_id 12 becomes "12",
                        // which is the form the restore step below parses back.
                        surveyAnswer.answers = surveyQuestion.settings.choices.get(finalI).choice_id + "";
                        surveyAnswer.next_question_id = surveyQuestion.settings.choices.get(finalI).next_question_id;
                    }
                }
            });
            containerAnswer.addView(radio);
            // A prior answer must be a single whole number here, since parseInt throws
            // NumberFormatException on anything else, such as a comma list. Because the listener
            // is attached first, re-checking a button also writes its id and next question into
            // the answer again.
            if (surveyAnswer != null && surveyAnswer.answers != null && !surveyAnswer.answers.equalsIgnoreCase("")) {
                if (Integer.parseInt(surveyAnswer.answers) == (surveyQuestion.settings.choices.get(i).choice_id)) {
                    radio.setChecked(true);
                }
            }
        }
        return view;
    }

    @Override
    public SurveyAnswer getSurveyAnswer() {
        // Returns the answer as the listeners left it; if nothing was checked, answers and next
        // question keep the values they held on creation.
        return surveyAnswer;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
