/*
 * Collects a date and a state/region, township and town, and posts the filled InputPriceRequest on
 * the Otto bus. onCreate seeds the request with today's date and any default location from
 * PrefManager, then starts loading the price categories. The CategoryResponse, EventStatus and
 * EventError events that arrive on the bus build the tabbed pager or switch between the progress
 * bar, the content and an error dialog. The request is shared state that every picker writes into:
 * an id of -1 means that level is not chosen, and choosing a higher level resets the levels below
 * it to -1.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.MarketPricesPagerAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.InputPriceStateDialogFragment;
import co.cyrevik.goldenpaddy.dialog.InputPriceTownDialogFragment;
import co.cyrevik.goldenpaddy.dialog.InputPriceTownshipDialogFragment;
import co.cyrevik.goldenpaddy.fragment.InputPriceFragment;
import co.cyrevik.goldenpaddy.model.StateRegion;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceRequest;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CategoryResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.CategorySubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.PrefManager;
import co.cyrevik.goldenpaddy.utils.Utils;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputPriceActivity extends BaseActivity {


    /**
     * These views are filled in by InputPriceActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.sliding_tabs) TabLayout slidingTabs;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.txt_date) MMTextView txtDate;
    @BindView(R.id.view) View view;
    @BindView(R.id.txt_state) MMTextView txtState;
    @BindView(R.id.txt_town) MMTextView txtTown;
    @BindView(R.id.txt_township) MMTextView txtTownship;
    @BindView(R.id.img_location) ImageView imgLocation;
    @BindView(R.id.container_state_township) LinearLayout containerStateTownship;
    @BindView(R.id.txt_hint) MMTextView txtHint;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    /**
     * Set in onCreate by passing the current Calendar through Utils.setTimeToZero. It is the date
     * picker's upper limit and the reference for the date label.
     */
    Calendar today;

    /**
     * Holds one InputPriceFragment per category, appended in category order, so index i lines up
     * with tabTitles[i] in the pager adapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Day-month-year pattern, used both to format the picked date and to parse it back in
     * selectDate, so the two must stay in agreement.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    /**
     * The chosen date as text; selectDate parses it to open the picker on the current choice.
     */
    String selected_date = "";
    /**
     * Shared by all pickers; isRequestValid and isValid read an id of -1 as "not chosen".
     */
    InputPriceRequest request = new InputPriceRequest();
    /**
     * Whether the state/township/town panel is expanded; flipped only by showHide.
     */
    boolean isShow = false;


    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_price);
        bindButterKnife();
        setSupportActionBar(toolbar);
        //get support action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_input_prices)));

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        //today calendar
        today = Calendar.getInstance();
        today = Utils.setTimeToZero(today);
        // A fresh Calendar is used here, but only day, month and year survive the format, so its
        // time of day has no effect on the stored date.
        selected_date = df.format(Calendar.getInstance().getTime());
        request.date = selected_date;

        // The result comes back asynchronously; onLoading, onError and onInputPriceCategoryLoaded
        // react to it.
        loadInputPriceCategory();

        //set default location information
        if(userUtil.getUser().state_division_id.id>0){
            //user has set default location
            txtState.setMMText(PrefManager.with(this).getStateDivisonName());
            // A level is prefilled only when the user's profile has a positive id for it. The
            // label and the id come from PrefManager, which filterLocation overwrites after every
            // complete selection.
            request.state_division_id = PrefManager.with(this).getStateDivisonId();
        }
        if(userUtil.getUser().township_id.id>0){
            //user has set default location
            txtTownship.setMMText(PrefManager.with(this).getTownShipName());
            request.township_id = PrefManager.with(this).getTownShipId();
        }

        if(userUtil.getUser().village_id.id>0){
            //user has set default location
            txtTown.setMMText(PrefManager.with(this).getVillageName());
            request.village_id = PrefManager.with(this).getVillageId();
        }

        // With a full default location, the request is posted without user action. The post runs
        // 1000 ms later on the main thread through the hint view's queue.
        if(isRequestValid()){
            txtHint.setVisibility(View.GONE);
            txtHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BusProvider.getInstance().post(request);
                }
            },1000);
        }

    }

    void loadInputPriceCategory(){
        // Fetches on the io scheduler and delivers to CategorySubscriber on the main thread, so
        // view changes made by the bus handlers stay on the UI thread.
        networkRequestManager.getInputPriceCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategorySubscriber());

    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        // Only category-load states are handled here. ERROR hides the progress bar and the pager
        // but leaves the tabs as they were; SUCCESS is the only state that shows them.
        if (eventStatus.from instanceof CategoryResponse) {
            switch (eventStatus.state) {
                case LOADING:
                    ViewUtil.gone(slidingTabs, viewpager,txtHint);
                    ViewUtil.visible(progressBar);
                    break;
                case ERROR:
                    ViewUtil.gone(progressBar, viewpager, txtHint);
                    break;
                case SUCCESS:
                    ViewUtil.gone(progressBar,txtHint);
                    ViewUtil.visible(slidingTabs, viewpager);
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        // Errors from other requests on the same bus are ignored here.
        if (eventError.from instanceof CategoryResponse) {
            showErrorDialog(getString(R.string.string_sorry), eventError.message);
        }
    }








    @Subscribe
    public void onInputPriceCategoryLoaded(CategoryResponse categoryResponse) {
        // With N categories, this builds N tab titles from each category's translation and N
        // fragments, one per category. For example, 3 categories give 3 tabs.
        String[] tabTitles = new String[categoryResponse.categoryList.size()];
        for (int i = 0; i < categoryResponse.categoryList.size(); i++) {
            tabTitles[i] = categoryResponse.categoryList.get(i).getTranslation();
            fragments.add(InputPriceFragment.newInstance(categoryResponse.categoryList.get(i)));
        }
        viewpager.setAdapter(new MarketPricesPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // Keeps the tab indicator following swipes of the pager.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(slidingTabs));
        slidingTabs.post(new Runnable() {
            @Override
            public void run() {
                // Tab setup is deferred to a later pass of the main loop through post, after the
                // adapter has been set above.
                slidingTabs.setupWithViewPager(viewpager);
                slidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
                viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Uses the silent check, so swiping between tabs never pops an error
                        // dialog. It reposts the current request only when date and all three
                        // locations are set.
                        if (isRequestValid()) {
                            ViewUtil.gone(txtHint);
                            BusProvider.getInstance().post(request);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });

    }

    @OnClick(R.id.container_location)
    public void showHide() {
        // Toggles both the arrow icon and the panel, so the icon always matches the panel state.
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
     * Fails on the first gap in order: empty date, then state, then township, then town. It shows
     * nothing to the user; isValid is the variant that shows dialogs.
     */
    private boolean isRequestValid() {

        if (request.date.length() == 0) {
            return false;
        } else if (request.state_division_id == -1) {
            return false;
        } else if (request.township_id == -1) {
            return false;
        } else if (request.village_id == -1) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow closes the screen rather than navigating up.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.container_date)
    public void selectDate(View view) {

        // Starts from today at zero time. If selected_date cannot be parsed, the exception is only
        // printed and the picker opens on today.
        Calendar calendar = Calendar.getInstance();
        calendar = Utils.setTimeToZero(calendar);

        try {
            calendar.setTime(df.parse(selected_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // Only year, month and day are replaced, so c keeps the current time of day.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                selected_date = df.format(c.getTime());
                request.date = selected_date;

                // A result equal to today shows the "today" label; an earlier result shows the
                // formatted date; a later result also shows the "today" label.
                int compareTime = c.compareTo(today);
                if (compareTime == 0) {
                    txtDate.setMMText(R.string.string_today);
                } else if (compareTime == -1) {
                    txtDate.setMMText(selected_date);
                } else if (compareTime == 1) {
                    txtDate.setMMText(R.string.string_today);
                }
                // Picking a date rechecks the whole request. It posts the request when the
                // location is complete and otherwise shows a dialog naming the first missing
                // piece.
                filterLocation();

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
        // Applied after show(); it stops days after today from being picked.
        datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());

    }


    @OnClick(R.id.container_state)
    void State() {
        // Choosing a state does not post the request. It clears township and town in both the
        // request and the labels, so a township from another state cannot remain selected.
        InputPriceStateDialogFragment inputPriceStateDialogFragment = InputPriceStateDialogFragment.getInstance();
        inputPriceStateDialogFragment.show(getSupportFragmentManager(), "StateRegion");
        inputPriceStateDialogFragment.setOnSelectListener(new InputPriceStateDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(StateRegion stateRegion) {

                txtState.setMMText(stateRegion.getTranslation());
                request.state_division_id = stateRegion.id;
                request.township_id=-1;
                txtTownship.setMMText("");
                request.village_id=-1;
                txtTown.setMMText("");

            }
        });
    }


    @OnClick(R.id.container_township)
    void Township() {
        // The township dialog is built with the chosen state id. Without a state, only a toast is
        // shown.
        if (request.state_division_id != -1) {
            InputPriceTownshipDialogFragment inputPriceTownshipDialogFragment = InputPriceTownshipDialogFragment.getInstance(request.state_division_id);
            inputPriceTownshipDialogFragment.show(getSupportFragmentManager(), "Township");
            inputPriceTownshipDialogFragment.setOnSelectListener(new InputPriceTownshipDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Township township) {

                    txtTownship.setMMText(township.getTranslation());
                    // Picking a township clears the town, which must be chosen again before
                    // filterLocation can succeed.
                    request.township_id = township.id;
                    request.village_id=-1;
                    txtTown.setMMText("");
                }
            });
        } else {
            Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_state_region)), Toast.LENGTH_SHORT).show();

        }
    }


    @OnClick(R.id.container_town)
    void Town() {
        // Needs a township id to build the town dialog. Picking a town is the step in the location
        // chain that triggers filterLocation.
        if (request.township_id != -1) {
            InputPriceTownDialogFragment inputPriceTownDialogFragment = InputPriceTownDialogFragment.getInstance(request.township_id);
            inputPriceTownDialogFragment.show(getSupportFragmentManager(), "Town");
            inputPriceTownDialogFragment.setOnSelectListener(new InputPriceTownDialogFragment.OnSelectListener() {
                @Override
                public void onSelect(Town town) {

                    txtTown.setMMText(town.getTranslation());
                    request.village_id = town.id;
                    filterLocation();
                }
            });
        } else {
            Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_township)), Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * When isValid passes, stores the three ids and the displayed labels as the new defaults in
     * PrefManager, then posts the request. The stored names are read from the text views, so they
     * are exactly what the user saw.
     */
    public void filterLocation() {

        if (isValid()) {
            ViewUtil.gone(txtHint);
            PrefManager.with(this).setSateDivisionId(request.state_division_id);
            PrefManager.with(this).setTownShipid(request.township_id);
            PrefManager.with(this).setVillageId(request.village_id);
            PrefManager.with(this).setSateDivisionName(txtState.getText().toString())
                    .setTownShipName(txtTownship.getText().toString())
                    .setVillageName(txtTown.getText().toString());
            BusProvider.getInstance().post(request);

        }
    }


    /**
     * Same checks and order as isRequestValid, but the first gap found also opens an error dialog
     * naming it.
     */
    private boolean isValid() {
        // The request's date is checked, not the label: onCreate sets only the request's date.
        if (request.date.length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_date));
            return false;
        } else if (request.state_division_id == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_state_region));
            return false;
        } else if (request.township_id == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_township));
            return false;
        } else if (request.village_id == -1) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_town));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Title, message and button text all pass through MDetect before display. The single OK button
     * only dismisses the dialog.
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
