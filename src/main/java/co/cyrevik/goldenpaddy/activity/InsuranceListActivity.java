/*
 * Lists insurance services filtered by state/region and township. onCreate copies both filters
 * from the stored user's profile into a shared InsuranceListRequest and fetches the list. The
 * state and township dialogs rewrite that request, and only a township pick triggers a new fetch.
 * The fetch runs on the io scheduler and is observed on the main thread by
 * InsuranceListSubscriber. Three bus handlers react to status, error and result objects tied to
 * InsuranceListResponse: status swaps between the progress bar, the list and the retry button,
 * errors open a dialog, and results fill the adapter.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.SellerListAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.StateRegionDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownshipDialogFragment;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.market_price.InsuranceListRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.InsuranceListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.InsuranceListSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;
import co.cyrevik.goldenpaddy.view.SpaceItemDecoration;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InsuranceListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.container_location)
    RelativeLayout containerLocation;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.txt_state)
    MMTextView txtState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.container_state)
    RelativeLayout containerState;
    @BindView(R.id.txt_township)
    MMTextView txtTownship;
    @BindView(R.id.img_township)
    ImageView imgTownship;
    @BindView(R.id.container_township)
    RelativeLayout containerTownship;
    @BindView(R.id.container_state_township)
    LinearLayout containerStateTownship;
    @BindView(R.id.container_header)
    LinearLayout containerHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.tv_title_products)
    MMTextView tvTitleProducts;
    /**
     * True while the state and township row is shown; showHide flips it together with the row's
     * visibility and the arrow icon.
     */
    boolean isShow = true;

    SellerListAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Single filter object reused for every fetch. Its ids are written by onCreate and both
     * pickers, and read by loadSellerList.
     */
    InsuranceListRequest request = new InsuranceListRequest();


    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_list);

        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_insurance)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // An id of 0 or below skips the prefill, leaving the request's own default id and an empty
        // label.
        if(userUtil.getUser().state_division_id.id > 0) {
            txtState.setMMText(userUtil.getUser().state_division_id.getTranslation());
            request.state_division_id = userUtil.getUser().state_division_id.id;
        }

        // This check is independent of the state check, so a township id can be copied even when
        // no state id was.
        if(userUtil.getUser().township_id.id > 0) {
            txtTownship.setMMText(userUtil.getUser().township_id.getTranslation());
            request.township_id = userUtil.getUser().township_id.id;
        }

        tvTitleProducts.setMMText(getString(R.string.string_service));

        SpaceItemDecoration space = new SpaceItemDecoration(16);
        // A fixed size lets RecyclerView skip re-measuring itself when the item set changes.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(space);

        adapter = new SellerListAdapter(this);
        recyclerView.setAdapter(adapter);

        // The first fetch uses whatever filters were prefilled above.
        loadSellerList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * isShow starts true, so the first tap collapses the row and shows the expand-more icon; the
     * next tap restores both.
     */
    @OnClick(R.id.container_location)
    public void showHide() {
        if (isShow) {
            imgLocation.setImageResource(R.drawable.ic_expand_more);
            containerStateTownship.setVisibility(View.GONE);
            isShow = false;
        } else {
            imgLocation.setImageResource(R.drawable.ic_expand_less);
            containerStateTownship.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }

    /**
     * Picking a state resets township_id to -1 and clears its label, so a township from another
     * state is not sent with the new state. The list is not fetched again until a township is
     * chosen.
     */
    @OnClick(R.id.container_state)
    void State() {
        StateRegionDialogFragment stateRegionDialogFragment = StateRegionDialogFragment.getInstance();
        stateRegionDialogFragment.show(getSupportFragmentManager(), "StateRegion");
        stateRegionDialogFragment.setOnSelectListener(new StateRegionDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(StateRegion item) {
                txtState.setMMText(item.getTranslation());
                request.state_division_id = item.id;
                request.township_id = -1;
                txtTownship.setMMText("");
            }
        });
    }

    /**
     * The township dialog opens only when a state id other than -1 is held, and it receives that
     * id; otherwise a toast asks for a state first.
     */
    @OnClick(R.id.container_township)
    void Township() {
        if (request.state_division_id != -1) {
            TownshipDialogFragment townshipDialogFragment = TownshipDialogFragment.getInstance(request.state_division_id);
            townshipDialogFragment.show(getSupportFragmentManager(), "Township");
            townshipDialogFragment.setOnSelectListener(new TownshipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Township item) {
                    txtTownship.setMMText(item.getTranslation());
                    request.township_id = item.id;
                    // Besides onCreate and the retry button, this is the only place that starts a
                    // fetch.
                    loadSellerList();
                }
            });
        } else {
            Toast.makeText(InsuranceListActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_state_region)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also bound to the retry button. Work is subscribed on the io scheduler and observed on the
     * main thread, so InsuranceListSubscriber receives results on the main thread.
     */
    @OnClick(R.id.btn_retry)
    void loadSellerList() {
        networkRequestManager.insuranceList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InsuranceListSubscriber());
    }

    /**
     * Checking e.from keeps status events from other requests from changing this screen. LOADING
     * shows only the progress bar, SUCCESS shows the list and header, and ERROR leaves only the
     * retry button.
     */
    @Subscribe
    public void onLoading(EventStatus e) {
        if (e.from instanceof InsuranceListResponse)
            switch (e.state) {
                case LOADING:
                    ViewUtil.visible(progressBar);
                    ViewUtil.gone(recyclerView, btnRetry, containerHeader);
                    break;
                case SUCCESS:
                    ViewUtil.visible(recyclerView, containerHeader);
                    ViewUtil.gone(btnRetry, progressBar);
                    break;
                case ERROR:
                    ViewUtil.visible(btnRetry);
                    ViewUtil.gone(recyclerView, progressBar, containerHeader);
                    break;
            }
    }

    /**
     * Uses the same source check as onLoading; the message text comes from the event and is paired
     * with a localized title.
     */
    @Subscribe
    public void onError(EventError e) {
        if (e.from instanceof InsuranceListResponse)
            showErrorDialog(getString(R.string.string_sorry), e.message);
    }

    @Subscribe
    public void onLoaded(InsuranceListResponse response) {
        // Hands the response's insurance list to the adapter.
        adapter.setInsuranceItems(response.insuranceList);
    }

    /**
     * Builds a one-button dialog. The title, message and OK label all pass through MDetect, and OK
     * only dismisses the dialog.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(InsuranceListActivity.this);
        mBuilder.setTitle(MDetect.INSTANCE.getText(title));
        mBuilder.setMessage(MDetect.INSTANCE.getText(message));
        mBuilder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        mBuilder.show();
    }
}
