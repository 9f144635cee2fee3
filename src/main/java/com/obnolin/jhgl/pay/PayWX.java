/*
 * Sends a prepared PayReq to WeChat through an IWXAPI created and registered with the request's
 * own appId, first checking that WeChat is installed; stop drops the API reference.
 */
package com.obnolin.jhgl.pay;

import android.content.Context;

import com.obnolin.jhgl.BaseActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端给的支付参数交给微信。发起前记下订单号，支付结果页从 pay_info 中读取。
 */
public class PayWX {

	private IWXAPI mApi;

	public void getwxpay(PayReq req, BaseActivity activity, String order_id) {
		mApi = WXAPIFactory.createWXAPI(activity, req.appId);
		mApi.registerApp(req.appId);
		if (!mApi.isWXAppInstalled()) {
			activity.showToast("未安装微信");
			return;
		}
		// Stored only after the install check and before sendReq, so a missing WeChat leaves
		// pay_info untouched.
		activity.getSharedPreferences("pay_info", Context.MODE_PRIVATE).edit().putString("pay_order_id", order_id).commit();
		if (!mApi.sendReq(req)) {
			activity.showToast("支付失败");
		}
	}

	public void stop() {
		mApi = null;
	}
}
