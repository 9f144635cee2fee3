/*
 * Callback contract for single, double and long clicks on an item; each call gets the adapter, the
 * item, its holder and its position.
 */
package com.norrorio.adapter.listener;

import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.XViewHolder;

/**
 * @Description: 条目点击、双击、长按回调
 */
public interface ItemClickListener<Item, Holder extends XViewHolder> {
    void onItemClicked(UniversalAdapter<Item, Holder> adapter, Item item, Holder holder, int position);

    void onItemDoubleClicked(UniversalAdapter<Item, Holder> adapter, Item item, Holder holder, int position);

    void onItemLongClicked(UniversalAdapter<Item, Holder> adapter, Item item, Holder holder, int position);
}
