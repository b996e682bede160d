/*
 * Lists surveys in a vertical list with pull-to-refresh, inside the navigation base activity.
 * loadSurvey sends the request on every onResume and on each swipe. Results and status come back
 * only through the @Subscribe handlers, which drive the refresh spinner, the adapter and error
 * snackbars.
 */
package co.cyrevik.goldenpaddy.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.SurveyListAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.response.survey.SurveysResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.survey.SurveysSubscriber;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SurveysActivity extends BaseNavigationActivity {

    private SurveyListAdapter adapter;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName() );
    }

    /**
     * The layout is supplied here instead of through setContentView. onCreate uses
     * swipeRefreshLayout right after super.onCreate, so the base class must have inflated this
     * layout and bound the fields by then.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_surveys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_survey)));

        // A swipe runs the same request again; the spinner it starts is stopped by the ERROR or
        // SUCCESS status event.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSurvey();
            }
        });

        adapter = new SurveyListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the list each time the screen returns
        // to the foreground, including the first time.
        loadSurvey();
    }

    void loadSurvey() {
        networkRequestManager.getSurveys()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SurveysSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        switch (status.state) {
            case LOADING:
                // setRefreshing(true) is posted to the view's queue, so the spinner can still show
                // when this event arrives before the view has been laid out.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
                break;
            case ERROR:
                // ERROR and SUCCESS stop the spinner directly, without posting.
                swipeRefreshLayout.setRefreshing(false);
                break;
            case SUCCESS:
                swipeRefreshLayout.setRefreshing(false);
                break;
        }

    }

    @Subscribe
    public void surveyLoaded(SurveysResponse response) {
        // Passes the survey list from the response to the adapter.
        adapter.setSurveyList(response.surveyList);
    }

    @Subscribe
    public void onError(EventError eventError) {
        Snackbar snackBar;
        // INFO shows a short snackbar; WARNING shows one that stays until its Dismiss action is
        // tapped; any other severity shows nothing.
        switch (eventError.serverity) {
            case INFO:
                Snackbar infoSnackBar = Snackbar.make(swipeRefreshLayout, eventError.message, Snackbar.LENGTH_SHORT);
                infoSnackBar.show();
                break;
            case WARNING:
                snackBar = Snackbar.make(swipeRefreshLayout, eventError.message, Snackbar.LENGTH_INDEFINITE);
                snackBar.setAction("Dismiss", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // snackBar is assigned only once, in this case, so the anonymous listener
                        // may capture it.
                        snackBar.dismiss();
                    }
                });
                snackBar.show();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up or home closes the screen.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
