/*
 * Serves a fixed list of page fragments to a ViewPager by position.
 */
package com.solletia.mv.my.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 宾客 / 祝福页的 tab 分页适配器：第 i 页为 fragments 的第 i 个，只有当前页处于 resumed 状态。
 */
public class GuestPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * The list is copied, so later changes to the caller's list do not alter the pages; a null
     * list gives zero pages.
     */
    public GuestPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size - 1 throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
