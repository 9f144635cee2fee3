/*
 * Tracks paging for a list driven by a SmartRefreshLayout. handleData replaces the list on page 1
 * and appends on later pages, and advances the page number only when another page exists. It then
 * ends the layout's refresh or load-more and can switch load-more on or off. Layout and adapter
 * are both optional: each step checks its own one for null and skips only that work. Call
 * resetPageNum before a refresh so the next handleData replaces instead of appending.
 */
package com.norrorio.adapter.refresh;

import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.XViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;

/**
 * @Description: 分页刷新助手：记录页码，第一页替换数据、后续页追加，并结束SmartRefreshLayout的刷新/加载状态
 */
public class RefreshHelper<Item, Holder extends XViewHolder> implements IRefresh<Item, Holder> {
    public static final int DEFAULT_PAGE_SIZE = 10;
    private static final int FIRST_PAGE = 1;

    /**
     * Only stored and reported through getPageSize; nothing here limits list sizes by it.
     */
    private final int mPageSize;
    private int mCurrentPageNum = FIRST_PAGE;
    private SmartRefreshLayout mRefreshLayout;
    private ListBasedAdapter<Item, Holder> mAdapter;

    public RefreshHelper(int pageSize) {
        this.mPageSize = pageSize;
    }

    public RefreshHelper(SmartRefreshLayout refreshLayout, ListBasedAdapter<Item, Holder> adapter) {
        this(DEFAULT_PAGE_SIZE, refreshLayout, adapter);
    }

    public RefreshHelper(int pageSize, SmartRefreshLayout refreshLayout, ListBasedAdapter<Item, Holder> adapter) {
        this(pageSize);
        setRefreshLayout(refreshLayout, adapter);
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout, ListBasedAdapter<Item, Holder> adapter) {
        this.mRefreshLayout = refreshLayout;
        this.mAdapter = adapter;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public ListBasedAdapter<Item, Holder> getAdapter() {
        return mAdapter;
    }

    @Override
    public int size() {
        return mAdapter == null ? 0 : mAdapter.size();
    }

    @Override
    public int getPageSize() {
        return mPageSize;
    }

    @Override
    public int getCurrentPageNum() {
        return mCurrentPageNum;
    }

    @Override
    public boolean isFirstPage() {
        return mCurrentPageNum == FIRST_PAGE;
    }

    @Override
    public void resetPageNum() {
        mCurrentPageNum = FIRST_PAGE;
    }

    /**
     * 页码只在有下一页时加一
     */
    public void addPageNum(boolean hasNextPage) {
        if (hasNextPage)
            mCurrentPageNum++;
    }

    @Override
    public void handleData(boolean hasNextPage, Collection<? extends Item> list) {
        handleData(true, hasNextPage, list);
    }

    /**
     * 第一页替换、其后追加数据，有下一页时页码加一
     *
     * @param shouldSetEnableLoadMore 是否按hasNextPage开关上拉加载
     */
    @Override
    public void handleData(boolean shouldSetEnableLoadMore, boolean hasNextPage, Collection<? extends Item> list) {
        // The page is checked before it is advanced. A first call on page 1 replaces the list and
        // moves to page 2, so the next call appends.
        if (mAdapter != null) {
            if (isFirstPage())
                mAdapter.replaceAll(list);
            else
                mAdapter.addAll(list);
        }
        // Runs even with a null adapter. When hasNextPage is false the page number stays, and a
        // later call appends again under that same number.
        if (hasNextPage)
            mCurrentPageNum++;
        checkHasMoreData(shouldSetEnableLoadMore, hasNextPage);
    }

    /**
     * 结束刷新/加载：没有更多数据时显示“没有更多”
     *
     * @param shouldSetEnableLoadMore 是否按hasMoreData开关上拉加载
     */
    public void checkHasMoreData(boolean shouldSetEnableLoadMore, boolean hasMoreData) {
        // With no layout, load-more enabling is skipped as well, not only the finish calls.
        if (mRefreshLayout == null)
            return;
        // Always reports success, whatever the data load produced.
        finishRefreshOrLoadMore(true, hasMoreData);
        if (shouldSetEnableLoadMore)
            mRefreshLayout.setEnableLoadMore(hasMoreData);
    }

    @Override
    public void finishRefreshOrLoadMore(boolean success) {
        if (mRefreshLayout == null)
            return;
        // Both are finished because no field records which gesture is running.
        mRefreshLayout.finishRefresh(success);
        mRefreshLayout.finishLoadMore(success);
    }

    @Override
    public void finishRefreshOrLoadMore(boolean success, boolean hasNextPage) {
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.finishRefresh(success);
        if (hasNextPage) {
            mRefreshLayout.finishLoadMore(success);
        } else {
            // With no next page the success flag is not passed on, and the layout is put in its
            // no-more-data state.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
