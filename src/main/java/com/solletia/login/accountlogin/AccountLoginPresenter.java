/*
 * Checks the account form, posts the credentials and turns the server reply into one of the
 * AccountLoginView callbacks. The request is tied to the activity's destroy lifecycle and shows
 * the activity's request dialog through NetSubscriber.
 */
package com.solletia.login.accountlogin;

import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.api.ApiManager;
import com.solletia.push.PushHelper;

import java.util.HashMap;

public class AccountLoginPresenter {
    private AccountLoginActivity mContext;
    private AccountLoginView mView;

    public AccountLoginPresenter(AccountLoginActivity mContext) {
        this.mContext = mContext;
        this.mView = mContext;
    }

    /**
     * 登陆请求
     */
    public void loginQuest(String mobile, String code) {

        // Parameter code carries the password; only emptiness is checked here, while the
        // 6-character minimum is enforced by the activity's button state.
        if (TextUtils.isEmpty(mobile.toString())) {
            mContext.showToast("账号不能为空");
            return;
        }

        //判断输入的密码是否为空
        if (TextUtils.isEmpty(code.toString())) {
            mContext.showToast("密码不能为空");
            return;
        }


        // Sent as the username and password fields of the request body.
        HashMap<String, Object> data = new HashMap<>();
        data.put("username", mobile);
        data.put("password", code);

        // doOnSubscribe and bindToLifecycleDestroy both take the activity, so the subscription
        // ends when the activity is destroyed.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().accountLoginQuest(data).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<UserInfoVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<UserInfoVo> result) {
                // Code 0 with data binds the uid as push alias on both push clients, stores the
                // user info, then branches on the phone field: no phone routes to binding with the
                // access token, otherwise login succeeds. Code 10016 shows the unregistered
                // dialog; any other code gets no callback here.
                if (result.getCode() == 0) {
                    if (result != null && result.getData() != null) {
                        PushManager.getInstance().bindAlias(mContext, "" + result.getData().getUid());
                        PushHelper.getInstance().bindAlias(mContext, "" + result.getData().getUid());

                        //初始化用户信息
                        BaseApplication.initUserInfo(result.getData());
                        PushHelper.getInstance().channelUp(true);
                        if (TextUtils.isEmpty(result.getData().getPhone())) {
                            mView.onUnBindPhone(result.getData().getAccess_token());
                        } else {
                            mView.onLoginSuccess();
                        }
                    }
                } else if (result.getCode() == 10016) {//手机号码未注册
                    mView.onPhoneUnRegister();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
