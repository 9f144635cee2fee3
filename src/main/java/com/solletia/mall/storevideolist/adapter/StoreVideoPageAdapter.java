/*
 * Serves a caller-built list of fragments to a ViewPager, one page per entry, and
 * FragmentPagerAdapter keeps each created fragment in the FragmentManager. Only the page on screen
 * is moved to RESUMED.
 */
package com.solletia.mall.storevideolist.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商家视频列表按分类分页：每页一个StoreVideoListFragment
 */
public class StoreVideoPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public StoreVideoPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for this
        // position yet, so the list entry becomes that page's instance.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
