/*
 * Loads the payment methods offered for an order through a PaymentModel and gives the resulting
 * PayWayVo list to a PaymentView, optionally behind a loading dialog.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.order.model.PaymentModel;
import com.solletia.order.model.impl.PaymentModelImpl;
import com.solletia.order.presenter.PaymentPresenter;
import com.solletia.order.ui.view.PaymentView;
import com.solletia.order.vo.PayWayVo;

import java.util.List;

public class PaymentPresenterImpl implements PaymentPresenter {
    private BaseActivity mActivity;
    private PaymentView mPaymentView;
    private PaymentModel mPaymentModel;

    public PaymentPresenterImpl(BaseActivity activity, PaymentView paymentView) {
        mActivity = activity;
        mPaymentView = paymentView;
        mPaymentModel = new PaymentModelImpl(activity);
    }

    @Override
    public void getPaymentType(String orderNo, boolean isShowDialog) {
        if (isShowDialog) {
            mPaymentView.showDialog();
        }

        // Only onNext and commonCall are overridden, so the view has no error callback for this
        // request.
        mPaymentModel.getPaymentType(orderNo, new NetSubscriber<List<PayWayVo>>() {
            @Override
            public void onNext(HttpResult<List<PayWayVo>> httpResult) {
                // getData() is unwrapped before delivery, so the view sees the list without the
                // response status and receives whatever getData() holds, null included.
                mPaymentView.getPaymentTypeSuccess(httpResult.getData());
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mPaymentView.dismissDialog();
            }
        });
    }
}
