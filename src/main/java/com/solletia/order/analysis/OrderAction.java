/*
 * Declares two shared string constants, order_select_list and order_uploading, used as keys for
 * order actions.
 */
package com.solletia.order.analysis;

public interface OrderAction {

    String ORDER_SELECT_LIST = "order_select_list";
    String ORDER_UPLOADING = "order_uploading";
}
