/*
 * Builds a seven-tab pager of daily input-price history for one product: today and each of the six
 * days before it. onCreate reads an InputPrice and a type string from the launching intent. For
 * each day it derives two strings: a short "dd MMM" tab label and a "dd-MM-yyyy" value. It then
 * creates one InputPriceDailyHistoryFragment per day from that value, the price and the type.
 * Fragments and labels go to the pager adapter in matching order, and the TabLayout is attached to
 * the ViewPager through a post to the UI queue.
 */
package co.cyrevik.goldenpaddy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.InputPriceDailyHistoryPagerAdapter;
import co.cyrevik.goldenpaddy.fragment.InputPriceDailyHistoryFragment;
import co.cyrevik.goldenpaddy.model.InputPrice;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.zalvivan.mdetect.MDetect;

public class InputPriceDailyHistoryActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * On each start, reports this activity's fully qualified class name through
     * GoldenPaddyApp.track.
     */
    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Seven fragments: index 0 is today and index i is i days back. This order must match
     * dailyDates, or tabs show the wrong labels.
     */
    ArrayList<Fragment> fragmentList;
    /**
     * Price from the "input_price" extra. Its product name becomes the toolbar title, and the same
     * object is handed to every fragment.
     */
    InputPrice cropPrice;
    /**
     * Replaced in onCreate by the "type" extra, which is null when the intent lacks it, and
     * forwarded unchanged to each fragment.
     */
    String type = "";

    /**
     * Tab labels in "dd MMM" form with US month names. Only today is stored in API form alone,
     * because its tab uses a localized string instead.
     */
    String today = "",
            dayOne = "",
            dayTwo = "",
            dayThree = "",
            dayFour = "",
            dayFive = "",
            daySix = "";
    /**
     * The same past days as dd-MM-yyyy, the form passed to the fragments: one holds yesterday and
     * six the day six days back.
     */
    String one="", two="", three="", four="", five="", six="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_price_daily_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // Both getExtras() and the "input_price" extra are dereferenced directly, so the launching
        // intent has to supply them.
        cropPrice = (InputPrice) getIntent().getExtras().get("input_price");
        type = getIntent().getStringExtra("type");
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(cropPrice.product.name));

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.US);
        SimpleDateFormat forApi = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        today = forApi.format(Calendar.getInstance().getTime());

        // cal still holds the current time here, so this gives yesterday.
        cal.add(Calendar.DATE, -1);
        dayOne = sdf.format(cal.getTime());
        // Each offset starts from a fresh Calendar, so every offset counts from now; reusing cal
        // after add(-1) would make add(-2) land three days back.
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        one = forApi.format(cal.getTime());

        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -2);
        dayTwo = sdf.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -2);
        two = forApi.format(cal.getTime());

        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -3);
        dayThree = sdf.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -3);
        three = forApi.format(cal.getTime());

        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -4);
        dayFour = sdf.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -4);
        four = forApi.format(cal.getTime());

        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -5);
        dayFive = sdf.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -5);
        five = forApi.format(cal.getTime());

        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -6);
        daySix = sdf.format(cal.getTime());
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -6);
        six = forApi.format(cal.getTime());

        fragmentList = new ArrayList<>();
        fragmentList.add(InputPriceDailyHistoryFragment.newInstance(today, cropPrice, type));
        fragmentList.add(InputPriceDailyHistoryFragment.newInstance(one, cropPrice, type));
        fragmentList.add(InputPriceDailyHistoryFragment.newInstance(two, cropPrice, type));
        fragmentList.add(InputPriceDailyHistoryFragment.newInstance(three, cropPrice, type));
        fragmentList.add(InputPriceDailyHistoryFragment.newInstance(four, cropPrice, type));
        fragmentList.add(InputPriceDailyHistoryFragment.newInstance(five, cropPrice, type));
        fragmentList.add(InputPriceDailyHistoryFragment.newInstance(six, cropPrice, type));

        // Titles follow the same order as fragmentList: title 3 is dayThree, the "dd MMM" form of
        // the day whose API string three went to fragment 3.
        String[] dailyDates = new String[]{
                getString(R.string.string_today),
                dayOne,
                dayTwo,
                dayThree,
                dayFour,
                dayFive,
                daySix
        };


        viewpager.setAdapter(new InputPriceDailyHistoryPagerAdapter(getSupportFragmentManager(), fragmentList, dailyDates));
        // Keeps the tab indicator following swipes on the pager.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(slidingTabs));
        // Tab setup is posted to the tab layout's queue, so it runs after onCreate returns with
        // the adapter already set. MODE_SCROLLABLE lets seven tabs run past the screen width
        // instead of being squeezed.
        slidingTabs.post(new Runnable() {
            @Override
            public void run() {
                slidingTabs.setupWithViewPager(viewpager);
                slidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        });
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes the activity; every other
     * item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
