/*
 * Measures the gaps between clicks with SystemClock.elapsedRealtime, which wall-clock changes do
 * not affect.
 */
package com.solletia.component.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击的点击监听：距上一次被接受的点击不足 {@link #MIN_CLICK_DELAY_TIME} 毫秒的点击被忽略，
 * 其余的交给 {@link #onSingleClick(View)}。
 */
public abstract class OnMyClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * Starting at -500 always lets the first click through, because now minus -500 is at least
     * 500.
     */
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        // Only accepted clicks reset the timer, so taps at 0, 300 and 600 ms run the first and the
        // third.
        mLastClickTime = now;
        onSingleClick(v);
    }

    /**
     * 被接受的一次点击
     */
    protected abstract void onSingleClick(View view);
}
