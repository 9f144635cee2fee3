// Stand-in for the Alipay payment SDK (com.alipay.sdk; a billing service that cannot be had here): every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

/** Hands a signed order string to the Alipay app and waits for its answer. */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order. The answer is Alipay's result string, "resultStatus={code};memo={text};result={…}";
     * here Alipay is not installed, so the order stays unpaid (code 6002, as when no payment could be made).
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6002};memo={未安装支付宝，订单未支付};result={}";
    }
}
