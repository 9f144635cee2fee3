/*
 * Turns the pages of a ViewPager or ViewPager2 automatically. startBanner creates a BannerHelper
 * that posts itself on the main looper once per loop interval. Each run moves the pager one page
 * forward, jumps back to page 0 without animation after the last page, and then posts itself
 * again. Touches passing through this layout pause the timer on down and start a full interval
 * again on up or cancel. Detaching pauses the timer, and reattaching resumes it while the helper
 * is still running. Only one helper is held: starting a new one stops the old one.
 */
package com.solletia.component.widgets.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 包裹轮播图的 ConstraintLayout：startBanner 后按 setLoopInterval 的间隔自动翻页，
 * 手指按下时暂停，抬起后继续；离开窗口时停止，重新附着时恢复。
 */
public class BannerConstraintLayout extends ConstraintLayout {
    private static final long DEFAULT_LOOP_INTERVAL = 3000;

    private long mLoopInterval = DEFAULT_LOOP_INTERVAL;
    private BannerHelper mBannerHelper;

    public BannerConstraintLayout(Context context) {
        super(context);
    }

    public BannerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 自动翻页间隔，单位毫秒
     */
    public void setLoopInterval(long loopInterval) {
        // Zero or a negative value falls back to the default. The helper reads this field each
        // time it schedules, so a change applies from the next posting.
        mLoopInterval = loopInterval > 0 ? loopInterval : DEFAULT_LOOP_INTERVAL;
    }

    /**
     * 当前的轮播控制器，未调用 startBanner 时为 null
     */
    public BannerHelper getBannerHelper() {
        return mBannerHelper;
    }

    /**
     * 开始自动轮播 ViewPager
     */
    public void startBanner(ViewPager viewPager) {
        startHelper(new BannerHelper(viewPager, null));
    }

    /**
     * 开始自动轮播 ViewPager2
     */
    public void startBanner(ViewPager2 viewPager2) {
        startHelper(new BannerHelper(null, viewPager2));
    }

    /**
     * Stopping the previous helper keeps it from still turning its pager. The new helper must be
     * marked running before schedule, because schedule posts nothing while mRunning is false.
     */
    private void startHelper(BannerHelper helper) {
        if (mBannerHelper != null) {
            mBannerHelper.stop();
        }
        mBannerHelper = helper;
        mBannerHelper.mRunning = true;
        mBannerHelper.schedule();
    }

    /**
     * 停止自动轮播
     */
    public void stopAuto() {
        if (mBannerHelper != null) {
            mBannerHelper.stop();
        }
    }

    /**
     * 停止轮播，同 stopAuto
     */
    public void stop() {
        stopAuto();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before the children see the event, so a drag on the pager pauses it too. After
        // up, the next page turn waits a full interval.
        if (mBannerHelper != null && mBannerHelper.mRunning) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mBannerHelper.pause();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mBannerHelper.schedule();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A helper ended with stop() stays stopped. One that was only paused by detaching resumes
        // here.
        if (mBannerHelper != null && mBannerHelper.mRunning) {
            mBannerHelper.schedule();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mBannerHelper != null) {
            // pause rather than stop keeps mRunning true, so onAttachedToWindow can resume the
            // loop.
            mBannerHelper.pause();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 轮播控制：定时把 pager 切到下一页，到最后一页后回到第一页
     */
    public class BannerHelper implements Runnable {
        /**
         * Posts to the main looper, because run changes the pagers' current item and views are
         * changed on the UI thread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final ViewPager mViewPager;
        /**
         * startBanner sets only one of the two pagers. run checks the ViewPager first.
         */
        private final ViewPager2 mViewPager2;
        /**
         * 是否处于轮播状态（暂停时仍为 true，stop 后为 false）
         */
        private boolean mRunning;

        BannerHelper(ViewPager viewPager, ViewPager2 viewPager2) {
            mViewPager = viewPager;
            mViewPager2 = viewPager2;
        }

        void schedule() {
            // Removing first keeps at most one pending post, so repeated up events or
            // reattachments do not stack faster page turns.
            mHandler.removeCallbacks(this);
            if (mRunning) {
                mHandler.postDelayed(this, mLoopInterval);
            }
        }

        void pause() {
            mHandler.removeCallbacks(this);
        }

        void stop() {
            mRunning = false;
            mHandler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // A helper that has been stopped does nothing even if this runs.
            if (!mRunning) {
                return;
            }
            if (mViewPager != null) {
                PagerAdapter adapter = mViewPager.getAdapter();
                int count = adapter == null ? 0 : adapter.getCount();
                // With zero or one page nothing moves, but the loop still posts again, so pages
                // added later start turning. With 4 pages the order is 0, 1, 2 and 3 animated,
                // then 3 back to 0 without animation.
                if (count > 1) {
                    int next = mViewPager.getCurrentItem() + 1;
                    if (next >= count) {
                        mViewPager.setCurrentItem(0, false);
                    } else {
                        mViewPager.setCurrentItem(next, true);
                    }
                }
            } else if (mViewPager2 != null) {
                RecyclerView.Adapter<?> adapter = mViewPager2.getAdapter();
                int count = adapter == null ? 0 : adapter.getItemCount();
                if (count > 1) {
                    int next = mViewPager2.getCurrentItem() + 1;
                    if (next >= count) {
                        mViewPager2.setCurrentItem(0, false);
                    } else {
                        mViewPager2.setCurrentItem(next, true);
                    }
                }
            }
            schedule();
        }
    }
}
