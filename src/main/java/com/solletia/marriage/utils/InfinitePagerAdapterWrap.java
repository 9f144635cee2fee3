/*
 * Makes a pager loop by reporting a large page count and folding each page back onto the real
 * items by modulo.
 */
package com.solletia.marriage.utils;

import com.github.demono.adapter.InfinitePagerAdapter;

public abstract class InfinitePagerAdapterWrap extends InfinitePagerAdapter {
    private static final int INFINITE_COUNT = 1000;
    @Override
    public int getCount() {
        // With 3 items this gives 1000 + 3 - 1 = 1002, the smallest multiple of the item count
        // above 1000. With 0 or 1 item there is no looping.
        return getItemCount() <= 1 ? getItemCount() : INFINITE_COUNT + getItemCount() - INFINITE_COUNT % getItemCount();
    }

    @Override
    public int getPosition(int position) {
        if (getItemCount() <= 1) return 0;
        return position % getItemCount();
    }
}
