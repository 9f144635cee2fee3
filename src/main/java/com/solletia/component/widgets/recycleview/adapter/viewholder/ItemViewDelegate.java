package com.solletia.component.widgets.recycleview.adapter.viewholder;

import java.util.List;

/**
 * description: 多类型列表中的一种条目：提供布局、判断是否由自己绘制，并绑定数据
 **/
public interface ItemViewDelegate<T> {

    /**
     * 条目布局 id
     */
    int getItemViewLayoutId();

    /**
     * Whether this delegate draws the item. The adapter asks its delegates in the order they
     * were added and the first one that answers true wins.
     */
    boolean isForViewType(T item, int position);

    /**
     * 绑定数据
     */
    void convert(ViewRecycleHolder holder, T t, int position);

    /**
     * Partial rebind with the payloads given to notifyItemChanged. Only called when the payload
     * list is not empty; by default it binds the whole item again.
     */
    default void convert(ViewRecycleHolder holder, T t, int position, List<Object> payloads) {
        convert(holder, t, position);
    }
}
