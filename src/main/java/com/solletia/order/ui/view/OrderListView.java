/*
 * Order-list callbacks: list data arrives through JHBaseView, plus results for cancel, sure-get,
 * hiding the order at a list position, and cancelling after-sale.
 */
package com.solletia.order.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.order.orderlist.list.OrderListResult;

/**
 * 类描述：个人中心订单列表
 */
public interface OrderListView extends JHBaseView<OrderListResult> {

    void setCancelOrderResult(HttpResult<Object> result);

    void setSureGetResult(HttpResult<Object> result);

    void onHideOrderSucceed(HttpResult<Object> result, int position);

    void setCancelSaleAfter(HttpResult<Boolean> result);
}
