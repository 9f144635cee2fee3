/*
 * Hosts a payment web page and turns its outcome into navigation to a success or failure screen.
 * initViews reads the order details from intent extras, then adds a pay fragment from
 * WebViewService and loads orderPayUrl into it. URL loads first pass through onInterceptUrl, and
 * the page's JS bridge calls toPay to start a native payment. A native payment response, a return
 * URL, the title-bar back arrow and the system back key all call checkSuccess. checkSuccess asks
 * the server for the payment status, routes to the matching result screen and finishes once a
 * response or error arrives.
 */
package com.solletia.order.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.order.R;
import com.solletia.order.api.ApiManager;
import com.solletia.order.utils.WebViewUtil;
import com.solletia.order.vo.OderPayStatusVo;
import com.norrorio.socialization.pay.PayUtil;
import com.norrorio.socialization.pay.callback.PayListener;
import com.norrorio.socialization.pay.model.PayParam;
import com.norrorio.socialization.pay.model.PayResult;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PayActivity extends JHBaseTitleActivity {
    private static final String TAG = "PayActivity";

    /**
     * Any loaded URL containing this substring counts as the page's return: it triggers a status
     * check and is never loaded.
     */
    public static final String ORDER_PAYMENT_RETURN = "alipay/wap/return";

    /**
     * These order values are copied from the intent in initViews. A missing extra leaves 0 or
     * null, and the values are forwarded unchanged to the result screens.
     */
    private long payOrderId;
    private String orderNo;
    private String payWay;
    private long orderStoreId;
    private String money;
    private int orderType;
    private String wxConfigId;
    private String orderPayUrl;
    /**
     * Only WEICHAT_PAY is compared in toPay; that type alone starts a native payment.
     */
    private final String WEICHAT_PAY = "wechatpay";
    private final String ALI_PAY = "alipay";
    private boolean paySuccess;

    @Override
    public int layoutId() {
        return R.layout.order_pay_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("支付");
        mTitleBar.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The extras must be read before initFragment runs, because it loads orderPayUrl at once;
        // payOrderId is later the id sent to the status check.
        payOrderId = getIntent().getLongExtra("pay_order_id", 0);
        orderNo = getIntent().getStringExtra("order_no");
        payWay = getIntent().getStringExtra("pay_way");
        money = getIntent().getStringExtra("pay_money");
        orderType = getIntent().getIntExtra("order_type", 0);
        orderStoreId = getIntent().getLongExtra("order_store_id", 0);
        orderPayUrl = getIntent().getStringExtra("order_pay_url");
        initFragment();
    }

    @Override
    public void initData() {
    }


    public void initFragment() {
        ComponentManager componentManager = ComponentManager.getInstance();
        // When no WebViewService is registered, no fragment is added and nothing loads, but the
        // back actions still run a status check.
        if (componentManager.getService(WebViewService.class.getSimpleName()) != null) {
            WebViewService webviewService = (WebViewService) componentManager.getService(WebViewService.class.getSimpleName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = webviewService.getPayFragment();
            // setWebClient attaches the listener to the fragment and returns the Fragment that is
            // added into fl_web.
            transaction.add(R.id.fl_web, webviewService.setWebClient(fragment, new OnWebClientListener() {
                @Override
                public void shouldOverrideUrlLoading(String url) {
                    // A URL is loaded only if WebViewUtil.shouldOverrideIntentUrl does not handle
                    // it and it is not the return URL. For example, a URL containing
                    // "alipay/wap/return" goes to checkSuccess and is not loaded.
                    if (!WebViewUtil.shouldOverrideIntentUrl(mContext, url) && !onInterceptUrl(url)) {
                        webviewService.loadUrl(fragment, url);
                    }
                }
            }));
            // The page's JS bridge hands its JSON object straight to toPay.
            webviewService.setOnJsBridgeCall(fragment, object -> toPay(object));
            // commitAllowingStateLoss does not throw when the activity's state is already saved.
            // loadUrl is then called on the same fragment instance.
            transaction.commitAllowingStateLoss();
            webviewService.loadUrl(fragment, orderPayUrl);
        }
    }

    public void toPay(JSONObject object) {
        // optString does not throw on missing keys. The timestamp string is turned into a long by
        // ParseUtil when the parameters are built.
        String appid = object.optString("appid");
        String partnerid = object.optString("partnerid");
        String prepayid = object.optString("prepayid");
        String noncestr = object.optString("noncestr");
        String timestamp = object.optString("timestamp");
        String sign = object.optString("sign");
        String type = object.optString("type");
        String packageX = object.optString("package");
        // Any type other than the one held in WEICHAT_PAY leaves this method without doing
        // anything.
        if (WEICHAT_PAY.equals(type)) {
            PayParam payParam = new PayParam();
            payParam.setAppId(appid);
            payParam.setPartnerId(partnerid);
            payParam.setPrepayId(prepayid);
            payParam.setNonceStr(noncestr);
            payParam.setTimeStamp(ParseUtil.parseLong(timestamp));
            payParam.setPackageValue(packageX);
            payParam.setSign(sign);
            // Every response calls checkSuccess before its toast, so the server status, not this
            // response, decides which screen opens. A response string matching none of the four
            // cases shows no toast.
            PayUtil.pay(mContext, 3, payParam, new PayListener() {
                @Override
                public void onPayResponse(PayResult payResult) {
                    checkSuccess(payOrderId);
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

    /**
     * Returning true tells the web client listener to skip loading the URL.
     */
    protected boolean onInterceptUrl(String url) {
        if (!url.contains(ORDER_PAYMENT_RETURN)) {
            return false;
        }
        checkSuccess(payOrderId);
        return true;
    }

    /**
     * 检查支付结果
     */
    private void checkSuccess(long orderPaymentMainId) {
        // Every caller in this class passes payOrderId, so the status is always checked for the
        // order id taken from the intent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderPaymentMainId", orderPaymentMainId);
        // bindToLifecycle ties the request to this activity's lifecycle, and mRequestDialog is
        // handed to NetSubscriber for the duration of the request.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance()
                        .checkPaySuccess(params)
                        .doOnSubscribe(PayActivity.this),
                bindToLifecycle(),
                new NetSubscriber<OderPayStatusVo>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<OderPayStatusVo> rs_oderPayStatusVo) {
                        // Success needs both code 0 and payStatus 1. Any other code or status
                        // opens the failure screen, passing orderStoreId as "order_id".
                        if (rs_oderPayStatusVo.getCode() == 0) {
                            if (rs_oderPayStatusVo.getData().getPayStatus() == 1) {
                                paySuccess = true;
                                BaseResponse baseResponse = new BaseResponse();
                                // The event with command 5001 is posted on the default EventBus
                                // before the success screen is opened.
                                baseResponse.setCmd(5001);
                                EventBus.getDefault().post(baseResponse);
                                ARouter.getInstance().build("/order/paySuccess")
                                        .withLong("order_id", payOrderId)
                                        .withString("order_no", orderNo)
                                        .withInt("pay_way", rs_oderPayStatusVo.getData().getPaymentType())
                                        .withString("pay_money", money)
                                        .withInt("order_type", orderType)
                                        .withLong("order_store_id", orderStoreId)
                                        .navigation();
                            } else {
                                paySuccess = false;
                                ARouter.getInstance().build("/order/payFailed")
                                        .withLong("order_id", orderStoreId).navigation();
                            }
                        } else {
                            paySuccess = false;
                            ARouter.getInstance().build("/order/payFailed")
                                    .withLong("order_id", orderStoreId).navigation();
                        }
                        // finish runs after every server response, so this page never stays
                        // underneath either result screen.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first for NetSubscriber's own handling. An error then
                        // also opens the failure screen and finishes.
                        super.onError(e);
                        paySuccess = false;
                        ARouter.getInstance().build("/order/payFailed")
                                .withLong("order_id", orderStoreId).navigation();
                        finish();
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        back();
    }


    /**
     * Shared by the title-bar back arrow and the system back key, so both leave through the same
     * status check.
     */
    private void back() {
        checkSuccess(payOrderId);
    }
}
