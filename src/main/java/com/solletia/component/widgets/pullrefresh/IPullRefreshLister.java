package com.solletia.component.widgets.pullrefresh;

/**
 * Pull-down refresh and pull-up load-more callbacks of a PullRefreshHelper.
 */
public interface IPullRefreshLister {
    /**
     * 上拉加载更多
     */
    void onLoadMore();

    /**
     * 下拉刷新
     */
    void onRefresh();
}
