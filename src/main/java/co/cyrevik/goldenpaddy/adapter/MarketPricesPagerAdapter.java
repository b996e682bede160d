/*
 * Supplies a ViewPager with the given fragments and their tab titles, pairing fragments.get(i)
 * with tabTitles[i] by position; both are held by reference, not copied.
 */
package co.cyrevik.goldenpaddy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MarketPricesPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments;
    String tabTitles[];

    public MarketPricesPagerAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments, String[] tabTitles) {
        super(fm);
        this.fragments = fragments;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        // Page count comes from the titles array, so fragments must hold at least as many entries
        // or getItem throws IndexOutOfBoundsException.
        return tabTitles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
