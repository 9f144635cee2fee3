/*
 * Adapts a list to ViewPager pages, using ViewItemHolders that remember each page's view and the
 * position it was created for. instantiateItem builds, binds and adds a page and records its
 * holder in a live list, and destroyItem removes both. notifyDataSetChanged first rebinds each
 * live page whose position still exists. ViewPager then calls getItemPosition, which keeps those
 * pages and returns POSITION_NONE for the rest so that they are rebuilt.
 */
package com.solletia.mall.album.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 按数据项生成页面的PagerAdapter：子类用instantiateItemView创建页面、bindItemView绑定数据。
 * notifyDataSetChanged时仍在范围内的页面原地重新绑定（notifyDataChanged为true），其余页面重建
 *
 * @param <T> 数据类型
 */
public abstract class GracePagerAdapter<T> extends PagerAdapter {

    private final List<T> mData;
    /**
     * Holders currently added to the pager; only these are rebound on a data change.
     */
    private final List<ViewItemHolder> mActiveHolders = new ArrayList<>();

    public GracePagerAdapter(List<T> data) {
        // The given list is kept as is, so changes made through getData show once
        // notifyDataSetChanged is called.
        mData = data == null ? new ArrayList<>() : data;
    }

    /**
     * 创建一页的视图（不需要加到container中）
     */
    protected abstract View instantiateItemView(ViewGroup container, T itemData, int position);

    /**
     * 绑定一页的数据，notifyDataChanged为true表示数据刷新后对已有页面的重新绑定
     */
    protected abstract void bindItemView(View convertView, T itemData, int position, boolean notifyDataChanged);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Unlike getItem, this throws if position is outside the data.
        T item = mData.get(position);
        View itemView = instantiateItemView(container, item, position);
        ViewItemHolder holder = new ViewItemHolder(itemView, position);
        bindItemView(itemView, item, position, false);
        container.addView(itemView);
        mActiveHolders.add(holder);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewItemHolder holder = (ViewItemHolder) object;
        container.removeView(holder.mItemView);
        mActiveHolders.remove(holder);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof ViewItemHolder && ((ViewItemHolder) object).mItemView == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        ViewItemHolder holder = (ViewItemHolder) object;
        // 位置仍在数据范围内的页面保留并已在notifyDataSetChanged中重新绑定
        return holder.mPosition < mData.size() ? holder.mPosition : POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        for (ViewItemHolder holder : new ArrayList<>(mActiveHolders)) {
            if (holder.mPosition < mData.size()) {
                bindItemView(holder.mItemView, mData.get(holder.mPosition), holder.mPosition, true);
            }
        }
        // Rebinding comes before super, so the pages ViewPager keeps already show the new data.
        super.notifyDataSetChanged();
    }

    /**
     * 一页的视图及其位置，作为instantiateItem返回的页面对象
     */
    public static class ViewItemHolder {
        public final View mItemView;
        public final int mPosition;

        public ViewItemHolder(View itemView, int position) {
            mItemView = itemView;
            mPosition = position;
        }
    }
}
