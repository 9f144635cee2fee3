package com.solletia.order.presenter;

/**
 * 支付presenter
 */
public interface PayMoneyPresenter {

    /**
     * 发起支付
     *
     * @param orderNo      订单号
     * @param platform     支付平台
     * @param payCategory  支付类别
     * @param isShowDialog 是否显示加载框
     */
    void postPayMoney(String orderNo, int platform, String payCategory, boolean isShowDialog);
}
