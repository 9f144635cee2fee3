/*
 * Tracks page numbers for a paged list on a PtrFrameLayout and ends its refresh and load-more
 * states from a request's result. Once initRefreshView is called, a pull refresh first resets the
 * page numbers and then reaches the caller's lister, while load more is forwarded unchanged. The
 * caller requests getLoadMorePageNum() and reports back through one of the
 * listViewNotifyDataSetChanged variants. Each variant only decides whether another page exists and
 * then calls finish, which advances or resets the page numbers and updates the layout.
 */
package com.solletia.component.widgets.pullrefresh;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Paging state for a PtrFrameLayout list: page size, first page and the page last loaded. It
 * forwards the layout's refresh and load-more events to an IPullRefreshLister and ends them when
 * the caller reports a result.
 */
public class PullRefreshHelper {
    private static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Public and mutable; the getters return these same fields.
     */
    public int pageSize;
    public int initPageNum;
    public int currentPageNum;
    public int loadMorePageNum;
    private final IPullRefreshLister mLister;
    private PtrFrameLayout mRefreshLayout;

    /**
     * 默认每页 {@value #DEFAULT_PAGE_SIZE} 条，第一页页码为 1
     */
    public PullRefreshHelper(IPullRefreshLister lister) {
        this(DEFAULT_PAGE_SIZE, 1, lister);
    }

    /**
     * @param pageSize    每页条数
     * @param initPageNum 第一页页码
     * @param lister      刷新与加载更多回调
     */
    public PullRefreshHelper(int pageSize, int initPageNum, IPullRefreshLister lister) {
        this.pageSize = pageSize;
        this.initPageNum = initPageNum;
        this.currentPageNum = initPageNum;
        // With the default first page 1, the current page starts at 1 and the next load more
        // requests 2.
        this.loadMorePageNum = initPageNum + 1;
        this.mLister = lister;
    }

    /**
     * 绑定刷新布局：刷新时回到第一页，加载更多使用下一页页码
     */
    public void initRefreshView(PtrFrameLayout layout) {
        mRefreshLayout = layout;
        if (layout == null) {
            return;
        }
        layout.setPullRefreshLister(new IPullRefreshLister() {
            @Override
            public void onLoadMore() {
                if (mLister != null) mLister.onLoadMore();
            }

            @Override
            public void onRefresh() {
                // Reset happens before the caller's onRefresh, so a request built there already
                // sees the first page.
                resetPageNum();
                if (mLister != null) mLister.onRefresh();
            }
        });
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getInitPageNum() {
        return initPageNum;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    /**
     * 下一次加载更多请求的页码
     */
    public int getLoadMorePageNum() {
        return loadMorePageNum;
    }

    public void resetPageNum() {
        currentPageNum = initPageNum;
        loadMorePageNum = initPageNum + 1;
    }

    /**
     * 当前页成功加载后页码前进一页
     */
    public void addPageNum() {
        // From current 1 and next 2 this gives current 2 and next 3.
        currentPageNum = loadMorePageNum;
        loadMorePageNum = currentPageNum + 1;
    }

    /**
     * 是否允许下拉刷新
     */
    public void setRefreshEnable(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setPullToRefresh(enable);
        }
    }

    /**
     * Same as setRefreshEnable, kept for callers using this spelling.
     */
    public void setRreshEnable(boolean enable) {
        setRefreshEnable(enable);
    }

    /**
     * 请求失败：结束刷新和加载更多，页码不变
     */
    public void listViewNotifyDataSetChanged(Throwable e, PtrFrameLayout layout) {
        if (layout == null) {
            return;
        }
        if (layout.isRefreshing()) {
            layout.refreshComplete();
        }
        // loadMoreComplete(true) keeps load more possible, so scrolling to the end again retries
        // the same page.
        if (layout.isLoadingMore()) {
            layout.loadMoreComplete(true);
        }
    }

    /**
     * 结束刷新或加载更多；返回条数不足一页时视为没有下一页
     *
     * @param isRefresh 是否为第一页（刷新）的数据
     */
    public void listViewNotifyDataSetChanged(boolean isRefresh, List<?> list, PtrFrameLayout layout) {
        listViewNotifyDataSetChanged(isRefresh, list, layout, true);
    }

    /**
     * @param showNoMore 没有下一页时是否在底部显示没有更多
     */
    public void listViewNotifyDataSetChanged(boolean isRefresh, List<?> list, PtrFrameLayout layout, boolean showNoMore) {
        listViewNotifyDataSetChanged(isRefresh, list, layout, showNoMore, false);
    }

    /**
     * @param isLastPage 为true时不论条数都视为没有下一页
     */
    public void listViewNotifyDataSetChanged(boolean isRefresh, List<?> list, PtrFrameLayout layout,
                                             boolean showNoMore, boolean isLastPage) {
        int size = list == null ? 0 : list.size();
        // With pageSize 10, 10 items mean another page may exist and 7 mean none; isLastPage
        // forces none. Any non-empty list advances a load-more page.
        finish(isRefresh, !isLastPage && size >= pageSize, size > 0, layout, showNoMore);
    }

    /**
     * 按返回条数判断：只要有数据就认为可能还有下一页
     */
    public void listViewNotifyDataSetChangedNum(boolean isRefresh, List<?> list, PtrFrameLayout layout) {
        listViewNotifyDataSetChangedNum(isRefresh, list, layout, true, 1);
    }

    /**
     * @param minNum 返回条数不少于minNum时认为还有下一页
     */
    public void listViewNotifyDataSetChangedNum(boolean isRefresh, List<?> list, PtrFrameLayout layout,
                                                boolean showNoMore, int minNum) {
        int size = list == null ? 0 : list.size();
        // Another page is assumed when at least minNum and at least one item arrived; with the
        // default minNum of 1 any non-empty list qualifies.
        finish(isRefresh, size > 0 && size >= minNum, size > 0, layout, showNoMore);
    }

    /**
     * 由服务端的hasNextPage决定是否还有下一页；刷新时通知列表整体更新
     */
    public void listViewNotifyDataSetChangedRange(boolean isRefresh, boolean hasNextPage, PtrFrameLayout layout,
                                                  RecyclerView recyclerView) {
        // Data is treated as present, so a load-more call always advances the page here.
        finish(isRefresh, hasNextPage, true, layout, true);
        if (isRefresh && recyclerView != null && recyclerView.getAdapter() != null) {
            // The adapter is notified after the layout is finished, and only for a refresh.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void finish(boolean isRefresh, boolean hasMore, boolean hasData, PtrFrameLayout layout, boolean showNoMore) {
        // A refresh result goes back to the first page; a load-more result advances only when
        // items came back, so an empty page is requested again next time.
        if (isRefresh) {
            resetPageNum();
        } else if (hasData) {
            addPageNum();
        }
        if (layout == null) {
            return;
        }
        // refreshComplete runs even when no refresh was active, which also settles any header left
        // away from its start.
        layout.refreshComplete();
        // Re-enabling clears the no-more flag before loadMoreComplete sets it from this result.
        layout.setLoadMoreEnable(true);
        if (hasMore || showNoMore) {
            layout.loadMoreComplete(hasMore);
        } else {
            layout.loadMoreComplete(true);
            layout.setLoadMoreEnable(false);
        }
    }
}
