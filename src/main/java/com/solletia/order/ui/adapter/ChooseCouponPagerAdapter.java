/*
 * Pager adapter that serves a fixed list of coupon fragments, with one page per list entry in list
 * order.
 */
package com.solletia.order.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solletia.order.ui.fragment.StorePlatformCouponFragment;

import java.util.List;

/**
 * 选择现金券页的两个 tab：店铺现金券、平台现金券，顺序与传入的列表一致
 */
public class ChooseCouponPagerAdapter extends FragmentPagerAdapter {
    private final List<StorePlatformCouponFragment> mFragments;

    public ChooseCouponPagerAdapter(FragmentManager fm, List<StorePlatformCouponFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing, so no position can be requested
        // from it.
        return mFragments == null ? 0 : mFragments.size();
    }
}
