/*
 * Checks the phone number and code entered on PhoneLoginActivity, then sends the code-request and
 * code-login HTTP calls. The activity serves both as the context for toasts, dialogs and lifecycle
 * binding and as the PhoneLoginView that gets success callbacks. Each request shows the activity's
 * request dialog through NetSubscriber.
 */
package com.solletia.login.phonelogin;

import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.api.ApiManager;
import com.solletia.login.api.SendCodeParam;
import com.solletia.login.vo.BaseResult;
import com.solletia.push.PushHelper;

import java.util.HashMap;

public class PhoneLoginPresenter {
    private PhoneLoginActivity mContext;
    private PhoneLoginView mView;

    public PhoneLoginPresenter(PhoneLoginActivity context) {
        mContext = context;
        mView = context;
    }

    /**
     * Checks run in order, emptiness, then format, then an empty code, and the first failure shows
     * a toast and stops before any request.
     */
    public void postCodeLogin(String phone,String code) {


        if (TextUtils.isEmpty(phone.toString())) {
            mContext.showToast("手机号不能为空");
            return;
        }
        if (!AbStringUtils.isPhoneNumberValid(phone)) {
            mContext.showToast("手机格式不正确");
            return;
        }

        if (TextUtils.isEmpty(code.toString())) {
            mContext.showToast("验证码不能为空");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // The call is tied to the activity's destroy lifecycle and uses its request dialog.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCodeLogin(params).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<UserInfoVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<UserInfoVo> userInfoVoHttpResult) {
                mContext.showToast("登录成功");
                // With user data present, the uid is bound as a push alias in both push services
                // and the user info is stored. onLoginSuccess runs even when the data is null.
                if(userInfoVoHttpResult != null && userInfoVoHttpResult.getData() != null){
                    PushManager.getInstance().bindAlias(mContext, userInfoVoHttpResult.getData().getUid() + "");
                    PushHelper.getInstance().bindAlias(mContext, userInfoVoHttpResult.getData().getUid() + "");
                    BaseApplication.initUserInfo(userInfoVoHttpResult.getData());
                    PushHelper.getInstance().channelUp(true);
                }
                mView.onLoginSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });

    }

    public void getPhoneCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mContext.showToast("手机号不能为空");
            return;
        }
        if (!AbStringUtils.isPhoneNumberValid(phone)) {
            mContext.showToast("手机格式不正确");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The security code is computed from the phone number by SendCodeParam and sent beside it.
        params.put("securityCode", SendCodeParam.getSecurityCode(phone));
        params.put("phone", phone);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPhoneCode(params).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<BaseResult>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<BaseResult> loginVoHttpResult) {
                if(loginVoHttpResult != null){
                    if(loginVoHttpResult.getData() != null){
                        // Only a data status of exactly "ok" starts the countdown. Any other
                        // status, a null result or an error leaves the button free to press again.
                        if("ok".equals(loginVoHttpResult.getData().getStatus()))mView.onSendCodeSuccess();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }


            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
            }
        });

    }
}
