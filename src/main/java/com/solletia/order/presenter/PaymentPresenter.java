package com.solletia.order.presenter;

/**
 * 支付方式presenter
 */
public interface PaymentPresenter {

    /**
     * 获取订单可用的支付方式
     *
     * @param orderNo      订单号
     * @param isShowDialog 是否显示加载框
     */
    void getPaymentType(String orderNo, boolean isShowDialog);
}
