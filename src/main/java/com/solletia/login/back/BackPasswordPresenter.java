/*
 * Drives a password-reset screen by checking the phone number and password, then sending requests
 * for a verification code and for a password change. Each entry point checks its inputs in a fixed
 * order, shows a toast and stops at the first failure, and otherwise builds a parameter map for an
 * ApiManager call. AbRxJavaUtils.toSubscribe runs the call, tied to the activity's destroy
 * lifecycle and showing its request dialog. Results go back through BackPasswordView, which is the
 * same activity object used as the context.
 */
package com.solletia.login.back;

import android.text.TextUtils;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.login.api.ApiManager;
import com.solletia.login.api.SendCodeParam;
import com.solletia.login.vo.BaseResult;

import java.util.HashMap;

public class BackPasswordPresenter {

    /**
     * Same object as mView; this reference is used for toasts, the request dialog and lifecycle
     * binding.
     */
    private BackPasswordActivity mContext;
    private BackPasswordView mView;

    public BackPasswordPresenter(BackPasswordActivity context) {
        this.mContext = context;
        // The activity doubles as the view, which compiles only because BackPasswordActivity
        // implements BackPasswordView.
        mView = context;
    }

    /**
     * An empty number is caught before the format check, so isPhoneNumberValid only ever sees
     * non-empty text.
     */
    public void getPhoneCode(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum.toString())) {
            mContext.showToast("手机号不能为空");
            return;
        }

        if (!AbStringUtils.isPhoneNumberValid(phoneNum)) {
            mContext.showToast("手机格式不正确");
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        // securityCode is computed from the phone number by SendCodeParam; this request sends type
        // 2, whereas the binding flow sends type 1 to the same endpoint.
        paramsMap.put("securityCode", SendCodeParam.getSecurityCode(phoneNum));
        paramsMap.put("phone", phoneNum);
        paramsMap.put("type", 2);


        // doOnSubscribe(mContext) hooks the activity in at subscription, and
        // bindToLifecycleDestroy disposes the request if the activity is destroyed first.
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getPhoneCode(paramsMap).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<BaseResult>(mContext.mRequestDialog) {
                    // Only code 10016 (onPhoneNORegister) and code 0 (onSendCodeSuccess) reach the
                    // view; any other code is silently ignored here.
                    @Override
                    public void onNext(HttpResult<BaseResult> baseResultHttpResult) {
                        //判断是否是未使用过此账号的用户
                        if (baseResultHttpResult.getCode() == 10016) {
                            mView.onPhoneNORegister();
                        } else if (baseResultHttpResult.getCode() == 0) {
                            mView.onSendCodeSuccess();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        super.commonCall(t);
                    }
                }
        );
    }

    /**
     * Checks run in order: phone empty, phone format, code empty, password empty, password
     * complexity; the first failure shows its toast and nothing is sent.
     */
    public void changePassword(String phoneNum, String phoneCode, String pwd) {

        if (TextUtils.isEmpty(phoneNum)) {
            mContext.showToast("手机号不能为空");
            return;
        }

        if (!AbStringUtils.isPhoneNumberValid(phoneNum)) {
            mContext.showToast("手机格式不正确");
            return;
        }


        if (TextUtils.isEmpty(phoneCode)) {
            mContext.showToast("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            mContext.showToast("密码不能为空");
            return;
        }
        if (!AbStringUtils.isPwdComplexityValid(pwd)) {
            mContext.showToast("密码过于简单");
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phoneNum);
        paramsMap.put("code", phoneCode);
        paramsMap.put("pwd", pwd);
        // confirm_pwd repeats pwd, so the two values in the request always match.
        paramsMap.put("confirm_pwd", pwd);


        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().changePassword(paramsMap).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<BaseResult>(mContext.mRequestDialog) {
                    // Success needs a non-null result, non-null data and status "ok"; calling
                    // equals on the literal means a null status simply fails the test. Anything
                    // else produces no view call.
                    @Override
                    public void onNext(final HttpResult<BaseResult> baseResultHttpResult) {
                        if (baseResultHttpResult != null && baseResultHttpResult.getData() != null &&
                                "ok".equals(baseResultHttpResult.getData().getStatus())) {
                            mView.changePasswordSuccess();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        super.commonCall(t);
                    }
                }
        );

    }

}
