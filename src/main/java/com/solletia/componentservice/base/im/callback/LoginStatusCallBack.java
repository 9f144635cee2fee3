/*
 * Receives the result of an IM login: success hands over the LoginInfo, and failure codes and
 * exceptions are logged as errors by default.
 */
package com.solletia.componentservice.base.im.callback;

import com.netease.nimlib.sdk.auth.LoginInfo;

import timber.log.Timber;

/**
 * @description: im登录状态回调
 */
public interface LoginStatusCallBack {

    void success(LoginInfo loginInfo);

    default void onFailed(int code){
        Timber.tag("LoginStatusCallBack").e("onFailed: %s", code);
    }

    default void onException(Throwable e){
        Timber.tag("LoginStatusCallBack").e("onException: %s", e.getMessage());
    }
}
