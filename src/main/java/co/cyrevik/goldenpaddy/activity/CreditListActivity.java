/*
 * Shows a list of credit services filtered by state/region and township, with the filters first
 * taken from the signed-in user's profile. Every selection writes into the one shared
 * CreditListRequest, and loadSellerList sends that request on an IO thread. The results are
 * observed on the main thread. Status, error and response events arrive through the Otto
 * @Subscribe methods, and each is filtered by its response type. Those events switch the screen
 * between progress, retry and list views and fill the SellerListAdapter. A collapsible panel holds
 * the state and township pickers, and a township can be picked only after a state is set.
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
import co.cyrevik.goldenpaddy.rest.request.market_price.CreditListRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.CreditListResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.CreditListSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;
import co.cyrevik.goldenpaddy.view.SpaceItemDecoration;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreditListActivity extends BaseActivity {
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

    SellerListAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.tv_title_products)
    MMTextView tvTitleProducts;

    /**
     * Tracks whether the state/township panel is expanded. It starts true, so the first tap on the
     * location header collapses the panel.
     */
    boolean isShow = true;

    /**
     * Holds the current filters for the whole screen. onCreate, State and Township write to it,
     * and loadSellerList sends it. Because the same instance is reused, a retry resends whatever
     * filters were last chosen.
     */
    CreditListRequest request = new CreditListRequest();

    @Override
    protected void onStart() {
        super.onStart();

        // Reports a screen view under the fully qualified class name each time the activity
        // becomes visible, not just once when it is created.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, or the view lookups done by the binder would
        // find nothing.
        setContentView(R.layout.activity_seller_list);
        bindButterKnife();

        setSupportActionBar(toolbar);

        // getSupportActionBar is only non-null after setSupportActionBar above, so these calls
        // must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_credit)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        tvTitleProducts.setMMText(getString(R.string.string_service));

        // A profile id is used as the starting filter only when it is above zero. For example, a
        // state id of 0 leaves the request's state field and the state label untouched.
        if (userUtil.getUser().state_division_id.id > 0) {
            txtState.setMMText(userUtil.getUser().state_division_id.getTranslation());
            request.state_division_id = userUtil.getUser().state_division_id.id;
        }

        // Checked on its own, separately from the state, so a profile township can set the filter
        // even when the profile state id is zero or below.
        if (userUtil.getUser().township_id.id > 0) {
            txtTownship.setMMText(userUtil.getUser().township_id.getTranslation());
            request.township_id = userUtil.getUser().township_id.id;
        }

        SpaceItemDecoration decoration = new SpaceItemDecoration(16);
        // The item size does not depend on the list contents, so RecyclerView can skip remeasuring
        // itself when the adapter changes.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);

        adapter = new SellerListAdapter(this);
        recyclerView.setAdapter(adapter);

        // The first load uses only the profile-derived filters set above, which may be none.
        loadSellerList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen rather than going to a parent activity.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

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

    @OnClick(R.id.container_state)
    void State() {
        StateRegionDialogFragment dialog = StateRegionDialogFragment.getInstance();
        dialog.show(getSupportFragmentManager(), "StateRegion");
        dialog.setOnSelectListener(new StateRegionDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(StateRegion stateRegion) {
                txtState.setMMText(stateRegion.getTranslation());
                request.state_division_id = stateRegion.id;

                // Setting a new state invalidates the old township, so township_id is reset to the
                // -1 sentinel and its label is cleared. The list is reloaded only once a township
                // is picked or retry is tapped.
                request.township_id = -1;
                txtTownship.setMMText("");
            }
        });
    }

    @OnClick(R.id.container_township)
    void Township() {
        // The value -1 means no state is chosen. The township picker is built for the selected
        // state id, so without one the user sees a toast instead.
        if (request.state_division_id != -1) {
            TownshipDialogFragment dialog = TownshipDialogFragment.getInstance(request.state_division_id);
            dialog.show(getSupportFragmentManager(), "Township");
            dialog.setOnSelectListener(new TownshipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Township township) {
                    txtTownship.setMMText(township.getTranslation());
                    request.township_id = township.id;

                    // Choosing a township is the step that refetches the list with both filters
                    // applied.
                    loadSellerList();
                }
            });
        } else {
            Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_state_region)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_retry)
    void loadSellerList() {
        networkRequestManager.creditList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreditListSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof CreditListResponse) {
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

    @Subscribe
    public void onError(EventError eventError) {
        // Only errors from the credit-list call produce a dialog; errors from other requests are
        // ignored here.
        if (eventError.from instanceof CreditListResponse) {
            showErrorDialog(getString(R.string.string_sorry), eventError.message);
        }
    }

    @Subscribe
    public void onLoaded(CreditListResponse creditListResponse) {
        // Passes the response's credit list to the adapter for display.
        adapter.setCreditItems(creditListResponse.creditList);
    }

    /**
     * The title, message and button label all pass through MDetect.INSTANCE.getText before
     * display. The OK button only dismisses the dialog.
     */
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
}
