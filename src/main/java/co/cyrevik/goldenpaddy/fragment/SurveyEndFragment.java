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
 * Last survey page. It shows the survey's end message.
 */
public class SurveyEndFragment extends BaseFragment {

    @BindView(R.id.txt_end) MMTextView txtEnd;

    SurveyProperties surveyProperties;

    /**
     * surveyProperties must be set before onCreateView, which reads end_message from it without a
     * null check.
     */
    public static SurveyEndFragment newInstance(SurveyProperties surveyProperties){
        SurveyEndFragment surveyEndFragment = new SurveyEndFragment();
        surveyEndFragment.surveyProperties = surveyProperties;
        return surveyEndFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_end, container, false);
        ButterKnife.bind(this, view);

        // Throws NullPointerException if surveyProperties was never set.
        txtEnd.setMMText(surveyProperties.end_message);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
