/*
 * Base holder shared by the RecyclerView bridge and the ViewPager and ViewGroup converters; it
 * only wraps the item's root view and exposes that view and its Context.
 */
package com.norrorio.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 通用适配器的ViewHolder基类，RecyclerView与普通ViewGroup转换均使用它持有条目视图
 */
public class XViewHolder extends RecyclerView.ViewHolder {

    public XViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 条目根视图
     */
    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
