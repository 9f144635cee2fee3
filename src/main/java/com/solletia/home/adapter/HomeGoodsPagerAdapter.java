/*
 * Serves the given fragments to a ViewPager in list order, with titles from a parallel list
 * matched by index.
 */
package com.solletia.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solletia.componentservice.base.JHBaseFragment;

import java.util.List;

/**
 * 首页底部商品tab的ViewPager适配器：一页一个fragment，标题与fragment按下标对应。
 */
public class HomeGoodsPagerAdapter extends FragmentPagerAdapter {

    private final List<JHBaseFragment> mFragments;
    private final List<String> mTitles;

    public HomeGoodsPagerAdapter(FragmentManager fm, List<JHBaseFragment> fragments, List<String> titles) {
        // Only the visible page is resumed; the other pages it holds stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list means no pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing list or a title list shorter than the fragments yields an empty title instead
        // of an exception.
        if (mTitles == null || position >= mTitles.size()) {
            return "";
        }
        return mTitles.get(position);
    }
}
