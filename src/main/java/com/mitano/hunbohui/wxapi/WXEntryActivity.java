/*
 * Activity that receives WeChat SDK callbacks and forwards each share outcome to up to two static
 * listeners, then closes itself. onCreate creates and registers the API client with WEIXIN_APP_ID.
 * It then hands the launching intent to handleIntent, which calls onReq or onResp on this
 * activity. Every outcome is reported with the tag "weixin_friends_circle".
 */
package com.mitano.hunbohui.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Both listeners are static, so they outlive the activity and are shared by every instance;
	 * each one is notified separately, only when it is non-null.
	 */
	public static WebShareCallBack mWebShareCallBack = null;
	public static WebShareCallBack mappCallBack = null;

	public final String WEIXIN_APP_ID = "";

	private IWXAPI mIwxapi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mIwxapi = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);
		mIwxapi.registerApp(WEIXIN_APP_ID);
		mIwxapi.handleIntent(getIntent(), this);
	}

	/**
	 * Incoming requests from WeChat are accepted and ignored.
	 */
	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {

		// 微信回调函数
		System.out.println("weixinresp --- " +resp.errCode);
		System.out.println("mWebShareCallBack -------- " +mWebShareCallBack);
		
		// OK maps to shareOk, user cancel to shareCancel and auth denied to shareErr. Any other
		// error code reaches neither listener, but the activity still finishes below.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			System.out.println("BaseResp.ErrCode.ERR_OK --- " + resp.errCode);
			// 分享成功
			if (mWebShareCallBack != null) {
				mWebShareCallBack.shareOk("weixin_friends_circle");
			}
			if (mappCallBack != null) {
				System.out.println("-ERR_OK ---------------------------");
				mappCallBack.shareOk("weixin_friends_circle");
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			System.out.println("BaseResp.ErrCode.ERR_USER_CANCEL --- " + resp.errCode);
			// 分享取消
			if (mWebShareCallBack != null) {
				mWebShareCallBack.shareCancel("weixin_friends_circle");
			}
			if (mappCallBack != null) {
				mappCallBack.shareCancel("weixin_friends_circle");
			}
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			System.out.println("BaseResp.ErrCode.ERR_AUTH_DENIED --- " + resp.errCode);
			// 分享被拒绝
			if (mWebShareCallBack != null) {
				mWebShareCallBack.shareErr("weixin_friends_circle");
			}
			if (mappCallBack != null) {
				mappCallBack.shareErr("weixin_friends_circle");
			}
			break;
		}
		finish();
	}

}
