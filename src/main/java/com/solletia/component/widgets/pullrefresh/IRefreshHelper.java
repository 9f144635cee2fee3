package com.solletia.component.widgets.pullrefresh;

/**
 * Paging state a presenter reads and ends a request with.
 */
public interface IRefreshHelper {
    /**
     * 回到第一页
     */
    void resetPageNum();

    int getCurrentPageNum();

    int getPageSize();

    /**
     * 结束刷新或加载更多
     *
     * @param success 请求是否成功
     */
    void finishRefreshOrLoadMore(boolean success);
}
