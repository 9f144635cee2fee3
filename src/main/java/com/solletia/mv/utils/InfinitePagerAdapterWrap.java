package com.solletia.mv.utils;

import com.github.demono.adapter.InfinitePagerAdapter;

/**
 * Wraps InfinitePagerAdapter so that a single item keeps a valid position.
 */
public abstract class InfinitePagerAdapterWrap extends InfinitePagerAdapter {

    private static final int INFINITE_COUNT = 1000;

    @Override
    public int getCount() {

        if (getItemCount() <= 1) {
            return getItemCount();
        }

        return getItemCount() + INFINITE_COUNT
                - INFINITE_COUNT % getItemCount();
    }

    /**
     * If Count is 0 or 1, always return 0.
     */
    @Override
    public int getPosition(int position) {

        if (getItemCount() <= 1) {
            return 0;
        }

        return position % getItemCount();
    }
}
