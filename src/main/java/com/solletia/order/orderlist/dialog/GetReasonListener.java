/*
 * Declares a one-method callback that receives a single reason string.
 */
package com.solletia.order.orderlist.dialog;

public interface GetReasonListener {
    void getReason(String reason);
}
