/*
 * Shows a list of buyers filtered by state/region and township. Both filters start from the
 * signed-in user's profile, and the list loads once on creation. The state and township rows open
 * picker dialogs that write their ids into one shared BuyerListRequest, which every load sends.
 * Picking a state clears the township, and picking a township reloads the list. The call runs on
 * the io scheduler and delivers on the main thread. Otto @Subscribe handlers then switch between
 * the progress, retry and list views and fill the adapter.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.BuyerListAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.StateRegionDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownshipDialogFragment;
import co.cyrevik.goldenpaddy.model.Buyer;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.market_price.BuyerListRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.BuyerListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.BuyerListSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;
import co.cyrevik.goldenpaddy.view.SpaceItemDecoration;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyerListActivity extends BaseActivity {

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
    BuyerListAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<Buyer> buyerList = new ArrayList<>();
    /**
     * Whether the state/township picker row is showing. It starts true to match the row's initial
     * visibility, and showHide flips it on each tap.
     */
    boolean isShow = true;

    /**
     * The single filter object sent by every load. The pickers change its ids in place, so a
     * reload always uses the latest selection. A township id of -1 marks "no township chosen".
     */
    BuyerListRequest request = new BuyerListRequest();

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buyer_list);
        bindButterKnife();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(MDetect.INSTANCE.getText(getString(R.string.string_buyer_list)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        // An id of 0 or less counts as unset, so the request keeps its default for that field.
        // Example: a profile with state id 3 and township id 0 fills in state 3 and leaves the
        // township label and id untouched.
        if (userUtil.getUser().state_division_id.id > 0) {
            txtState.setMMText(userUtil.getUser().state_division_id.getTranslation());
            request.state_division_id = userUtil.getUser().state_division_id.id;
        }
        if (userUtil.getUser().township_id.id > 0) {
            txtTownship.setMMText(userUtil.getUser().township_id.getTranslation());
            request.township_id = userUtil.getUser().township_id.id;
        }
        int spacing = 16;
        SpaceItemDecoration decoration = new SpaceItemDecoration(spacing);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        adapter = new BuyerListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The first load uses whatever filter the profile prefill left in request.
        loadBuyerList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each tap flips isShow and swaps the arrow icon. From true it hides the picker row with GONE
     * and shows expand-more; from false it restores VISIBLE and shows expand-less.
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
     * Opens the state/region picker. A pick that is null or has no translation is ignored.
     * Otherwise the method sets the state label and id, resets the township to -1 and blanks its
     * label, so a township from another state is not kept. This path does not reload; the list
     * refreshes once a township is then picked.
     */
    @OnClick(R.id.container_state)
    void State() {
        StateRegionDialogFragment dialog = StateRegionDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "StateRegion");
        dialog.setOnSelectListener(new StateRegionDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(StateRegion stateRegion) {
                if (stateRegion == null || stateRegion.getTranslation() == null) {
                    return;
                }
                txtState.setMMText(stateRegion.getTranslation());
                request.state_division_id = stateRegion.id;
                request.township_id = -1;
                txtTownship.setMMText("");
            }
        });
    }

    /**
     * The township dialog is scoped by the chosen state id. While state_division_id is -1, a toast
     * asks for a state instead. A pick stores the township id and reloads with the combined
     * filter.
     */
    @OnClick(R.id.container_township)
    void Township() {
        if (request.state_division_id != -1) {
            TownshipDialogFragment dialog = TownshipDialogFragment.getInstance(request.state_division_id);
            dialog.show(getSupportFragmentManager(), "Township");
            dialog.setOnSelectListener(new TownshipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Township township) {
                    txtTownship.setMMText(township.getTranslation());
                    request.township_id = township.id;
                    loadBuyerList();
                }
            });
        } else {
            Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_state_region)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_retry)
    void loadBuyerList() {
        networkRequestManager.buyerList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuyerListSubscriber());
    }

    /**
     * Only reacts to statuses whose source is a BuyerListResponse, so other requests on the bus
     * leave this screen alone. Each state shows exactly one view: the progress bar for LOADING,
     * the retry button for ERROR, or the list plus header for SUCCESS.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof BuyerListResponse) {
            switch (eventStatus.state) {
                case LOADING:
                    ViewUtil.visible(progressBar);
                    ViewUtil.gone(recyclerView, btnRetry, containerHeader);
                    break;

                case ERROR:
                    ViewUtil.visible(btnRetry);
                    ViewUtil.gone(recyclerView, progressBar, containerHeader);
                    break;

                case SUCCESS:
                    ViewUtil.visible(recyclerView, containerHeader);
                    ViewUtil.gone(btnRetry, progressBar);
                    break;
            }
        }
    }

    /**
     * Uses the same source filter as onLoading, and shows the event's message under the "sorry"
     * title.
     */
    @Subscribe
    public void onError(EventError eventError) {
        if (eventError.from instanceof BuyerListResponse) {
            showErrorDialog(getString(R.string.string_sorry), eventError.message);
        }
    }

    /**
     * Replaces the adapter contents with the received buyers. Visibility is handled separately by
     * the SUCCESS status.
     */
    @Subscribe
    public void onLoaded(BuyerListResponse buyerListResponse) {
        adapter.setItems(buyerListResponse.buyerList);
    }

    /**
     * The title, message and OK label all pass through MDetect.getText before display. The OK
     * button only dismisses the dialog.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(MDetect.INSTANCE.getText(title));
        alert.setMessage(MDetect.INSTANCE.getText(message));
        alert.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

}
