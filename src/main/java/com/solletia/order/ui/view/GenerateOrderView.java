/*
 * Order-posting callbacks: the result, plus loading-dialog show and dismiss hooks.
 */
package com.solletia.order.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.order.vo.OrderVo;

/**
 * 类描述：生成订单view
 */
public interface GenerateOrderView {

    void setPostOrderResult(HttpResult<OrderVo> result);

    void showDialog();

    void dismissDialog();
}
