/*
 * Checks a phone verification code with the server and reduces the outcome to a boolean for the
 * view. The answer is true only when a result with non-null data arrives, and false on empty data
 * or any error. As a CountdownPresenter it also offers code sending and the countdown timer. A
 * view without a request dialog is tolerated by skipping both the tag and the subscribe hook.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.ui.view.ICheckVerificationCodeView;

import java.util.HashMap;

public class CheckVerificationCodePresenter extends CountdownPresenter {


    public CheckVerificationCodePresenter(ICheckVerificationCodeView checkVerificationCodeView) {
        super(checkVerificationCodeView);
    }


    public void validCode(CharSequence phone,CharSequence code, ICheckVerificationCodeView checkVerificationCodeView){
        RequestDialogInterface dialogInterface = checkVerificationCodeView.getRequestDialog();
        // A view may return no dialog, so the tag is set only when one exists.
        if (null != dialogInterface) {dialogInterface.setTag( checkVerificationCodeView.hashCode());}
        HashMap<String,Object> params = new HashMap<>();
        params.put("code",code);
        params.put("phone",phone);
        NetSubscriber<Object> subscriber = new NetSubscriber<Object>(dialogInterface) {

            @Override
            public void onNext(HttpResult<Object> result) {
                // For example, a reply whose data is null counts as a failed check, just like a
                // network error.
                if (null != result && null != result.getData()) {
                    checkVerificationCodeView.onCheckVerificationCode(true);
                } else {
                    checkVerificationCodeView.onCheckVerificationCode(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                checkVerificationCodeView.onCheckVerificationCode(false);
            }
        };
        // This branch keeps a null dialog from ever being passed to doOnSubscribe. The subscriber
        // is the same object in both branches.
        if (null != dialogInterface) {
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().validCode(params)
                            .doOnSubscribe(dialogInterface)
                    , checkVerificationCodeView.getLifecycleDestroy(), subscriber);
        } else {
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().validCode(params)
                    , checkVerificationCodeView.getLifecycleDestroy(), subscriber);
        }
    }

}
