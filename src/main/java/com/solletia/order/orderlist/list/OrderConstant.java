/*
 * Holds integer codes for order types (1 to 6) and for displayed statuses. Status values repeat
 * across groups: WAIT_PAY and WAIT_BUSINESS_HANDLE are both 1, and WAIT_SHIP and
 * WAIT_PLATFORM_HANDLE are both 2. A status number is therefore ambiguous unless you know which
 * group applies.
 */
package com.solletia.order.orderlist.list;

public class OrderConstant {

    //全款直订单
    public final static int ORDER_TYPE_ALL_PAY = 1;
    //全款自营订单
    public final static int ORDER_TYPE_ALL_PAY_SELF = 2;
    //预约单
    public final static int ORDER_TYPE_BOOK = 3;
    //积分兑换
    public final static int ORDER_TYPE_STAMPS = 4;
    //展会兑换券
    public final static int ORDER_TYPE_EXHIBITION = 5;
    //卡券兑换券
    public final static int ORDER_TYPE_COUPON = 6;

    //待付款
    public static final int STATUS_SHOW_WAIT_PAY = 1;
    //待商家处理
    public static final int STATUS_SHOW_WAIT_BUSINESS_HANDLE = 1;
    //待平台处理
    public static final int STATUS_SHOW_WAIT_PLATFORM_HANDLE = 2;

    //待商家发货
    public static final int STATUS_SHOW_WAIT_SHIP = 2;

    //退款完成
    public static final int STATUS_SHOW_AFTER_SALE_COMPLETE = 3;
    //待收货
    public static final int STATUS_SHOW_WAIT_RECEIPT = 3;
    //订单完成
    public static final int STATUS_SHOW_COMPLETE = 4;
    //退款取消
    public static final int STATUS_SHOW_AFTER_SALE_CANCEL = 4;
    //订单取消
    public static final int STATUS_SHOW_CANCEL = 5;

}
