/*
 * The tab titles are built from localised strings through MDetect.getText and handed to
 * MyFarmPagerAdapter, and the tab strip is linked to the pager so taps and swipes stay in step.
 * The layout comes from getLayout, and toolbar setup goes through BaseNavigationActivity's
 * setUpToolbar hook.
 */
package co.cyrevik.goldenpaddy.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.MyFarmPagerAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;

import com.google.android.material.tabs.TabLayout;

import me.zalvivan.mdetect.MDetect;

/**
 * My farm: three tabs for the user's overview, activities and economics, one fragment each from
 * MyFarmPagerAdapter.
 */
public class MyFarmActivity extends BaseNavigationActivity {

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_my_farm)));

        // The titles follow the adapter's page order: overview, activities, economics.
        String[] titles = {
                MDetect.INSTANCE.getText(getString(R.string.string_my_farm_overview)),
                MDetect.INSTANCE.getText(getString(R.string.string_my_farm_activities)),
                MDetect.INSTANCE.getText(getString(R.string.string_my_farm_economic))};
        viewpager.setAdapter(new MyFarmPagerAdapter(getSupportFragmentManager(), titles));
        // The adapter is set first, so the tabs are filled from its page titles when linked.
        slidingTabs.setupWithViewPager(viewpager);
    }

    @Override
    public void setUpToolbar() {
        // Overrides the base hook so the drawer fragment's setUpAsUp runs for this screen.
        mNavigationDrawerFragment.setUpAsUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up acts like the back key here, while the detail screens call finish directly.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        // The layout given to the base class must contain the sliding_tabs and viewpager ids bound
        // above.
        return R.layout.activity_my_farm;
    }
}
