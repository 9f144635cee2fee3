/*
 * Answers whether the Alipay app is installed by delegating to the PayUtil of the socialization
 * pay package.
 */
package com.solletia.pay;

import android.content.Context;

/**
 * 支付相关的检查
 */
public class PayUtil {

    private PayUtil() {
    }

    /**
     * 是否安装了支付宝客户端
     */
    public static boolean isAliPayInstalled(Context context) {
        return com.norrorio.socialization.pay.PayUtil.isAliPayInstalled(context);
    }
}
