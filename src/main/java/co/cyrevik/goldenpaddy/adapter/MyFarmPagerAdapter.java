/*
 * Supplies the farm screen's overview, activities and economic fragments as pages, with the page
 * count and tab titles taken from the given array.
 */
package co.cyrevik.goldenpaddy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.cyrevik.goldenpaddy.fragment.MyActivitiesFragment;
import co.cyrevik.goldenpaddy.fragment.MyEconomicFragment;
import co.cyrevik.goldenpaddy.fragment.MyOverviewFragment;

public class MyFarmPagerAdapter extends FragmentPagerAdapter {

    String tabTitles[] = new String[3];

    public MyFarmPagerAdapter(FragmentManager fm, String[] pages) {
        super(fm);
        // The array passed in replaces the default 3-slot array, so its length alone sets
        // getCount.
        tabTitles = pages;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return MyOverviewFragment.newInstance();
        } else if (position == 1) {
            return MyActivitiesFragment.newInstance();
        } else if (position == 2) {
            return MyEconomicFragment.newInstance();
        }
        // Any position other than 0, 1 or 2 falls back to a new overview fragment. That can only
        // happen when more than three titles are given.
        return MyOverviewFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
