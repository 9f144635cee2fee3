package com.solletia.bbs.fragment.home.pullzoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-zoom ListView: a header of fixed size on top of the list that grows when pulled down and
 * springs back. It reports how far the list is scrolled (for fading a title bar) and when its last
 * item comes into view.
 */
public class MyListView extends PullToZoomBase<ListView> implements AbsListView.OnScrollListener {
    private FrameLayout mHeaderContainer;
    private int mHeaderHeight;
    private ValueAnimator mResetAnimator;
    private OnMyScollListener mOnMyScollListener;
    private boolean mLoadNotified;

    public MyListView(Context context) {
        this(context, null);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootView.setOnScrollListener(this);
    }

    @Override
    protected ListView createRootView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(View.generateViewId());
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        mHeaderContainer = new FrameLayout(context);
        listView.addHeaderView(mHeaderContainer);
        return listView;
    }

    /**
     * Sets the normal size of the header.
     */
    public void setHeaderViewSize(int width, int height) {
        mHeaderHeight = height;
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        if (lp == null) {
            lp = new AbsListView.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        mHeaderContainer.setLayoutParams(lp);
    }

    /**
     * Puts a view into the header, e.g. the header picture.
     */
    public void setHeaderView(View headerView) {
        mHeaderContainer.removeAllViews();
        if (headerView != null) {
            mHeaderContainer.addView(headerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setAdapter(ListAdapter adapter) {
        mRootView.setAdapter(adapter);
    }

    public void setOnMyScollListener(OnMyScollListener onMyScollListener) {
        mOnMyScollListener = onMyScollListener;
    }

    @Override
    protected void pullHeaderToZoom(int newScrollValue) {
        if (mResetAnimator != null && mResetAnimator.isRunning()) {
            mResetAnimator.cancel();
        }
        setHeaderHeight(mHeaderHeight + Math.abs(newScrollValue));
    }

    @Override
    protected boolean isReadyForPullStart() {
        if (mRootView.getFirstVisiblePosition() != 0) {
            return false;
        }
        View first = mRootView.getChildAt(0);
        return first == null || first.getTop() >= mRootView.getTop();
    }

    @Override
    protected void smoothScrollToTop() {
        int current = mHeaderContainer.getHeight();
        if (current <= mHeaderHeight) {
            return;
        }
        mResetAnimator = ValueAnimator.ofInt(current, mHeaderHeight);
        mResetAnimator.setDuration(200);
        mResetAnimator.setInterpolator(new DecelerateInterpolator());
        mResetAnimator.addUpdateListener(animation -> setHeaderHeight((Integer) animation.getAnimatedValue()));
        mResetAnimator.start();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            mHeaderContainer.setLayoutParams(lp);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnMyScollListener != null) {
            mOnMyScollListener.onScroll(getScrolledY(firstVisibleItem));
        }
        // Reports the end of the list once each time it is reached.
        boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd && !mLoadNotified && getOnPullZoomListener() != null && totalItemCount > 1) {
            mLoadNotified = true;
            getOnPullZoomListener().onLoad();
        } else if (!atEnd) {
            mLoadNotified = false;
        }
    }

    /**
     * Distance scrolled from the top: exact while the header is in view, otherwise at least the
     * header height.
     */
    private int getScrolledY(int firstVisibleItem) {
        View first = mRootView.getChildAt(0);
        if (first == null) {
            return 0;
        }
        if (firstVisibleItem == 0) {
            return Math.max(0, -first.getTop());
        }
        return mHeaderHeight + first.getHeight() * (firstVisibleItem - 1) - first.getTop();
    }

    /**
     * Scroll position of the list.
     */
    public interface OnMyScollListener {
        /**
         * @param scrolledY pixels scrolled from the top
         */
        void onScroll(int scrolledY);
    }
}
