/*
 * Shows a ready-made list of views as ViewPager pages, one per list item, using each view itself
 * as its page key.
 */
package com.solletia.channel.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NavigationViewPagerAdapter extends PagerAdapter {

    private List<View> viewLists;

    public NavigationViewPagerAdapter(List<View> viewLists) {
        this.viewLists = viewLists;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A position past the list's end is skipped, so a page beyond a shortened list is not
        // looked up.
        if (viewLists.size() > position) {
            container.removeView(viewLists.get(position));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(viewLists.get(position));

        return viewLists.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return viewLists != null ? viewLists.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
