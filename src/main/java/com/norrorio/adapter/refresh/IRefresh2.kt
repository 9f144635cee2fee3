/*
 * Declares a contract for a paged list that exposes its adapter and item count, takes each loaded
 * page with a has-next-page flag, and ends refresh or load-more.
 */
package com.norrorio.adapter.refresh

import com.norrorio.adapter.UniversalAdapter
import com.norrorio.adapter.XViewHolder

interface IRefresh2<Item, Holder : XViewHolder> : IPager {

    fun size(): Int

    fun getAdapter(): UniversalAdapter<Item, Holder>

    fun handleData(shouldSetEnableLoadMore: Boolean, hasNextPage: Boolean, list: Collection<Item>)
    fun handleData(hasNextPage: Boolean, list: Collection<Item>)

    fun finishRefreshOrLoadMore(success: Boolean)
    fun finishRefreshOrLoadMore(success: Boolean, hasNextPage: Boolean)
}
