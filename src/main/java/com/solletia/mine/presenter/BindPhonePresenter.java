/*
 * Issues phone-binding requests for unbind, bind and change-bind, each sending the same phone and
 * code pair to its own API endpoint. Each method tags the view's request dialog with the view's
 * hash code and runs that dialog as the subscribe hook. It also limits the subscription to the
 * view's destroy lifecycle. Bind and change-bind send their raw results and errors to separate
 * view callbacks, so the view can react to each operation on its own terms.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.ui.view.IBindPhoneView;

import java.util.HashMap;

public class BindPhonePresenter {

    public void unBindPhone(CharSequence phone, CharSequence code, IBindPhoneView phoneView) {
        RequestDialogInterface dialogInterface = phoneView.getRequestDialog();
        dialogInterface.setTag(phoneView.hashCode());
        // Both values go in as CharSequence exactly as given, with no format or empty check here,
        // so any validation has to happen before the call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().unBindPhone(params).doOnSubscribe(dialogInterface)
                , phoneView.getLifecycleDestroy(), new NetSubscriber<Object>(dialogInterface) {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void bindPhone(CharSequence phone, CharSequence code, IBindPhoneView phoneView) {
        RequestDialogInterface dialogInterface = phoneView.getRequestDialog();
        dialogInterface.setTag(phoneView.hashCode());
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().bindPhone(params)
                        .doOnSubscribe(dialogInterface)
                , phoneView.getLifecycleDestroy(), new NetSubscriber<Object>(dialogInterface) {

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The view receives the full HttpResult, including its code and message,
                        // not only the data.
                        phoneView.onBindPhoneCodeSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base subscriber's error handling
                        // finishes before the view is told.
                        super.onError(e);
                        phoneView.onBindPhoneCodeFailure(e);
                    }
                });
    }


    public void changeBindPhone(CharSequence phone, CharSequence code, IBindPhoneView phoneView) {
        RequestDialogInterface dialogInterface = phoneView.getRequestDialog();
        dialogInterface.setTag(phoneView.hashCode());
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().changeBindPhone(params)
                        .doOnSubscribe(dialogInterface)
                , phoneView.getLifecycleDestroy(), new NetSubscriber<Object>(dialogInterface) {

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Change-bind success and failure use their own callbacks, kept apart from
                        // those of plain bind.
                        phoneView.onChangeBindPhoneCodeSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        phoneView.onChangeBindPhoneCodeFailure(e);
                    }
                });
    }
}
