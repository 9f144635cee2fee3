/*
 * Signs a user in with a username or phone number and a password, and also offers QQ, Weibo and
 * WeChat entry points. The login button checks both fields, then LoginTask posts a signed request
 * with the MD5 of the password. On success, initData stores the token, expiry and user in the
 * application's user info and binds the push alias to the user id. A "relogin" event is then
 * posted and the screen finishes. SDK objects are built in findViews and their callbacks in
 * addListeners, so both must have run before qqLogin or signLogin is used. onActivityResult hands
 * returning SDK results back to QQ and Weibo.
 */
package com.obnolin.jhgl.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.LoginParam;
import com.obnolin.jhgl.result.RegistResult;
import com.obnolin.jhgl.result.ThirdResult;
import com.obnolin.jhgl.utils.Md;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.Selected;
import com.igexin.sdk.PushManager;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity  extends BaseActivity{
	// QQ 应用的 APP ID
	public final String QQ_APP_ID = "";
	//QQ mTencent 对象
	public Tencent mTencent;
	//QQ 登录回调
	private  BaseUiListener mBaseUiListener;

	// 微博 官方应用的APPKEY
	private final String APP_KEY = "";
	// 微博 官方应用的回调页地址
	private final String REDIRECT_URL = "";
	// 应用申请的高级权限
	private final String SCOPE = "";
	// 微博 认证对象
	private AuthInfo mAuthInfo;
	// 微博 SSO 接口对象
	private SsoHandler mSsoHandler;
	// 微博 回调函数
	private WeiboLoginListener mWeiboLoginListener;
	public final String WEIXIN_APP_ID = "";//申请回来的app id 。
	private IWXAPI mIwxapi ;
	//登录任务
	private LoginTask mLoginTask;
	//当前选中的页面上item
	private int mCurrentItem;
	
	private CommonTitlebar mCommonTitlebar;
	//手机号码 或者 用户名
	private EditText mNumEt;
	//登录密码
	private EditText mWordEt;
	//登录
	private TextView mLoginTv;
	//找回密码
	private TextView mFindWordTv;

	@Override
	protected void getIntentData() {
		// Defaults to 0 when the extra is absent; it is only passed on unchanged to the
		// registration screen.
		mCurrentItem = getIntent().getIntExtra("item", 0);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.login_layout);
		// QQ mTencent 对象初始化
		mTencent = Tencent.createInstance(QQ_APP_ID,
				this.getApplicationContext());
		// Must be built before the SsoHandler below, which takes it as a constructor argument.
		mAuthInfo = new AuthInfo(this, APP_KEY, REDIRECT_URL, SCOPE);
		//微信 API 对象
		mIwxapi = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);

		mIwxapi.registerApp(WEIXIN_APP_ID);//注册微信分享功能到微信客户端

		mSsoHandler = new SsoHandler(mBaseActivity, mAuthInfo);
		
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mNumEt = (EditText) findViewById(R.id.et_login_num);
		mWordEt = (EditText) findViewById(R.id.et_login_word);
		mLoginTv = (TextView) findViewById(R.id.tv_login);
		mFindWordTv = (TextView) findViewById(R.id.tv_find_word);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mCommonTitlebar.setRightTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, RegistFirstActivity.class);
				// Pre-fills registration with whatever was typed as the number, trimmed, possibly
				// empty.
				intent.putExtra("EXTRA_PRE_NUM", mNumEt.getText().toString().trim());
				intent.putExtra("item", mCurrentItem);
				startActivity(intent);
			}
		});
		mLoginTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Input is trimmed, so whitespace-only counts as empty. The number is checked
				// first, so at most one toast is shown per click.
				if ("".equals(mNumEt.getText().toString().trim())) {
					showToast("请输入用户名或手机号！");
					return;
				}
				if ("".equals(mWordEt.getText().toString().trim())) {
					showToast("请输入登录密码！");
					return;
				}
				doRequest();
			}
		});
		mFindWordTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, ForgetWordActivity.class));
			}
		});
		mBaseUiListener = new BaseUiListener();
		mWeiboLoginListener = new WeiboLoginListener();
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void requestOnCreate() {

	}
	/** qq 登录 **/
	public void qqLogin(View v) {
		// The result arrives through mBaseUiListener, or through onActivityResult when the QQ SDK
		// returns via an activity result.
		mTencent.login(this, "all", mBaseUiListener);
	}
	/*** 新浪登录 ****/
	public void signLogin(View v) {
		// Completion reaches WeiboLoginListener only if onActivityResult forwards the result to
		// authorizeCallBack.
		mSsoHandler.authorize(mWeiboLoginListener);
	}

	public void weixinLogin(View v) {
		WXTextObject textObj = new WXTextObject();
		textObj.text = "111";
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = "111";
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction tag is the current time in milliseconds, so requests made at different
		// moments carry different tags.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		mIwxapi.sendReq(req);
	}
	/** 请求 **/
	private void doRequest(){
		// A fresh task is created per click because an AsyncTask instance can be executed only
		// once.
		mLoginTask = new LoginTask();
		mLoginTask.execute();
	}
	/** 处理返回的结果  **/
	private void initData(RegistResult result){
		// The stored token is replaced only when a new one is present, but the expiry is
		// overwritten whenever data exists. The push alias is the uid turned into a string by
		// concatenation.
		if(result.getData() != null){
			if(result.getData().getAccess_token() != null){
				mMyApplication.mUserInfoVo.setAccess_token(result.getData().getAccess_token());
			}
			mMyApplication.mUserInfoVo.setAccess_token_deadline(result.getData().getToken_expire_time());
			if(result.getData().getUser() != null){
				mMyApplication.mUserInfoVo.saveUserInfo(result.getData().getUser());
				boolean isBind = PushManager.getInstance().bindAlias(this,""+result.getData().getUser().getUid());
				Log.d("GetuiSdkDemo", "isBind:"+isBind);
			}
		}
	}
	/** 处理返回的结果  **/
	private void initData(ThirdResult result){
		// Unlike the password path, this keeps the existing expiry and binds no push alias.
		if(result.getData() != null){
			if(result.getData().getAccess_token() != null){
				mMyApplication.mUserInfoVo.setAccess_token(result.getData().getAccess_token());
			}
			if(result.getData().getUser() != null){
				mMyApplication.mUserInfoVo.saveUserInfo(result.getData().getUser());
			}
		}
	}
	/** qq 回调   **/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only this exact request/result code pair is given to the QQ SDK; every result is still
		// offered to the Weibo handler below.
		if (requestCode == 10100 && resultCode == 10101) {
			mTencent.handleLoginData(data, mBaseUiListener);
		}
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * 登录
	 */
	private  class LoginTask extends AsyncTask<Void, Void, RegistResult> {
		/**
		 * Created per task instance; stop() nulls it, so a stopped task cannot reuse it.
		 */
		JSONAccessor accessor = new JSONAccessor(LoginActivity.this, 1);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling the dialog runs stop(), which aborts the network call and cancels this
			// task.
			if(mLoadingDialog != null && !mLoadingDialog.isShowing()){
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}
		@Override
		protected RegistResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			LoginParam param = new LoginParam(LoginActivity.this);
			param.setUsername(mNumEt.getText().toString().trim());
			// The password is trimmed before hashing, so leading or trailing spaces are not part
			// of what is sent.
			param.setPassword(Md.MD5(mWordEt.getText().toString().trim()));
			// Signing runs after username and password are set, so it sees the full parameter
			// object.
			RequestUtil.setAppUsign("POST", Settings.USER_ACCOUNT_LOGIN, param);
			
			return accessor.execute(Settings.USER_ACCOUNT_LOGIN_URL, param,RegistResult.class);
		}
		@Override
		protected void onPostExecute(RegistResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			// Releases the accessor and clears mLoginTask after completion; cancelling an already
			// finished AsyncTask has no effect.
			stop();
			if(result == null){
				System.out.println("result -- "+ result);
				
			}else{
				System.out.println("err --- "+ result.getErr());
			}
			// ResultHandler decides whether resultCodeOk runs; network loss is ignored here.
			new ResultHandler<RegistResult>(LoginActivity.this,result,new ResultHandler.ResultCodeListener<RegistResult>(){
				@Override
				public void resultCodeOk(RegistResult result) {
					initData(result);
					// Only the presence of "from" matters. With it, the previous activity is
					// finished; without it, a "publish_shuo" broadcast is sent. Both branches post
					// "relogin" and finish.
					if(getIntent().getStringExtra("from") != null){
						if(mMyApplication.getPreviousActivity() != null){
							mMyApplication.getPreviousActivity().finish();
						}
						EventBus.getDefault().post(new Selected("relogin"));
						finish();
					}else{
						EventBus.getDefault().post(new Selected("relogin"));
						Intent intent = new Intent();
						intent.setAction("publish_shuo");
						sendBroadcast(intent);
						finish();
					}
				}

				@Override
				public void networkUnavailable() {

				}
			});
		}
		/**
		 * Safe to call twice because each field is nulled after use; it is reached from both the
		 * dialog cancel and onPostExecute.
		 */
		private void stop() {
			if(accessor != null){
				accessor.stop();
				accessor = null;
			}
			if (mLoginTask != null) {
				mLoginTask.cancel(true);
				mLoginTask = null;
			}
		}
	}
	private class  QQloginTask extends ObSimpleTask<ThirdResult>{

		public QQloginTask(Context context, int errorPolicy) {
			super(context, errorPolicy);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			BaseActivity activity = (BaseActivity) mBaseActivity;
			// setCancelable(false) blocks back-key dismissal, so the cancel listener runs only if
			// the dialog is cancelled from code.
			if(activity.mLoadingDialog != null && !activity.mLoadingDialog.isShowing()){
				activity.mLoadingDialog.setCancelable(false);
				activity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				activity.mLoadingDialog.show();
			}
		}

		@Override
		protected ThirdResult doInBackground(Void... params) {
			HashMap<String,Object> param = new HashMap<String,Object>();
			//TODO 需要找到code
			param.put("code","");
			param.put("state",APP_KEY);
			// The signed map returned here, not the raw param map, is what gets sent.
			HashMap<String,Object> map = RequestUtil.getAppUsign("GET", Settings.USER_ACCOUNT_QQLOGIN, param, mBaseActivity);
			return mAccessor.execute(Settings.USER_ACCOUNT_QQLOGIN_URL,map,ThirdResult.class);
		}
		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}
		@Override
		protected void resultCodeOk(ThirdResult result) {
			initData(result);
		}

		@Override
		protected void networkUnavailable() {

		}

	}

	/***QQ  请求登录 **/
	private class BaseUiListener implements IUiListener {
		@Override
		public void onComplete(Object response) {
			// optString returns an empty string instead of throwing when a key is missing.
			JSONObject responseJsonobject = (JSONObject) response;
			String openID = responseJsonobject.optString("openid");
			String accessToken = responseJsonobject.optString("access_token");
			// The profile request uses the token the Tencent object already holds, not the
			// access_token read above.
			UserInfo info = new UserInfo(mBaseActivity, mTencent.getQQToken());
			info.getUserInfo(new IUiListener() {
				@Override
				public void onComplete(Object response) {
					JSONObject jsonobject = (JSONObject) response;
					// getString throws when the key is absent; the exception is printed and the
					// callback carries on.
					if (jsonobject.has("figureurl")) {
						try {
							@SuppressWarnings("unused")
							String unused = jsonobject.getString("figureurl_qq_2");

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					try {
						@SuppressWarnings("unused")
						String name = jsonobject.getString("nickname");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onError(UiError e) {

				}

				@Override
				public void onCancel() {

				}
			});
		}

		@Override
		public void onError(UiError e) {

		}

		@Override
		public void onCancel() {

		}
	}
	/** 微博登录任务 **/
	private class  WeiboTask extends ObSimpleTask<ThirdResult>{

		public WeiboTask(Context context, int errorPolicy) {
			super(context, errorPolicy);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			BaseActivity activity = (BaseActivity) mBaseActivity;
			// Same dialog handling as QQloginTask: the non-cancelable dialog only calls stop()
			// when cancelled from code.
			if(activity.mLoadingDialog != null && !activity.mLoadingDialog.isShowing()){
				activity.mLoadingDialog.setCancelable(false);
				activity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				activity.mLoadingDialog.show();
			}
		}

		@Override
		protected ThirdResult doInBackground(Void... params) {
			HashMap<String,Object> param = new HashMap<String,Object>();
			//TODO 需要找到code
			param.put("code","");
			param.put("state",APP_KEY);
			HashMap<String,Object> map = RequestUtil.getAppUsign("GET", Settings.USER_ACCOUNT_WEIBO, param, mBaseActivity);
			return mAccessor.execute(Settings.USER_ACCOUNT_WEIBO_URL,map,ThirdResult.class);
		}
		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}
		@Override
		protected void resultCodeOk(ThirdResult result) {
			initData(result);
		}

		@Override
		protected void networkUnavailable() {

		}

	}
	/** 新浪回调   **/
	private class WeiboLoginListener implements WeiboAuthListener {
		@Override
		public void onComplete(Bundle bundle) {
			// isSessionValid decides the branch; on failure the "code" bundle value, if non-empty,
			// is appended to the toast.
			Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(bundle);
			if (mAccessToken.isSessionValid()) {
				mAccessToken.getToken();
				mAccessToken.getUid();
				String nickName = bundle.getString("com.sina.weibo.intent.extra.NICK_NAME");
				String userIcon = bundle.getString("com.sina.weibo.intent.extra.USER_ICON");
				showToast("授权成功");
			} else {
				String code = bundle.getString("code");
				String message = "授权失败";
				if (!TextUtils.isEmpty(code)) {
	                message = message + "\nObtained the code: " + code;
				}
				showToast(message);
			}
		}

		@Override
		public void onCancel() {
		}

		@Override
		public void onWeiboException(WeiboException e) {
		}
	}
}
