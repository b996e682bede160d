/*
 * Serves a fixed set of fragments as tabbed pages, with titles taken from a parallel array. The
 * page count comes from the titles array, so the fragment list needs at least as many entries.
 * Otherwise getItem fails for the positions that have no fragment.
 */
package co.cyrevik.goldenpaddy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class InputPriceDailyHistoryPagerAdapter extends FragmentPagerAdapter {


    String[] tabTitles = new String[7];

    ArrayList<Fragment> fragments;

    public InputPriceDailyHistoryPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments, String[] tabTitles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return tabTitles[position];
    }
}
