/*
 * Backs the order confirmation screen: it loads the default shipping address, prices a preliminary
 * order, reads product stock and checks whether an order may be submitted. Three of these requests
 * go through a ConfirmOrderModel owned by the presenter. checkOrderPost instead calls ApiManager
 * directly and binds its subscription to the activity's lifecycle. Results go back to a
 * ConfirmOrderView, and TAG_PRE_ORDER and TAG_POST_ORDER tell the view's shared success, error and
 * common callbacks which request a call belongs to.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.order.api.ApiManager;
import com.solletia.order.model.ConfirmOrderModel;
import com.solletia.order.model.impl.ConfirmOrderModelImpl;
import com.solletia.order.presenter.ConfirmOrderPresenter;
import com.solletia.order.ui.view.ConfirmOrderView;
import com.solletia.order.vo.OrderVo;
import com.solletia.order.vo.PostOrderVo;
import com.solletia.order.vo.ShippingAddressWrap;

import rx.Observable;

public class ConfirmOrderPresenterImpl implements ConfirmOrderPresenter {
    private BaseActivity mActivity;
    private ConfirmOrderView mConfirmOrderView;
    private ConfirmOrderModel mConfirmOrderModel;
    /**
     * These tags go to the view's generic setData callbacks. Stock lookups report their failures
     * under TAG_POST_ORDER.
     */
    public static final int TAG_PRE_ORDER = 0;
    public static final int TAG_POST_ORDER = 1;

    public ConfirmOrderPresenterImpl(BaseActivity activity, ConfirmOrderView confirmOrderView) {
        mActivity = activity;
        mConfirmOrderView = confirmOrderView;
        mConfirmOrderModel = new ConfirmOrderModelImpl(activity);
    }

    @Override
    public void getDefaultAddress(boolean isShowDialog) {
        if (isShowDialog) {
            mConfirmOrderView.showDialog();
        }

        // Only onNext and onError are overridden, so this request never calls dismissDialog from
        // this presenter. On failure the view is handed null instead of an address, so
        // setDefaultAddressResult must accept null.
        mConfirmOrderModel.getDefaultAddress(new NetSubscriber<ShippingAddressWrap>() {
            @Override
            public void onNext(HttpResult<ShippingAddressWrap> httpResult) {
                mConfirmOrderView.setDefaultAddressResult(httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mConfirmOrderView.setDefaultAddressResult(null);
            }
        });
    }

    @Override
    public void getPreOrder(PostOrderVo postOrderVo, boolean isShowDialog) {
        if (isShowDialog) {
            mConfirmOrderView.showDialog();
        }
        mConfirmOrderModel.getPreOrder(postOrderVo, new NetSubscriber<OrderVo>() {
            @Override
            public void onNext(HttpResult<OrderVo> httpResult) {
                // The whole HttpResult is forwarded rather than getData(), which leaves the view
                // to read both the status and the payload.
                mConfirmOrderView.setDataSuccess(TAG_PRE_ORDER, httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mConfirmOrderView.setDataError(TAG_PRE_ORDER, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mConfirmOrderView.dismissDialog();
                mConfirmOrderView.setDataCommonCall(TAG_PRE_ORDER, e);
            }
        });
    }

    @Override
    public void getProductStocks(String bookNo, boolean isShowDialog) {
        if (isShowDialog) {
            mConfirmOrderView.showDialog();
        }
        // Success goes to the dedicated getProductStocksSuccess. The error and common callbacks
        // reuse the generic view methods under TAG_POST_ORDER.
        mConfirmOrderModel.getProductStocks(bookNo, new NetSubscriber<Integer>() {
            @Override
            public void onNext(HttpResult<Integer> httpResult) {
                mConfirmOrderView.getProductStocksSuccess(httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mConfirmOrderView.setDataError(TAG_POST_ORDER, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mConfirmOrderView.dismissDialog();
                mConfirmOrderView.setDataCommonCall(TAG_POST_ORDER, e);
            }
        });
    }

    @Override
    public void checkOrderPost(PostOrderVo postOrderVo, final String bookNo) {
        // The observable is built straight from ApiManager, bypassing the model. Lifecycle binding
        // therefore comes from AbRxJavaUtils.toSubscribe together with
        // mActivity.bindToLifecycle().
        Observable<HttpResult<Boolean>> observable = ApiManager.getInstance().checkOrderPost(postOrderVo);

        // The dialog is shown unconditionally; this check takes no isShowDialog flag.
        mConfirmOrderView.showDialog();
        AbRxJavaUtils.toSubscribe(observable, mActivity.bindToLifecycle(), new NetSubscriber<Boolean>() {
            @Override
            public void onNext(HttpResult<Boolean> httpResult) {
                // When the result or its data is null the view is not called at all, so
                // checkOrderResult only ever receives a real Boolean here. A failed request
                // reports false in onError instead, and bookNo is echoed back unchanged with
                // either answer.
                if(httpResult != null && httpResult.getData() != null){
                    mConfirmOrderView.checkOrderResult(httpResult.getData(), bookNo);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mConfirmOrderView.checkOrderResult(false, bookNo);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mConfirmOrderView.dismissDialog();
            }
        });
    }

}
