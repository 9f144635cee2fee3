/*
 * Sends verification codes for a phone number and starts a 60-second countdown once a send
 * succeeds. The countdown reports its ticks and finish to the view given to the constructor. Each
 * send reports success or failure to the view passed to that call. Subclasses add their own
 * requests on top of this shared code sending and the input checks inherited from CommonPresenter.
 */
package com.solletia.mine.presenter;

import android.os.CountDownTimer;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.mine.ui.view.ICountdownView;

import java.util.HashMap;

public class CountdownPresenter extends CommonPresenter {

    /**
     * Set once in the constructor and read by the timer on every tick, so it must be non-null
     * before the timer starts.
     */
    private ICountdownView mICountdownView;
    public CountdownPresenter(ICountdownView countdownView) {
        mICountdownView = countdownView;
    }


    //计时器
    private CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mICountdownView.onTick(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            mICountdownView.onFinish();
        }
    };

    public void cancelCountDown(){
        // Without this call the timer keeps calling mICountdownView until the full 60 seconds have
        // passed.
        mCountDownTimer.cancel();

    }

    public void sendCode(CharSequence phone, ICountdownView countdownView){
        RequestDialogInterface dialogInterface = countdownView.getRequestDialog();
        dialogInterface.setTag(countdownView.hashCode());
        HashMap<String,Object> params = new HashMap<>();
        params.put("phone",phone);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().sendCode(params).doOnSubscribe(dialogInterface)
                , countdownView.getLifecycleDestroy(),new NetSubscriber<Object>(dialogInterface) {
            @Override
            public void onNext(HttpResult<Object> result) {
                // Response code 10225 is handled separately: its message is toasted, and neither
                // the countdown nor the success callback runs.
                if (result.getCode() == 10225) {
                    AbToast.show(AbStringUtils.nullOrString(result.getMessage()));
                    return;
                }
                // Calling start on a running CountDownTimer restarts it from the full 60 seconds.
                mCountDownTimer.start();
                countdownView.onGetVerificationCode(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                countdownView.onGetVerificationCode(false);
            }
        });
    }

    public void withdrawSendCode(CharSequence phone, ICountdownView countdownView){
        RequestDialogInterface dialogInterface = countdownView.getRequestDialog();
        // Unlike sendCode, this variant works without a request dialog. When the dialog is null,
        // both the tag and the subscribe hook are skipped.
        if (null != dialogInterface) { dialogInterface.setTag(countdownView.hashCode());}
        HashMap<String,Object> params = new HashMap<>();
        params.put("phone",phone);
        AbRxJavaUtils.toSubscribe(null != dialogInterface
                        ? ApiManager.getInstance().sendCode(params).doOnSubscribe(dialogInterface)
                        : ApiManager.getInstance().sendCode(params)
                        , countdownView.getLifecycleDestroy(),new NetSubscriber<Object>(dialogInterface) {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        if (result.getCode() == 10225) {
                            AbToast.show(AbStringUtils.nullOrString(result.getMessage()));
                            return;
                        }
                        mCountDownTimer.start();
                        countdownView.onGetVerificationCode(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        countdownView.onGetVerificationCode(false);
                    }
                });
    }

}
