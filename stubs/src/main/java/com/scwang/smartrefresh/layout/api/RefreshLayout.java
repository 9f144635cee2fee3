// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * The 1.x layout API. It extends the 2.x kernel's RefreshLayout, so every 2.x method is there too;
 * the methods below return the 1.x type so that chains can reach the 1.x-only setters.
 *
 * <p>The listener setters take the 2.x listener types: the 1.x listeners extend them, and a lambda
 * then has exactly one setter to match.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    @Override
    RefreshLayout setDragRate(float rate);

    @Override
    RefreshLayout setHeaderMaxDragRate(float rate);

    @Override
    RefreshLayout setReboundDuration(int duration);

    @Override
    RefreshLayout setEnableRefresh(boolean enabled);

    @Override
    RefreshLayout setEnableLoadMore(boolean enabled);

    @Override
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    @Override
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    @Override
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    @Override
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    @Override
    RefreshLayout setEnablePureScrollMode(boolean enabled);

    @Override
    RefreshLayout setEnableNestedScroll(boolean enabled);

    @Override
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    @Override
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    @Override
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    @Override
    RefreshLayout setScrollBoundaryDecider(com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider decider);

    @Override
    RefreshLayout finishRefresh();

    @Override
    RefreshLayout finishRefresh(boolean success);

    @Override
    RefreshLayout finishLoadMore();
}
