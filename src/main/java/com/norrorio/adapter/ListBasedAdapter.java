/*
 * Keeps a List as the data of a UniversalAdapter and wraps its mutations: single-item and range
 * changes report the exact inserted, changed or removed positions to the registered observers,
 * while replacing and clearing send a full refresh. Reads and removals out of range return null
 * instead of throwing.
 */
package com.norrorio.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.norrorio.adapter.util.ViewHolderHelperWrap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @Description: 以List为数据源的通用适配器，增删改后自动通知宿主刷新。条目视图可以用 ViewBinding 创建：
 * override {@link #onCreateViewBinding} and the holder handed to onBindViewHolder is a
 * {@link ViewHolderHelperWrap} holding that binding; without it the layouts registered with
 * addItemLayout are used.
 */
public abstract class ListBasedAdapter<T, VH extends XViewHolder> extends UniversalAdapter<T, VH> {
    protected List<T> mList;

    public ListBasedAdapter() {
        this(new ArrayList<T>());
    }

    public ListBasedAdapter(List<T> list) {
        // A non-null list is kept as the backing list itself, so changes made to it directly send
        // no notification.
        this.mList = list == null ? new ArrayList<T>() : list;
    }

    /**
     * 创建条目的 ViewBinding
     *
     * @return the binding for the view type, or null to inflate the registered item layout
     */
    public ViewBinding onCreateViewBinding(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public XViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // A non-null binding is wrapped in ViewHolderHelperWrap; otherwise the layouts registered
        // through addItemLayout are inflated.
        ViewBinding binding = onCreateViewBinding(parent, itemType);
        if (binding != null) {
            return new ViewHolderHelperWrap<>(binding);
        }
        return super.onCreateViewHolder(parent, itemType);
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

    /**
     * 同{@link #size()}
     */
    public int getSize() {
        return size();
    }

    /**
     * 同{@link #size()}
     */
    public int getCount() {
        return size();
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    public T getLast() {
        return mList.isEmpty() ? null : mList.get(mList.size() - 1);
    }

    public void add(T item) {
        mList.add(item);
        // After the append the new item sits at size - 1.
        onItemRangeInserted(mList.size() - 1, 1);
    }

    public void add(int position, T item) {
        mList.add(position, item);
        onItemRangeInserted(position, 1);
    }

    public void addAll(Collection<? extends T> items) {
        // A null or empty collection changes nothing and notifies no one.
        if (items == null || items.isEmpty())
            return;
        // The old size is the first inserted position, e.g. 5 items plus 3 new ones report range
        // (5, 3).
        int start = mList.size();
        mList.addAll(items);
        onItemRangeInserted(start, items.size());
    }

    public void addAll(int position, Collection<? extends T> items) {
        if (items == null || items.isEmpty())
            return;
        // The list rejects a position beyond its size with IndexOutOfBoundsException before any
        // notification.
        mList.addAll(position, items);
        onItemRangeInserted(position, items.size());
    }

    public void set(int position, T item) {
        // An out-of-range position throws from the list before any notification.
        mList.set(position, item);
        onItemRangeChanged(position, 1);
    }

    /**
     * 用新数据替换全部数据，null视为空列表
     */
    public void replaceAll(Collection<? extends T> items) {
        // The adapter's own list is copied first, since clear() would otherwise empty the source
        // before addAll.
        if (items == mList)
            items = new ArrayList<>(items);
        mList.clear();
        if (items != null)
            mList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 设置数据源，同 {@link #replaceAll(Collection)}：数据被复制进适配器自己的列表，null视为空列表
     */
    public void setItemsList(List<? extends T> items) {
        replaceAll(items);
    }

    public T remove(int position) {
        // Out of range returns null without a notification.
        if (position < 0 || position >= mList.size())
            return null;
        T item = mList.remove(position);
        onItemRangeRemoved(position, 1);
        return item;
    }

    /**
     * For T = Integer, remove(3) resolves to remove(int) by Java overload rules, so pass a boxed
     * value to remove by equality; only the first equal element goes.
     */
    public boolean remove(T item) {
        int index = mList.indexOf(item);
        if (index < 0)
            return false;
        remove(index);
        return true;
    }

    public boolean contains(T item) {
        return mList.contains(item);
    }

    public int indexOf(T item) {
        return mList.indexOf(item);
    }

    public int lastIndexOf(T item) {
        return mList.lastIndexOf(item);
    }

    /**
     * 同{@link #remove(int)}
     */
    public T removeAt(int position) {
        return remove(position);
    }

    public T removeLast() {
        // On an empty list this asks for index -1 and returns null.
        return remove(mList.size() - 1);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
