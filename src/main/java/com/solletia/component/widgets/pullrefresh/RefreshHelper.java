/*
 * Keeps the page number for a paged list and writes each loaded page into a list adapter: the
 * first page replaces the adapter's contents, and later pages are appended. A caller builds its
 * request from getCurrentPageNum and getPageSize, then passes the reply to handleData. handleData
 * stores the items, moves the page number on only when the reply says more pages exist, and ends
 * the SmartRefreshLayout's refresh or load-more state. resetPageNum puts the number back to 1, so
 * the next handleData replaces the list instead of appending to it.
 */
package com.solletia.component.widgets.pullrefresh;

import com.norrorio.adapter.XViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;

import java.util.Collection;

/**
 * 分页列表助手：记录页码供 presenter 请求（{@link IRefreshHelper}），
 * 页面拿到数据后交给它写入适配器——第一页替换、之后的页追加，并结束 SmartRefreshLayout 的刷新/加载状态。
 *
 * @param <T> 列表条目类型
 */
public class RefreshHelper<T> implements IRefreshHelper {
    public static final int DEFAULT_PAGE_SIZE = 10;
    private static final int FIRST_PAGE = 1;

    private final SmartRefreshLayout mRefreshLayout;
    private final ListBasedAdapterWrap<T, ? extends XViewHolder> mAdapter;
    private final int mPageSize;
    /**
     * The next page to request. It starts at 1 and only handleData raises it.
     */
    private int mCurrentPageNum = FIRST_PAGE;

    public RefreshHelper(SmartRefreshLayout refreshLayout, ListBasedAdapterWrap<T, ? extends XViewHolder> adapter) {
        this(refreshLayout, adapter, DEFAULT_PAGE_SIZE);
    }

    /**
     * @param pageSize 每页条数
     */
    public RefreshHelper(SmartRefreshLayout refreshLayout, ListBasedAdapterWrap<T, ? extends XViewHolder> adapter, int pageSize) {
        this.mRefreshLayout = refreshLayout;
        this.mAdapter = adapter;
        this.mPageSize = pageSize;
    }

    public ListBasedAdapterWrap<T, ? extends XViewHolder> getAdapter() {
        return mAdapter;
    }

    /**
     * 适配器中的条目数
     */
    public int size() {
        return mAdapter == null ? 0 : mAdapter.size();
    }

    @Override
    public void resetPageNum() {
        mCurrentPageNum = FIRST_PAGE;
    }

    /**
     * 第一页的页码
     */
    public int getInitPageNum() {
        return FIRST_PAGE;
    }

    @Override
    public int getCurrentPageNum() {
        return mCurrentPageNum;
    }

    @Override
    public int getPageSize() {
        return mPageSize;
    }

    public boolean isFirstPage() {
        return mCurrentPageNum == FIRST_PAGE;
    }

    /**
     * 不分页的列表：当前为第一页时替换数据，否则追加，页码不变
     */
    public void addAll(Collection<? extends T> list) {
        if (mAdapter == null) {
            return;
        }
        // On the first page the list is passed on even when it is null. On later pages a null list
        // is skipped, so nothing is appended.
        if (isFirstPage()) {
            mAdapter.replaceAll(list);
        } else if (list != null) {
            mAdapter.addAll(list);
        }
    }

    /**
     * 分页数据：第一页替换、其后追加；有下一页时页码加一并允许上拉加载，没有时底部显示没有更多
     *
     * @param hasNextPage 服务端返回的是否还有下一页
     */
    public void handleData(boolean hasNextPage, Collection<? extends T> list) {
        addAll(list);
        if (hasNextPage) {
            // Example: page 1 arrives with hasNextPage true, so the number becomes 2. isFirstPage
            // is then false, and the next reply is appended. With hasNextPage false the number
            // stays where it is.
            mCurrentPageNum++;
        }
        finishRefreshOrLoadMore(true, hasNextPage);
    }

    @Override
    public void finishRefreshOrLoadMore(boolean success) {
        if (mRefreshLayout == null) {
            return;
        }
        // Both states are ended because the helper keeps no record of which gesture started the
        // request.
        mRefreshLayout.finishRefresh(success);
        mRefreshLayout.finishLoadMore(success);
    }

    /**
     * 结束刷新/加载；没有下一页时标记为没有更多数据
     */
    public void finishRefreshOrLoadMore(boolean success, boolean hasNextPage) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh(success);
        if (hasNextPage) {
            mRefreshLayout.finishLoadMore(success);
        } else {
            // The footer shows no more data instead of just finishing the load.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
