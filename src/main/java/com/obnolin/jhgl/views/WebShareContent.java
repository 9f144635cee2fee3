/*
 * Sends one ShareContent item to a target chosen by a string key: Weixin chat or timeline, QQ, QQ
 * Zone, Sina Weibo or email. setData stores the content and key, then doTargetShareTask routes it.
 * QQ targets are checked by isNoLack and posted at once. Every other target first runs LoadTask to
 * download the image into a fixed temp file, while a two-second CountDownTimer races the download.
 * Whichever finishes first triggers the send, and the senders read that same temp file. QQ
 * results, and Weibo results on the web-authorization path, go to the optional WebShareCallBack.
 */
package com.obnolin.jhgl.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.obnolin.jhgl.share.AccessTokenKeeper;
import com.obnolin.jhgl.share.WeixinUtil;
import com.obnolin.jhgl.vo.ShareContent;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 网页分享类
 * 
 */
public class WebShareContent {
	/**
	 * Created once in the constructor and shared by the QQ and QQ Zone paths.
	 */
	private Tencent tencent;
	/**
	 * Set only by setData; every share method dereferences it, so setData must run before any of
	 * them.
	 */
	private ShareContent sharecontent;
	/**
	 * Routing key compared with equals in doTargetShareTask and again in LoadTask.onPostExecute.
	 */
	private String mFromType;
	private Activity context;
	
	/**
	 * Built once in the constructor and restarted by each getBitmapTask call, so it always
	 * measures from the latest download start.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * At most one download task is tracked; LoadTask.stop cancels it and resets this field to
	 * null.
	 */
	private LoadTask mLoadTask;
	/**
	 * Total countdown in milliseconds; with the 1000 ms tick interval, onTick fires but does
	 * nothing.
	 */
	private final long endtime = 2000;
	
	//微博========================================
    private IWeiboShareAPI mWeiboShareAPI = null;
	
    /**
     * Written by doShareToSina just before sendMultiMessage reads it to pick the client or
     * web-authorization path.
     */
    private int mShareType = SHARE_CLIENT;
	// 分享类型（应用程序 or Web）
	public static final int SHARE_CLIENT = 1;
	public static final int SHARE_ALL_IN_ONE = 2;
	
	//QQ=========================================
	private int shareType = 1;
	/**
	 * Passed to QQ as the cflag extra; zero here.
	 */
	private int mExtarFlag = 0x00;
	
	//微信=======================================
	private IWXAPI mWeixinApi;
	
	/**
	 * True after LoadTask completes and false after the timer expires; getSmallBitmap uses it to
	 * choose which image's bounds set the sample size.
	 */
	private boolean isDownImg=false;
	// 回调接口
	private WebShareCallBack mWebShareCallBack;
	/**
	 * Shows the toasts and the loading dialog, and hosts the QQ and Weibo requests; context is
	 * used for intents, resources and the Weibo API.
	 */
	private BaseActivity	activity;
	
	public WebShareContent(Activity context,BaseActivity activity) {
		this.context = context;
		this.activity = activity;
		tencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", context);
		
		// Only creates the timer; it is not started until getBitmapTask runs.
		initDjs();
	}
	
	/**
	 * 方法名称：设置Data数据 参数：sharecontent分享内容对象 fromType 分享类型
	 */
	public void setData(ShareContent sharecontent, String fromType) {
		// Each setData call triggers one share attempt; calling it again during a download
		// replaces the running task.
		this.sharecontent = sharecontent;
		mFromType = fromType;
		
		Log.e("share", "img_url -- "+sharecontent.getImg_url());

		doTargetShareTask();
	}
	
	/**
	 * A null or unrecognised key does nothing. QQ and QQ Zone skip the download because they pass
	 * the image URL string itself.
	 */
	private void doTargetShareTask(){
		if(mFromType != null){
			if (mFromType.equals("weixin_friend")) {
				// 微信朋友
				getBitmapTask();
			} else if (mFromType.equals("weixin_friends_circle")) {
				// 微信朋友圈
				getBitmapTask();
			}else if (mFromType.equals("qq")) {
				if (isNoLack()) {
					onQQShare();
				}
			} else if (mFromType.equals("sina_weibo")) {
				getBitmapTask();
			} else if (mFromType.equals("qq_space")) {
				if (isNoLack()) {
					onQQZoneShare();
				}
			} else if (mFromType.equals("email")){
				getBitmapTask();
			}
		}
	}
	
	private void initDjs(){
		countDownTimer = new CountDownTimer(endtime, 1000) {
			
			@Override
			public void onTick(long millisUntilFinished) {
			}
			
			@Override
			public void onFinish() {  
				// Reached only if the download has not finished within two seconds. The task is
				// stopped, which also dismisses the dialog. isDownImg is cleared so the thumbnail
				// size comes from the bundled icon, and the Weixin timeline share is sent.
				if(mLoadTask != null){
					mLoadTask.stop();
				}
				isDownImg = false;
				doShareToWeixin(true);
			}
		};
	}
	
	/**
	 * Builds a Weixin webpage message. true selects the timeline scene; false leaves req.scene
	 * unset.
	 */
	private void doShareToWeixin(boolean isToFriend) {
		
		// The API object is created and registered again on every call.
		mWeixinApi = WXAPIFactory.createWXAPI(context,"YOUR_WEIXIN_APP_ID");
		mWeixinApi.registerApp("YOUR_WEIXIN_APP_ID");

		WXTextObject textObj = new WXTextObject();
		textObj.text = sharecontent.getTitle();

		WXWebpageObject webObj = new WXWebpageObject();
		// An empty link leaves webpageUrl unset.
		if (!sharecontent.getLink().equals("")) {
			webObj.webpageUrl = sharecontent.getLink();
		}

		WXMediaMessage msg = new WXMediaMessage();
		msg.title = sharecontent.getTitle();
		msg.description = sharecontent.getContent();

		// A thumbnail is attached only when an image URL was given. It is read from the temp file
		// and downsampled toward 60 by 60 pixels, then converted to bytes by WeixinUtil.
		if (sharecontent.getImg_url() != null && !sharecontent.getImg_url().equals("")) {
			Bitmap bmp = getSmallBitmap(new File(Settings.TEMP_PATH + "shareimg.jpg").getPath());
			msg.thumbData = WeixinUtil.bmpToByteArray(bmp, true);
		}

		msg.mediaObject = webObj;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the request's transaction id.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		
		System.out.println("微信 =--- "+mWeixinApi.getWXAppSupportAPI());
		// A support level of zero or less brings up the install toast. For timeline shares the
		// level must also exceed the fixed threshold; otherwise a toast asks for an upgrade and
		// the scene stays unset.
		if (mWeixinApi.getWXAppSupportAPI() > 0) {
			if (isToFriend) {
				if (mWeixinApi.getWXAppSupportAPI() > 0x21020001) {
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
				} else {
					activity.showToast("微信版本过低，请安装最新版本的微信");
				}
			}
		} else {
			activity.showToast("请安装微信");
		}

		mWeixinApi.sendReq(req);

	}
	
	//==========================================QQ 分享==============================================
	public void onQQShare() {
		// req_type comes from shareType (1) and cflag from mExtarFlag (0). Results return through
		// BaseUiListener.
		Bundle params = new Bundle();
		params.putString("title", sharecontent.getTitle());
		params.putString("targetUrl", sharecontent.getLink());
		params.putString("summary", sharecontent.getContent());
		params.putString("imageUrl", sharecontent.getImg_url());
		params.putString("appName", "结婚攻略");
		params.putInt("req_type", shareType);
		params.putInt("cflag", mExtarFlag);
		doShareToQQ(params);

	}
	
	/**
	 * 方法名称：设置回调接口
	 * 参数：webShareCallBack接口
	 */
	public void setWebShareCallBack(WebShareCallBack webShareCallBack){
		this.mWebShareCallBack = webShareCallBack;
	}
	
	/**
	 * Checks content, then link, then title, and toasts only the first one missing. Empty strings
	 * pass, and the image URL is not checked.
	 */
	private boolean isNoLack() {
		boolean bool = false;
		if (sharecontent.getContent() == null ) {
			activity.showToast("缺少分享内容");
		}else if (sharecontent.getLink() == null) {
			activity.showToast("缺少分享链接");
		}else if (sharecontent.getTitle() == null) {
			activity.showToast("缺少分享标题");
		}else {
			bool = true;
		}
		return bool;
	}
	
	/**
	 * QQ 分享
	 * 
	 * @param params
	 */
	private void doShareToQQ(final Bundle params) {
		 tencent.shareToQQ(activity, params,new BaseUiListener());
	}
	
	//==========================================微博分享===========================
	public void doShareToSina() {
		// 创建微博分享接口实例
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context,"YOUR_WEIBO_APP_KEY");

		// 注册第三方应用到微博客户端中
		mWeiboShareAPI.registerApp();

		// 处理微博客户端返回的结果
		mWeiboShareAPI.handleWeiboResponse(context.getIntent(), new IWeiboHandler.Response() {

			// The response handler only prints a marker line.
			@Override
			public void onResponse(BaseResponse baseResp) {
				System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@2");
			}
		});
		//如果未安装微博客户端
		if(!mWeiboShareAPI.isWeiboAppInstalled()){
			// With no Weibo client installed, text, image and webpage are sent through the
			// web-authorization path of sendMultiMessage.
			mShareType = SHARE_ALL_IN_ONE;
			sendMultiMessage(true, true, true, false, false, false);
		}else{
			mShareType = SHARE_CLIENT;
			// With a client installed, its support level decides between one multi-message request
			// and a text-only single message.
			if (mWeiboShareAPI.getWeiboAppSupportAPI() >= 10351) {
				sendMultiMessage(true, true, true, false, false, false);
			} else {
				sendSingleMessage(true, false, false, false, false);
			}
		}
	}
	/**
	 * 第三方应用发送请求消息到微博，唤起微博分享界面。 注意：当
	 * {@link IWeiboShareAPI#getWeiboAppSupportAPI()} >= 10351 时，支持同时分享多条消息，
	 * 同时可以分享文本、图片以及其它媒体资源（网页、音乐、视频、声音中的一种）。
	 * 
	 * @param hasText
	 *            分享的内容是否有文本
	 * @param hasImage
	 *            分享的内容是否有图片
	 * @param hasWebpage
	 *            分享的内容是否有网页
	 * @param hasMusic
	 *            分享的内容是否有音乐
	 * @param hasVideo
	 *            分享的内容是否有视频
	 * @param hasVoice
	 *            分享的内容是否有声音
	 */
	private void sendMultiMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo, boolean hasVoice) {
		
		// 1. 初始化微博的分享消息
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		// Only the text, image and webpage flags are read. Each fills its slot from sharecontent
		// or from the temp image file.
		if (hasText) {
			weiboMessage.textObject = getTextObj();
		}

		if (hasImage) {
			weiboMessage.imageObject = getImageObj();
		}
		
		if (hasWebpage) {
			weiboMessage.mediaObject = getWebpageObj();
		}
		
		// 2. 初始化从第三方到微博的消息请求
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// 用transaction唯一标识一个请求
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;
		
		// 3. 发送请求消息到微博，唤起微博分享界面
		if(mShareType == SHARE_CLIENT){
			// The client path sends directly and registers no result listener, so WebShareCallBack
			// is not notified here.
			mWeiboShareAPI.sendRequest(context, request);
		}else if(mShareType == SHARE_ALL_IN_ONE){
			AuthInfo authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://www.share.example/api/weibo/_grant",
					"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
			// A stored token is reused when present; otherwise an empty token is passed and the
			// SDK handles authorization.
			Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(context);
			String token = "";
			if (accessToken != null) {
				token = accessToken.getToken();
			}
			// Every outcome on this path is reported to the callback with the "sina_weibo" tag.
			mWeiboShareAPI.sendRequest(activity, request, authInfo, token, new WeiboAuthListener() {
				
				@Override
				public void onWeiboException(WeiboException exception) {
					if (mWebShareCallBack != null)
						mWebShareCallBack.shareErr("sina_weibo");
				}
				
				@Override
				public void onComplete(Bundle bundle) {
					// The new token is saved so the next web share can reuse it.
					Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle );
					AccessTokenKeeper.writeAccessToken(context, newToken);
					if (mWebShareCallBack != null)
						mWebShareCallBack.shareOk("sina_weibo");
					MyToast.makeText(context, "onAuthorizeComplete token = " + newToken.getToken(), Toast.LENGTH_LONG ).show();
				}
				
				@Override
				public void onCancel() {
					if (mWebShareCallBack != null)
						mWebShareCallBack.shareCancel("sina_weibo");
				}
			});
		}
	}
	
	/**
	 * Decodes in two passes. The first pass, with inJustDecodeBounds set, only fills outWidth and
	 * outHeight; isDownImg picks whether they come from the downloaded file or the bundled icon.
	 * The second pass decodes filePath with the computed sample size.
	 */
	private Bitmap getSmallBitmap(String filePath){
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		
		if(isDownImg){
			BitmapFactory.decodeFile(filePath, options);
		}else{
			BitmapFactory.decodeResource(context.getResources(), R.drawable.jhdg_ico, options);
		}
		options.inSampleSize = calculateInSampleSize(options, 60, 60);
		
		options.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(filePath, options);
	}
	
	/**
	 * Returns the larger of the two rounded side ratios, or 1 when both sides fit. Example:
	 * 300x200 against 60x60 gives widthRatio round(5.0)=5 and heightRatio round(3.33)=3, so 5. A
	 * 90x90 image gives round(1.5)=2. When decoding failed, outWidth and outHeight are -1, which
	 * yields 1.
	 */
	private int calculateInSampleSize(BitmapFactory.Options options, int reqwidth , int reqheight){
		int inSampleSize = 1;
		
		final int height = options.outHeight;
		final int width =options.outWidth;
		
		if(height > reqheight || width > reqwidth){
			final int heightRatio = Math.round((float)height / (float)reqheight);
			final int widthRatio = Math.round((float)width / (float)reqwidth);
			inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
		}
		return inSampleSize;
	}
	
	/**
	 * 第三方应用发送请求消息到微博，唤起微博分享界面。
	 * 当{@link IWeiboShareAPI#getWeiboAppSupportAPI()} < 10351 时，只支持分享单条消息，即
	 * 文本、图片、网页、音乐、视频中的一种，不支持Voice消息。
	 * 
	 * @param hasText      分享的内容是否有文本
	 * @param hasImage     分享的内容是否有图片
	 * @param hasWebpage   分享的内容是否有网页
	 * @param hasMusic     分享的内容是否有音乐
	 * @param hasVideo     分享的内容是否有视频
	 */
	private void sendSingleMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic, boolean hasVideo) {
		
		// 1. 初始化微博的分享消息
		WeiboMessage weiboMessage = new WeiboMessage();
		// Only the text flag is read; a single message holds exactly one media object.
		if (hasText) {
			weiboMessage.mediaObject = getTextObj();
		}
		
		// 2. 初始化从第三方到微博的消息请求
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		// 用transaction唯一标识一个请求
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = weiboMessage;

		// The request is sent with no authorization and no listener.
		mWeiboShareAPI.sendRequest(activity, request);
	}
	
	/**
	 * 创建文本消息对象。
	 * 
	 * @return 文本消息对象。
	 */
	private TextObject getTextObj() {
		TextObject textObject = new TextObject();
		// Uses the content, not the title, as the Weibo text.
		textObject.text = sharecontent.getContent();
		return textObject;
	}
	
	/**
	 * 创建图片消息对象。
	 * 
	 * @return 图片消息对象。
	 */
	private ImageObject getImageObj() {
		ImageObject imageObject = new ImageObject();
		// Decodes the full-size temp file without sampling; decodeFile returns null if the file is
		// absent.
		imageObject.setImageObject(BitmapFactory.decodeFile(new File(Settings.TEMP_PATH + "shareimg.jpg").getPath()));
		return imageObject;
	}
	
	/**
	 * 创建多媒体（网页）消息对象。
	 * 
	 * @return 多媒体（网页）消息对象。
	 */
	private WebpageObject getWebpageObj() {
		WebpageObject mediaObject = new WebpageObject();
		// A fresh GUID is generated for each message built.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = sharecontent.getTitle();
		mediaObject.description = sharecontent.getContent();
		
		// The thumbnail is the full-size temp image, decoded the same way as in getImageObj.
		mediaObject.setThumbImage(BitmapFactory.decodeFile(new File(Settings.TEMP_PATH + "shareimg.jpg").getPath()));
		mediaObject.actionUrl = sharecontent.getLink();
		mediaObject.defaultText = "Webpage 默认文案";
		
		return mediaObject;
	}
//===================================邮件分享================================================
	/**
	 * 方法名称：邮件分享 
	 */
	public void doShareToEmail(){
		// The body is the content, a newline, then the link. The temp image is attached as a
		// stream, and the user picks the sending app from a chooser.
		Intent email = new Intent(Intent.ACTION_SEND);
		String emailSubject = sharecontent.getTitle();
		String emailBody = sharecontent.getContent();
		emailBody = emailBody + "\n" + sharecontent.getLink();
		email.setType("image/png");
		email.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Settings.TEMP_PATH + "shareimg.jpg")));
		email.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
		email.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
		context.startActivity(Intent.createChooser(email, "请选择邮件发送软件"));
	}
	
	/**
	 * Shared by the QQ and QQ Zone paths. Success reports a null target, while errors and cancels
	 * are tagged "qq" for both.
	 */
	private class BaseUiListener implements IUiListener {
		
		@Override
		public void onComplete(Object response) {
			if (mWebShareCallBack != null)
				mWebShareCallBack.shareOk(null);
		}
		
		protected void doComplete(JSONObject values) {
		}
		
		@Override
		public void onError(UiError e) {
			if (mWebShareCallBack != null)
				mWebShareCallBack.shareErr("qq");
		}
		
		@Override
		public void onCancel() {
			if (mWebShareCallBack != null)
				mWebShareCallBack.shareCancel("qq");
		}
	}
	
	/**
	 * QQ空间分享
	 */
	public void onQQZoneShare() {
		// req_type is fixed at 1 here rather than read from shareType. The single image URL is
		// wrapped in a list, the form this call takes for images.
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", sharecontent.getTitle());
		params.putString("summary",sharecontent.getContent());
		params.putString("targetUrl",sharecontent.getLink());
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls.add(sharecontent.getImg_url());
		params.putStringArrayList("imageUrl", imageUrls);
		tencent.shareToQzone(activity, params, new BaseUiListener());
	}
	
	
	//==========================================图片加载===========================================
	private void getBitmapTask() {
		// Stopping the previous task first dismisses its dialog and cancels it, so two downloads
		// never feed the same result. start restarts the countdown from the full two seconds.
		if (mLoadTask != null) {
			mLoadTask.stop();
		}
		mLoadTask = new LoadTask();
		mLoadTask.execute();
		if(countDownTimer != null){
			countDownTimer.start();
		}
	}
	
	/**
	 * Streams the response into filename, overwriting any earlier file. The nested finally blocks
	 * close the output and then the input, and any exception propagates to the caller.
	 */
	private void download(String fileurl, String filename) throws Exception {
		URL url = new URL(fileurl);

		URLConnection conn = url.openConnection();
		InputStream is = conn.getInputStream();
		try {
		byte[] buffer = fileurl.getBytes();
		OutputStream os = new FileOutputStream(filename);
		try {
		int len = 0;

		while (true) {
			len = is.read(buffer);

			if (len == -1) {
				break;
			}

			os.write(buffer, 0, len);
		}

		} finally {
			os.close();
		}
		} finally {
			is.close();
		}
	}

	/**
	 * Lifecycle: onPreExecute shows the loading dialog, doInBackground downloads, and
	 * onPostExecute cancels the timer and dispatches to the target's sender.
	 */
	class LoadTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// Only the else branch attaches the cancel listener; through it, dismissing the dialog
			// stops the task.
			if (((BaseActivity) activity).mLoadingDialog != null && !((BaseActivity) activity).mLoadingDialog.isShowing()) {
				((BaseActivity) activity).mLoadingDialog.show();
			} else {
				((BaseActivity) activity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				((BaseActivity) activity).mLoadingDialog.show();
			}
		}

		@Override
		protected Void doInBackground(Void... objects) {

			// The download runs only for a non-empty URL. Failures are printed and swallowed, so
			// onPostExecute still runs with whatever the temp file already holds.
			String url = sharecontent.getImg_url();
			if (url != null && url.length() > 0) {
				try {
					download(url, Settings.TEMP_PATH + "shareimg.jpg");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			super.onPostExecute(v);
			
			// Cancelling the timer after stop keeps onFinish from sending a second share.
			stop();

			if(countDownTimer != null){
				countDownTimer.cancel();
			}
			
			// Set even when the download failed, so getSmallBitmap measures the temp file itself.
			isDownImg = true;
			
			// mFromType is non-null here because the task is started only from doTargetShareTask's
			// null-checked branches.
			if (mFromType.equals("email")) {
				if (isNoLack()) {
					doShareToEmail();
				}
			}  else if (mFromType.equals("sina_weibo")) {
				if(isNoLack()){
					doShareToSina();
				}
			} else if (mFromType.equals("weixin_friend")) {
				if (isNoLack()) {
					doShareToWeixin(false);
				}
			} else if (mFromType.equals("weixin_friends_circle")) {
				// 微信朋友圈
				if (isNoLack()) {
					doShareToWeixin(true);
				}
			}
		}

		/**
		 * Called from onPostExecute, from the dialog's cancel listener, from the timer, and from
		 * getBitmapTask. It acts on the mLoadTask field, not on this instance.
		 */
		private void stop(){
			if (((BaseActivity)activity).mLoadingDialog != null) {
				((BaseActivity) activity).mLoadingDialog.dismiss();
			}

			if (mLoadTask != null) {
				mLoadTask.cancel(true);
				mLoadTask = null;
			}
		}
	};
}
