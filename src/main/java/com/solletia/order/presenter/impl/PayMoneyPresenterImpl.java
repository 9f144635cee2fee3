/*
 * Sends a payment request for an order, with a platform code and a payment category, through a
 * PayMoneyModel. The server's PostPaymentVo result goes back to a PayMoneyView under tag 0,
 * optionally behind a loading dialog.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.order.model.PayMoneyModel;
import com.solletia.order.model.impl.PayMoneyModelImpl;
import com.solletia.order.presenter.PayMoneyPresenter;
import com.solletia.order.ui.view.PayMoneyView;
import com.solletia.order.vo.PostPaymentVo;

public class PayMoneyPresenterImpl implements PayMoneyPresenter {
    private BaseActivity mActivity;
    private PayMoneyView mPayMoneyView;
    private PayMoneyModel mPayMoneyModel;

    public PayMoneyPresenterImpl(BaseActivity activity, PayMoneyView payMoneyView) {
        mActivity = activity;
        mPayMoneyView = payMoneyView;
        mPayMoneyModel = new PayMoneyModelImpl(activity);
    }

    @Override
    public void postPayMoney(String orderNo, int platform, String payCategory, boolean isShowDialog) {
        if (isShowDialog) {
            mPayMoneyView.showDialog();
        }

        // platform and payCategory go to the model exactly as given; nothing here checks their
        // values.
        mPayMoneyModel.postPayMoney(orderNo, platform, payCategory, new NetSubscriber<PostPaymentVo>() {
            @Override
            public void onNext(HttpResult<PostPaymentVo> httpResult) {
                // The full HttpResult is forwarded, so the view reads both the status and the
                // PostPaymentVo from it. All three callbacks use tag 0 because this presenter
                // issues only one kind of request.
                mPayMoneyView.setDataSuccess(0, httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mPayMoneyView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // dismissDialog runs before the view's common callback, whatever isShowDialog was.
                mPayMoneyView.dismissDialog();
                mPayMoneyView.setDataCommonCall(0, e);
            }
        });
    }
}
