/*
 * Sends Alipay binding requests in two forms. A first bind carries the account plus the identity
 * name and ID card. An update carries a new account plus the existing legalize id. Both report
 * through the same success and failure callbacks of IBindAlipayView, so the callback alone does
 * not tell the view which request finished. Extending CountdownPresenter adds code sending and the
 * 60-second countdown, which report to the view given to the constructor.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.ui.view.IBindAlipayView;

import java.util.HashMap;

public class BindAlipayPresenter extends CountdownPresenter {

    public BindAlipayPresenter(IBindAlipayView bindAlipayView) {
        // CountdownPresenter stores this view, and it receives the timer's tick and finish
        // callbacks.
        super(bindAlipayView);
    }

    public void bindAlipay(CharSequence user_name, CharSequence idCard, CharSequence alipay_account, IBindAlipayView bindAlipayView){
        RequestDialogInterface dialogInterface = bindAlipayView.getRequestDialog();
        dialogInterface.setTag( bindAlipayView.hashCode());

        // Keys are the request field names. The CharSequence values are put exactly as given, with
        // no trimming or empty check here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bindAlipayAccount", alipay_account);
        params.put("legalizeIdcard", idCard);
        params.put("legalizeName", user_name);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().bindAlipay(params)
                        .doOnSubscribe(dialogInterface)
                , bindAlipayView.getLifecycleDestroy(),new NetSubscriber<Integer>(dialogInterface) {

                    @Override
                    public void onNext(HttpResult<Integer> result) {
                        bindAlipayView.onBindAlipaySuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bindAlipayView.onBindAlipayFailure(e);
                    }
                });
    }

    public void updateAlipay(long user_legalize_id,CharSequence new_alipay_account, IBindAlipayView bindAlipayView){
        RequestDialogInterface dialogInterface = bindAlipayView.getRequestDialog();
        dialogInterface.setTag( bindAlipayView.hashCode());

        HashMap<String, Object> params = new HashMap<>();
        // Only the new account and the id of the existing binding are sent; the name and ID card
        // are not repeated.
        params.put("alipayAccount", new_alipay_account);
        params.put("userLegalizeId", user_legalize_id);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().updateAlipay(params)
                        .doOnSubscribe(dialogInterface)
                , bindAlipayView.getLifecycleDestroy(),new NetSubscriber<Integer>(dialogInterface) {

                    @Override
                    public void onNext(HttpResult<Integer> result) {
                        bindAlipayView.onBindAlipaySuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bindAlipayView.onBindAlipayFailure(e);
                    }
                });
    }

}
