/*
 * Combines paging state with access to the list and the hooks that apply a loaded page and finish
 * a refresh or load-more, optionally marking that no next page exists.
 */
package com.norrorio.adapter.refresh;

import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.XViewHolder;

import java.util.Collection;

/**
 * @Description: 下拉刷新/上拉加载与分页数据的处理
 */
public interface IRefresh<Item, Holder extends XViewHolder> extends IPager {

    int size();

    ListBasedAdapter<Item, Holder> getAdapter();

    void handleData(boolean shouldSetEnableLoadMore, boolean hasNextPage, Collection<? extends Item> list);

    void handleData(boolean hasNextPage, Collection<? extends Item> list);

    void finishRefreshOrLoadMore(boolean success);

    void finishRefreshOrLoadMore(boolean success, boolean hasNextPage);
}
