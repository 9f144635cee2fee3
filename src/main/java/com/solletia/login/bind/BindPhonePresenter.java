/*
 * Validates input for phone binding and sends two requests: one for an SMS code (type 1) and one
 * that binds the phone with that code. A code request counts as successful only when the data
 * status is "ok". A bind counts as successful when user data comes back; that data is stored
 * through BaseApplication.initUserInfo before the view is told. The activity serves as both
 * context and view, and every request is tied to its destroy lifecycle and request dialog.
 */
package com.solletia.login.bind;

import android.text.TextUtils;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.api.ApiManager;
import com.solletia.login.api.SendCodeParam;
import com.solletia.login.vo.BaseResult;

import java.util.HashMap;

public class BindPhonePresenter {

    private BindPhoneActivity mContext;
    private BindPhoneVIew mView;

    public BindPhonePresenter(BindPhoneActivity context) {
        this.mContext = context;
        mView = context;
    }

    /**
     * An empty number is rejected before the format check; either failure shows a toast and sends
     * nothing.
     */
    public void getPhoneCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            mContext.showToast("手机号不能为空");
            return;
        }

        if (!AbStringUtils.isPhoneNumberValid(phoneNum)) {
            mContext.showToast("手机格式不正确");
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        // securityCode is derived from the phone number by SendCodeParam; type 1 here differs from
        // the 2 sent by the password-reset flow.
        paramsMap.put("securityCode", SendCodeParam.getSecurityCode(phoneNum));
        paramsMap.put("phone", phoneNum);
        paramsMap.put("type", 1);


        // The subscription ends when the activity is destroyed, so callbacks do not run on a
        // finished screen.
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getPhoneCode(paramsMap).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<BaseResult>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<BaseResult> baseResultHttpResult) {
                        // A null result, null data or any status other than "ok" leaves the
                        // countdown unstarted.
                        if (baseResultHttpResult != null && baseResultHttpResult.getData() != null &&
                                "ok".equals(baseResultHttpResult.getData().getStatus())) {
                            mView.onSendCodeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );
    }

    /**
     * Checks phone empty, phone format, then code empty; the code length is not checked here, and
     * the activity only enables confirm at 6 characters.
     */
    public void bindPhoneQuest(String phoneNum, String phoneCode, String accessToken) {
        if (TextUtils.isEmpty(phoneNum.toString())) {
            mContext.showToast("手机号不能为空");
            return;
        }

        if (!AbStringUtils.isPhoneNumberValid(phoneNum)) {
            mContext.showToast("手机格式不正确");
            return;
        }


        if (TextUtils.isEmpty(phoneCode.toString())) {
            mContext.showToast("验证码不能为空");
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phoneNum);
        paramsMap.put("code", phoneCode);

        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().bindPhoneQuest(paramsMap).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<UserInfoVo>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(final HttpResult<UserInfoVo> userInfoVoHttpResult) {
                        // User info is stored before onBindPhoneSuccess, so it is already saved
                        // when the activity marks itself bound and finishes.
                        if (userInfoVoHttpResult != null && userInfoVoHttpResult.getData() != null) {
                            BaseApplication.initUserInfo(userInfoVoHttpResult.getData());
                            mView.onBindPhoneSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );

    }

}
