package com.solletia.order.ui.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView;
import com.solletia.order.vo.PostPaymentVo;

/**
 * 类描述：支付付款view
 */
public interface PayMoneyView extends JHBaseView<HttpResult<PostPaymentVo>> {


}
