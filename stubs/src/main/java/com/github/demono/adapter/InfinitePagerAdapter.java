// Stand-in for AutoScrollViewPager (com.github.demono, not served by the registry): only what this project calls.
package com.github.demono.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for endless paging: with more than one item it reports many pages and maps each
 * page back to an item with {@link #getPosition(int)}. Subclasses supply the items.
 */
public abstract class InfinitePagerAdapter extends PagerAdapter {

    private static final int REPEAT = 400;

    public abstract int getItemCount();

    /** The view of item position; contentView is always null (views are not recycled). */
    public abstract View getItemView(int position, View contentView, ViewGroup container);

    @Override
    public int getCount() {
        int count = getItemCount();
        return count > 1 ? count * REPEAT : count;
    }

    /** Item index of a pager position. */
    public int getPosition(int position) {
        int count = getItemCount();
        return count == 0 ? 0 : position % count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getItemView(getPosition(position), null, container);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
