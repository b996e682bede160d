/*
 * Loads a survey's questions by id, pages through them in a ViewPager and sends the collected
 * answers. Every forward move, whether a swipe or the next button, first runs keepAnswer on the
 * page being left. A required question with no answer blocks that move. Answers build up in
 * answerMap, and submit sends its values. Results of both network calls come back as bus events,
 * which drive the progress bar, the send dialog, the error dialog and finishing the screen.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.SurveyQuestionPagerAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.core.BaseSurveyFragment;
import co.cyrevik.goldenpaddy.fragment.SurveyQuestionFragment;
import co.cyrevik.goldenpaddy.model.Survey;
import co.cyrevik.goldenpaddy.model.SurveyAnswer;
import co.cyrevik.goldenpaddy.model.SurveyDetail;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.survey.AnswerRequest;
import co.cyrevik.goldenpaddy.rest.request.survey.SurveyRequest;
import co.cyrevik.goldenpaddy.rest.response.MessageResponse;
import co.cyrevik.goldenpaddy.rest.response.survey.SurveyResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.MessageSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.survey.SurveySubscriber;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Answers one survey: the intro page, a page per question and the end page, whose button sends
 * the answers. The survey arrives as the "survey" extra; its questions are loaded by id.
 */
public class AnswerSurveyActivity extends BaseActivity {

    /**
     * Filled by AnswerSurveyActivity_ViewBinding, which assigns these fields directly, so they
     * cannot be private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pager_survey)
    ViewPager viewPager;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_previous)
    MMButtonView btnPrevious;
    @BindView(R.id.btn_next)
    MMButtonView btnNext;

    /**
     * Shown only while the answers are being sent; onCreate makes it non-cancelable so the send
     * cannot be dismissed halfway.
     */
    ProgressDialog dialog;

    Survey survey;
    /**
     * Null until onSurveyLoaded, as is adapter; the paging and button methods read both.
     */
    SurveyDetail surveyDetail;
    SurveyQuestionPagerAdapter adapter;

    /**
     * The page last accepted; onPageSelected compares the new page with it to detect a forward
     * move.
     */
    int currentPosition;

    /**
     * Keyed by question id, so a question answered again replaces its earlier answer.
     */
    LinkedHashMap<Integer, SurveyAnswer> answerMap = new LinkedHashMap<>();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_survey);
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // The extra must be present and hold a Survey, since its name and id are used right away.
        survey = (Survey) getIntent().getSerializableExtra("survey");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(survey.name));

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe forward leaves the question like the next button does, so an empty
                // required answer brings the user back to it.
                if (position > currentPosition && !keepAnswer(currentPosition)) {
                    // Jumping back fires onPageSelected again with the old page; that page is not
                    // greater than currentPosition, so it passes through and only refreshes the
                    // buttons.
                    viewPager.setCurrentItem(currentPosition);
                    return;
                }
                // Backward moves skip keepAnswer, so from page 3 back to 2 nothing on page 3 is
                // stored until it is left forward again.
                currentPosition = position;
                updateButtons();
            }
        });

        loadSurvey();
    }

    void loadSurvey() {
        SurveyRequest request = new SurveyRequest();
        // Only the id is sent; the questions come from the response.
        request.survey_id = survey.id;
        networkRequestManager.getSurvey(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SurveySubscriber());
    }

    /**
     * A new adapter starts on its first page, so currentPosition is reset to match.
     */
    @Subscribe
    public void onSurveyLoaded(SurveyResponse response) {
        surveyDetail = response.surveyDetail;
        adapter = new SurveyQuestionPagerAdapter(getSupportFragmentManager(), surveyDetail);
        viewPager.setAdapter(adapter);
        currentPosition = 0;
        updateButtons();
    }

    /**
     * Previous is hidden on the intro page; on the end page next becomes submit.
     */
    void updateButtons() {
        // INVISIBLE rather than GONE keeps the button's space, so next does not shift on the intro
        // page.
        btnPrevious.setVisibility(adapter.isIntro(currentPosition) ? View.INVISIBLE : View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setMMText(getString(adapter.isEnd(currentPosition) ? R.string.string_submit : R.string.string_next));
    }

    @OnClick(R.id.btn_previous)
    void goPrevious() {
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1);
        }
    }

    @OnClick(R.id.btn_next)
    void goNext() {
        // The end page has nothing to validate, so next submits straight away.
        if (adapter.isEnd(currentPosition)) {
            submit();
        } else if (keepAnswer(currentPosition)) {
            // The page change then reaches onPageSelected, which runs keepAnswer on this page a
            // second time and stores the same answer again.
            viewPager.setCurrentItem(currentPosition + 1);
        }
    }

    /**
     * Stores the answer of the question page at position. Returns false, after showing the error,
     * when a required question has no answer. Intro and end pages have nothing to keep.
     */
    boolean keepAnswer(int position) {
        if (adapter.isIntro(position) || adapter.isEnd(position)) {
            return true;
        }

        // The pager hands back the page's existing fragment. Question pages are either a
        // SurveyQuestionFragment or a BaseSurveyFragment, which share no answer type.
        Object page = adapter.instantiateItem(viewPager, position);
        SurveyAnswer surveyAnswer;
        if (page instanceof BaseSurveyFragment) {
            surveyAnswer = ((BaseSurveyFragment) page).getSurveyAnswer();
        } else {
            surveyAnswer = ((SurveyQuestionFragment) page).getSurveyAnswer();
        }

        // Page 0 is the intro, so page n holds questions.get(n - 1); for example, page 1 is
        // question 0.
        int questionId = surveyDetail.questions.get(position - 1).question_id;
        // Both a null answer and an empty one count as no answer.
        if (surveyAnswer.answers == null || surveyAnswer.answers.length() == 0) {
            if (surveyDetail.questions.get(position - 1).settings.required) {
                showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_answer));
                return false;
            }
            // An optional question that was cleared drops its earlier answer, so it is not sent.
            answerMap.remove(questionId);
        } else {
            // A repeated put replaces the answer but keeps the question's first place in the map's
            // order.
            answerMap.put(questionId, surveyAnswer);
        }
        return true;
    }

    void submit() {
        AnswerRequest request = new AnswerRequest();
        request.surveyId = survey.id;
        // Answers are sent in the order their questions were first answered.
        request.surveyAnswerList = new ArrayList<>(answerMap.values());
        networkRequestManager.answerSurvey(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // The survey request starts in onCreate, before this screen is on the bus, so the progress
        // bar shows from the layout and only its end is handled here.
        if (status.from instanceof SurveyResponse) {
            switch (status.state) {
                case ERROR:
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }

        // These events come from the submit request.
        if (status.from instanceof MessageResponse) {
            switch (status.state) {
                case LOADING:
                    dialog.show();
                    break;
                case ERROR:
                    // answerMap is kept, so pressing submit again resends every answer.
                    dialog.dismiss();
                    break;
                case SUCCESS:
                    // The answers are sent, so the survey is done.
                    dialog.dismiss();
                    finish();
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError e) {
        // Errors raised for other screens' requests are ignored.
        if (e.from instanceof SurveyResponse || e.from instanceof MessageResponse) {
            showErrorDialog(getString(R.string.string_sorry), e.message);
        }
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Leaving this way finishes without sending, and the stored answers are lost with the
            // activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
