/*
 * Supplies a ViewPager with a fixed list of fragments and a parallel list of tab titles. It takes
 * both lists by reference at construction. Each page index selects the fragment and the title at
 * that same index.
 */
package com.solletia.common.search.searchresult;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitleList;

    public FragAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleList) {
        super(fm);
        mFragments = fragments;
        mTitleList = titleList;
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the title list, not the fragment list, so both lists must stay
        // the same length and order. A null title list yields zero pages.
        return mTitleList != null ? mTitleList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList == null ? null : mTitleList.get(position);
    }
}
