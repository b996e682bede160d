/*
 * Shows a survey's closing message. newInstance copies end_message from the SurveyProperties into
 * the arguments, and onCreateView binds the text view and shows that string.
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

public class SurveyEndFragment extends BaseFragment {

    @BindView(R.id.txt_end) MMTextView txtEnd;

    private static final String ARG_END_MESSAGE = "end_message";

    /**
     * The end_message is kept in the arguments, so onCreateView can read it after the fragment is
     * recreated.
     */
    public static SurveyEndFragment newInstance(SurveyProperties surveyProperties){
        SurveyEndFragment surveyEndFragment = new SurveyEndFragment();
        Bundle args = new Bundle();
        // Only the end_message string is stored, not the whole SurveyProperties object.
        args.putString(ARG_END_MESSAGE, surveyProperties.end_message);
        surveyEndFragment.setArguments(args);
        return surveyEndFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_end, container, false);
        // The view must be bound before txtEnd is used on the next lines.
        ButterKnife.bind(this, view);

        // Bundle.getString returns null when the key is absent, so the text view then receives
        // null.
        txtEnd.setMMText(getArguments().getString(ARG_END_MESSAGE));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
