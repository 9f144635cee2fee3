package com.solletia.marriage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

/**
 * 攻略详情的滚动容器：上面是文章 {@link NestedScrollingWebView}，下面是评论列表（带
 * "nested_scroll_recyclerview" 标记的 RecyclerView），两者作为一页连续滚动。
 * <p>
 * Like NestedScrollView it holds one vertical child; the web view in it is laid out at the full
 * height of its page, so a fling runs on from the article into the comments. The scroll offset of
 * the whole page goes to the {@link OnScrollListener} (the screen records the read depth from it).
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
     * 平滑滚动到 target 的顶部（如新评论插入后滚到评论列表）。target 不在本容器内时不动。
     */
    public void scrollToTarget(View target) {
        int top = offsetInContainer(target);
        if (top < 0) {
            return;
        }
        smoothScrollTo(0, top);
    }

    /**
     * target 顶部相对容器内容顶部的距离，不在容器内时为 -1
     */
    int offsetInContainer(View target) {
        int top = 0;
        View view = target;
        while (view != null && view != this) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return view == this ? top : -1;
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
