/*
 * Pager whose swipe handling can be switched off, with both touch and intercept handlers answering
 * false, while setCurrentItem still changes pages. Auto-advance uses one main-thread Handler and
 * one Runnable. scheduleNext removes any pending post before posting again, so at most one advance
 * is queued. Touch down removes it, up or cancel reschedules it, attach reschedules it and detach
 * removes it, and mAutoScroll decides whether a new post happens.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势左右滑动的 ViewPager，禁止后仍可通过 setCurrentItem 切换页面；
 * 另支持自动轮播（startAutoScroll），到最后一页后回到第一页，手指按下时暂停
 */
public class NoScrollViewPager extends ViewPager {
    private static final int DEFAULT_INTERVAL = 3000;

    /**
     * true 时禁止手势滑动
     */
    private boolean mNoScroll = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollTask = this::scrollToNext;
    private boolean mAutoScroll;
    private int mInterval = DEFAULT_INTERVAL;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否禁止手势滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.mNoScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mNoScroll) {
            // Not consuming the touch skips the pager's own drag handling.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mNoScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 开始自动轮播，间隔 3 秒
     */
    public void startAutoScroll() {
        startAutoScroll(mInterval);
    }

    /**
     * 开始自动轮播
     *
     * @param delayTimeInMils 翻页间隔，毫秒
     */
    public void startAutoScroll(int delayTimeInMils) {
        // A zero or negative interval falls back to 3000 ms.
        mInterval = delayTimeInMils > 0 ? delayTimeInMils : DEFAULT_INTERVAL;
        mAutoScroll = true;
        scheduleNext();
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    public boolean isAutoScrolling() {
        return mAutoScroll;
    }

    private void scheduleNext() {
        mHandler.removeCallbacks(mScrollTask);
        if (mAutoScroll) {
            mHandler.postDelayed(mScrollTask, mInterval);
        }
    }

    private void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int next = getCurrentItem() + 1;
            // The last page wraps to page 0 without animation, while other steps animate. With
            // fewer than two pages nothing moves, but the next tick is still scheduled.
            if (next >= count) {
                setCurrentItem(0, false);
            } else {
                setCurrentItem(next, true);
            }
        }
        scheduleNext();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Holding a finger on the pager pauses advancing; the full delay starts again on
                // release.
                mHandler.removeCallbacks(mScrollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scheduleNext();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a running carousel after it is attached again; scheduleNext posts nothing while
        // auto-scroll is off.
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }
}
