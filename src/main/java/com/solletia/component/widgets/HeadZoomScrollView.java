/*
 * Scroll container that, when dragged down while already at scroll position 0, grows the height of
 * the view given to setZoomView and springs it back on release. onTouchEvent tracks the drag. The
 * first move at the top switches to zooming and resets the start point. Later moves set the layout
 * height to the original plus 0.4 times the drag, capped at the original times mScaleTimes. On up
 * or cancel an animator returns the height to the recorded original; a new zoom or detaching
 * cancels it. Scroll changes go to an optional listener.
 */
package com.solletia.component.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 头部下拉放大的 ScrollView：滚动到顶部后继续下拉，setZoomView 指定的头部视图随手指增高
 * （图片 centerCrop 时表现为放大），松手后回弹。滚动时回调 OnScrollListener。
 */
public class HeadZoomScrollView extends NestedScrollView {
    /**
     * 手指移动距离与头部增高的比例
     */
    private static final float ZOOM_RATIO = 0.4f;
    /**
     * 头部默认最多增高为原高度的倍数
     */
    private static final float MAX_ZOOM_SCALE = 1.5f;
    /**
     * Spring-back animation length in milliseconds.
     */
    private static final long RESTORE_DURATION = 250;

    /**
     * 滚动监听
     */
    public interface OnScrollListener {
        void onScroll(int l, int t, int oldL, int oldT);
    }

    private View mZoomView;
    /**
     * Original zoom view height. It is read on the first touch after setZoomView resets it, since
     * getHeight is only known after layout. A zero reading is retried on the next touch.
     */
    private int mZoomViewHeight;
    private float mStartY;
    private boolean mZooming;
    private ValueAnimator mRestoreAnimator;
    private OnScrollListener mOnScrollListener;
    private float mScaleTimes = MAX_ZOOM_SCALE;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置下拉时放大的头部视图
     */
    public void setZoomView(View zoomView) {
        mZoomView = zoomView;
        mZoomViewHeight = 0;
    }

    /**
     * 头部最多增高为原高度的倍数，不大于 1 时不放大
     */
    public void setmScaleTimes(int scaleTimes) {
        mScaleTimes = scaleTimes;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Zooming is off without a zoom view or with a scale of 1 or less; the scroll view then
        // handles touches normally.
        if (mZoomView == null || mScaleTimes <= 1) {
            return super.onTouchEvent(ev);
        }
        if (mZoomViewHeight <= 0) {
            mZoomViewHeight = mZoomView.getHeight();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Zoom mode begins only on a move seen at the very top. The start point is reset
                // there, so distance counts from that move rather than from ACTION_DOWN.
                if (!mZooming) {
                    if (getScrollY() == 0) {
                        mZooming = true;
                        mStartY = ev.getY();
                        cancelRestore();
                        break;
                    } else {
                        break;
                    }
                }
                // Example: original 200px, scale 1.5, finger 300px below the start point: 300 ×
                // 0.4 = 120, so a height of 320 is capped to 300.
                float distance = (ev.getY() - mStartY) * ZOOM_RATIO;
                // A drag back up past the start point restores the original height and leaves zoom
                // mode; the event then reaches the scroll view.
                if (distance <= 0) {
                    // 往上推回原始高度后交给 ScrollView 正常滚动
                    setZoomHeight(mZoomViewHeight);
                    mZooming = false;
                    break;
                }
                setZoomHeight((int) Math.min(mZoomViewHeight + distance, mZoomViewHeight * mScaleTimes));
                // Zoom moves are consumed, so the scroll view does not scroll during the stretch.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mZooming) {
                    mZooming = false;
                    restore();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        if (mZoomView == null || mZoomViewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = mZoomView.getLayoutParams();
        // Skips a new layout pass when the height already matches the target, as on repeated moves
        // at the cap.
        if (params == null || params.height == height) {
            return;
        }
        params.height = height;
        mZoomView.setLayoutParams(params);
    }

    /**
     * 松手后头部高度回弹到原始值
     */
    private void restore() {
        if (mZoomView == null || mZoomViewHeight <= 0) {
            return;
        }
        // current is the layout param height; at or below the original there is nothing to
        // animate.
        int current = mZoomView.getLayoutParams().height;
        if (current <= mZoomViewHeight) {
            setZoomHeight(mZoomViewHeight);
            return;
        }
        cancelRestore();
        // Animates integer heights from the current height back to the original, with each frame
        // going through setZoomHeight.
        mRestoreAnimator = ValueAnimator.ofInt(current, mZoomViewHeight).setDuration(RESTORE_DURATION);
        mRestoreAnimator.addUpdateListener(animation -> setZoomHeight((Integer) animation.getAnimatedValue()));
        mRestoreAnimator.start();
    }

    private void cancelRestore() {
        if (mRestoreAnimator != null && mRestoreAnimator.isRunning()) {
            mRestoreAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelRestore();
        super.onDetachedFromWindow();
    }
}
