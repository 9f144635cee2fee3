/*
 * Holder that finds an item's child views by id through getView, caching each view it finds. Its
 * chainable setters each look up one view and change one property. Every setter returns this and
 * does nothing when the id is not found under the item view. Item-level click listeners go
 * straight to the item view without a lookup.
 */
package com.norrorio.adapter.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrorio.adapter.XViewHolder;

/**
 * @Description: 通过id查找并缓存条目内的子控件，提供链式设置文字、可见性、图片、点击等方法
 */
public class ViewHolderHelper extends XViewHolder {
    /**
     * Keyed by view id. An entry is added on the first successful lookup and never removed for the
     * holder's life.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolderHelper(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 根据id获取子控件，查找结果会被缓存
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // Misses are not cached, so an id absent from the item is searched again on every
            // call.
            if (view != null)
                mViews.put(viewId, view);
        }
        // The cast is unchecked here, so a view of the wrong class fails with ClassCastException
        // where the caller assigns it, for example setText on an ImageView id.
        return (V) view;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        if (view != null)
            view.setText(text);
        return this;
    }

    public ViewHolderHelper setText(int viewId, int textResId) {
        TextView view = getView(viewId);
        if (view != null)
            view.setText(textResId);
        return this;
    }

    public ViewHolderHelper setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        if (view != null)
            view.setTextColor(color);
        return this;
    }

    /**
     * @param visible true显示，false为GONE
     */
    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        // false means GONE, not INVISIBLE, so the view also gives up its layout space.
        return setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * @param gone true为GONE，false显示
     */
    public ViewHolderHelper setGone(int viewId, boolean gone) {
        return setVisibility(viewId, gone ? View.GONE : View.VISIBLE);
    }

    /** Shows the view. */
    public ViewHolderHelper setVisible(int viewId) {
        return setVisible(viewId, true);
    }

    /** Hides the view (GONE). */
    public ViewHolderHelper setGone(int viewId) {
        return setGone(viewId, true);
    }

    public ViewHolderHelper setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null)
            view.setVisibility(visibility);
        return this;
    }

    public ViewHolderHelper setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        if (view != null)
            view.setImageResource(resId);
        return this;
    }

    public ViewHolderHelper setBackgroundDrawable(int viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view != null)
            view.setBackground(drawable);
        return this;
    }

    public ViewHolderHelper setImageURI(int viewId, String uri) {
        ImageView view = getView(viewId);
        if (view != null)
            view.setImageURI(uri == null ? null : Uri.parse(uri));
        return this;
    }

    public ViewHolderHelper setSelected(int viewId, boolean selected) {
        View view = getView(viewId);
        if (view != null)
            view.setSelected(selected);
        return this;
    }

    public ViewHolderHelper setTag(int viewId, Object tag) {
        View view = getView(viewId);
        if (view != null)
            view.setTag(tag);
        return this;
    }

    public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null)
            view.setOnClickListener(listener);
        return this;
    }

    /**
     * 整个条目的点击事件
     */
    public ViewHolderHelper setOnItemClickListener(View.OnClickListener listener) {
        // Set on the root item view, so it applies to taps anywhere in the item that a child's own
        // listener does not consume.
        itemView.setOnClickListener(listener);
        return this;
    }

    public ViewHolderHelper setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }
}
