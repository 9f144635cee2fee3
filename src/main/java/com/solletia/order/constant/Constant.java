/*
 * Holds the int event code that marks a successful payment.
 */
package com.solletia.order.constant;

public class Constant {

    /**
     * 支付成功
     */
    public static final int EVENT_PAY_SUCCESS = 5001;
}
