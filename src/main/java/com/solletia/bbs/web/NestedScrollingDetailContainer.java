package com.solletia.bbs.web;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical container of a detail page: the article web view followed by the native part (comments,
 * recommendations), scrolled as one page. It holds a single vertical child (as NestedScrollView
 * does) in which the web view is laid out at its full content height, so the web view never
 * scrolls on its own and a fling runs on from the article into the list below.
 * <p>
 * The scroll offset of the whole page is reported to the {@link OnScrollListener}, which the
 * detail screen uses to fade its title bar and shrink its top video.
 */
public class NestedScrollingDetailContainer extends NestedScrollView {

    private OnScrollListener mOnScrollListener;

    public NestedScrollingDetailContainer(Context context) {
        this(context, null);
    }

    public NestedScrollingDetailContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingDetailContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null && t != oldt) {
            mOnScrollListener.onScroll(t);
        }
    }

    /**
     * Called whenever the page's vertical scroll offset changes.
     */
    public interface OnScrollListener {
        /**
         * @param scrollY how far the page is scrolled from its top, in pixels
         */
        void onScroll(float scrollY);
    }
}
