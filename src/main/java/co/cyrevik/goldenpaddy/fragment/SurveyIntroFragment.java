/*
 * Shows a survey's opening message. newInstance copies intro_message from the SurveyProperties
 * into the arguments, and onCreateView binds the text view and shows that string.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.SurveyProperties;

import me.zalvivan.mdetect.MMTextView;

public class SurveyIntroFragment extends BaseFragment {

    @BindView(R.id.txt_intro) MMTextView txtIntro;

    private static final String ARG_INTRO_MESSAGE = "intro_message";

    /**
     * The intro_message is kept in the arguments, so a recreated fragment can still show it.
     */
    public static SurveyIntroFragment newInstance(SurveyProperties surveyProperties){
        SurveyIntroFragment surveyIntroFragment = new SurveyIntroFragment();
        Bundle args = new Bundle();
        // Only the intro_message string is stored, not the whole SurveyProperties object.
        args.putString(ARG_INTRO_MESSAGE, surveyProperties.intro_message);
        surveyIntroFragment.setArguments(args);
        return surveyIntroFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_intro, container, false);
        // Binding has to happen before txtIntro is set below.
        ButterKnife.bind(this,view);

        // Bundle.getString returns null when the key is absent, so the text view then receives
        // null.
        txtIntro.setMMText(getArguments().getString(ARG_INTRO_MESSAGE));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
