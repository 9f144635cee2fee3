/*
 * Hosts an order payment web page supplied by the registered WebviewService and settles the
 * payment natively. Page navigation passes through onInterceptUrl, and the page's JavaScript
 * bridge hands payment data to toPay, which starts a WeChat payment through PayUtil. A server
 * status query for mPayOrderId then decides the outcome. The query starts after the payment
 * callback, when the page reaches the return marker URL, and on each resume after the first. A
 * paid status posts events, opens the result page and finishes; any other status, or a failed
 * query, posts a failure event, shows a toast and calls the failure jump.
 */
package com.solletia.mv.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.callback.OnJsBridgeCall;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.solletia.componentservice.service.WebviewService;
import com.solletia.componentservice.utils.WebViewUtil;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.view.IOrderView;
import com.solletia.mv.vo.PayStatusVo;
import com.norrorio.socialization.pay.PayUtil;
import com.norrorio.socialization.pay.callback.PayListener;
import com.norrorio.socialization.pay.model.PayParam;
import com.norrorio.socialization.pay.model.PayResult;

import java.util.HashMap;

import org.json.JSONObject;

import rx.Observable;

/****
 * 支付中间态  主要用于显示微信支付 不支持的 交由跨平台 进行支付
 */
public class PayMiddleActivity extends JHBaseTitleActivity implements IOrderView.PayStatus {


    private static final String WEICHAT_PAY = "wechatpay";
    /***
     * 跨平台支付后进行标记
     */
    public static final String ORDER_PAYMENT_RETURN = "alipay/wap/return";
    /**
     * Lets the first onResume, which follows creation, pass without a status query, so only
     * returns to this screen trigger one.
     */
    private boolean mFirst = true;
    /**
     * Set while a status query is pending, so that a second trigger does not start another one.
     */
    private boolean mStatusQuerying;
    /**
     * Order id sent as orderId in each status query.
     */
    long mPayOrderId;
    /**
     * Page loaded into the web fragment right after it is added.
     */
    String mOrderPayUrl;
    /**
     * Payment way and amount are passed unchanged to the result page.
     */
    int mPayWay;
    String mPayMoney;

    @Override
    public int layoutId() {
        return R.layout.mv_pay_middle_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        initFragment();
    }

    public void initFragment() {
        //获取服务 直接创建fragment
        ComponentManager instance = ComponentManager.getInstance();
        // Without the web service there is no page to show, so the screen stays empty.
        if (instance.getService(WebviewService.class.getSimpleName()) == null)
            return;
        final WebviewService webviewService = (WebviewService) instance.getService(WebviewService.class.getSimpleName());
        FragmentTransaction beginTransaction = getSupportFragmentManager()
                .beginTransaction();
        final Fragment mWebFragment = webviewService.getPayFragment();
        Fragment mWebFragment1 = webviewService.setWebClient(mWebFragment, new OnWebClientListener() {
            @Override
            public void shouldOverrideUrlLoading(String url) {
                // Order matters here: intent URLs are handed off first, then the return marker
                // triggers a status query, and only other URLs load in the same fragment.
                if (WebViewUtil.shouldOverrideIntentUrl(mContext, url)) {
                    return;
                }
                if (onInterceptUrl(url)) {
                    return;
                }
                webviewService.loadUrl(mWebFragment, url);
            }
        });
        webviewService.setOnJsBridgeCall(mWebFragment, new OnJsBridgeCall() {//与js交互
            @Override
            public void onToPay(JSONObject jsonObject) {
                toPay(jsonObject);

            }
        });


        beginTransaction.add(R.id.fl_web, mWebFragment1);
        // commitAllowingStateLoss lets the fragment be added even after the activity's state was
        // saved, in which case the addition is not kept on restore.
        beginTransaction.commitAllowingStateLoss();
        //加载url
        webviewService.loadUrl(mWebFragment, mOrderPayUrl);
    }

    /**
     * 截取跳转
     */

    protected boolean onInterceptUrl(String url) {
        // A URL that contains the marker anywhere counts as the return from cross-platform
        // payment; loading stops, and the result comes from the server rather than from the page.
        if (!url.contains(ORDER_PAYMENT_RETURN)) return false;
        getPayStatus(false, this);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mFirst) getPayStatus(false, PayMiddleActivity.this);
        mFirst = false;
    }


    public void toPay(JSONObject jsonObject) {


        // optString returns an empty string for absent keys, so missing fields reach PayParam as
        // empty strings rather than null.
        String appid = jsonObject.optString("appid");

        String partnerid = jsonObject.optString("partnerid");

        String prepayid = jsonObject.optString("prepayid");

        String noncestr = jsonObject.optString("noncestr");

        String timestamp = jsonObject.optString("timestamp");

        String sign = jsonObject.optString("sign");

        String type = jsonObject.optString("type");

        String packageValue = jsonObject.optString("package");


        // Only the wechatpay type starts a payment; any other type returns without action.
        if (WEICHAT_PAY.equals(type)) {
            PayParam payParam = new PayParam();
            payParam.setAppId(appid);
            payParam.setPartnerId(partnerid);
            payParam.setPrepayId(prepayid);
            payParam.setNonceStr(noncestr);//随机字符串
            payParam.setTimeStamp(ParseUtil.parseLong(timestamp));
            payParam.setPackageValue(packageValue);
            payParam.setSign(sign);
            PayUtil.pay(mContext, 3, payParam, new PayListener() {
                @Override
                public void onPayResponse(PayResult result) {
                    //查询支付结果
                    getPayStatus(false, PayMiddleActivity.this);
                    if (result.getResponse().equals("RESPONSE_PAY_SUCCESS")) {//成功
                        showToast("支付成功");
                    } else if (result.getResponse().equals("RESPONSE_PAY_HAS_CANCEL")) {//取消
                        showToast("取消支付");
                    } else if (result.getResponse().equals("RESPONSE_PAY_FAILURE")) {//失败
                        showToast("支付失败");
                    } else if (result.getResponse().equals("RESPONSE_PAY_NOT_INSTALL")) {//未安装微信客户端
                        showToast("请安装微信客户端");
                    }
                }
            });
        }

    }

    /**
     * 查询支付状态
     */
    public void getPayStatus(boolean showProgressDialog, final IOrderView.PayStatus payStatusView) {
        HashMap<String, Object> params = payStatusView.getParams3(payStatusView.hashCode());
        // Skips when a query is already pending, so a resume and a payment callback arriving
        // together send one request.
        if (params == null || mStatusQuerying) return;
        mStatusQuerying = true;
        payStatusView.getRequestDialog().setTag(payStatusView.hashCode());
        Observable payStatusObservable = ApiManager.getInstance().getPayStatus(params);
        if (showProgressDialog) {
            // Each call in this class passes false, so this hook is not added here.
            payStatusObservable = payStatusObservable.doOnSubscribe(payStatusView);
        }
        AbRxJavaUtils.toSubscribe(payStatusObservable, payStatusView.getLifecycleDestroy(),
                new NetSubscriber<PayStatusVo>(payStatusView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PayStatusVo> result) {
                        // The flag is cleared in both onNext and onError so that the next trigger
                        // can query again.
                        mStatusQuerying = false;
                        payStatusView.onDataSuccess3(result.getData(), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mStatusQuerying = false;
                        payStatusView.onDataError(100, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParams3(int satate) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("orderId", mPayOrderId);
        return mHashMap;
    }

    @Override
    public void onDataSuccess3(PayStatusVo result, int url) {
        // Any status other than 1 takes the failure path.
        if (result.getPayStatus() == 1) {  //1  支付状态
            //通知前置界面支付完成
            post(1517);
            post(1519);
            ARouter.getInstance().build("/mv/invitation/PayResultActivity")
                    .withInt("pay_way", mPayWay)
                    .withString("pay_money", mPayMoney)
                    .navigation();
            // Finishing removes this screen from the back stack, so it cannot resume and query
            // again.
            finish();
        } else {
            post(1518);
            showLongToast(("支付失败"));
            MvRouterUtil.payFailJump(this);
        }
    }

    @Override
    public void onDataError(int url, Throwable e, int tag) {
        // A failed query takes the same path as an unpaid status.
        post(1518);
        showLongToast(("支付失败"));
        MvRouterUtil.payFailJump(this);
    }
}
