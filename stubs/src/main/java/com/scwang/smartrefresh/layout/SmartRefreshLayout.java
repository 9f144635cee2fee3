// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * The 1.x layout on top of the 2.x kernel, which does all dragging, refreshing and loading. This
 * class adds the 1.x setters, wraps 1.x headers, footers and multi-purpose listeners for the
 * kernel, and returns the 1.x type from the setters callers chain.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // A header or footer that a subclass's constructor set is already a child here; take them
        // out while the kernel picks the content among the inflated children, then put them back.
        java.util.List<android.view.View> added = new java.util.ArrayList<>();
        java.util.List<Integer> places = new java.util.ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if ((mRefreshHeader != null && child == mRefreshHeader.getView())
                    || (mRefreshFooter != null && child == mRefreshFooter.getView())) {
                added.add(child);
                places.add(i);
            }
        }
        for (android.view.View child : added) {
            super.removeView(child);
        }
        super.onFinishInflate();
        for (int i = 0; i < added.size(); i++) {
            super.addView(added.get(i), Math.min(places.get(i), getChildCount()));
        }
        // The kernel wraps XML children that are not 2.x components as plain views; give 1.x
        // headers and footers their callbacks back.
        if (mRefreshHeader != null && !(mRefreshHeader instanceof KernelAdapters.Header)
                && mRefreshHeader.getView() instanceof RefreshHeader) {
            mRefreshHeader = new KernelAdapters.Header((RefreshHeader) mRefreshHeader.getView());
        }
        if (mRefreshFooter != null && !(mRefreshFooter instanceof KernelAdapters.Footer)
                && mRefreshFooter.getView() instanceof RefreshFooter) {
            mRefreshFooter = new KernelAdapters.Footer((RefreshFooter) mRefreshFooter.getView());
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        // The kernel then holds this wrapper, so getRefreshHeader() returns it rather than the
        // header passed in. The library's 1.x layout returns the header that was set, so comparing
        // or casting that result to the 1.x header's class fails here.
        super.setRefreshHeader(new KernelAdapters.Header(header));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        // Likewise, getRefreshFooter() returns the Footer wrapper, not the ClassicsFooter or other
        // footer passed in.
        super.setRefreshFooter(new KernelAdapters.Footer(footer));
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        super.setOnMultiListener(listener == null ? null : new KernelAdapters.MultiListener(listener));
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        super.setDragRate(rate);
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        super.setHeaderMaxDragRate(rate);
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        super.setReboundDuration(duration);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        super.setEnableRefresh(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        super.setEnableAutoLoadMore(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        super.setEnableLoadMoreWhenContentNotFull(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        super.setEnableOverScrollDrag(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        super.setEnableOverScrollBounce(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        super.setEnablePureScrollMode(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        super.setEnableNestedScroll(enabled);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        super.setOnRefreshLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        super.setScrollBoundaryDecider(decider);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        super.finishRefresh();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        super.finishRefresh(success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        super.finishLoadMore();
        return this;
    }
}
