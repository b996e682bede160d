/*
 * Feeds a ViewPager with a caller-supplied list of fragments and matching tab titles. The page
 * count comes from tabTitles, so fragments needs at least as many entries as there are titles, in
 * the same order.
 */
package co.cyrevik.goldenpaddy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CropPriceListPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;
    /**
     * The seven-slot default array is replaced by the constructor's array.
     */
    String[] tabTitles = new String[7];

    public CropPriceListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] tabTitles) {
        super(fm);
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

    /**
     * Titles are read by the same index as getItem, so title i labels fragment i.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return tabTitles[position];
    }
}
