/*
 * Lists the current user's buying records, newest first. onCreate sets up the toolbar and a
 * RecyclerView backed by MyFarmBuyingAdapter, then calls loadBuying. loadBuying sends a
 * MyActivitiesRequest on an IO thread and observes it on the main thread through a
 * MyFarmBuyingSubscriber. Otto subscribers then react: onLoading switches between progress bar,
 * list and retry button, onError shows a dialog, and onLoaded sorts the records and hands them to
 * the adapter. The retry button calls loadBuying again.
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
import co.cyrevik.goldenpaddy.adapter.MyFarmBuyingAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.BuyingDetail;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MyActivitiesRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmBuyingResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmBuyingSubscriber;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFarmBuyingActivity extends BaseActivity {

    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the list last shown; each non-empty load replaces it with the response's list.
     */
    List<BuyingDetail> buyingList = new ArrayList<BuyingDetail>();
    MyFarmBuyingAdapter adapter;

    @Override
    protected void onStart() {
        super.onStart();
        // Get tracker.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_buying);

        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout, and must precede the toolbar setup that uses them.
        bindButterKnife();

        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar installed just above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_buying)));

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyFarmBuyingAdapter(this);
        recyclerView.setAdapter(adapter);

        loadBuying();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up closes this screen directly instead of going through onBackPressed.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Also bound to the retry button, so a failed load can be repeated; each call sends a fresh
     * request carrying the current user id.
     */
    @OnClick(R.id.btn_retry)
    void loadBuying() {
        MyActivitiesRequest request = new MyActivitiesRequest();
        request.user_id = userUtil.getUserId();
        networkRequestManager.getBuying(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmBuyingSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus event) {
        // Status events from other requests are ignored by checking their source type, and only
        // the three listed states change visibility.
        if (event.from instanceof MyFarmBuyingResponse) {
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
        if (event.from instanceof MyFarmBuyingResponse) {
            // The error message is shown as the event carries it, translated through MDetect like
            // the title.
            showErrorDialog(getString(R.string.string_error), event.message);
        }
    }

    void showErrorDialog(String title, String message) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Every text goes through MDetect.INSTANCE.getText before display, and the OK button only
        // dismisses the dialog.
        alert.setTitle(MDetect.INSTANCE.getText(title)).setMessage(MDetect.INSTANCE.getText(message)).setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alert.show();

    }

    @Subscribe
    public void onLoaded(final MyFarmBuyingResponse response) {
        // An empty result keeps whatever list was shown before instead of clearing the screen.
        if (response.buyingList.size() > 0) {
            buyingList.clear();
            buyingList = response.buyingList;
            // Sorts the response's list in place by descending time_stamp, so records stamped 200
            // and 100 end up in that order.
            Collections.sort(buyingList, new Comparator<BuyingDetail>() {
                public int compare(BuyingDetail o1, BuyingDetail o2) {
                    // Comparing with > and < instead of returning a difference keeps the sign
                    // right even for values far apart, where a subtraction could overflow.
                    if (o1.time_stamp > o2.time_stamp)
                        return -1;
                    else if (o1.time_stamp < o2.time_stamp)
                        return 1;
                    else
                        return 0;
                }
            });
            adapter.setItems(buyingList);
        }
    }
}
