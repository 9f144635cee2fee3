package com.solletia.mall.goods.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the hall detail: the site fragment (when there is one) followed by one album fragment
 * per hall album, in tab order.
 */
public class HallDetailPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments;

    public HallDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
