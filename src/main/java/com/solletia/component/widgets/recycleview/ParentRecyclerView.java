package com.solletia.component.widgets.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 外层列表，最后一个条目里放 {@link ChildRecyclerView}（通常在 ViewPager 中）。
 * The outer list scrolls first; once the top of its last item reaches the sticky height it is
 * "sticky" and stops there, and further scrolling and flings go to the visible inner list. When
 * the inner list is back at its top, scrolling down moves the outer list again.
 **/
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent3 {
    /**
     * Distance from the top of this list at which the last item sticks, px.
     */
    private int mStickyHeight;
    /**
     * Extra offset added to mStickyHeight, px; negative lets the last item go further up.
     */
    private int mStickyOffset;
    private boolean mIsSticky;
    private StickyListener mStickyListener;

    private final NestedScrollingParentHelper mParentHelper = new NestedScrollingParentHelper(this);
    /**
     * Runs alongside this list's own upward fling, so the speed left when the list sticks can be
     * read and passed to the inner list.
     */
    private final OverScroller mFlingTracker;
    private boolean mFlingToChild;
    /**
     * Set on touch down when the list is sticky and the finger is on the inner list; the whole
     * gesture then goes to the inner list.
     */
    private boolean mTouchInStickyChild;

    public ParentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFlingTracker = new OverScroller(context);
    }

    /**
     * 吸顶高度：the last item sticks when its top is this many px below the top of the list
     */
    public void setStickyHeight(int stickyHeight) {
        mStickyHeight = stickyHeight;
        updateSticky();
    }

    /**
     * 吸顶高度的额外偏移，加在 setStickyHeight 的值上，px
     */
    public void setStickyHeight2(int stickyOffset) {
        mStickyOffset = stickyOffset;
        updateSticky();
    }

    /**
     * 吸顶状态变化的回调，只在状态改变时调用
     */
    public void setStickyListener(StickyListener stickyListener) {
        mStickyListener = stickyListener;
    }

    private int getStickyTop() {
        return mStickyHeight + mStickyOffset;
    }

    /**
     * @return the view of the adapter's last item when it is laid out, else null
     */
    private View findLastItemView() {
        RecyclerView.Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) {
            return null;
        }
        return layoutManager.findViewByPosition(adapter.getItemCount() - 1);
    }

    /**
     * How far this list may still scroll up before it sticks, px.
     */
    private int getDistanceToSticky() {
        View last = findLastItemView();
        if (last == null) {
            return Integer.MAX_VALUE;
        }
        return Math.max(last.getTop() - getStickyTop(), 0);
    }

    private void updateSticky() {
        View last = findLastItemView();
        boolean sticky = last != null && last.getTop() <= getStickyTop();
        if (sticky != mIsSticky) {
            mIsSticky = sticky;
            if (mStickyListener != null) {
                mStickyListener.setStickyListener(sticky);
            }
        }
    }

    /**
     * The inner list the user currently sees inside the last item, e.g. the current ViewPager
     * page; null when there is none on screen.
     */
    private ChildRecyclerView findCurrentChild() {
        View last = findLastItemView();
        return last == null ? null : findVisibleChild(last);
    }

    private ChildRecyclerView findVisibleChild(View view) {
        if (view instanceof ChildRecyclerView) {
            Rect rect = new Rect();
            return view.isShown() && view.getGlobalVisibleRect(rect) && rect.width() > 0 ? (ChildRecyclerView) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ChildRecyclerView child = findVisibleChild(group.getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Scrolls this list by dy and returns how much it really moved.
     */
    private int scrollSelf(int dy) {
        int before = computeVerticalScrollOffset();
        scrollBy(0, dy);
        return computeVerticalScrollOffset() - before;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mFlingToChild = false;
            mTouchInStickyChild = false;
            ChildRecyclerView child = mIsSticky ? findCurrentChild() : null;
            if (child != null) {
                Rect rect = new Rect();
                child.getGlobalVisibleRect(rect);
                mTouchInStickyChild = rect.contains((int) e.getRawX(), (int) e.getRawY());
            }
            if (mTouchInStickyChild) {
                stopScroll();
                return false;
            }
        }
        if (mTouchInStickyChild) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        mFlingToChild = handled && velocityY > 0;
        if (mFlingToChild) {
            mFlingTracker.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return handled;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateSticky();
        if (mIsSticky && mFlingToChild) {
            mFlingToChild = false;
            mFlingTracker.computeScrollOffset();
            int velocity = (int) mFlingTracker.getCurrVelocity();
            mFlingTracker.abortAnimation();
            stopScroll();
            ChildRecyclerView child = findCurrentChild();
            if (child != null && velocity > 0) {
                child.fling(0, velocity);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }

    /**
     * Scrolling the inner list's content up moves this list first, until it sticks.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && !mIsSticky) {
            int allowed = Math.min(dy, getDistanceToSticky());
            if (allowed > 0) {
                consumed[1] = scrollSelf(allowed);
            }
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    /**
     * What the inner list could not scroll down, because it is at its top, moves this list down.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (dyUnconsumed < 0) {
            consumed[1] += scrollSelf(dyUnconsumed);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH,
                new int[2]);
    }

    /**
     * An upward fling on the inner list is taken by this list while it is not sticky; what is
     * left when it sticks goes back to the inner list.
     */
    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        if (velocityY > 0 && !mIsSticky) {
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    public interface StickyListener {
        /**
         * @param isSticky true when the last item has reached the sticky height
         */
        void setStickyListener(boolean isSticky);
    }
}
