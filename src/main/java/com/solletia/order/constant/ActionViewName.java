/*
 * String action names for the order screens: submit-and-pay, checkout-counter pay and adding an
 * address.
 */
package com.solletia.order.constant;

public interface ActionViewName {

    String ORDER_SUBMIT_PAY = "order_submit_pay";
    String CHECKSTAND_PAY = "checkstand_pay";// 收银台支付
    String ORDER_ADDRESS_ADD = "order_address_add";//地址添加
}
