/*
 * Adds the fifteen order, refund, address, coupon, payment and cart pages of the order group to
 * the caller's route table. Every entry is an ACTIVITY route. Only four declare arguments, and
 * three of those four declare just the String key order_id. Two different classes with the simple
 * name OrderDetailActivity are both reachable, each under its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.order.detail.OrderDetailActivity;
import com.solletia.order.orderlist.OrderChoiceActivity;
import com.solletia.order.orderlist.OrderListActivity;
import com.solletia.order.ui.activity.AddressListActivity;
import com.solletia.order.ui.activity.ApplyForRefundActivity;
import com.solletia.order.ui.activity.ChooseCouponActivity;
import com.solletia.order.ui.activity.ConfirmOrderActivity;
import com.solletia.order.ui.activity.EditUserActivity;
import com.solletia.order.ui.activity.PayActivity;
import com.solletia.order.ui.activity.PayFailedActivity;
import com.solletia.order.ui.activity.PaySuccessActivity;
import com.solletia.order.ui.activity.RefundDetailsActivity;
import com.solletia.order.ui.activity.ShoppingCartActivity;
import com.solletia.order.ui.activity.SubmitFailedActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // order_id has type code 8, a String.
    atlas.put("/order/ApplyForRefundActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyForRefundActivity.class, "/order/applyforrefundactivity", "order", new java.util.HashMap<String, Integer>(){{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    // "/order/OrderDetailActivity" opens com.solletia.order.detail.OrderDetailActivity and expects
    // "order_id" as a String.
    atlas.put("/order/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", new java.util.HashMap<String, Integer>(){{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    // The refund details page declares the same order_id key and type, so one String value can be
    // passed under the same key to all three of these routes.
    atlas.put("/order/RefundDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RefundDetailsActivity.class, "/order/refunddetailsactivity", "order", new java.util.HashMap<String, Integer>(){{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    // From here most paths are short camelCase names rather than class names. Routes with a null
    // map declare no typed arguments.
    atlas.put("/order/addressList", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/order/addresslist", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/chooseCoupon", RouteMeta.build(RouteType.ACTIVITY, ChooseCouponActivity.class, "/order/choosecoupon", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/confirmOrder", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/order/confirmorder", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/editUser", RouteMeta.build(RouteType.ACTIVITY, EditUserActivity.class, "/order/edituser", "order", null, -1, Integer.MIN_VALUE));
    // The class name is fully qualified because its simple name clashes with the imported
    // com.solletia.order.detail.OrderDetailActivity. The key orderDetail is a different string
    // from /order/OrderDetailActivity, so neither entry replaces the other in the atlas.
    atlas.put("/order/orderDetail", RouteMeta.build(RouteType.ACTIVITY, com.solletia.order.orderlist.OrderDetailActivity.class, "/order/orderdetail", "order", null, -1, Integer.MIN_VALUE));
    // ORDER_KEY_STATUS is a String (8), while order_index is an int (3).
    atlas.put("/order/orderList", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/orderlist", "order", new java.util.HashMap<String, Integer>(){{put("ORDER_KEY_STATUS", 8); put("order_index", 3); }}, -1, Integer.MIN_VALUE));
    // This is the only path in the group with a third segment; the group argument is still order.
    atlas.put("/order/orderlist/OrderChoiceActivity", RouteMeta.build(RouteType.ACTIVITY, OrderChoiceActivity.class, "/order/orderlist/orderchoiceactivity", "order", null, -1, Integer.MIN_VALUE));
    // The three payment routes, pay, payFailed and paySuccess, declare no arguments here.
    atlas.put("/order/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/order/pay", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/payFailed", RouteMeta.build(RouteType.ACTIVITY, PayFailedActivity.class, "/order/payfailed", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/paySuccess", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/order/paysuccess", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/shoppingCart", RouteMeta.build(RouteType.ACTIVITY, ShoppingCartActivity.class, "/order/shoppingcart", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/submitFailed", RouteMeta.build(RouteType.ACTIVITY, SubmitFailedActivity.class, "/order/submitfailed", "order", null, -1, Integer.MIN_VALUE));
  }
}
