/*
 * Shows crop prices for one market place on the current date. The shared request object holds the
 * date and market place id, and loadCropPrice sends it through networkRequestManager on an RxJava
 * io thread, observing on the main thread. Three Otto @Subscribe handlers react to status, error
 * and response events whose source is a CropPriceResponse: they switch which views are visible,
 * show an error dialog, or refill the list. cropPriceList keeps the last full response and is what
 * the filter dialog chooses from, while filterList holds the chosen subset that the adapter shows.
 * Picking a market place saves it to PrefManager, so the next onCreate starts with the same one.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.CropPriceAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.CropDialogFragment;
import co.cyrevik.goldenpaddy.dialog.CropPriceFilterDialogFragment;
import co.cyrevik.goldenpaddy.fragment.MarketPlaceDialogFragment;
import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.model.MarketPlace;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.market_price.CropPriceRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.CropPriceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.CropPriceSubscriber;
import co.cyrevik.goldenpaddy.utils.PrefManager;
import co.cyrevik.goldenpaddy.utils.Utils;
import co.cyrevik.goldenpaddy.view.SpaceItemDecoration;

import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CropPriceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_date)
    MMTextView txtDate;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.txt_market_place)
    MMTextView txtMarketPlace;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.container_header)
    LinearLayout containerHeader;

    @BindView(R.id.container_town_place)
    LinearLayout containerTownPlace;

    @BindView(R.id.img_location)
    ImageView imgLocation;

    @BindView(R.id.txt_hint)
    MMTextView txtHint;

    Calendar today;

    /**
     * Locale.US keeps the digits and separators the same on any device locale, giving a two-digit
     * day, a two-digit month and a four-digit year joined by hyphens, which is the form sent as
     * request.date.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * Set once in onCreate. loadCropPrice copies it into request.date on every call, so
     * request.date always matches it when a request goes out.
     */
    String selected_date = "";
    CropPriceAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Master list from the latest response. The filter dialog is built from it, and the filter
     * menu action does nothing while it is empty.
     */
    ArrayList<CropPrice> cropPriceList = new ArrayList<>();
    /**
     * Reused buffer. It is cleared and refilled on each filter selection, and a new response
     * replaces the adapter's items, which drops any filter.
     */
    ArrayList<CropPrice> filterList = new ArrayList<>();
    /**
     * Mutated in place by onCreate, marketPlace and loadCropPrice, and the same instance is sent
     * on every load.
     */
    CropPriceRequest request = new CropPriceRequest();
    /**
     * Tracks whether the market place row is expanded. Only showHide toggles it.
     */
    boolean isShow = false;
    /**
     * Index handed to MarketPlaceDialogFragment and updated after each pick. It starts at 0
     * whatever market place the preferences hold.
     */
    public int selectedPosition = 0;


    /**
     * Reports this screen to GoldenPaddyApp.track on every start, not only on first creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_price);
        // Must come after setContentView so the bound views exist, and before the toolbar and
        // recyclerView below are touched.
        bindButterKnife();

        today = Calendar.getInstance();
        today = Utils.setTimeToZero(today);
        // Uses the current time, so the date string is today's date on the device clock.
        selected_date = df.format(Calendar.getInstance().getTime());
        request.date = selected_date;


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_crop_prices)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(16);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(mSpaceItemDecoration);

        // The adapter starts with the same list object as cropPriceList. Later loads pass it the
        // response's own list instead.
        adapter = new CropPriceAdapter(this, cropPriceList);
        recyclerView.setAdapter(adapter);

        // The first load uses whatever id the preferences hold and does not go through isValid.
        request.market_place_id = PrefManager.with(this).getMarketPlaceId();
        txtMarketPlace.setMMText(PrefManager.with(this).getMarketPlaceName());
        loadCropPrice();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.action_filter);
            if (menuItem != null) {
                menuItem.setTitle(MDetect.INSTANCE.getText(getString(R.string.string_filter)));
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                // Guards the dialog so it is never opened with an empty list.
                if (cropPriceList.size() > 0) {
                    filter();
                }
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Flips the location row between expanded and collapsed and swaps the arrow icon to match,
     * keeping isShow in step with the view.
     */
    @OnClick(R.id.container_location)
    public void showHide() {
        if (isShow) {
            imgLocation.setImageResource(R.drawable.ic_expand_more);
            containerTownPlace.setVisibility(View.GONE);
            isShow = false;
        } else {
            imgLocation.setImageResource(R.drawable.ic_expand_less);
            containerTownPlace.setVisibility(View.VISIBLE);
            isShow = true;
        }

    }

    private void filter() {
        // Built from cropPriceList, not filterList, so the choices always come from the full
        // response even after an earlier filter.
        CropPriceFilterDialogFragment fragment = CropPriceFilterDialogFragment.newInstance(cropPriceList);
        fragment.show(getSupportFragmentManager(), "CropPriceFilter");
        fragment.setOnSelectListener(new CropPriceFilterDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(HashMap<Integer, CropPrice> selectedList) {
                // Entries are copied in the HashMap's iteration order, so the shown order need not
                // match the server order. An empty selection shows an empty list.
                filterList.clear();
                for (Map.Entry<Integer, CropPrice> entry : selectedList.entrySet())
                    filterList.add(entry.getValue());
                adapter.setItems(filterList);
            }
        });
    }

    /**
     * Opens CropDialogFragment. The chosen Crop is not read: the callback only reloads with the
     * current request, so the date and market place stay the same.
     */
    @OnClick(R.id.container_date)
    public void selectDate(View view) {
        CropDialogFragment fragment = CropDialogFragment.getInstance();
        fragment.show(getSupportFragmentManager(), "Crop");
        fragment.setOnSelectListener(new CropDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(Crop crop) {
                loadCropPrice();
            }
        });
    }

    @OnClick(R.id.container_town_place)
    public void marketPlace() {
        // Logs the market place filter tap as an analytics event before showing the picker.
        GoldenPaddyApp.track_event("Crop Price", "Filter", "Marketplace");
        MarketPlaceDialogFragment fragment = MarketPlaceDialogFragment.newInstance(selectedPosition);
        fragment.show(getSupportFragmentManager(), "MethodUsed");
        fragment.setOnSelectListener(new MarketPlaceDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(MarketPlace place, int position) {
                // Saved first, so a later onCreate restores this place. The request and label are
                // then updated to match before reloading.
                PrefManager.with(CropPriceActivity.this).setMarketPlaceId(place.id)
                        .setMarketPlaceName(place.name);
                request.market_place_id = place.id;
                txtMarketPlace.setMMText(place.name);
                filterLocation();
                selectedPosition = position;
            }
        });
    }

    public void filterLocation() {
        if (isValid()) {
            loadCropPrice();
        }
    }

    /**
     * Shows an error dialog and returns false when the date is empty or the market place id is -1.
     * Otherwise it returns true and the caller loads.
     */
    private boolean isValid() {
        if (request.date.equalsIgnoreCase("")) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date));
            return false;
        }
        if (request.market_place_id == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_market_place));
            return false;
        }
        return true;
    }


    /**
     * Also bound to the retry button. Each call starts a new subscription, with network work on
     * the io scheduler and results observed on the main thread so the handlers can touch views.
     */
    @OnClick(R.id.btn_retry)
    void loadCropPrice() {
        request.date = selected_date;
        networkRequestManager.cropPrices(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CropPriceSubscriber());
    }


    @Subscribe
    public void onLoading(EventStatus o) {
        // Events from other requests are ignored by checking the event source type.
        if (o.from instanceof CropPriceResponse) {
            switch (o.state) {

                // LOADING shows only the progress bar.
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    containerHeader.setVisibility(View.GONE);
                    txtHint.setVisibility(View.GONE);
                    break;

                // ERROR hides everything. The message itself comes through onError as a dialog.
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    containerHeader.setVisibility(View.GONE);
                    txtHint.setVisibility(View.GONE);
                    break;

                // SUCCESS shows the list and its header. txtHint stays hidden in all three states.
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    containerHeader.setVisibility(View.VISIBLE);
                    txtHint.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError o) {
        if (o.from instanceof CropPriceResponse) {
            showErrorDialog(getString(R.string.string_sorry), o.message);
        }
    }


    /**
     * Copies the results into cropPriceList so the filter dialog sees them, then gives the adapter
     * the response list, replacing any filtered view.
     */
    @Subscribe
    public void onLoaded(CropPriceResponse response) {
        cropPriceList.clear();
        cropPriceList.addAll(response.cropPriceList);
        adapter.setItems(response.cropPriceList);
    }


    /**
     * Each text, including the OK label, passes through MDetect.INSTANCE.getText before display.
     * The button only dismisses the dialog.
     */
    void showErrorDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(content));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)),
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

}
