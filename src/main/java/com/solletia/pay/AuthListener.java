/*
 * AlipayUtil.authV2 calls exactly one of these methods for each request that has a listener.
 */
package com.solletia.pay;

/**
 * 支付宝授权结果回调（主线程）
 */
public interface AuthListener {

    void onSuccess(AuthResult authResult);

    void onError(Throwable tr);
}
