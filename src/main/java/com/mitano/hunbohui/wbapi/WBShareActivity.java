/*
 * Activity that receives the result of a share sent to the Weibo client, reports it through the
 * static mWebShareCallBack, then closes itself. onCreate creates the share API and registers the
 * app. It then passes the launching intent to handleWeiboResponse, which delivers the result to
 * onResponse on this activity.
 */
package com.mitano.hunbohui.wbapi;

import android.app.Activity;
import android.os.Bundle;

import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class WBShareActivity extends Activity implements IWeiboHandler.Response {

	/**
	 * Static, so it is shared by every instance and must be set before the result arrives; when it
	 * is null the outcome reaches no one.
	 */
	public static WebShareCallBack mWebShareCallBack = null;

	/** 微博微博分享接口实例 */

	private IWeiboShareAPI mWeiboShareAPI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");

		mWeiboShareAPI.registerApp(); // 将应用注册到微博客户端
		mWeiboShareAPI.handleWeiboResponse(getIntent(), WBShareActivity.this); // 当Activity被重新初始化时（该Activity处于后台时，可能会由于内存不足被杀掉了），需要调用此方法。
	}

	/**
	 * 接收微客户端博请求的数据。
	 * 当微博客户端启动时，会调用到该函数，baseResp参数包含向微博客户端发送的数据以及第三方应用相关信息。
	 * 
	 * @param baseResp 微博请求数据对象
	 */
	@Override
	public void onResponse(BaseResponse baseResp) {
		System.out.println("sina -- baseResp -------------- " + baseResp.errCode);
		// Codes 0, 1 and 2 map to success, cancel and failure, each tagged "sina_weibo"; any other
		// code notifies nobody.
		switch (baseResp.errCode) {
		case 0:
			// 分享到新浪微博成功
			
			if (mWebShareCallBack != null) {
				mWebShareCallBack.shareOk("sina_weibo");
			}
			break;
		case 1:
			// 分享用户取消
			if (mWebShareCallBack != null) {
				mWebShareCallBack.shareCancel("sina_weibo");
			}
			break;
		case 2:
			// 用户分享失败
			if (mWebShareCallBack != null) {
				mWebShareCallBack.shareErr("sina_weibo");
			}
			break;
		}
		// Runs for every code, so the activity always closes after one response.
		finish();

	}

}
