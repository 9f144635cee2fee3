/*
 * A NoScrollViewPager that keeps its own flag for auto-scroll. The start and stop overrides set
 * and clear the flag, and isAutoScrolling returns it instead of asking the parent.
 */
package com.solletia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.solletia.component.widgets.NoScrollViewPager;

public class MineVipWrapViewPager extends NoScrollViewPager {
    private boolean mAutoScrolling = false;

    public MineVipWrapViewPager(Context context) {
        super(context);
    }

    public MineVipWrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startAutoScroll(int delayTimeInMils) {
        mAutoScrolling = true;
        super.startAutoScroll(delayTimeInMils);
    }

    @Override
    public void startAutoScroll() {
        mAutoScrolling = true;
        super.startAutoScroll();
    }

    @Override
    public void stopAutoScroll() {
        // The flag is set before starting and cleared after stopping, so it stays true while the
        // parent's call runs.
        super.stopAutoScroll();
        mAutoScrolling = false;
    }

    @Override
    public boolean isAutoScrolling() {
        return mAutoScrolling;
    }
}
