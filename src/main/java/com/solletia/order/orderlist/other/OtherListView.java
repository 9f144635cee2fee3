/*
 * Callbacks the order list presenter uses to drive the list screen.
 */
package com.solletia.order.orderlist.other;

public interface OtherListView {
    void showList(int pageNum, OtherOrderResult order);

    void fail(Throwable e);

    void showDialog();

    void hideDialog();
}
