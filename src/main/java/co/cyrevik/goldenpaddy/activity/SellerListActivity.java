/*
 * Shows a filterable list of sellers for a chosen state/region and township. onCreate seeds the
 * shared SellerListRequest from the signed-in user's saved location, builds the list and starts
 * the first load. The state and township pickers then rewrite that same request, and picking a
 * township reloads the list. Loading runs on an io thread and is observed on the main thread.
 * Progress, errors and results come back as Otto bus events, which the three @Subscribe handlers
 * turn into visibility changes, an error dialog and new adapter items.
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
import co.cyrevik.goldenpaddy.model.Seller;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.market_price.SellerListRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.SellerListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.SellerListSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;
import co.cyrevik.goldenpaddy.view.SpaceItemDecoration;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SellerListActivity extends BaseActivity {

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

    RecyclerView.LayoutManager layoutManager;
    SellerListAdapter adapter;
    ArrayList<Seller> buyerList = new ArrayList<>();

    /**
     * Tracks whether the state/township panel is expanded. It starts true, so the first tap on the
     * location header collapses the panel.
     */
    boolean isShow = true;

    /**
     * A single request object shared by onCreate, both pickers and loadSellerList, so each reload
     * uses the latest chosen filters. An id of -1 marks no selection, which Township() checks
     * before opening its picker and State() writes when it resets the township.
     */
    SellerListRequest request = new SellerListRequest();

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
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_seller_list)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // An id of 0 or below leaves the label and the request filter untouched. A saved id of 7,
        // for example, shows its translated name and filters on 7.
        if (userUtil.getUser().state_division_id.id > 0) {
            txtState.setMMText(userUtil.getUser().state_division_id.getTranslation());
            request.state_division_id = userUtil.getUser().state_division_id.id;
        }

        if (userUtil.getUser().township_id.id > 0) {
            txtTownship.setMMText(userUtil.getUser().township_id.getTranslation());
            request.township_id = userUtil.getUser().township_id.id;
        }

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(16);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new SellerListAdapter(this);
        recyclerView.setAdapter(adapter);

        // The adapter is attached above this call, so it exists by the time results reach
        // onLoaded.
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
     * Each tap of the location header flips the panel between GONE and VISIBLE and swaps the arrow
     * icon to match. isShow must stay in step with the panel's real visibility, or the icon and
     * the panel drift apart.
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
     * After a state is chosen, the old township may not belong to it. So the township id is reset
     * to -1 and its label cleared; this path does not call loadSellerList.
     */
    @OnClick(R.id.container_state)
    void State() {
        StateRegionDialogFragment dialogFragment = StateRegionDialogFragment.getInstance();
        dialogFragment.show(getSupportFragmentManager(), "StateRegion");
        dialogFragment.setOnSelectListener(new StateRegionDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(StateRegion stateRegion) {
                txtState.setMMText(stateRegion.getTranslation());
                request.state_division_id = stateRegion.id;
                request.township_id = -1;
                txtTownship.setMMText("");
            }
        });
    }

    /**
     * The township picker is scoped to the chosen state id; with no state (-1), a toast appears
     * instead. Picking a township stores its id and reloads the list with both filters.
     */
    @OnClick(R.id.container_township)
    void Township() {
        if (request.state_division_id != -1) {
            TownshipDialogFragment dialogFragment = TownshipDialogFragment.getInstance(request.state_division_id);
            dialogFragment.show(getSupportFragmentManager(), "Township");
            dialogFragment.setOnSelectListener(new TownshipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Township township) {
                    txtTownship.setMMText(township.getTranslation());
                    request.township_id = township.id;
                    loadSellerList();
                }
            });
        } else {
            Toast.makeText(SellerListActivity.this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_state_region)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also bound to the retry button. Each call starts a new subscription with the current
     * request, and emissions are delivered on the main thread. The subscriber holds no reference
     * to this activity; the handlers below react to bus events tagged with SellerListResponse.
     */
    @OnClick(R.id.btn_retry)
    void loadSellerList() {
        networkRequestManager
                .sellerList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SellerListSubscriber());
    }

    /**
     * Status events from other sources are ignored, so other requests leave these views alone.
     * LOADING shows only the spinner, ERROR only the retry button, and SUCCESS the list with its
     * header.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof SellerListResponse) {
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
     * Only errors whose source is a SellerListResponse open the dialog, titled from string_sorry.
     */
    @Subscribe
    public void onError(EventError eventError) {
        if (eventError.from instanceof SellerListResponse) {
            showErrorDialog(getString(R.string.string_sorry), eventError.message);
        }
    }

    /**
     * Replaces the adapter's rows with the sellers of each SellerListResponse delivered on the
     * bus.
     */
    @Subscribe
    public void onLoaded(SellerListResponse sellerListResponse) {
        adapter.setItems(sellerListResponse.sellerList);
    }

    /**
     * A one-button dialog whose OK button only dismisses it. Title, message and button label all
     * pass through MDetect.INSTANCE.getText first.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
