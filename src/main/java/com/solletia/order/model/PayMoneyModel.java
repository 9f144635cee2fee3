package com.solletia.order.model;

import com.solletia.component.http.NetSubscriber;

/**
 * 结算界面--服务端封装接口
 */
public interface PayMoneyModel {
    /**
     * 发起服务端请求，获取支付信息
     *
     * @param orderPaymentStoreIds
     * @param paymentType
     * @param subscriber
     */
    void postPayMoney(String orderPaymentStoreIds, int paymentType, String configId, NetSubscriber subscriber);
}
