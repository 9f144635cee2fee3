package com.norrorio.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @Description: 以List为数据源的通用适配器，增删改后自动通知宿主刷新
 */
public abstract class ListBasedAdapter<T, VH extends XViewHolder> extends UniversalAdapter<T, VH> {
    protected List<T> mList;

    public ListBasedAdapter() {
        this(new ArrayList<T>());
    }

    public ListBasedAdapter(List<T> list) {
        this.mList = list == null ? new ArrayList<T>() : list;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public T get(int position) {
        return getItem(position);
    }

    public int size() {
        return mList.size();
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    public T getLast() {
        return mList.isEmpty() ? null : mList.get(mList.size() - 1);
    }

    public void add(T item) {
        mList.add(item);
        onItemRangeInserted(mList.size() - 1, 1);
    }

    public void add(int position, T item) {
        mList.add(position, item);
        onItemRangeInserted(position, 1);
    }

    public void addAll(Collection<? extends T> items) {
        if (items == null || items.isEmpty())
            return;
        int start = mList.size();
        mList.addAll(items);
        onItemRangeInserted(start, items.size());
    }

    public void addAll(int position, Collection<? extends T> items) {
        if (items == null || items.isEmpty())
            return;
        mList.addAll(position, items);
        onItemRangeInserted(position, items.size());
    }

    public void set(int position, T item) {
        mList.set(position, item);
        onItemRangeChanged(position, 1);
    }

    /**
     * 用新数据替换全部数据，null视为空列表
     */
    public void replaceAll(Collection<? extends T> items) {
        if (items == mList)
            items = new ArrayList<>(items);
        mList.clear();
        if (items != null)
            mList.addAll(items);
        notifyDataSetChanged();
    }

    public T remove(int position) {
        if (position < 0 || position >= mList.size())
            return null;
        T item = mList.remove(position);
        onItemRangeRemoved(position, 1);
        return item;
    }

    public boolean remove(T item) {
        int index = mList.indexOf(item);
        if (index < 0)
            return false;
        remove(index);
        return true;
    }

    public T removeLast() {
        return remove(mList.size() - 1);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
