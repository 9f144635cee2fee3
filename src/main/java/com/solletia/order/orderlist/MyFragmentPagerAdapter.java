/*
 * Supplies a ViewPager with a list of fragments that setFragments can replace. Each fragment
 * instance gets a stable id from mItemIds, and FragmentPagerAdapter builds its fragment tags from
 * getItemId. The id therefore follows the instance, not its position. Fragments dropped by
 * setFragments get POSITION_NONE from getItemPosition, which lets notifyDataSetChanged remove
 * their pages.
 */
package com.solletia.order.orderlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表各状态页的 fragment 适配器，页面顺序即 setFragments 传入的顺序
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Keyed by instance identity, so two fragments that compare equal still get separate ids.
     */
    private final Map<Fragment, Long> mItemIds = new IdentityHashMap<>();
    private long mNextItemId = 0;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 替换全部页面
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        // Forgets the ids of fragments no longer in the list; fragments that remain keep the ids
        // they already had.
        mItemIds.keySet().retainAll(mFragments);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        Fragment fragment = mFragments.get(position);
        Long id = mItemIds.get(fragment);
        if (id == null) {
            // Ids count up from 0 and are never reused. For example, pages [A,B] get ids 0 and 1;
            // after replacing them with [B,C], B keeps 1 and C gets 2.
            id = mNextItemId++;
            mItemIds.put(fragment, id);
        }
        return id;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        // A fragment not in the current list reports POSITION_NONE, so the pager drops its page.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
