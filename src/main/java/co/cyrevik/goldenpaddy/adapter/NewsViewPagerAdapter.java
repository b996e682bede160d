/*
 * Supplies news fragments to a ViewPager and shows tab titles converted through MDetect. The page
 * count comes from the title array, so fragments must hold at least as many entries as tabTitles,
 * or getItem throws.
 */
package co.cyrevik.goldenpaddy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;

public class NewsViewPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;
    String tabTitles[];

    public NewsViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] stringArray) {
        super(fm);
        this.fragments = fragments;
        tabTitles = stringArray;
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
        // Each title is passed through MDetect.INSTANCE.getText before it is shown.
        return MDetect.INSTANCE.getText(tabTitles[position]);

    }
}
