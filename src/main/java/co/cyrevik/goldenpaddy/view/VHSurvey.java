/*
 * Shows one survey in a RecyclerView row and opens it when tapped. bind stores the Survey and
 * writes its name and description. A click on the container logs a tracking event, then starts
 * AnswerSurveyActivity with the survey attached as the "survey" extra.
 */
package co.cyrevik.goldenpaddy.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.AnswerSurveyActivity;
import co.cyrevik.goldenpaddy.model.Survey;

import me.zalvivan.mdetect.MMTextView;

public class VHSurvey extends RecyclerView.ViewHolder{

    @BindView(R.id.txt_survey_title)
    MMTextView txtSurveyTitle;
    @BindView(R.id.txt_survey_desc)
    MMTextView txtSurveyDesc;

    Survey survey;

    public VHSurvey(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Survey survey) {
        this.survey = survey;

        txtSurveyTitle.setMMText(survey.name);
        txtSurveyDesc.setMMText(survey.description);
    }

    @OnClick(R.id.container_main)
    void Detail() {
        // Needs an earlier bind: while survey is still null, survey.name throws a
        // NullPointerException before the activity is started.
        GoldenPaddyApp.track_event("Surveys", "Click", "Survey Listing = " + survey.name, survey.id);
        Intent i = new Intent(itemView.getContext(), AnswerSurveyActivity.class);
        i.putExtra("survey", survey);
        itemView.getContext().startActivity(i);
    }
}
