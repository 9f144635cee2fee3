/*
 * Holds one list row's views and looks up child views by id, caching each result so that repeated
 * binds do not search the tree again. Its setters return the holder, so calls can be chained.
 */
package com.solletia.mall.brand.adapter.base;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> viewSparseArray;
    private View mItemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
        this.viewSparseArray = new SparseArray<>();
    }

    public <T extends View> T getView(int viewId) {
        // A cached null counts as a miss, so an id that is not in the layout is searched for again
        // on each call.
        View v = viewSparseArray.get(viewId);
        if (v == null) {
            v = itemView.findViewById(viewId);
            viewSparseArray.put(viewId, v);
        }
        // The cast is unchecked; asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) v;
    }

    public View getItemView() {
        return mItemView;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View v = getView(viewId);
        // Hidden views use GONE, so they take no space in the layout.
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }
}
