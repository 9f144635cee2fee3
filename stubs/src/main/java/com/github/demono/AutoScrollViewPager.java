// Stand-in for AutoScrollViewPager (com.github.demono, not served by the registry): only what this project calls.
package com.github.demono;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.demono.adapter.InfinitePagerAdapter;

import java.lang.reflect.Field;

/**
 * ViewPager that turns to the next page every few seconds while auto scroll is on. A touch
 * pauses it until the finger is lifted. At the last page it wraps to the first when cycling is
 * on, otherwise it stops. An endless adapter starts in the middle of its pages.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::scrollToNext;
    private boolean autoScrolling;
    private boolean cycle = true;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof InfinitePagerAdapter) {
            int items = ((InfinitePagerAdapter) adapter).getItemCount();
            int pages = adapter.getCount();
            if (items > 1 && pages > items) {
                int middle = pages / 2;
                setCurrentItem(middle - middle % items, false);
            }
        }
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void startAutoScroll() {
        autoScrolling = true;
        schedule();
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(next);
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }

    /** Duration in ms of one automatic or programmatic page turn. */
    public void setSlideDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(this, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            // ViewPager internals differ: keep its own duration.
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (autoScrolling) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    private void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int target = getCurrentItem() + 1;
            if (target < count) {
                setCurrentItem(target, true);
            } else if (cycle) {
                setCurrentItem(0, false);
            } else {
                autoScrolling = false;
                return;
            }
        }
        schedule();
    }
}
