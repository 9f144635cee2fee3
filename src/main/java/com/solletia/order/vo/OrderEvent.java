package com.solletia.order.vo;

/**
 * 订单模块的通信信号
 */
public class OrderEvent {
    /**
     * 申请退款成功
     */
    public static final int EVENT_APPLAY_REFUND_SUCCESS = 1600;

}
