package com.solletia.bbs.fragment.home.pullzoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Base of the pull-to-zoom lists: a scrolling view of type T whose header grows while the user
 * pulls down at the top of the content and springs back on release. Subclasses build the scrolling
 * view, tell when it is at its top, and resize the header.
 * <p>
 * Listener calls: {@link OnPullZoomListener#onPullZooming} while pulling, on release
 * {@link OnPullZoomListener#onRefresh} when the pull went past the refresh distance and then
 * {@link OnPullZoomListener#onPullZoomEnd}.
 */
public abstract class PullToZoomBase<T extends View> extends LinearLayout {
    /**
     * Pulls are damped: the header grows by the finger distance divided by this.
     */
    private static final float FRICTION = 2.0f;

    protected T mRootView;
    private final int mTouchSlop;
    private final int mRefreshDistance;
    private boolean mZoomEnabled = true;
    private boolean mIsBeingDragged;
    private boolean mIsZooming;
    private float mInitialMotionY;
    private float mLastMotionY;
    private float mLastMotionX;
    private OnPullZoomListener mOnPullZoomListener;

    public PullToZoomBase(Context context) {
        this(context, null);
    }

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        mRootView = createRootView(context, attrs);
        addView(mRootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @return the scrolling view this layout wraps
     */
    protected abstract T createRootView(Context context, AttributeSet attrs);

    /**
     * Grows the header by the given pull (a negative value; 0 restores the normal size).
     */
    protected abstract void pullHeaderToZoom(int newScrollValue);

    /**
     * @return true when the content is scrolled to its very top, so a pull down zooms
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * Animates the header back to its normal size.
     */
    protected abstract void smoothScrollToTop();

    public T getPullRootView() {
        return mRootView;
    }

    public void setOnPullZoomListener(OnPullZoomListener onPullZoomListener) {
        mOnPullZoomListener = onPullZoomListener;
    }

    protected OnPullZoomListener getOnPullZoomListener() {
        return mOnPullZoomListener;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        mZoomEnabled = zoomEnabled;
    }

    public boolean isZooming() {
        return mIsZooming;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mZoomEnabled) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPullStart()) {
                    float y = event.getY();
                    float dy = y - mLastMotionY;
                    float dx = event.getX() - mLastMotionX;
                    // Only a clearly vertical pull downwards starts a zoom.
                    if (dy > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                        mLastMotionY = y;
                        mIsBeingDragged = true;
                    }
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    int newScrollValue = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
                    pullHeaderToZoom(newScrollValue);
                    mIsZooming = true;
                    if (mOnPullZoomListener != null) {
                        mOnPullZoomListener.onPullZooming(newScrollValue);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mIsZooming) {
                        float pulled = (mLastMotionY - mInitialMotionY) / FRICTION;
                        smoothScrollToTop();
                        if (mOnPullZoomListener != null) {
                            if (pulled >= mRefreshDistance) {
                                mOnPullZoomListener.onRefresh();
                            }
                            mOnPullZoomListener.onPullZoomEnd();
                        }
                        mIsZooming = false;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Pull-to-zoom events.
     */
    public interface OnPullZoomListener {
        /**
         * @param newScrollValue how far the header is pulled, negative, in pixels
         */
        void onPullZooming(int newScrollValue);

        /**
         * The pull was released and the header springs back.
         */
        void onPullZoomEnd();

        /**
         * The pull was released past the refresh distance.
         */
        void onRefresh();

        /**
         * The content was scrolled to its last item.
         */
        void onLoad();
    }
}
