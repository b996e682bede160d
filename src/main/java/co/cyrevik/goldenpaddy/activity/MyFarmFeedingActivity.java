/*
 * Shows the current user's feeding records in a list. onCreate sets up the toolbar and the
 * RecyclerView with its adapter, then sends a feeding request for the user id. Results and status
 * changes arrive as Otto bus events through methods marked @Subscribe. These methods react only to
 * events tied to MyFarmFeedingResponse: status events switch between progress bar, list and retry
 * button, errors open a dialog, and a non-empty result is sorted newest first and handed to the
 * adapter. The retry button sends the same request again.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.MyFarmFeedingAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.FeedingDetail;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MyActivitiesRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmFeedingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmFeedingSubscriber;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFarmFeedingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;

    MyFarmFeedingAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty. A non-empty response replaces it with the response's own list object.
     */
    List<FeedingDetail> feedingList = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the screen to the app's tracking using the full class name, each time the
        // activity becomes visible.
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_feeding);
        bindButterKnife();
        setSupportActionBar(toolbar);
        // Shows the up arrow. onOptionsItemSelected handles it by closing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_feeding)));
        // The adapter and layout manager are attached before loadFeeding runs, so a result that
        // arrives can go straight to the adapter.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyFarmFeedingAdapter(this);
        recyclerView.setAdapter(adapter);
        loadFeeding();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs both from onCreate and from a tap on the retry button.
     */
    @OnClick(R.id.btn_retry)
    void loadFeeding() {
        MyActivitiesRequest request = new MyActivitiesRequest();
        request.user_id = userUtil.getUserId();
        // The network call runs on an IO thread, and its results are observed on the main thread.
        // The subscriber can therefore touch views.
        networkRequestManager
                .getFeeding(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmFeedingSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus event) {
        if (event.from instanceof MyFarmFeedingResponse) {
            // Exactly one of progress bar, list or retry button is visible in each state.
            switch (event.state) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.GONE);
                    break;

                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError event) {
        // Error events from other requests are ignored.
        if (event.from instanceof MyFarmFeedingResponse)
            showErrorDialog(getString(R.string.string_error), event.message);
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        // The OK button only dismisses the dialog. It does not retry.
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }


    @Subscribe
    public void onLoaded(MyFarmFeedingResponse response) {
        // For an empty list nothing changes: the adapter keeps its previous items.
        if (response.detailList.size() > 0) {
            // The old list is emptied and then replaced by the response's list. The sort below
            // therefore reorders response.detailList itself.
            feedingList.clear();
            feedingList = response.detailList;
            //sort by date in decending order.
            Collections.sort(feedingList, new Comparator<FeedingDetail>() {
                @Override
                public int compare(FeedingDetail lhs, FeedingDetail rhs) {
                    // Sorts newest first. For example, timestamps 5, 9 and 7 come out as 9, 7, 5,
                    // and equal timestamps compare as 0.
                    return lhs.time_stamp > rhs.time_stamp ? -1 : (lhs.time_stamp < rhs.time_stamp) ? 1 : 0;
                }
            });
            adapter.setItems(feedingList);
        }
    }

}
