/*
 * Shows the records of the user whose id userUtil gives. onCreate sets up the toolbar and list and
 * starts a request, and the retry button repeats that same request. The request runs on an I/O
 * thread and is observed on the main thread by a MyFarmLandPreparationSubscriber. The screen
 * itself reacts only through its Otto @Subscribe handlers: status events switch which of the
 * progress bar, list and retry button is shown, and error events open a dialog. The response
 * replaces the held list, which is then sorted and passed to the adapter.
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
import co.cyrevik.goldenpaddy.adapter.MyFarmLandPreparationAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.LandPreparation;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MyActivitiesRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MyFarmLandPreparationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmLandPreparationSubscriber;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen listing the user's land preparation records, newest first, with a progress bar and a
 * retry button around the single network load.
 */
public class MyFarmLandPreparationActivity extends BaseActivity {

    /**
     * Filled by the generated view binding during bindButterKnife, and set back to null when that
     * binding unbinds.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;

    RecyclerView.LayoutManager layoutManager;
    MyFarmLandPreparationAdapter adapter;

    /**
     * Starts empty. onLoaded points this field at the response's own list instead of copying items
     * into it.
     */
    List<LandPreparation> landPreparationList = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so coming back to this screen is tracked again.
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_farm_land_preparation);
        // Must follow setContentView, because the views are looked up in that layout. It must also
        // come before any use of toolbar or recyclerView below.
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        // The title, like every text in the error dialog, goes through MDetect.INSTANCE.getText
        // before it is shown.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_land_preparation)));

        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MyFarmLandPreparationAdapter(this);
        recyclerView.setAdapter(adapter);

        // The first load starts here; later loads come only from the retry button.
        loadLandPreparation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's back arrow closes the screen rather than navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call, whether from onCreate or a retry tap, starts a new request with a fresh
     * subscriber.
     */
    @OnClick(R.id.btn_retry)
    void loadLandPreparation() {

        MyActivitiesRequest request = new MyActivitiesRequest();
        request.user_id = userUtil.getUserId();

        // subscribeOn moves the network work to the I/O scheduler, and observeOn delivers results
        // on the Android main thread.
        networkRequestManager.getLandPreparation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmLandPreparationSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus state) {
        // The bus carries status events for every screen, so only land preparation responses are
        // handled. In each state exactly one of the progress bar, list and retry button is
        // visible.
        if (state.from instanceof MyFarmLandPreparationResponse) {
            // Any other state leaves the three views as they are.
            switch (state.state) {
                case LOADING: {
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.GONE);
                    break;
                }
                case ERROR: {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onError(EventError event) {
        // Errors from other screens are ignored. For this screen, the message is shown in a
        // dialog.
        if (event.from instanceof MyFarmLandPreparationResponse) {
            showErrorDialog(getString(R.string.string_error), event.message);
        }
    }

    /**
     * Builds and shows a one-button alert. Its OK button only dismisses the dialog and does not
     * start a reload.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(this.getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onLoaded(MyFarmLandPreparationResponse response) {

        // An empty landPreparationList changes nothing, so the adapter keeps whatever it
        // showed before.
        if (response.landPreparationList.size() > 0) {

            // Empties the previously held list object before the field is switched to the
            // response's list.
            landPreparationList.clear();
            landPreparationList = response.landPreparationList;
            // Sorts the response's list in place by time_stamp, largest first: stamps 5, 9, 7
            // become 9, 7, 5. Equal stamps keep their response order because Collections.sort is
            // stable.
            Collections.sort(landPreparationList, new Comparator<LandPreparation>() {
                @Override
                public int compare(LandPreparation o1, LandPreparation o2) {
                    if (o1.time_stamp > o2.time_stamp) {
                        return -1;
                    }
                    if (o1.time_stamp < o2.time_stamp) {
                        return 1;
                    }
                    return 0;
                }
            });

            // The adapter receives the sorted list object itself, the same one this field now
            // holds.
            adapter.setItems(landPreparationList);
        }
    }
}
