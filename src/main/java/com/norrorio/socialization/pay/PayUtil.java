package com.norrorio.socialization.pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.norrorio.socialization.Platform;
import com.norrorio.socialization.R;
import com.norrorio.socialization.log.Logger;
import com.norrorio.socialization.pay.callback.PayListener;
import com.norrorio.socialization.pay.model.PayParam;
import com.norrorio.socialization.pay.model.PayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Client-side payment. Only WeChat Pay ({@link Platform.PlatformType#WECHAT}) takes orders here.
 */
public class PayUtil {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private PayUtil() {
    }

    /**
     * Hands the order to the platform app. A missing app reports RESPONSE_PAY_NOT_INSTALL, an order
     * that could not be handed over or an unsupported platform RESPONSE_PAY_FAILURE. After a
     * successful hand-over the answer arrives through the app's WeChat entry activity.
     */
    public static void pay(Context context, int platform, PayParam payParam, PayListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        if (context == null || payParam == null || !Platform.isWechat(platform)) {
            respond(listener, new PayResult(platform, PayResult.RESPONSE_PAY_FAILURE,
                    context == null ? null : context.getString(R.string.incorrect_parameter_passed_in)));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), payParam.getAppId());
        api.registerApp(payParam.getAppId());
        if (!api.isWXAppInstalled()) {
            respond(listener, new PayResult(platform, PayResult.RESPONSE_PAY_NOT_INSTALL, null));
            return;
        }
        PayReq req = new PayReq();
        req.appId = payParam.getAppId();
        req.partnerId = payParam.getPartnerId();
        req.prepayId = payParam.getPrepayId();
        req.nonceStr = payParam.getNonceStr();
        req.timeStamp = String.valueOf(payParam.getTimeStamp());
        req.packageValue = payParam.getPackageValue();
        req.sign = payParam.getSign();
        req.transaction = "pay" + System.currentTimeMillis();
        if (!api.sendReq(req)) {
            Logger.e("pay: WeChat did not take the order " + req.prepayId);
            respond(listener, new PayResult(platform, PayResult.RESPONSE_PAY_FAILURE, null));
        }
    }

    /**
     * True when the Alipay app is installed.
     */
    public static boolean isAliPayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Package visibility rules may hide it; its URL scheme still resolves then.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
            return intent.resolveActivity(pm) != null;
        }
    }

    private static void respond(final PayListener listener, final PayResult result) {
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onPayResponse(result);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPayResponse(result));
        }
    }
}
