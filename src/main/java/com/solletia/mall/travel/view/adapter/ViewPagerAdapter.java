/*
 * Pages over a caller-owned list of JHBaseFragment. FragmentStatePagerAdapter may destroy
 * off-screen fragments and keep only their saved state, and only the visible page is resumed.
 */
package com.solletia.mall.travel.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solletia.componentservice.base.JHBaseFragment;

import java.util.List;

/**
 * 目的地列表各tab的fragment分页适配器
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<JHBaseFragment> mFragments;

    public ViewPagerAdapter(FragmentManager fm, List<JHBaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The adapter calls this whenever it needs a page that has no live fragment, including one
        // it destroyed earlier, and gets the same list entry back.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
