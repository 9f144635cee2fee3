/*
 * Handles the settings screen's WeChat and Alipay binding requests for the SettingView given at
 * construction. Every method attaches that view's request dialog as the on-subscribe action and to
 * the NetSubscriber, subscribes with the view's lifecycle transformer, and reports results through
 * view callbacks. A successful WeChat bind is followed by getWxBindStatus to refresh the shown
 * state.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.model.PayBindType;
import com.solletia.mine.ui.view.SettingView;

import java.util.HashMap;

public class SettingPresenter {
    /**
     * Used by every method, so the presenter must not outlive the screen it was built for.
     */
    private SettingView mView;

    public SettingPresenter(SettingView mView) {
        this.mView = mView;
    }

    /**
     * Sends the WeChat authorization code under "wxCode".
     */
    public void bindWXQuest(String code) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("wxCode", code);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().bindWxQuest(params)
                        .doOnSubscribe(mView.getRequestDialog()), mView.getLifecycleDestroy(),
                new NetSubscriber<Boolean>(mView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Boolean> booleanHttpResult) {
                        // Code 0 with data true reports success and then re-queries the bind
                        // status. Code 0 with data false does nothing. Code 10226 means the WeChat
                        // account is already bound and goes to onWxBinded. Any other code is
                        // ignored here.
                        if (booleanHttpResult.getCode() == 0) {
                            if (booleanHttpResult.getData()) {
                                mView.onBindSuccess(PayBindType.WEICHAT);
                                getWxBindStatus();
                            }
                        } else if (booleanHttpResult.getCode() == 10226) {
                            //微信重复绑定
                            mView.onWxBinded();
                        }
                    }
                });
    }

    /**
     * Sends an empty map and passes the returned Boolean to the view as is, which may be null.
     */
    public void getWxBindStatus() {
        HashMap<String, Object> params = new HashMap<>(1);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getWxBindStatus(params)
                        .doOnSubscribe(mView.getRequestDialog()), mView.getLifecycleDestroy(),
                new NetSubscriber<Boolean>(mView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Boolean> alipayVoHttpResult) {
                        if (alipayVoHttpResult != null) {
                            mView.getWxBindStatuSuccess(alipayVoHttpResult.getData());
                        }
                    }
                });
    }

    /**
     * Fetches a sign string and forwards its data, possibly null, to onGetSignStrSuccess.
     */
    public void getSignStr() {
        HashMap<String, Object> params = new HashMap<>(1);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getSignStr(params)
                        .doOnSubscribe(mView.getRequestDialog()), mView.getLifecycleDestroy(),
                new NetSubscriber<String>(mView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> alipayVoHttpResult) {
                        if (alipayVoHttpResult != null) {
                            mView.onGetSignStrSuccess(alipayVoHttpResult.getData());
                        }
                    }
                });
    }

    /**
     * Any non-null result counts as a successful Alipay bind here, without a code check.
     * Unbinding, by contrast, requires code 0.
     */
    public void bindAlipay(String authCode) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("authCode", authCode);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().bindAliPay(params)
                        .doOnSubscribe(mView.getRequestDialog()), mView.getLifecycleDestroy(),
                new NetSubscriber<String>(mView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> alipayVoHttpResult) {
                        if (alipayVoHttpResult != null) {
                            mView.onBindSuccess(PayBindType.ALIPAY);
                        }
                    }
                });
    }

    /**
     * The unbind success callback fires only for a non-null result with code 0; other codes
     * produce no callback.
     */
    public void unBindAlipay() {
        HashMap<String, Object> params = new HashMap<>(2);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().unBindAliPay(params)
                        .doOnSubscribe(mView.getRequestDialog()), mView.getLifecycleDestroy(),
                new NetSubscriber<String>(mView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> alipayVoHttpResult) {
                        if (alipayVoHttpResult != null && alipayVoHttpResult.getCode() == 0) {
                            mView.onUnBindAlipaySuccess();
                        }
                    }
                });
    }

}
