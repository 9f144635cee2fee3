/*
 * Reuses OrderListResult2.OrderData, so a single order detail has the same shape as an order-list
 * entry.
 */
package com.obnolin.jhgl.result;

public class CarOrderDetailResult extends BaseResult {

    private OrderListResult2.OrderData data;

    public OrderListResult2.OrderData getData() {
        return data;
    }

    public void setData(OrderListResult2.OrderData data) {
        this.data = data;
    }
}
