/*
 * Callback pair for a row click and a long click, each given the row view and its position.
 */
package com.solletia.order.orderlist.view;

import android.view.View;

/**
 * 列表条目点击回调，position 为条目在列表中的位置
 */
public interface OnItemClickLitener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
