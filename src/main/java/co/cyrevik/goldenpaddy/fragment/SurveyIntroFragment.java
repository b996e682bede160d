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

/**
 * First survey page. It shows the survey's intro message.
 */
public class SurveyIntroFragment extends BaseFragment {

    @BindView(R.id.txt_intro) MMTextView txtIntro;

    SurveyProperties surveyProperties;

    /**
     * surveyProperties must be set before onCreateView, which reads intro_message from it without
     * a null check.
     */
    public static SurveyIntroFragment newInstance(SurveyProperties surveyProperties){
        SurveyIntroFragment surveyIntroFragment = new SurveyIntroFragment();
        surveyIntroFragment.surveyProperties = surveyProperties;
        return surveyIntroFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_intro, container, false);
        ButterKnife.bind(this,view);

        // Throws NullPointerException if surveyProperties was never set.
        txtIntro.setMMText(surveyProperties.intro_message);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
