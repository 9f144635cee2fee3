/*
 * Holds the topic fragments in its own list, which setFragments replaces, so the pager starts
 * empty until it is called.
 */
package com.solletia.bbs.strategy.topiclist.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solletia.bbs.strategy.topiclist.ui.fragment.TopicListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a column's topic tabs, one {@link TopicListFragment} per tab.
 */
public class TopicVPAdapter extends FragmentPagerAdapter {
    private final List<TopicListFragment> mFragments = new ArrayList<>();

    public TopicVPAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<TopicListFragment> fragments) {
        // Copies rather than keeps the caller's list, so later edits to that list do not change
        // the pages.
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        // Without this the ViewPager keeps the old page count and can fail when it sees the list
        // changed.
        notifyDataSetChanged();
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
