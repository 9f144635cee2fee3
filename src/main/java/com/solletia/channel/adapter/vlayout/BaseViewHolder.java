/*
 * Wraps an inflated item view and remembers findViewById results by id in a SparseArray, so
 * repeated binds skip the view-tree search. setText and setVisible both go through getView, do
 * nothing when the id is not found, and return the holder so calls can be chained.
 */
package com.solletia.channel.adapter.vlayout;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * vlayout 条目的 ViewHolder：按 id 缓存条目中的控件，提供设置文字和显示隐藏的便捷方法。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only found views are stored, so a missing id is searched for again on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 条目根视图
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * 按 id 查找条目中的控件，找到后缓存，没有该 id 时返回 null
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // The cast is unchecked, so asking for the wrong subtype fails with ClassCastException at
        // the caller's assignment, as in setText's TextView line.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    /**
     * visible 为 false 时隐藏控件（GONE）
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
