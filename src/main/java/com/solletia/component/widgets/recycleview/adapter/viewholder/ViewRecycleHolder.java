package com.solletia.component.widgets.recycleview.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: RecyclerView 通用 ViewHolder，按 id 缓存子 View，并提供常用的设置方法
 **/
public class ViewRecycleHolder extends RecyclerView.ViewHolder {
    /**
     * Child views already looked up, keyed by id, so each id is searched in the item only once.
     */
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;

    public ViewRecycleHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    /**
     * 通过 viewId 获取控件
     *
     * @param viewId 控件 id
     * @return the view, or null when the item layout has no view with that id
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id is not cached, so a view added to the item later can still be found.
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * 获取条目根布局
     */
    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 设置 TextView 的文字
     */
    public ViewRecycleHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 设置文字颜色
     *
     * @param textColor a color value, not a resource id
     */
    public ViewRecycleHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * 通过颜色资源设置文字颜色
     *
     * @param textColorRes a color resource id
     */
    public ViewRecycleHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(mContext, textColorRes));
        return this;
    }

    /**
     * 设置背景资源
     */
    public ViewRecycleHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * 设置 ImageView 的图片资源
     */
    public ViewRecycleHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置 ImageView 的图片
     */
    public ViewRecycleHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * 显示或隐藏控件：true 为 VISIBLE，false 为 GONE，隐藏后不再占位
     */
    public ViewRecycleHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 隐藏控件但保留其位置（INVISIBLE）
     */
    public ViewRecycleHolder setInVisible(int viewId) {
        View view = getView(viewId);
        view.setVisibility(View.INVISIBLE);
        return this;
    }

    /**
     * 设置控件点击事件
     */
    public ViewRecycleHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置控件长按事件
     */
    public ViewRecycleHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
