/*
 * A vertical LinearLayout that scrolls itself by up to mMaxY (header height minus sticky height)
 * before letting the current inner scrollable view take the gesture. dispatchTouchEvent settles
 * the drag direction after touch slop. While the layout can move (upward until stuck, downward
 * only when the helper reports the inner view at its top), it scrolls, cancels the children's
 * touch stream, and later replays a DOWN to hand the gesture back. On release, a fast vertical
 * fling drives the Scroller, and computeScroll applies its steps; an upward fling that reaches the
 * stuck position passes its remaining speed to the inner view through ScrollableHelper. scrollTo
 * is the single place that clamps, stores mCurY and fires both listeners.
 */
package com.solletia.component.widgets.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 头部可折叠的竖直布局：第一个子视图是头部，其余子视图（通常是 tab + ViewPager）在头部滚走后
 * 吸附在顶部，之后的滑动交给当前 tab 的可滚动视图（由 {@link #getHelper()} 指定）。
 * 内部视图回到顶部后继续下拉，头部再展开。
 */
public class ScrollableLayout extends LinearLayout {

    /**
     * 布局滚动回调
     */
    public interface OnScrollListener {
        /**
         * @param currentY 当前滚动距离，0 到 maxY
         * @param maxY     头部可滚动的最大距离
         */
        void onScroll(int currentY, int maxY);
    }

    /**
     * 滚动距离越过一屏高度时的回调
     */
    public interface OnScrollDisCreenListener {
        /**
         * 滚动距离由一屏以内变为超过一屏
         */
        void onGreater();

        /**
         * 滚动距离由超过一屏回到一屏以内
         */
        void onSmall();
    }

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    /**
     * Obtained on the first event of a gesture and recycled on UP or CANCEL.
     */
    private VelocityTracker mVelocityTracker;

    private OnScrollListener mOnScrollListener;
    private OnScrollDisCreenListener mScrollDisScreenListener;

    /**
     * 头部滚走后仍保留在顶部的高度
     */
    private int mStickyViewHeight;
    /**
     * Set by onMeasure; mCurY is written only by scrollTo, which keeps it in the range 0 to mMaxY.
     */
    private int mMaxY;
    private int mCurY;
    /**
     * 是否已超过一屏，用于 OnScrollDisCreenListener 只在越界时回调一次
     */
    private boolean mBeyondScreen;
    /**
     * 布局滚动时是否取消子视图的触摸事件
     */
    private boolean mIntercept = true;

    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragDecided;
    private boolean mVerticalDrag;
    private boolean mLayoutMoved;
    /**
     * True while the children have been sent CANCEL and receive no events; it decides whether a
     * DOWN is replayed and whether UP is swallowed.
     */
    private boolean mChildCancelled;

    /**
     * 惯性滚动方向，true 为内容向上滚动
     */
    private boolean mFlingUp;
    /**
     * The last Scroller y already applied, so computeScroll moves the layout only by the
     * difference since the previous frame.
     */
    private int mLastScrollerY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Touch slop and fling speed limits come from ViewConfiguration, scaled for the screen
     * density.
     */
    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    public void setmScorllDisCreenlistener(OnScrollDisCreenListener listener) {
        this.mScrollDisScreenListener = listener;
    }

    /**
     * 头部滚走后保留在顶部的高度（如标题栏高度），设置后需 requestLayout
     */
    public void setStickyViewHeight(int stickyViewHeight) {
        // Negative heights become 0; the value takes effect only at the next measure, which
        // recomputes mMaxY.
        this.mStickyViewHeight = Math.max(0, stickyViewHeight);
    }

    /**
     * 布局滚动时是否取消子视图正在进行的触摸（防止头部的点击、横向滑动与折叠同时发生）
     */
    public void setIntercept(boolean intercept) {
        this.mIntercept = intercept;
    }

    /**
     * 头部可滚动的最大距离
     */
    public int getMaxY() {
        return mMaxY;
    }

    /**
     * 头部是否已完全滚走（吸顶）
     */
    public boolean isStick() {
        // With no visible header, mMaxY is 0, so the layout always counts as stuck.
        return mCurY >= mMaxY;
    }

    /**
     * 是否可以下拉刷新：头部完全展开且内部视图在顶部
     */
    public boolean canPtr() {
        return mCurY <= 0 && mHelper.isTop();
    }

    /**
     * 平滑滚动到吸顶位置
     */
    public void smoothScrollToStick() {
        // Any running fling is stopped so that two Scroller runs never overlap.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        // Marked as upward, so computeScroll passes any leftover speed to the inner view on
        // arrival. Example: mCurY 120 and mMaxY 300 start a scroll of 180 px.
        mFlingUp = true;
        mLastScrollerY = mCurY;
        mScroller.startScroll(0, mCurY, 0, mMaxY - mCurY);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View head = getChildCount() > 0 ? getChildAt(0) : null;
        if (head != null && head.getVisibility() != GONE) {
            // The header is measured with an UNSPECIFIED height, so it takes its full natural
            // height whatever the layout's height is.
            measureChildWithMargins(head, widthMeasureSpec, 0,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            // Example: a 600 px header with a 100 px sticky height gives mMaxY 500; a sticky
            // height larger than the header gives 0.
            mMaxY = Math.max(0, head.getMeasuredHeight() - mStickyViewHeight);
        } else {
            mMaxY = 0;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            // With no height limit, the layout measures normally and no extra height is added.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // 子视图按“自身高度 + 可折叠距离”排布，头部滚走后下面的内容正好铺满
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Example: a layout 1000 px high with mMaxY 500 lays out its children in 1500 px but
            // reports its own height as 1000.
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height + mMaxY, MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), height);
        }
        // mMaxY can shrink when the header changes, so the current offset is clamped again.
        if (mCurY > mMaxY) {
            scrollTo(0, mMaxY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // x is ignored, so the layout never scrolls sideways. Example: y = -20 becomes 0, and y =
        // 900 with mMaxY 500 becomes 500. The listener fires on every call, even when the position
        // is unchanged.
        int target = Math.max(0, Math.min(y, mMaxY));
        super.scrollTo(0, target);
        mCurY = target;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(mCurY, mMaxY);
        }
        checkScreenDistance();
    }

    @Override
    public void scrollBy(int x, int y) {
        // Routed through scrollTo so that clamping and callbacks also apply to relative moves.
        scrollTo(0, mCurY + y);
    }

    private void checkScreenDistance() {
        if (mScrollDisScreenListener == null) {
            return;
        }
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        boolean beyond = mCurY > screenHeight;
        // Callbacks fire only when the state changes, so each crossing of one screen height fires
        // once.
        if (beyond != mBeyondScreen) {
            mBeyondScreen = beyond;
            if (beyond) {
                mScrollDisScreenListener.onGreater();
            } else {
                mScrollDisScreenListener.onSmall();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastY = y;
                mDragDecided = false;
                mVerticalDrag = false;
                mLayoutMoved = false;
                mChildCancelled = false;
                // Touching the screen stops a running fling at once.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragDecided) {
                    float dx = Math.abs(x - mDownX);
                    float dy = Math.abs(y - mDownY);
                    // Horizontal wins only when it passes the slop and is larger than the vertical
                    // move; the gesture is then settled without mVerticalDrag, and the layout
                    // leaves it alone until the next DOWN.
                    if (dx > mTouchSlop && dx > dy) {
                        mDragDecided = true;
                    } else if (dy > mTouchSlop) {
                        mDragDecided = true;
                        mVerticalDrag = true;
                        // mLastY restarts here so the slop distance is not applied as scroll.
                        mLastY = y;
                    }
                }
                if (mVerticalDrag) {
                    // Positive when the finger moves up, which means the content scrolls up.
                    // Example: mLastY 400 and y 390 give +10.
                    int deltaY = (int) (mLastY - y);
                    mLastY = y;
                    // Upward drags move the layout until it is stuck; downward drags move it only
                    // while it is partly collapsed and the inner view is at its top, so the inner
                    // list scrolls back first.
                    boolean layoutScrolls = deltaY > 0 ? mCurY < mMaxY
                            : deltaY < 0 && mCurY > 0 && mHelper.isTop();
                    if (layoutScrolls) {
                        scrollBy(0, deltaY);
                        mLayoutMoved = true;
                        if (mIntercept) {
                            if (!mChildCancelled) {
                                // The children get a single CANCEL, copied from the current event;
                                // after that, events are swallowed while the layout moves.
                                MotionEvent cancel = MotionEvent.obtain(ev);
                                cancel.setAction(MotionEvent.ACTION_CANCEL);
                                super.dispatchTouchEvent(cancel);
                                cancel.recycle();
                                mChildCancelled = true;
                            }
                            return true;
                        }
                    } else if (mChildCancelled) {
                        // 布局已到边界，把手势重新交给子视图（如吸顶后继续滚动列表）
                        MotionEvent down = MotionEvent.obtain(ev);
                        down.setAction(MotionEvent.ACTION_DOWN);
                        super.dispatchTouchEvent(down);
                        down.recycle();
                        mChildCancelled = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mVerticalDrag && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Pixels per second, capped at the maximum fling speed; the sign is flipped so
                    // positive means content moving up, as with deltaY.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocityY = (int) -mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinimumVelocity) {
                        startFling(velocityY);
                    }
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Children that were cancelled are no longer tracking the gesture, so UP is
                // swallowed instead of being delivered.
                if (mChildCancelled) {
                    mChildCancelled = false;
                    return true;
                }
                break;
            default:
                // Other actions, such as pointer up or down, are also swallowed while the children
                // are cancelled.
                if (mChildCancelled) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @param velocityY 正数表示内容向上滚动
     */
    private void startFling(int velocityY) {
        // An upward fling with the layout already stuck is left to the inner view, which received
        // the drag itself.
        mFlingUp = velocityY > 0;
        if (mFlingUp && isStick()) {
            // 内部视图自己处理惯性
            return;
        }
        mLastScrollerY = mCurY;
        // The bounds are open; scrollTo clamps each step and computeScroll decides when to stop.
        mScroller.fling(0, mCurY, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int currY = mScroller.getCurrY();
            int delta = currY - mLastScrollerY;
            mLastScrollerY = currY;
            // Upward: the layout moves until it is stuck, then stops the Scroller.
            if (mFlingUp) {
                if (mCurY < mMaxY) {
                    scrollBy(0, delta);
                }
                if (isStick()) {
                    // The Scroller's remaining speed goes to the inner view, so one fling carries
                    // on from the header into the list.
                    int velocity = (int) mScroller.getCurrVelocity();
                    mScroller.forceFinished(true);
                    if (velocity > 0) {
                        mHelper.smoothScrollBy(velocity);
                    }
                    return;
                }
            } else {
                // 向下的惯性：等内部视图滚到顶部后再展开头部
                if (mHelper.isTop()) {
                    // Downward steps are negative and are applied only while the inner view is at
                    // its top; otherwise the fling keeps running without moving the layout.
                    scrollBy(0, delta);
                }
                if (mCurY <= 0 && mHelper.isTop()) {
                    mScroller.forceFinished(true);
                    return;
                }
            }
            // Requests the next animation frame while the Scroller is still running.
            postInvalidateOnAnimation();
        }
    }
}
