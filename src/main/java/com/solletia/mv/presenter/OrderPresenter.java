/*
 * Sends two order requests, order creation and payment, and hands each result back to the view
 * that asked for it. Both methods follow one sequence. The view's hash code becomes the tag on its
 * request dialog, and the view supplies the parameter map; a null map stops the call before any
 * request is made. The call is then subscribed through AbRxJavaUtils, tied to the view's destroy
 * lifecycle. Success passes the response data to the view, and errors go through NetSubscriber's
 * handling first and then to onDataError with a fixed code.
 */
package com.solletia.mv.presenter;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.IOrderView;
import com.solletia.mv.vo.OrderResultVo;
import com.solletia.mv.vo.PayResultVo;

import java.util.HashMap;

import rx.Observable;

public class OrderPresenter {
    public void createOrder(boolean show, final IOrderView.Create iView) {
        int tag = iView.hashCode();
        RequestDialogInterface requestDialog = iView.getRequestDialog();
        requestDialog.setTag(tag);
        HashMap<String, Object> params = iView.getParams1();
        // The dialog tag has already been set by the time this return happens, but no request is
        // sent.
        if (null == params) {
            return;
        }
        Observable<HttpResult<OrderResultVo>> orderCreate = ApiManager.getInstance().createOrder(params);
        // When show is true the view itself is registered as the subscribe action, so its own hook
        // runs as the request starts; otherwise the observable is subscribed unchanged.
        Observable<HttpResult<OrderResultVo>> observable = show ? orderCreate.doOnSubscribe(iView) : orderCreate;
        AbRxJavaUtils.toSubscribe(observable, iView.getLifecycleDestroy(), new NetSubscriber<OrderResultVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<OrderResultVo> httpResult) {
                iView.onDataSuccess1(httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError runs first so the base subscriber handles the error before the
                // view does; 98 separates this request's errors from postPay's 99.
                iView.onDataError(98, e, getTag());
            }
        });
    }

    public void postPay(boolean show, final IOrderView.Pay iView) {
        int tag = iView.hashCode();
        // Unlike createOrder, the tag is handed to the view when it builds the parameters, and the
        // dialog is tagged only after a non-null map comes back.
        HashMap<String, Object> params = iView.getParams2(tag);
        if (null == params) {
            return;
        }
        RequestDialogInterface requestDialog = iView.getRequestDialog();
        requestDialog.setTag(tag);
        Observable<HttpResult<PayResultVo>> orderCreate = ApiManager.getInstance().postPayment(params);
        Observable<HttpResult<PayResultVo>> observable = show ? orderCreate.doOnSubscribe(iView) : orderCreate;
        AbRxJavaUtils.toSubscribe(observable, iView.getLifecycleDestroy(), new NetSubscriber<PayResultVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<PayResultVo> httpResult) {
                // The second argument is always 0 here.
                iView.onDataSuccess2(httpResult.getData(), 0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iView.onDataError(99, e, getTag());
            }
        });
    }
}
