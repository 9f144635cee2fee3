package com.solletia.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that also reports when scrolling starts and when it has come to rest: every
 * scroll step reports onScrolling, and onScrollStop follows once the position has not changed for
 * STOP_DELAY ms and no finger is down.
 */
public class ObservableScrollView extends NestedScrollView {

    private static final long STOP_DELAY = 100;

    private OnScrollStatusListener mOnScrollStatusListener;
    private boolean mIsTouching;
    private boolean mIsScrolling;
    private int mLastCheckedY;

    private final Runnable mStopChecker = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (mIsTouching || y != mLastCheckedY) {
                // Still moving (fling) or held down: look again later.
                mLastCheckedY = y;
                postDelayed(this, STOP_DELAY);
                return;
            }
            mIsScrolling = false;
            if (mOnScrollStatusListener != null) {
                mOnScrollStatusListener.onScrollStop();
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        mOnScrollStatusListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t == oldt) {
            return;
        }
        mIsScrolling = true;
        if (mOnScrollStatusListener != null) {
            mOnScrollStatusListener.onScrolling();
        }
        removeCallbacks(mStopChecker);
        mLastCheckedY = t;
        postDelayed(mStopChecker, STOP_DELAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mIsTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsTouching = false;
                if (mIsScrolling) {
                    removeCallbacks(mStopChecker);
                    mLastCheckedY = getScrollY();
                    postDelayed(mStopChecker, STOP_DELAY);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mStopChecker);
        super.onDetachedFromWindow();
    }

    /**
     * Scroll state callbacks.
     */
    public interface OnScrollStatusListener {
        /**
         * The view has come to rest.
         */
        void onScrollStop();

        /**
         * The view moved by one scroll step.
         */
        void onScrolling();
    }
}
