/*
 * Supplies a view pager with coupon sub-list fragments by position, resuming only the visible page
 * and saving the state of pages that leave.
 */
package com.solletia.mall.coupon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solletia.mall.coupon.ui.fragment.CouponSubListFragment;

import java.util.List;

/**
 * Pages of the cash-coupon tab: one CouponSubListFragment per coupon sub-category, in the order of
 * the tab titles.
 */
public class CouponListPagerAdapter extends FragmentStatePagerAdapter {
    private final List<CouponSubListFragment> mFragmentList;

    public CouponListPagerAdapter(FragmentManager fm, List<CouponSubListFragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager shows nothing.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
