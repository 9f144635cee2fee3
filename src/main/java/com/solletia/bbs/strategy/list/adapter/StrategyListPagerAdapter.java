/*
 * Serves a caller-supplied list of guide fragments to a ViewPager, one page per entry.
 */
package com.solletia.bbs.strategy.list.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solletia.bbs.strategy.list.ui.fragment.StrategyListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the guide list, one {@link StrategyListFragment} per forum tab.
 */
public class StrategyListPagerAdapter extends FragmentPagerAdapter {
    private final List<StrategyListFragment> mFragments;

    public StrategyListPagerAdapter(FragmentManager fm, List<StrategyListFragment> fragments) {
        // Only the shown page's fragment is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Null becomes an empty pager. Otherwise the caller's list is kept by reference, not
        // copied.
        mFragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
