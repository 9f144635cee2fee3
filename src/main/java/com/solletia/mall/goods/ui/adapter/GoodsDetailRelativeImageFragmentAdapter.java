/*
 * Serves a caller-supplied list of fragments as pager pages, one fragment per position in list
 * order.
 */
package com.solletia.mall.goods.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solletia.mall.goods.ui.fragment.GoodsDetailRelativeImageFragment;

import java.util.List;

/**
 * Pages of the customer-photo gallery on the product detail, two photos per page.
 */
public class GoodsDetailRelativeImageFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<GoodsDetailRelativeImageFragment> mFragments;

    public GoodsDetailRelativeImageFragmentAdapter(FragmentManager fm, List<GoodsDetailRelativeImageFragment> fragments) {
        // Only the visible page's fragment is moved to resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
