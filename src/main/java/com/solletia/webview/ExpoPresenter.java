/*
 * Issues the network requests for an ExpoView and hands each result back to it. Each request is
 * built as a parameter map and sent through ApiManager. It is subscribed with AbRxJavaUtils
 * against the view's destroy lifecycle, and a NetSubscriber routes success or failure to one of
 * the view's callbacks. Callback strings given to the bind and sign methods are passed back
 * unchanged to the matching view method.
 */
package com.solletia.webview;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.webview.api.ApiManager;
import com.solletia.webview.vo.EntryVo;
import com.solletia.webview.vo.ExpoVo;

import java.util.HashMap;
import java.util.List;

public class ExpoPresenter {
     /**
      * Set once in the constructor. It must be non-null for any request, since each method calls
      * it while building the subscription.
      */
     ExpoView mView;

    public ExpoPresenter(ExpoView view) {
        mView = view;
    }

    public void getAssociateCityWords() {
        HashMap<String, Object> request = new HashMap<>();
        // Both fields are fixed constants. Only a successful response reaches the view, as no
        // error handler is overridden here.
        request.put("clientType", 1);
        request.put("pageId", 9997);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAssociateCityWords(request), mView.getLifecycleDestroy(), new NetSubscriber<List<EntryVo>>() {
            @Override
            public void onNext(HttpResult<List<EntryVo>> baseVo) {
                mView.loadAssociateCityWords(baseVo.getData());
            }

        });
    }

    public void getExpoSetting() {
        HashMap<String, Object> request = new HashMap<>();
        // The request is tied to the view's destroy lifecycle and its request dialog, and the view
        // itself is passed to doOnSubscribe.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getExpoSetting(request).doOnSubscribe(mView), mView.getLifecycleDestroy(), new NetSubscriber<ExpoVo>(mView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<ExpoVo> baseVo) {
                mView.loadDataSuccess(baseVo.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mView.loadDataFailed(throwable);
            }

            // A failure reported through either onError or commonCall is forwarded to
            // loadDataFailed after the base handling runs.
            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mView.loadDataFailed(throwable);
            }
        });
    }

    /**
     * 绑定微信
     */
    public void bindWXQuest(String wxCode, String callback) {
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("wxCode", wxCode);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().bindWxQuest(request), mView.getLifecycleDestroy(), new NetSubscriber<Boolean>() {
            @Override
            public void onNext(HttpResult<Boolean> result) {
                if (mView != null) {
                    // Code 0 leads to onBind and code 10226 to onWxBinded. Any other code produces
                    // no view call.
                    if (result.getCode() == 0) {
                        mView.onBind(callback);
                    } else if (result.getCode() == 10226) {
                        mView.onWxBinded(callback);
                    }
                }
            }
        });
    }

    /**
     * 获取签名字符串接口
     */
    public void getSignStr(String callback) {
        HashMap<String, Object> request = new HashMap<>(1);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSignStr(request).doOnSubscribe(mView.getRequestDialog()), mView.getLifecycleDestroy(), new NetSubscriber<String>(mView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<String> result) {
                // A null result ends here without calling either view callback.
                if (result == null) return;
                mView.onGetSignStrSuccess(result.getData(), callback);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onBindAlipayError(callback);
            }
        });
    }

    /**
     * 验证支付宝绑定
     */
    public void bindAlipay(String authCode, String callback) {
        HashMap<String, Object> request = new HashMap<>(2);
        request.put("authCode", authCode);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().bindAliPay(request).doOnSubscribe(mView.getRequestDialog()), mView.getLifecycleDestroy(), new NetSubscriber<String>(mView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null) return;
                mView.onBindAlipaySuccess(callback);
            }

            @Override
            public void onError(Throwable e) {
                // A failure in either the sign-string request or this binding request is reported
                // through onBindAlipayError, with the original callback string.
                super.onError(e);
                mView.onBindAlipayError(callback);
            }
        });
    }
}
