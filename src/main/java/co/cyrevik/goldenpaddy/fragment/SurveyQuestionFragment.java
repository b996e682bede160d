/*
 * Shows one survey question and builds the answer widget that its question_type calls for, then
 * turns that widget's state back into a SurveyAnswer when getSurveyAnswer is called. A newInstance
 * factory must set the question and answer before the view is created, because onCreateView reads
 * both. Single-choice radio listeners write into surveyAnswer as the user taps, and checkbox
 * listeners fill multiChoice. The text-based types keep their field in editAnswer, which is read
 * only when the answer is collected. A prior answer is restored by pre-checking or pre-filling the
 * widget while it is built.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyChoice;
import co.cyrevik.goldenpaddy.model.SurveyQuestion;
import co.cyrevik.goldenpaddy.model.SurveyQuestionSettings;

import java.util.Arrays;
import java.util.HashMap;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionFragment extends BaseFragment{

    /**
     * Question being shown; its type, choices and default next_question_id drive both building the
     * view and collecting the answer.
     */
    SurveyQuestion surveyQuestion;

    /**
     * Answer object filled in place: single-choice listeners write to it at tap time, and the
     * other types write to it inside getSurveyAnswer.
     */
    SurveyAnswer surveyAnswer;

    @BindView(R.id.container_question)
    LinearLayout containerQuestion;
    @BindView(R.id.txt_question_title)
    MMTextView txtQuestionTitle;
    @BindView(R.id.txt_question_description)
    MMTextView txtQuestionDescription;

    //for multi-choice
    HashMap<Integer, SurveyChoice> multiChoice = new HashMap<>();

    //for single line, multi line and barcode
    MMEditText editAnswer;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;

    public SurveyQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * Starts with an empty answer linked to the question, so answers is null and no widget is
     * pre-selected or pre-filled.
     */
    public static SurveyQuestionFragment newInstance(SurveyQuestion surveyQuestion) {
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        fragment.surveyQuestion = surveyQuestion;

        fragment.surveyAnswer = new SurveyAnswer();
        fragment.surveyAnswer.surveyQuestion = surveyQuestion;

        return fragment;
    }

    /**
     * Reuses the given answer as is, so its answers string restores the widget; unlike the
     * single-argument factory, it does not set surveyAnswer.surveyQuestion.
     */
    public static SurveyQuestionFragment newInstance(SurveyQuestion surveyQuestion, SurveyAnswer surveyAnswer) {
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        fragment.surveyQuestion = surveyQuestion;


        fragment.surveyAnswer = surveyAnswer;


        return fragment;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_survey_question, container, false);
        unbinder = ButterKnife.bind(this, root);

        //set title and description
        txtQuestionTitle.setMMText(surveyQuestion.question_title);
        txtQuestionDescription.setMMText(surveyQuestion.description);

        // The answer widget is appended below the title and description that the container already
        // holds.
        containerQuestion.addView(getAnswerView());

        return root;
    }

    public SurveyAnswer getSurveyAnswer(){
        // Type names are compared ignoring case here, while getAnswerView matches exact case.
        // Single-select needs no work here, because the radio listener has already stored the
        // choice id and that choice's own next_question_id.
        if(surveyQuestion.question_type.equalsIgnoreCase("singleselect")){
            //single select;
            //do nothing
        }else if(surveyQuestion.question_type.equalsIgnoreCase("multiselect")){

            // Multi-select routing does not depend on which boxes are ticked; it always uses the
            // question-level next id.
            surveyAnswer.next_question_id = surveyQuestion.settings.next_question_id;

            //check up multi-choice
            surveyAnswer.answers = "";
            // Walks the choices in settings order, not in the order they were ticked, and appends
            // each selected id followed by a comma. For ids 3, 5 and 7 with 7 then 3 ticked, the
            // result is "3,7,", and no ticks give "". containsValue finds them because the
            // listener stores the same instances held in settings.choices.
            for(SurveyChoice choice : surveyQuestion.settings.choices){
                if(multiChoice.containsValue(choice)){
                    //if containt, add choice_id into surveyAnswers
                    surveyAnswer.answers += choice.choice_id + ",";
                }
            }
        }else { //simple question
            // Covers every type other than the two select types; answers becomes the raw text of
            // editAnswer, which the single-line, multi-line and barcode builders set.
            surveyAnswer.next_question_id = surveyQuestion.settings.next_question_id;
            surveyAnswer.answers = editAnswer.getText().toString();
        }
        return surveyAnswer;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound view fields; a second unbind throws.
        unbinder.unbind();
    }

    /**
     * Picks the builder by exact question_type; the switch is case-sensitive, so any unlisted
     * value, including a differently cased one, gets the single-choice view.
     */
    private View getAnswerView(){

        View view = null;

        switch (surveyQuestion.question_type){
            case "SingleSelect":
                view = getSingleChoiceAnswerView(surveyQuestion.settings);
                break;
            case "MultiSelect":
                view = getMultiChoiceAnswerView(surveyQuestion.settings);
                break;
            case "SingleLine":
                view = getSingleLineAnswerView(surveyQuestion.settings);
                break;
            case "MultiLine":
                view = getMultiLineAnswerView(surveyQuestion.settings);
                break;
            case "Image":
                view = getImageAnswerView(surveyQuestion.settings);
                break;
            case "Barcode":
                view = getBarcodeAnswerView(surveyQuestion.settings);
                break;
            default:
                view = getSingleChoiceAnswerView(surveyQuestion.settings);
                break;
        }
        return view;
    }

    private View getSingleLineAnswerView(SurveyQuestionSettings settings ){
        // Inflated without a parent; getAnswerView's caller attaches it to containerQuestion.
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_answer_text, null);

        MMEditText editAnswer = view.findViewById(R.id.txt_answer);
        editAnswer.setSingleLine(true);

        // Stored so getSurveyAnswer can read the typed text later.
        this.editAnswer = editAnswer;
        if(surveyAnswer.answers != null){
            this.editAnswer.setMMText(surveyAnswer.answers);
        }

        return view;
    }

    private View getMultiLineAnswerView(SurveyQuestionSettings settings ){
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_answer_text, null);

        MMEditText editAnswer = view.findViewById(R.id.txt_answer);
        // Keeps the field between 5 and 10 visible lines of text.
        editAnswer.setMinLines(5);
        editAnswer.setMaxLines(10);

        this.editAnswer = editAnswer;
        if(surveyAnswer.answers != null){
            this.editAnswer.setMMText(surveyAnswer.answers);
        }

        return view;
    }

    private View getSingleChoiceAnswerView(SurveyQuestionSettings settings){

        View rootView = getActivity().getLayoutInflater().inflate(R.layout.layout_answer_singlechoice, null);

        RadioGroup choices = rootView.findViewById(R.id.container_answer);

        // One radio button per choice, added in settings order.
        for(int i = 0; i < settings.choices.size(); i++){

            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setText(MDetect.INSTANCE.getText(settings.choices.get(i).choice_description));

            // Copy of the loop index, captured by the listener to find this button's choice.
            final int finalI = i;
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Only a check event records anything; the previous button's uncheck is
                    // ignored. Routing comes from the chosen choice's own next_question_id, so a
                    // single-select question can branch per choice.
                    if(isChecked){
                        //not allow multi-choice in single-choice
                        choices.clearCheck();

                        surveyAnswer.answers = "" + settings.choices.get(finalI).choice_id;
                        surveyAnswer.next_question_id = settings.choices.get(finalI).next_question_id;


                    }
                }
            });
            choices.addView(radioButton);

            // Restores a saved answer; answers must hold a single integer id here, or parseInt
            // throws. The listener is already attached, so setChecked also rewrites answers and
            // next_question_id from that choice.
            if (surveyAnswer.answers != null) {
                if (Integer.parseInt(surveyAnswer.answers) == settings.choices.get(i).choice_id) {
                    radioButton.setChecked(true);
                }
            }

        }

        return rootView;
    }

    private View getMultiChoiceAnswerView(SurveyQuestionSettings settings){

        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_answer_multichoice, null);

        LinearLayout choices = view.findViewById(R.id.container_root);

        for(int i = 0; i < settings.choices.size(); i++){
            CheckBox checkBox = new CheckBox(getActivity());
            checkBox.setText(MDetect.INSTANCE.getText(settings.choices.get(i).choice_description));

                // The index is the map key, so unticking removes exactly the entry that ticking
                // added.
                final int finalI = i;
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if(isChecked){
                            //add choice into hashmap
                            multiChoice.put(finalI, settings.choices.get(finalI));
                        }else{
                            //remove entry from hashmap
                            multiChoice.remove(finalI);
                        }
                    }
                });

            choices.addView(checkBox);

            // Splitting "3,7," on commas gives ["3","7"] because trailing empty strings are
            // dropped, and each choice whose id is listed gets ticked. setChecked fires the
            // listener, so restored ticks land in multiChoice and carry into getSurveyAnswer.
            if(surveyAnswer.answers != null) {
                if (Arrays.asList(surveyAnswer.answers.split(",")).contains("" + settings.choices.get(i).choice_id)) {
                    checkBox.setChecked(true);
                }
            }
        }

        return view;
    }

    private View getImageAnswerView(SurveyQuestionSettings settings){

        View root = getActivity().getLayoutInflater().inflate(R.layout.layout_answer_image, null);

        ImageView imgCamera = root.findViewById(R.id.img_camera);
        ImageView imgLibrary = root.findViewById(R.id.img_library);
        ImageView imgAnswer = root.findViewById(R.id.img_answer);

        return root;
    }

    private View getBarcodeAnswerView(SurveyQuestionSettings settings){

        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_answer_barcode, null);

        // The barcode layout uses the same txt_answer id as the text layout, so getSurveyAnswer
        // reads it the same way.
        MMEditText editAnswer = view.findViewById(R.id.txt_answer);
        editAnswer.setSingleLine(true);

        this.editAnswer = editAnswer;
        if(surveyAnswer.answers != null){
            this.editAnswer.setMMText(surveyAnswer.answers);
        }

        return view;
    }

}
