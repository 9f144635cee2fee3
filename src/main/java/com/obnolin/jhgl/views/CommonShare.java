/*
 * Shows a bottom dialog of six share targets and sends the current ShareContent to WeChat friends,
 * WeChat moments, QQ, QQ Zone, Weibo or an email chooser. A click goes through ButtonListener,
 * which checks the content. For WeChat, Weibo and email it then downloads the image at img_url
 * into one fixed temp file with LoadTask, whose completion dispatches on mFromType to the matching
 * share method. QQ and QQ Zone pass the image URL itself, run the SDK call on a new thread, and
 * report the outcome to an optional WebShareCallBack. setWindowParams must run to inflate the
 * layout and attach listeners, and sharecontent must be set before any click.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.obnolin.jhgl.share.AccessTokenKeeper;
import com.obnolin.jhgl.share.QQUtil;
import com.obnolin.jhgl.share.WeixinUtil;
import com.obnolin.jhgl.vo.ShareContent;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.share.QQShare;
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

/**
 * The Context-only and cancelable constructors leave activity and sharecontent null, and the
 * three-argument one leaves sharecontent null until setData, so click handling needs the
 * four-argument form or a later setData.
 */
public class CommonShare extends CommonDialog {
	/**
	 * 微博分享接口实例
	 */
	private IWeiboShareAPI mWeiboShareAPI;

	/**
	 * 客户端分享 SSO
	 */
	public static final int SHARE_CLIENT = 1;
	/**
	 * 网页分享
	 */
	public static final int SHARE_ALL_IN_ONE = 2;

	/**
	 * 分享的类型： 客户端分享 或者 网页分享
	 */
	private int mShareType = SHARE_CLIENT;
	private ShareContent sharecontent;// 分享内容参数
	private BaseActivity activity;
	private Context context;

	/**
	 * Sent as the QQ req_type; the QQ cancel toast and callback are skipped only when it equals 5.
	 */
	private int shareType = 1;

	/**
	 * QQ分享的附加标志
	 */
	private int mExtarFlag = 0x00;
	/**
	 * QQ分享实例
	 */
	private QQShare mQQShare = null;
	private IWXAPI mWeixinApi;
	/**
	 * Names the pending target, such as "weixin" or "sina"; the click handler writes it before
	 * starting LoadTask and onPostExecute reads it to pick the share method.
	 */
	private String mFromType;
	/**
	 * Once true, WeChat, Weibo and email clicks skip the download and reuse the temp file; setData
	 * does not reset it, so later content reuses the first downloaded image.
	 */
	private boolean mIsSaveSuccess = false; // 是否保存图片成功

	/**
	 * Held so the loading dialog's cancel listener can cancel the running download; stop clears
	 * it.
	 */
	private LoadTask mLoadTask;

	/**
	 * Runs the image download off the UI thread with the activity's loading dialog shown, then
	 * performs the share on the UI thread.
	 */
	class LoadTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// If the dialog is not yet showing it is simply shown; otherwise a cancel listener is
			// attached first so that cancelling the loading dialog also cancels this task.
			if (((BaseActivity) activity).mLoadingDialog != null
					&& !((BaseActivity) activity).mLoadingDialog.isShowing()) {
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
		protected Void doInBackground(Void... params) {
			String url = sharecontent.getImg_url();
			// A null or empty img_url skips the download, so the later share steps read whatever
			// temp file already exists, or none.
			if (url != null && url.length() > 0) {
				try {
					download(url, Settings.TEMP_PATH + "shareimg.jpg");
				} catch (Exception e) {
					// Download errors are only printed, so onPostExecute still runs and the share
					// goes ahead without a fresh image.
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Set whether or not the download succeeded, since doInBackground swallows its
			// exceptions.
			mIsSaveSuccess = true;
			// Only the four download-backed targets are dispatched here; QQ and QQ Zone never
			// start this task.
			if (mFromType.equals("email")) {
				doShareToEmail();
			} else if (mFromType.equals("sina")) {
				doShareToSina();
			} else if (mFromType.equals("weixin")) {
				doShareToWeixin(false);
			} else if (mFromType.equals("weixin_circle")) {
				doShareToWeixin(true);
			}
		}

		/**
		 * cancel(true) may interrupt the download, and a cancelled AsyncTask gets onCancelled
		 * instead of onPostExecute, so no share is sent.
		 */
		private void stop() {
			if (mLoadTask != null) {
				mLoadTask.cancel(true);
				mLoadTask = null;
			}
		}
	}

	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.share_weixinfriends:
				if (isNoLack()) {
					mFromType = "weixin";
					if (mIsSaveSuccess) {
						doShareToWeixin(false);
					} else {
						getBitmapTask();
					}
					// The share dialog closes at once while the download keeps running; progress
					// is shown by the activity's loading dialog, not by this dialog.
					dismiss();
				}
				break;
			case R.id.share_weixin_circle:
				if (isNoLack()) {
					mFromType = "weixin_circle";
					if (mIsSaveSuccess) {
						doShareToWeixin(true);
					} else {
						getBitmapTask();
					}
					dismiss();
				}
				break;
			case R.id.share_qq:
				if (isNoLack()) {
					onQQShare();
					dismiss();
				}
				break;
			case R.id.share_sinaweibo:
				// Weibo is the only target that checks network availability before the content
				// check.
				if (activity.isNetworkAvailable()) {
					if (isNoLack()) {
						mFromType = "sina";
						if (mIsSaveSuccess) {
							doShareToSina();
						} else {
							getBitmapTask();
						}
						dismiss();
					}
				} else {
					activity.showToast("网络异常，请检查！");
				}
				break;
			case R.id.share_qq_space:
				if (isNoLack()) {
					onQQZoneShare();
					dismiss();
				}
				break;
			// Email skips isNoLack, so a null title, content or link reaches the intent; Java
			// string concatenation turns a null content or link into the text "null".
			case R.id.share_email:
				mFromType = "email";
				if (mIsSaveSuccess) {
					doShareToEmail();
				} else {
					getBitmapTask();
				}
				dismiss();
				break;
			}
		}

	}

	public CommonShare(Context context) {
		super(context);
	}

	public CommonShare(Context context, int theme, BaseActivity activity) {
		super(context, theme);
		this.context = context;
		this.activity = activity;
	}

	public CommonShare(Context context, int theme, BaseActivity activity, ShareContent sharecontent) {
		super(context, theme);
		this.context = context;
		this.activity = activity;
		activity.getApplicationContext();
		this.sharecontent = sharecontent;
	}

	public void setData(ShareContent sharecontent) {
		this.sharecontent = sharecontent;
	}

	public CommonShare(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	public void setWindowParams(int resId, int width, int height, int gravity, boolean cancelable,
			boolean cancel) {
		// All arguments are ignored: the dialog always uses the share layout, full width,
		// wrap-content height and bottom gravity, with both flags true.
		super.setWindowParams(R.layout.share_dialog, WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
		LinearLayout share_weixinfriends = (LinearLayout) this.findViewById(R.id.share_weixinfriends);
		LinearLayout share_weixin_circle = (LinearLayout) this.findViewById(R.id.share_weixin_circle);
		LinearLayout share_qq = (LinearLayout) this.findViewById(R.id.share_qq);
		LinearLayout share_sinaweibo = (LinearLayout) this.findViewById(R.id.share_sinaweibo);
		LinearLayout share_qq_space = (LinearLayout) this.findViewById(R.id.share_qq_space);
		LinearLayout share_email = (LinearLayout) this.findViewById(R.id.share_email);

		ButtonListener listener = new ButtonListener();

		share_weixinfriends.setOnClickListener(listener);
		share_weixin_circle.setOnClickListener(listener);
		share_qq.setOnClickListener(listener);
		share_sinaweibo.setOnClickListener(listener);
		share_qq_space.setOnClickListener(listener);
		share_email.setOnClickListener(listener);

	}

	/**
	 * Checks content, then link, then title, and toasts only the first missing one; only null
	 * fails, so empty strings pass.
	 */
	private boolean isNoLack() {
		boolean satisfy = false;
		if (sharecontent.getContent() == null) {
			activity.showToast("缺少分享内容");
		} else if (sharecontent.getLink() == null) {
			activity.showToast("缺少分享链接");
		} else if (sharecontent.getTitle() == null) {
			activity.showToast("缺少分享标题");
		} else {
			satisfy = true;
		}
		return satisfy;
	}

	/**
	 * Only the text, image and webpage flags change the message; the image and thumbnail both come
	 * from the temp file filled by LoadTask.
	 */
	private void sendMultiMessage(boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic,
			boolean hasVideo, boolean hasVoice) {
		// 1. 初始化微博的分享消息
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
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
		// The transaction is the current time in milliseconds, so two requests in the same
		// millisecond get the same id.
		request.multiMessage = weiboMessage;

		// 3. 发送请求消息到微博，唤起微博分享界面
		if (mShareType == SHARE_CLIENT) {
			// mShareType must already be set by doShareToSina; client mode hands the request to
			// the installed Weibo app.
			mWeiboShareAPI.sendRequest(activity, request);
		} else if (mShareType == SHARE_ALL_IN_ONE) {
			// Web mode authorizes with the app key, redirect URL and scope list, reusing a stored
			// token, or an empty string when none is stored.
			AuthInfo authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY",
					"http://www.share-site.example/api/weibo/_grant",
					"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
			Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(context);
			String token = "";
			if (accessToken != null) {
				token = accessToken.getToken();
			}
			mWeiboShareAPI.sendRequest(activity, request, authInfo, token, new WeiboAuthListener() {

				@Override
				public void onWeiboException(WeiboException e) {
				}

				@Override
				public void onComplete(Bundle bundle) {
					// The new token is saved so the next web share can pass it instead of
					// authorizing again.
					Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
					AccessTokenKeeper.writeAccessToken(context, newToken);
					MyToast.makeText(context, "onAuthorizeComplete token = " + newToken.getToken(),
							Toast.LENGTH_LONG).show();
				}

				@Override
				public void onCancel() {
				}
			});
		}
		// Closes the loading dialog that LoadTask opened, for both client and web modes.
		loadingdismiss();
	}

	private void sendSingleMessage(boolean hasText, boolean hasImage, boolean hasWebpage,
			boolean hasMusic, boolean hasVideo) {

		// 1. 初始化微博的分享消息
		WeiboMessage weiboMessage = new WeiboMessage();
		if (hasText) {
			// A single message holds one media object, so only text is sent; the other flags have
			// no effect here.
			weiboMessage.mediaObject = getTextObj();
		}

		// 2. 初始化从第三方到微博的消息请求
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		// 用transaction唯一标识一个请求
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = weiboMessage;

		// 3. 发送请求消息到微博，唤起微博分享界面

		mWeiboShareAPI.sendRequest(activity, request);

		loadingdismiss();
	}

	private TextObject getTextObj() {
		TextObject textObject = new TextObject();
		textObject.text = sharecontent.getContent();
		return textObject;
	}

	private ImageObject getImageObj() {
		ImageObject imageObject = new ImageObject();
		// BitmapFactory.decodeFile returns null when the file is missing or unreadable, so a
		// failed download leaves the image empty.
		imageObject.setImageObject(BitmapFactory.decodeFile(new File(Settings.TEMP_PATH + "shareimg.jpg")
				.getPath()));
		return imageObject;
	}

	private WebpageObject getWebpageObj() {
		WebpageObject mediaObject = new WebpageObject();
		// The Weibo SDK needs a unique identifier on each media object, so a fresh GUID is made
		// per share.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = sharecontent.getTitle();
		mediaObject.description = sharecontent.getContent();
		// 设置缩略图
		mediaObject.setThumbImage(BitmapFactory.decodeFile(new File(Settings.TEMP_PATH + "shareimg.jpg")
				.getPath()));
		mediaObject.actionUrl = sharecontent.getLink();
		mediaObject.defaultText = "Webpage 默认文案";
		return mediaObject;
	}

	/**
	 * QQ好友分享
	 */
	private void onQQShare() {
		// A new QQAuth and QQShare are made on every share, and the image is passed as its remote
		// URL, so no download happens for QQ.
		QQAuth mQQAuth = QQAuth.createInstance("YOUR_QQ_APP_ID", context);
		mQQShare = new QQShare(context, mQQAuth.getQQToken());

		Bundle params = new Bundle();
		params.putString("title", sharecontent.getTitle());
		params.putString("targetUrl", sharecontent.getLink());
		params.putString("summary", sharecontent.getContent());
		params.putString("imageUrl", sharecontent.getImg_url());
		params.putString("appName", "结婚攻略");
		params.putInt("req_type", shareType);
		params.putInt("cflag", mExtarFlag);
		doShareToQQ(params);
		// The loading dialog is dismissed right after the thread starts, without waiting for the
		// share result.
		loadingdismiss();
	}

	private void doShareToQQ(final Bundle params) {
		// shareToQQ runs on a new thread, and its listener callbacks, which toast and notify
		// mWebShareCallBack with "qq", run from the SDK.
		new Thread(new Runnable() {

			@Override
			public void run() {

				mQQShare.shareToQQ(activity, params, new IUiListener() {

					@Override
					public void onCancel() {
						if (shareType != 5) {
							QQUtil.toastMessage(activity, "取消分享");
							if (mWebShareCallBack != null) {
								mWebShareCallBack.shareCancel("qq");
							}
						}

					}

					@Override
					public void onComplete(Object response) {
						QQUtil.toastMessage(activity, "分享成功" + response.toString());
						if (mWebShareCallBack != null) {
							mWebShareCallBack.shareOk("qq");
						}

					}

					@Override
					public void onError(UiError e) {
						QQUtil.toastMessage(activity, "分享失败," + e.errorMessage, "e");
						if (mWebShareCallBack != null) {
							mWebShareCallBack.shareErr("qq");
						}

					}
				});
			}
		}).start();

	}

	/**
	 * A new task is created per call because an AsyncTask instance can execute only once.
	 */
	private void getBitmapTask() {
		mLoadTask = new LoadTask();
		mLoadTask.execute();
	}

	/**
	 * Safe to call when no loading dialog is shown; it only dismisses a dialog that is currently
	 * visible.
	 */
	private void loadingdismiss() {
		if (((BaseActivity) activity).mLoadingDialog != null
				&& ((BaseActivity) activity).mLoadingDialog.isShowing()) {
			((BaseActivity) activity).mLoadingDialog.dismiss();
		}
	}

	/**
	 * 发邮件
	 */
	private void doShareToEmail() {

		// The body is the content, a newline, then the link; the title becomes the subject.
		final Intent email = new Intent(android.content.Intent.ACTION_SEND);
		String emailSubject = sharecontent.getTitle();
		String emailBody = sharecontent.getContent();
		emailBody += "\n";
		emailBody += sharecontent.getLink();

		// The temp file's Uri is attached whether or not a download wrote it, so the mail app may
		// get a missing attachment.
		email.setType("image/png");
		File file = new File(Settings.TEMP_PATH + "shareimg.jpg");
		Uri uri = Uri.fromFile(file);
		email.putExtra(android.content.Intent.EXTRA_STREAM, uri);

		email.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);

		email.putExtra(android.content.Intent.EXTRA_TEXT, emailBody); // 内容
		// Opens a chooser so the user picks the mail app; this context must be able to start
		// activities.
		context.startActivity(Intent.createChooser(email, "请选择邮件发送软件"));
		loadingdismiss();
	}

	private void doShareToSina() {
		// 1. 注册微博客户端
		// 创建微博 SDK 接口实例
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
		// 注册第三方应用到微博客户端中
		mWeiboShareAPI.registerApp();
		// Without the Weibo app installed, the share falls back to web mode with text, image and
		// webpage.
		if (!mWeiboShareAPI.isWeiboAppInstalled()) { // 未安装微博客户端时使用网页分享
			mShareType = SHARE_ALL_IN_ONE;
			sendMultiMessage(true, // 分享文字
					true, // 分享图片
					true, // 分享网页
					false, // 分享音乐
					false, // 分享视频
					false// 分享声音
			);
		} else {
			mShareType = SHARE_CLIENT;

			// 2. 发送微博消息
			// 如果微博客户端安装版本支持多消息分享
			if (mWeiboShareAPI.getWeiboAppSupportAPI() >= 10351) {
				sendMultiMessage(true, // 分享文字
						true, // 分享图片
						true, // 分享网页
						false, // 分享音乐
						false, // 分享视频
						false// 分享声音
				);
			} else {
				sendSingleMessage(true, // 分享文字
						false, // 分享图片
						false, // 分享网页
						false, // 分享音乐
						false// 分享视频
				);
			}
		}

	}

	/**
	 * Overwrites filename with the response body, using a buffer sized to the byte length of the
	 * URL string, so each read copies at most that many bytes; both streams are closed in finally
	 * blocks, output first.
	 */
	private void download(String urlString, String filename) throws Exception {
		// 构造URL
		URL url = new URL(urlString);
		// 打开连接
		URLConnection con = url.openConnection();
		// 输入流
		InputStream is = con.getInputStream();
		try {
			// 数据缓冲
			byte[] bs = urlString.getBytes();
			// 读取到的数据长度
			int len;
			// 输出的文件流
			OutputStream os = new FileOutputStream(filename);
			try {
				// 开始读取
				while ((len = is.read(bs)) != -1) {
					os.write(bs, 0, len);
				}
			} finally {
				// 完毕，关闭所有链接
				os.close();
			}
		} finally {
			is.close();
		}
	}

	/**
	 * 微信分享
	 * 
	 * @param isToFriend 是否分享到朋友圈
	 */
	private void doShareToWeixin(boolean isToFriend) {

		// The WeChat API is created and registered on every share, with the same app id used for
		// both calls.
		mWeixinApi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
		mWeixinApi.registerApp("YOUR_WEIXIN_APP_ID");

		WXTextObject textObj = new WXTextObject();
		textObj.text = sharecontent.getTitle();

		WXWebpageObject webObj = new WXWebpageObject();
		// isNoLack guarantees a non-null link on the click path; an empty link leaves webpageUrl
		// unset.
		if (!sharecontent.getLink().equals("")) {
			webObj.webpageUrl = sharecontent.getLink();
		}
		WXMediaMessage msg = new WXMediaMessage();

		msg.title = sharecontent.getTitle();
		msg.description = sharecontent.getContent();

		// A thumbnail is attached only for a non-empty img_url; it is decoded downsampled toward
		// 60 by 60 from the temp file and converted with WeixinUtil.bmpToByteArray.
		if (sharecontent.getImg_url() != null && !sharecontent.getImg_url().equals("")) {
			Bitmap bmp = getSmallBitmap(new File(Settings.TEMP_PATH + "shareimg.jpg").getPath());
			msg.thumbData = WeixinUtil.bmpToByteArray(bmp, true);
		}
		msg.mediaObject = webObj;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;

		System.out.println("微信 =--- " + mWeixinApi.getWXAppSupportAPI());

		// A supported-API level above 0 is taken as WeChat being installed; moments scene 1 is set
		// only above the version threshold, otherwise the default scene is kept, and the request
		// is sent in every branch after any toast.
		if (mWeixinApi.getWXAppSupportAPI() > 0) {
			if (isToFriend) {
				if (mWeixinApi.getWXAppSupportAPI() > 553779201) {
					// 朋友圈
					req.scene = 1;
				} else {
					activity.showToast("微信版本过低，请安装最新版本的微信");
				}
			}
		} else {
			activity.showToast("请安装微信");
		}
		mWeixinApi.sendReq(req);
		loadingdismiss();
	}

	/**
	 * Decodes twice: the first pass with inJustDecodeBounds only reads the size into options, the
	 * second decodes at the computed sample size.
	 */
	private Bitmap getSmallBitmap(String filePath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, 60, 60);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	/**
	 * Picks the larger of the rounded height and width ratios so both sides end up near or below
	 * the target; for example, 600 wide by 300 high against 60 by 60 gives heightRatio 5 and
	 * widthRatio 10, so it returns 10, and an image within 60 by 60 returns 1.
	 */
	private int calculateInSampleSize(BitmapFactory.Options options, int reqwidth, int reqheight) {
		int inSampleSize = 1;
		final int height = options.outHeight;
		final int width = options.outWidth;
		if (height > reqheight || width > reqwidth) {
			final int heightRatio = Math.round((float) height / (float) reqheight);
			final int widthRatio = Math.round((float) width / (float) reqwidth);
			if (heightRatio < widthRatio) {
				inSampleSize = widthRatio;
			} else {
				inSampleSize = heightRatio;
			}
		}
		return inSampleSize;
	}

	private Tencent tencent;

	// QQ空间
	private void onQQZoneShare() {
		// A new Tencent instance is created per share and kept in the field so the background
		// thread can use it.
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);

		final Bundle params = new Bundle();
		params.putInt("req_type", 1);

		params.putString("title", sharecontent.getTitle());// 必填
		params.putString("summary", sharecontent.getContent());// 选填
		params.putString("targetUrl", sharecontent.getLink());// 必填
		ArrayList<String> imageUrls = new ArrayList<String>();
		// The list always holds exactly one entry, the raw img_url, which may be null or empty.
		imageUrls.add(sharecontent.getImg_url());
		params.putStringArrayList("imageUrl", imageUrls);

		doShareToQzone(params);
		loadingdismiss();
	}

	private void doShareToQzone(final Bundle params) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs off the UI thread like the QQ share; results are reported to
				// mWebShareCallBack as "qq_space".
				tencent.shareToQzone(activity, params, new IUiListener() {

					@Override
					public void onCancel() {
						// Unlike the QQ share, this cancel toast and callback do not depend on
						// shareType.
						QQUtil.toastMessage(activity, "取消分享");
						if (mWebShareCallBack != null) {
							mWebShareCallBack.shareCancel("qq_space");
						}

					}

					@Override
					public void onError(UiError e) {
						QQUtil.toastMessage(activity, "分享失败," + e.errorMessage, "e");
						if (mWebShareCallBack != null) {
							mWebShareCallBack.shareErr("qq_space");
						}

					}

					@Override
					public void onComplete(Object response) {
						QQUtil.toastMessage(activity, "分享成功" + response.toString());
						if (mWebShareCallBack != null) {
							mWebShareCallBack.shareOk("qq_space");
						}
					}
				});
			}
		}).start();

	}

	/**
	 * Optional listener; only the QQ and QQ Zone listeners notify it, with "qq" or "qq_space",
	 * while WeChat, Weibo and email never call it.
	 */
	private WebShareCallBack mWebShareCallBack;

	public void setWebShareCallBack(WebShareCallBack webShareCallBack) {
		this.mWebShareCallBack = webShareCallBack;
	}
}
