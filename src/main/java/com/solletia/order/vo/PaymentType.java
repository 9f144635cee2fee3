package com.solletia.order.vo;

/**
 * 类描述：支付类型
 */

public interface PaymentType {
    /**
     * 支付宝
     */
    int ALI_PAY = 100;
    /**
     * 微信app支付
     */
    int WEICHAT_APP_PAY = 200;
    /**
     * 微信H5支付
     */
    int WEICHAT_H5_PAY = 201;
    /**
     * 微信扫码支付
     */
    int WEICHAT_NATIVE_PAY = 203;

}
