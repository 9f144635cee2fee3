/*
 * Shows one list of TypeItems through several sub-adapters. getItemViewType picks the sub-adapter
 * for a position. An item whose itemType was registered with addAdapter(viewType, adapter) returns
 * that type. Otherwise the first untyped sub-adapter whose canFindItemViewType accepts the item
 * returns an encoded negative index. adapterOfType turns that number back into the sub-adapter, so
 * view creation and both bind paths reach the same one while the list is unchanged.
 */
package com.norrorio.adapter.multitype;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.model.TypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 多类型列表适配器：每个条目交给第一个认领它的子适配器绘制。
 * 子适配器用addAdapter(viewType, adapter)按itemType注册，或用addAdapter(adapter)由canFindItemViewType认领。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MultiTypeListAdapter extends ListBasedAdapter<TypeItem, XViewHolder> {
    // Order matters: when several untyped adapters can claim an item, the earlier one wins.
    private final List<UniversalAdapter> mAdapters = new ArrayList<>();
    private final SparseArray<UniversalAdapter> mTypedAdapters = new SparseArray<>();

    public MultiTypeListAdapter() {
        super();
    }

    public MultiTypeListAdapter(List<TypeItem> list) {
        super(list);
    }

    public MultiTypeListAdapter addAdapter(UniversalAdapter adapter) {
        mAdapters.add(adapter);
        return this;
    }

    /**
     * 同addAdapter(adapter)，observeChanges为true时子适配器自己发出的刷新通知（notifyItemChanged等）
     * 也转发给本列表：子适配器绑定时拿到的就是本列表中的位置，所以位置原样转发
     */
    public MultiTypeListAdapter addAdapter(UniversalAdapter adapter, boolean observeChanges) {
        addAdapter(adapter);
        if (observeChanges) {
            adapter.registerDataObserver(new DataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    MultiTypeListAdapter.this.onItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    MultiTypeListAdapter.this.onItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    MultiTypeListAdapter.this.onItemRangeRemoved(positionStart, itemCount);
                }
            });
        }
        return this;
    }

    public MultiTypeListAdapter addAdapter(int viewType, UniversalAdapter adapter) {
        // A second adapter for the same viewType replaces the first.
        mTypedAdapters.put(viewType, adapter);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        TypeItem item = getItem(position);
        // Registered itemTypes take priority over canFindItemViewType. A null item skips this
        // check and is offered to the untyped adapters as null.
        if (item != null && mTypedAdapters.indexOfKey(item.getItemType()) >= 0)
            return item.getItemType();
        for (int i = 0; i < mAdapters.size(); i++) {
            if (mAdapters.get(i).canFindItemViewType(item, position))
                return encode(i);
        }
        // An item that no adapter claims fails here, during layout, rather than showing a blank
        // row.
        throw new IllegalStateException("no adapter for item " + item + " at " + position);
    }

    /** addAdapter(adapter)注册的适配器用负数区间表示，避免与itemType冲突 */
    private static int encode(int index) {
        // Index 0 becomes -2147483648 and index 2 becomes -2147483646; adapterOfType subtracts
        // MIN_VALUE to get the index back.
        return Integer.MIN_VALUE + index;
    }

    private UniversalAdapter adapterOfType(int viewType) {
        UniversalAdapter adapter = mTypedAdapters.get(viewType);
        if (adapter == null) {
            // The subtraction wraps for other values: type 5 gives -2147483643 and type -1 gives
            // 2147483647. Both are out of range, so unknown types reach the exception below.
            int index = viewType - Integer.MIN_VALUE;
            if (index >= 0 && index < mAdapters.size())
                adapter = mAdapters.get(index);
        }
        if (adapter == null)
            throw new IllegalStateException("unknown view type " + viewType);
        return adapter;
    }

    @Override
    public XViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return adapterOfType(itemType).onCreateViewHolder(parent, itemType);
    }

    @Override
    protected void onBindViewHolder(XViewHolder holder, TypeItem item, int position) {
        // The type is recomputed from the position rather than stored on the holder; bindItem
        // receives the item and its position in this list.
        UniversalAdapter adapter = adapterOfType(getItemViewType(position));
        adapter.bindItem(holder, item, position);
    }

    @Override
    protected void onBindViewHolder(XViewHolder holder, TypeItem item, int position, List<Object> payloads) {
        UniversalAdapter adapter = adapterOfType(getItemViewType(position));
        adapter.bindItem(holder, item, position, payloads);
    }

    /**
     * 移除末尾的底部条目（itemType为负数的“没有更多”等）
     */
    public void removeFooter() {
        TypeItem last = getLast();
        // Only a trailing item with a negative itemType is removed; when getLast gives null
        // nothing changes.
        if (last != null && last.getItemType() < 0)
            removeLast();
    }
}
