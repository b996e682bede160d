/*
 * Lists climate entries in a vertical list on a navigation-drawer screen. onCreate sets
 * up-navigation and the title, installs a WrapContentLinearLayoutManager, and prepares a
 * non-cancelable ProgressDialog and a ClimateRequest. It then loads once. When a ClimateResponse
 * arrives, the @Subscribe handler attaches an adapter.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.ClimateAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.rest.request.weather.ClimateRequest;
import co.cyrevik.goldenpaddy.rest.response.weather.ClimateResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.weather.ClimateSubscriber;
import co.cyrevik.goldenpaddy.utils.WrapContentLinearLayoutManager;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClimateActivity extends BaseNavigationActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    ProgressDialog dialog;
    ClimateRequest request;
    boolean showProgressBar = true;
    private ClimateAdapter adapter;


    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNavigationDrawerFragment.setUpAsUp();
        setTitle(MDetect.INSTANCE.getText(getString(R.string.string_climate)));
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        request = new ClimateRequest();
        dialog = new ProgressDialog(this);
        // Neither the back button nor a touch outside dismisses this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
        loadClimate();

    }

    /**
     * The request runs on the io scheduler, and results are observed on the main thread so the
     * handler can set the adapter.
     */
    void loadClimate() {
        networkRequestManager.getClimate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClimateSubscriber());
    }

    /**
     * A new adapter is created for each response. With zero climates, no adapter is attached and
     * the list stays as it was.
     */
    @Subscribe
    public void onClimateLoaded(ClimateResponse response) {
        if (response.climates.size() > 0) {
            adapter = new ClimateAdapter(response.climates);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Overrides the base class's layout hook; onCreate itself never calls setContentView.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_climate;
    }

}
