/*
 * Hosts a payment web page and turns its outcome into a result screen or a failure jump.
 * initFragment embeds the web fragment from WebViewService, loads mOrderPayUrl, and routes two
 * kinds of events back here: navigation to a URL containing the return path, and a JS bridge call
 * that can start an in-app payment through PayUtil. Both paths, and each resume after the first,
 * lead to getPayStatus, which queries the order's status by mPayOrderId. onDataSuccess3 and
 * onDataError then either open PayResultActivity and finish, or report failure, while
 * mStatusQuerying keeps triggers from running overlapping queries.
 */
package com.solletia.invitation.pay.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.callback.OnJsBridgeCall;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.utils.WebViewUtil;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.view.IOrderView;
import com.solletia.mv.vo.PayStatusVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.socialization.pay.PayUtil;
import com.norrorio.socialization.pay.callback.PayListener;
import com.norrorio.socialization.pay.model.PayParam;
import com.norrorio.socialization.pay.model.PayResult;

import java.util.HashMap;

import org.json.JSONObject;

import rx.Observable;

/**
 * @desc 支付中转页
 */
@PageName("pay_middle")
public class PayMiddleActivity extends JHBaseTitleActivity implements IOrderView.PayStatus {
    /**
     * Value of the JS payload's type field that selects the payment path in toPay.
     */
    private static final String WEICHAT_PAY = "wechatpay";
    /**
     * True until the first onResume, so the initial resume does not query the status before
     * anything was paid.
     */
    private boolean mFirst = true;
    /**
     * Set while a status query is pending, so that a second trigger does not start another one.
     */
    private boolean mStatusQuerying;
    /**
     * Sent as orderId in every status query. initFragment also reads the injected mOrderPayUrl, so
     * injection in initViews has to happen before it.
     */
    @Autowired(name = "pay_order_id")
    long mPayOrderId;
    @Autowired(name = "order_pay_url")
    String mOrderPayUrl;
    /**
     * 支付宝回跳地址
     */
    public static final String ORDER_PAYMENT_RETURN = "alipay/wap/return";
    /**
     * Passed on unchanged to PayResultActivity, which maps it to the shown method name.
     */
    @Autowired(name="pay_way")
    int mPayWay;
    @Autowired(name="pay_money")
    String mPayMoney;

    @Override
    public int layoutId() {
        return R.layout.mv_pay_middle_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the @Autowired fields from the intent extras through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        initFragment();
    }

    public void initFragment() {
        ComponentManager componentManager = ComponentManager.getInstance();
        // With no WebViewService registered, no fragment is added and nothing is loaded.
        if (componentManager.getService(WebViewService.class.getSimpleName()) != null) {
            WebViewService webviewService = (WebViewService) componentManager.getService(WebViewService.class.getSimpleName());
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            Fragment fragment = webviewService.getPayFragment();
            // The listener decides each URL load. Intent-style URLs are handled by WebViewUtil,
            // the return path triggers a status query, and anything else loads in the same
            // fragment.
            trans.add(R.id.fl_web,  webviewService.setWebClient(fragment, new OnWebClientListener() {
                @Override
                public void shouldOverrideUrlLoading(String url) {
                    if (WebViewUtil.shouldOverrideIntentUrl(mContext, url)) return;
                    if (onInterceptUrl(url)) return;
                    // 否则用 WebView 加载地址
                    webviewService.loadUrl(fragment, url);
                }
            }));
            webviewService.setOnJsBridgeCall(fragment, new OnJsBridgeCall() {
                @Override
                public void onToPay(JSONObject result) {
                    toPay(result);
                }

            });
            // commitAllowingStateLoss lets the add go through even after the activity state was
            // saved, at the cost of the fragment not being restored from that state.
            trans.commitAllowingStateLoss();
            webviewService.loadUrl(fragment, mOrderPayUrl);
        }
    }


    /**
     * 拦截链接
     */
    protected boolean onInterceptUrl(String url) {
        // Substring match, so a return URL with any host or query still counts. Returning true
        // keeps the caller from loading it.
        if (url.contains(ORDER_PAYMENT_RETURN)) {
            getPayStatus(false, this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, e.g. after another screen or app covered this one, re-check the status.
        // The in-flight flag in getPayStatus stops a second query while one is still pending.
        if (!mFirst) {
            getPayStatus(false, this);
        }
        mFirst =false;
    }

    /**
     * 根据 JS 传来的参数发起微信支付
     */
    public void toPay(JSONObject result) {
        // optString returns an empty string for a missing key, so absent fields reach PayParam as
        // empty values rather than null.
        String appid = result.optString("appid");
        String partnerid = result.optString("partnerid");
        String prepayid = result.optString("prepayid");
        String noncestr = result.optString("noncestr");
        String timestamp = result.optString("timestamp");
        String sign = result.optString("sign");
        String type = result.optString("type");
        String packField = result.optString("package");
        // Only this type starts a payment. Other types leave the page as it is.
        if (WEICHAT_PAY.equals(type)) {
            PayParam payParam = new PayParam();
            payParam.setAppId(appid);
            payParam.setPartnerId(partnerid);
            payParam.setPrepayId(prepayid);
            payParam.setNonceStr(noncestr);
            payParam.setTimeStamp(ParseUtil.parseLong(timestamp));
            payParam.setPackageValue(packField);
            payParam.setSign(sign);
            // The callback first starts a status query, which decides the navigation, then shows a
            // toast for the SDK's response code. Unrecognised codes show no toast.
            PayUtil.pay(mContext, 3, payParam, new PayListener() {
                @Override
                public void onPayResponse(PayResult payResult) {
                    getPayStatus(false, PayMiddleActivity.this);
                    if (payResult.getResponse().equals("RESPONSE_PAY_SUCCESS")) {
                        showToast("支付成功");
                    } else if (payResult.getResponse().equals("RESPONSE_PAY_HAS_CANCEL")) {
                        showToast("取消支付");
                    } else if (payResult.getResponse().equals("RESPONSE_PAY_FAILURE")) {
                        showToast("支付失败");
                    } else if (payResult.getResponse().equals("RESPONSE_PAY_NOT_INSTALL")) {
                        showToast("请安装微信客户端");
                    }
                }
            });
        }
    }

    public void getPayStatus(boolean requestDialog, IOrderView.PayStatus iOrderView) {
        HashMap<String, Object> params = iOrderView.getParams3(iOrderView.hashCode());
        // Returns early when the view gives no params or a query is still pending. The flag is
        // cleared in both onNext and onError, so the next trigger can query again.
        if (params == null || mStatusQuerying) {
            return;
        }
        mStatusQuerying = true;
        // The dialog is tagged with the same hash code that was passed as the params tag.
        iOrderView.getRequestDialog().setTag(iOrderView.hashCode());

        Observable<HttpResult<PayStatusVo>> observable = ApiManager.getInstance().getPayStatus(params);
        if (requestDialog) {
            observable.doOnSubscribe(iOrderView);
        }
        // The subscription is tied to the view's destroy lifecycle, and the NetSubscriber gets the
        // request dialog.
        AbRxJavaUtils.toSubscribe(observable, iOrderView.getLifecycleDestroy(), new NetSubscriber<PayStatusVo>(iOrderView.getRequestDialog()) {

            @Override
            public void onNext(HttpResult<PayStatusVo> result) {
                mStatusQuerying = false;
                iOrderView.onDataSuccess3(result.getData(), 0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The flag is reset after super.onError and before failure is reported, so a later
                // trigger can retry.
                mStatusQuerying = false;
                iOrderView.onDataError(100, e, getTag());
            }
        });
    }

    @Override
    public HashMap<String, Object> getParams3(int tag) {
        // A new map is built on each call, holding only the order id. It is never null, so the
        // null check in getPayStatus never stops a query from this activity.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", mPayOrderId);
        return params;
    }

    @Override
    public void onDataSuccess3(PayStatusVo statusVo, int tag) {
        // Status 1 counts as paid: the events are posted, the result page gets the payment way and
        // amount, and this page finishes. Any other status takes the same path as a request error.
        if (statusVo.getPayStatus() == 1) {
            post(1517);
            post(1519);
            ARouter.getInstance().build("/hbh_inv/invitation/PayResultActivity")
                    .withInt("pay_way",mPayWay)
                    .withString("pay_money",mPayMoney)
                    .navigation();
            finish();
        } else {
            post(1518);
            showLongToast("支付失败");
            MvRouterUtil.payFailJump(this);
        }
    }

    /**
     * Request or parse failures take the same failure path as an unpaid status.
     */
    @Override
    public void onDataError(int msgCode, Throwable e, int tag) {
        post(1518);
        showLongToast("支付失败");
        MvRouterUtil.payFailJump(this);
    }
}
