/*
 * Presents several UniversalAdapters as one list placed end to end: a position is mapped to its
 * child by walking the children's item counts, each child's view types are shifted by its index
 * times 1000, and child range notifications are moved by the count of items ahead. The child's
 * mParent lets its click handling turn host positions back into its own.
 */
package com.norrorio.adapter;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 把多个适配器首尾相接成一个，子适配器的数据变化会换算位置后转发
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MergedUniversalAdapter extends UniversalAdapter<Object, XViewHolder> {
    private static final int TYPE_SHIFT = 1000;
    private final List<UniversalAdapter> mAdapters = new ArrayList<>();

    public void addAdapter(final UniversalAdapter adapter) {
        mAdapters.add(adapter);
        adapter.mParent = this;
        // Offsets are computed when a notification arrives, after the child's data changed; only
        // earlier children's counts matter, and those are unchanged.
        adapter.registerDataObserver(new DataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                MergedUniversalAdapter.this.onItemRangeChanged(offsetOf(adapter) + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                MergedUniversalAdapter.this.onItemRangeInserted(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                MergedUniversalAdapter.this.onItemRangeRemoved(offsetOf(adapter) + positionStart, itemCount);
            }
        });
        notifyDataSetChanged();
    }

    int offsetOf(UniversalAdapter adapter) {
        // Sums the counts of the children before adapter; an adapter not in the list gets the
        // total count.
        int offset = 0;
        for (UniversalAdapter a : mAdapters) {
            if (a == adapter)
                break;
            offset += a.getItemCount();
        }
        return offset;
    }

    /** 返回[子适配器下标, 子适配器内位置] */
    private int[] locate(int position) {
        // E.g. counts 3, 0, 5: position 4 skips the empty child and gives [2, 1]; position 8 or
        // beyond throws.
        int offset = 0;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).getItemCount();
            if (position < offset + count)
                return new int[]{i, position - offset};
            offset += count;
        }
        throw new IndexOutOfBoundsException("position " + position + ", count " + offset);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (UniversalAdapter a : mAdapters)
            count += a.getItemCount();
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] loc = locate(position);
        return mAdapters.get(loc[0]).getItem(loc[1]);
    }

    @Override
    public int getItemViewType(int position) {
        int[] loc = locate(position);
        // E.g. type 3 in child 2 becomes 2003.
        return loc[0] * TYPE_SHIFT + mAdapters.get(loc[0]).getItemViewType(loc[1]);
    }

    @Override
    public XViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Rounding to the nearest thousand undoes the shift for child types from -500 to 499, e.g.
        // 2003 gives child 2, type 3 and 999 gives child 1, type -1.
        int index = Math.floorDiv(itemType + TYPE_SHIFT / 2, TYPE_SHIFT);
        return mAdapters.get(index).onCreateViewHolder(parent, itemType - index * TYPE_SHIFT);
    }

    @Override
    public void bindViewHolder(XViewHolder holder, int position) {
        int[] loc = locate(position);
        // Delegating to the child's bindViewHolder lets the child attach its own click listeners
        // and see its own position.
        mAdapters.get(loc[0]).bindViewHolder(holder, loc[1]);
    }

    @Override
    public void bindViewHolder(XViewHolder holder, int position, List<Object> payloads) {
        int[] loc = locate(position);
        mAdapters.get(loc[0]).bindViewHolder(holder, loc[1], payloads);
    }

    @Override
    protected void onBindViewHolder(XViewHolder holder, Object item, int position) {
        bindViewHolder(holder, position);
    }
}
