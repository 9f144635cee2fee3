/*
 * Submits a finished order through a GenerateOrderModel and hands the server's full HttpResult to
 * a GenerateOrderView, optionally showing a loading dialog around the request.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.order.model.GenerateOrderModel;
import com.solletia.order.model.impl.GenerateOrderModelImpl;
import com.solletia.order.presenter.GenerateOrderPresenter;
import com.solletia.order.ui.view.GenerateOrderView;
import com.solletia.order.vo.OrderVo;
import com.solletia.order.vo.PostOrderVo;

public class GenerateOrderPresenterImpl implements GenerateOrderPresenter {
    private BaseActivity mActivity;
    private GenerateOrderView mGenerateOrderView;
    private GenerateOrderModel mGenerateOrderModel;

    public GenerateOrderPresenterImpl(BaseActivity activity, GenerateOrderView generateOrderView) {
        mActivity = activity;
        mGenerateOrderView = generateOrderView;
        mGenerateOrderModel = new GenerateOrderModelImpl(activity);
    }

    @Override
    public void postOrder(PostOrderVo postOrderVo, boolean isShowDialog) {
        if (isShowDialog) {
            mGenerateOrderView.showDialog();
        }

        // There is no onError override, so the view gets no error callback for this request. The
        // dialog is closed only through commonCall.
        mGenerateOrderModel.postOrder(postOrderVo, new NetSubscriber<OrderVo>() {
            @Override
            public void onNext(HttpResult<OrderVo> httpResult) {
                // The view receives the HttpResult unchanged and must inspect its status and data
                // itself.
                mGenerateOrderView.setPostOrderResult(httpResult);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mGenerateOrderView.dismissDialog();
            }
        });
    }
}
