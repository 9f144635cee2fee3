/*
 * Reports a failed registration attempt for a phone number, together with the vcodeClick and
 * sourcePage values the caller passes. The request is bound to the activity's destroy lifecycle,
 * and only a success is logged.
 */
package com.solletia.loginv2.presenter;

import android.text.TextUtils;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.login.api.ApiManager;

import java.util.HashMap;

public class RegisterFailPresenter {

    private BaseActivity mBaseActivity;

    public RegisterFailPresenter(BaseActivity activity) {
        this.mBaseActivity = activity;
    }

    public void postRegisterFail(final String phone, int vcodeClick,int sourcePage) {
        // Nothing is sent for an empty or invalid number, and no feedback is given in that case.
        if (!TextUtils.isEmpty(phone) && AbStringUtils.isPhoneNumberValid(phone)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("vcodeClick", vcodeClick);
            map.put("sourcePage", sourcePage);
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postRegisterFail(map),
                    mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<String>() {
                        @Override
                        public void onNext(HttpResult<String> result) {
                            // The log line includes the phone number; a failed report gets no
                            // handling beyond the base NetSubscriber.
                            AbLazyLogger.d("手机号 "+phone+" 上报成功");
                        }
                    });
        }

    }
}
