package com.obnolin.jhgl.my;

/**
 * 我的订单（个人中心、下单成功、支付结果、退款后进入）：即第三版订单列表 {@link MyOrderListActivity3}，
 * 列出全部订单，点击进入订单详情。
 */
public class MyOrderActivity3 extends MyOrderListActivity3 {
}
