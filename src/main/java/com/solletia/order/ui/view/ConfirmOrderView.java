/*
 * Confirm-order callbacks: the order HttpResult arrives through JHBaseView, while stock count,
 * default address and order-check outcome each have their own method.
 */
package com.solletia.order.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.order.vo.OrderVo;
import com.solletia.order.vo.ShippingAddressWrap;

/**
 * 类描述：确认订单 view
 */
public interface ConfirmOrderView  extends JHBaseView<HttpResult<OrderVo>> {

    void getProductStocksSuccess(HttpResult<Integer> result);

    void setDefaultAddressResult(ShippingAddressWrap result);

    void checkOrderResult(boolean hasChange,String orderJson);
}
