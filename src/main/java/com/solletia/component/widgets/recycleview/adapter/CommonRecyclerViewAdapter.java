package com.solletia.component.widgets.recycleview.adapter;

import android.content.Context;

import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;

import java.util.List;

/**
 * description: 单一布局的 RecyclerView 适配器，子类只需实现 {@link #convert} 绑定数据
 **/
public abstract class CommonRecyclerViewAdapter<T> extends MultiItemTypeRecyclerAdapter<T> {
    protected int mLayoutId;

    public CommonRecyclerViewAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    /**
     * @param datas kept as the adapter's list, not copied; null starts empty
     */
    public CommonRecyclerViewAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        // Every item uses the one layout.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewRecycleHolder holder, T t, int position) {
                CommonRecyclerViewAdapter.this.convert(holder, t, position);
            }
        });
    }

    /**
     * 绑定数据
     *
     * @param holder   the row's holder
     * @param t        the item at the position
     * @param position the item's index in the data
     */
    protected abstract void convert(ViewRecycleHolder holder, T t, int position);
}
