/*
 * Shows prices for one CropPrice over seven days, one tab per day. newIntent puts the CropPrice
 * into the intent as a Serializable extra, and onCreate reads it back. onCreate then builds one
 * CropPriceListFragment for today and one for each of the six days before. Each fragment gets the
 * date in the dd-MM-yyyy form, and each tab gets a dd MMM label; the first tab uses the
 * string_today resource. The fragment list and the title array share index order, which the pager
 * adapter relies on to match tabs to pages.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Context;
import android.content.Intent;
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
import co.cyrevik.goldenpaddy.adapter.CropPriceListPagerAdapter;
import co.cyrevik.goldenpaddy.fragment.CropPriceListFragment;
import co.cyrevik.goldenpaddy.model.CropPrice;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.zalvivan.mdetect.MDetect;

public class CropPriceListActivity extends AppCompatActivity {

    /**
     * Extra key shared by newIntent and onCreate. The two must use the same constant.
     */
    private static final String IE_CROP_PROCE = "IE_CROP_PROCE";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index 0 is today and index n is n days back, in the same order as the titles array.
     */
    ArrayList<Fragment> fragment;
    CropPrice cropPrice;
    /**
     * today holds the date string passed to the first fragment. The day fields hold the tab labels
     * for 1 to 6 days back.
     */
    String today = "", dayOne = "", dayTwo = "", dayThree = "", dayFour = "", dayFive = "", daySix = "";
    /**
     * Date strings in dd-MM-yyyy form for 1 to 6 days back, passed to the matching fragments.
     */
    String one = "", two = "", three = "", four = "", five = "", six = "";

    /**
     * Intended way to start this screen, since onCreate needs the CropPrice extra.
     */
    public static Intent newIntent(Context context, CropPrice cropPrice) {
        Intent intent = new Intent(context, CropPriceListActivity.class);
        intent.putExtra(IE_CROP_PROCE, cropPrice);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_price_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);

        // If the activity is started without the extra, cropPrice is null and the title line below
        // throws.
        cropPrice = (CropPrice) getIntent().getSerializableExtra(IE_CROP_PROCE);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(cropPrice.sub_crop.name));

        Calendar oneCal = Calendar.getInstance();
        // Labels use a two-digit day and an English short month name, for example 07 Mar. The
        // fragments get the full dd-MM-yyyy form.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.US);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        today = df.format(Calendar.getInstance().getTime());

        // Calendar.add normalises across month and year boundaries, so one day before the 1st of a
        // month gives the last day of the previous month.
        oneCal.add(Calendar.DAY_OF_MONTH, -1);
        dayOne = sdf.format(oneCal.getTime());

        Calendar oneCallApi = Calendar.getInstance();
        oneCallApi.add(Calendar.DAY_OF_MONTH, -1);
        one = df.format(oneCallApi.getTime());

        Calendar twoCal = Calendar.getInstance();
        twoCal.add(Calendar.DAY_OF_MONTH, -2);
        dayTwo = sdf.format(twoCal.getTime());

        Calendar twoCalApi = Calendar.getInstance();
        twoCalApi.add(Calendar.DAY_OF_MONTH, -2);
        two = df.format(twoCalApi.getTime());

        Calendar threeCal = Calendar.getInstance();
        threeCal.add(Calendar.DAY_OF_MONTH, -3);
        dayThree = sdf.format(threeCal.getTime());

        Calendar threeCalApi = Calendar.getInstance();
        threeCalApi.add(Calendar.DAY_OF_MONTH, -3);
        three = df.format(threeCalApi.getTime());

        Calendar fourCal = Calendar.getInstance();
        fourCal.add(Calendar.DAY_OF_MONTH, -4);
        dayFour = sdf.format(fourCal.getTime());

        Calendar fourCalApi = Calendar.getInstance();
        fourCalApi.add(Calendar.DAY_OF_MONTH, -4);
        four = df.format(fourCalApi.getTime());

        Calendar fiveCal = Calendar.getInstance();
        fiveCal.add(Calendar.DAY_OF_MONTH, -5);
        dayFive = sdf.format(fiveCal.getTime());

        Calendar fiveCalApi = Calendar.getInstance();
        fiveCalApi.add(Calendar.DAY_OF_MONTH, -5);
        five = df.format(fiveCalApi.getTime());

        Calendar sixCal = Calendar.getInstance();
        sixCal.add(Calendar.DAY_OF_MONTH, -6);
        daySix = sdf.format(sixCal.getTime());

        Calendar sixCalApi = Calendar.getInstance();
        sixCalApi.add(Calendar.DAY_OF_MONTH, -6);
        six = df.format(sixCalApi.getTime());

        // Seven pages: today followed by 1 to 6 days back.
        fragment = new ArrayList<>();
        fragment.add(CropPriceListFragment.newInstance(today, cropPrice));
        fragment.add(CropPriceListFragment.newInstance(one, cropPrice));
        fragment.add(CropPriceListFragment.newInstance(two, cropPrice));
        fragment.add(CropPriceListFragment.newInstance(three, cropPrice));
        fragment.add(CropPriceListFragment.newInstance(four, cropPrice));
        fragment.add(CropPriceListFragment.newInstance(five, cropPrice));
        fragment.add(CropPriceListFragment.newInstance(six, cropPrice));

        // Titles must stay in the same order and count as the fragments, or tabs would label the
        // wrong day.
        String[] titles = {getString(R.string.string_today), dayOne, dayTwo, dayThree, dayFour, dayFive, daySix};
        CropPriceListPagerAdapter adapter = new CropPriceListPagerAdapter(getSupportFragmentManager(), fragment, titles);
        viewpager.setAdapter(adapter);

        // Keeps the tab selection in step when the user swipes between pages.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(slidingTabs));
        // Posted so the tab setup runs after the work already queued on the view's handler.
        // MODE_SCROLLABLE lets seven tabs scroll instead of being squeezed to fit the width.
        slidingTabs.post(new Runnable() {
            @Override
            public void run() {
                slidingTabs.setupWithViewPager(viewpager);
                slidingTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
