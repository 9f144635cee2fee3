package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;

/**
 * 订单列表model
 */
public interface OrderListModel {
    /**
     * 获取订单列表数据
     *
     * @param pageNum     页面
     * @param orderStatus 状态
     */
    void getOrderList(int pageNum, String orderStatus, NetSubscriber netSubscriber);

    /**
     * 取消订单
     *
     * @param orderStoreId 订单编号
     * @param cancelReason 取消的原因
     */
    void cancelOrder(long orderStoreId, String cancelReason, NetSubscriber netSubscriber);

    /**
     * 确认收货
     *
     * @param orderStoreId 订单编号
     * @param netSubscriber
     */
    void sureGet(long orderStoreId, NetSubscriber netSubscriber);

    /**
     * 取消售后关闭状态的
     *
     * @param orderAfterId 售后单号
     * @param netSubscriber
     */
    void cancelSaleAfter(long orderAfterId, NetSubscriber netSubscriber);

    /**
     * 隐藏订单
     *
     * @param orderStoreId 订单编号
     * @param netSubscriber
     */
    void hideOrder(String orderStoreId, NetSubscriber netSubscriber);
}
