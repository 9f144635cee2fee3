/*
 * Payment-way loading callbacks: dialog show and dismiss around delivering the PayWayVo list.
 */
package com.solletia.order.ui.view;

import com.solletia.order.vo.PayWayVo;

import java.util.List;

/**
 * 类描述：支付方式view
 */
public interface PaymentView  {


    void showDialog();

    void dismissDialog();

    void getPaymentTypeSuccess(List<PayWayVo> payWayVos);
}
