/*
 * Hosts a web page in a WebView with a title bar, a loading dialog limited by a 15-second timeout,
 * and a reload panel that replaces the page on error, timeout or lost network. Every link the page
 * follows passes through shouldOverrideUrlLoading. Ordinary addresses load in the WebView after
 * synCookies writes the user's access token as a cookie for site hosts. ciw: links either open app
 * pages or, for the share link, are parsed into share content. Four share callbacks (two dialogs
 * and two static hooks on WXEntryActivity and WBShareActivity) all lead to shareOKRequest,
 * shareErrRequest or shareCancelRequest. Those methods read the is_ajax, target and callback
 * values saved by getShareContent to report the outcome to the page's callback address.
 */
package com.obnolin.jhgl.index;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.mitano.hunbohui.wbapi.WBShareActivity;
import com.mitano.hunbohui.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.obnolin.jhgl.result.WebShareResult;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.views.LoadingDialog;
import com.obnolin.jhgl.views.WebShareContent;
import com.obnolin.jhgl.vo.ShareContent;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * WebView显示活动
 */
public class WebViewActivity extends BaseActivity{
	/**
	 * Milliseconds a page may load before runnable swaps in the reload panel: 15 * 1000 = 15
	 * seconds.
	 */
	private final int timeout = 15 * 1000;
	private WebView mWebView;
	private ImageView iv_back;
	private TextView tv_title;
	/**
	 * getShareContent fills mShareCallBackUrl, mShareContent, linkUrl, is_ajax and target, and the
	 * share result handlers read them later. mUrlStr is the address that requestOnCreate and the
	 * reload button load.
	 */
	private String mTitle,mShareCallBackUrl,mShareContent,mUrlStr,linkUrl,is_ajax,target;
	private WebShareContent webShareContent;
	private Button mReloadBtn;
	private LinearLayout mReloadLi;
	private CommonShare commonShare;
	private String cookieStr = "";
	/**
	 * Hidden WebView created on the first ajax-style share result and then reused, so callback
	 * loads never navigate the visible page. onDestroy destroys it.
	 */
	private WebView mCallBackWebView;
	private final String SHARE_URL = "ciw://common/content/share";

	Handler mHandler = new Handler();

	// 加载超时后显示重新加载界面
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Progress below 100 after the delay means the page never finished, so the dialog is
			// dismissed and the page is hidden behind the reload panel. A finished page is left as
			// is.
			if (mWebView!=null&&mWebView.getProgress() < 100) {
				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
				}
				mWebView.setVisibility(View.GONE);
				mReloadLi.setVisibility(View.VISIBLE);
			}
		}
	};

	@Override
	protected void getIntentData() {
		mUrlStr = getIntent().getStringExtra("EXTRA_WEB_URL");
		if (mUrlStr != null) {
			if (mUrlStr.contains("https://")) {
				showToast("不能使用https://");
				return;
			} else {
				if (!mUrlStr.contains("http://")) {
					mUrlStr = "http://" + mUrlStr;
				}
			}
		}
		mTitle = getIntent().getStringExtra("EXTRA_WEB_TITLE");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.web_view_layout);
		initTitleBar();
		initWebView();
		initWebFaild();
		initShareDialog();
	}

	private void initTitleBar(){
		iv_back = (ImageView)findViewById(R.id.iv_back);
		tv_title = (TextView)findViewById(R.id.title_content);
		// mTitle may be null here, and onReceivedTitle later fills it from the page.
		tv_title.setText(mTitle == null ? "" : mTitle);
	}

	private void initWebView() {
		mWebView = (WebView) findViewById(R.id.wb);
		// mLoadingDialog is inherited, and the WebView clients below show and dismiss it.
		mLoadingDialog = new LoadingDialog(this, true);
	}

	private void initWebFaild(){
		mReloadLi = (LinearLayout)findViewById(R.id.li_reload);
		mReloadBtn = (Button)findViewById(R.id.btn_reload);
	}

	private void initShareDialog(){
		webShareContent = new WebShareContent(mBaseActivity,mBaseActivity);
		commonShare = new CommonShare(mBaseActivity,R.style.dim_dialog,mBaseActivity);
	}

	@Override
	protected void addListeners() {
		// Needs commonShare and webShareContent, which findViews creates in initShareDialog, so
		// this must run after findViews.
		setShareCallBack();
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mWebView.canGoBack()){
					// If the reload panel is showing, the WebView is restored first so the
					// previous page is visible after going back.
					if(mWebView.getVisibility()==View.GONE){
						mWebView.setVisibility(View.VISIBLE);
						mReloadLi.setVisibility(View.GONE);
					}
					mWebView.goBack();
				}else{
					finish();
				}
			}
		});
		mReloadBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWebView.setVisibility(View.VISIBLE);
				mReloadLi.setVisibility(View.GONE);
				// Reloads whatever mUrlStr last recorded: the last overridden link, a share
				// callback address, or the starting address.
				doRequest(mUrlStr);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webShareContent!=null){
			webShareContent = null;
		}
		if (commonShare!=null){
			commonShare.dismiss();
			commonShare = null;
		}
		// The static hooks would otherwise keep calling into this finished activity.
		WXEntryActivity.mWebShareCallBack = null;
		WBShareActivity.mWebShareCallBack = null;
		if (mCallBackWebView!=null){
			mCallBackWebView.destroy();
			mCallBackWebView = null;
		}
	}

	/**
	 * The same three handlers are wired to both share dialogs and both static platform hooks, so a
	 * result from any of them takes the same path.
	 */
	private void setShareCallBack(){
		commonShare.setWebShareCallBack(new WebShareCallBack() {
			@Override
			public void shareOk(String call_target) {
				shareOKRequest(call_target);
			}

			@Override
			public void shareErr(String call_target) {
				shareErrRequest(call_target);
			}

			@Override
			public void shareCancel(String call_target) {
				shareCancelRequest(call_target);
			}
		});
		// Static field, so the most recent WebViewActivity to run this receives the result.
		WXEntryActivity.mWebShareCallBack = new WebShareCallBack() {
			@Override
			public void shareOk(String call_target) {
				shareOKRequest(call_target);
			}

			@Override
			public void shareErr(String call_target) {
				shareErrRequest(call_target);
			}

			@Override
			public void shareCancel(String call_target) {
				shareCancelRequest(call_target);
			}
		};
		WBShareActivity.mWebShareCallBack = new WebShareCallBack() {
			@Override
			public void shareOk(String call_target) {
				shareOKRequest(call_target);
			}

			@Override
			public void shareErr(String call_target) {
				shareErrRequest(call_target);
			}

			@Override
			public void shareCancel(String call_target) {
				shareCancelRequest(call_target);
			}
		};
		webShareContent.setWebShareCallBack(new WebShareCallBack() {
			@Override
			public void shareOk(String call_target) {
				shareOKRequest(call_target);
			}

			@Override
			public void shareErr(String call_target) {
				shareErrRequest(call_target);
			}

			@Override
			public void shareCancel(String call_target) {
				shareCancelRequest(call_target);
			}
		});
	}

	private void shareOKRequest(String call_target){
		System.out.println(call_target+"-- OK");
		// A null call_target keeps the target saved by getShareContent.
		if(call_target!=null){
			target = call_target;
		}
		// is_ajax "1" sends the callback through the hidden WebView so the visible page stays put;
		// otherwise the visible page navigates to the callback. For example, callback /cb with
		// target wx gives /cb?platform=Android&status=1&target=wx.
		if(is_ajax!=null&&is_ajax.equals("1")){
			if(mCallBackWebView==null){
				mCallBackWebView = new WebView(mBaseActivity);
			}
			String call_back_url = mShareCallBackUrl+"?platform=Android&status=1&target="+target;
			System.out.println("call_back_url -- "+call_back_url);
			mCallBackWebView.loadUrl(call_back_url);
		}else{
			String call_back_url = mShareCallBackUrl+"?platform=Android&status=1&target="+target;
			mUrlStr = call_back_url;
			doRequest(call_back_url);
			System.out.println("call_back_url -- "+call_back_url);
		}
	}

	private void shareErrRequest(String call_target){
		System.out.println(call_target+"-- Err");
		if(call_target!=null){
			target = call_target;
		}
		if(is_ajax!=null&&is_ajax.equals("1")){
			if(mCallBackWebView==null){
				mCallBackWebView = new WebView(mBaseActivity);
			}
			// Same address as on success but with status=0.
			String call_back_url = mShareCallBackUrl+"?platform=Android&status=0&target="+target;
			mCallBackWebView.loadUrl(call_back_url);
			System.out.println("call_back_url -- "+call_back_url);
		}else{
			String call_back_url = mShareCallBackUrl+"?platform=Android&status=0&target="+target;
			// Only stores the address in mUrlStr without loading it, so it is loaded only if
			// doRequest(mUrlStr) runs later, for example from the reload button.
			mUrlStr = call_back_url;
			System.out.println("call_back_url -- "+call_back_url);
		}
	}

	private void shareCancelRequest(String call_target){
		// Cancel records the target but sends no callback.
		if(call_target!=null){
			target = call_target;
		}
		System.out.println(call_target+"-- Cancel");
	}

	@Override
	protected void initViews() {
		// setWebViewClient runs last, so its chrome client replaces the one installed by
		// setWebChromeClient.
		setWebViewSetting();
		setWebChromeClient();
		setWebViewClient();
	}

	private void setWebViewSetting() {
		WebSettings settings = mWebView.getSettings();
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		// With no cache, every load goes to the network, so a page always reflects the cookies
		// just written.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setDomStorageEnabled(true);
		String ua = settings.getUserAgentString();
		// The contains check keeps the marker from being appended twice.
		if (!ua.contains("app-wap-mode")) {
			settings.setUserAgentString(ua + " {app-wap-mode:1}");
		}
	}

	private void setWebChromeClient() {
		WebChromeClient wvcc = new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (mTitle == null) {
					mTitle = title;
					tv_title.setText(mTitle == null ? "":mTitle);
				}
			}
		};
		mWebView.setWebChromeClient(wvcc);
	}

	private void setWebViewClient() {
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Only a start while the dialog is hidden posts the timeout, so a redirect during
				// loading posts no second runnable. Cancelling the dialog removes the pending
				// timeout.
				if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
					mLoadingDialog.show();
					mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialogInterface) {
							mHandler.removeCallbacks(runnable);
						}
					});
					mHandler.postDelayed(runnable, timeout);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// A finished page cancels the timeout so the reload panel never appears for it.
				mHandler.removeCallbacks(runnable);
				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// true tells the WebView not to load the URL itself. It stays true for ciw: links
				// and for offline navigation.
				boolean flag = true;
				Log.d("webview","shouldOverrideUrlLoading : "+url);
				if (url.startsWith("ciw:")) {
					if(url.contains(SHARE_URL)){
						getShareContent(url);
					}else{
						gotoInerPage(null, url);
					}
				} else {
					// Recorded so the reload button retries this address. Online, the super call's
					// result decides whether the WebView loads it; offline, the reload panel is
					// shown instead.
					mUrlStr = url;
					if (mBaseActivity.isNetworkAvailable()) {
						synCookies(url);
						flag = super.shouldOverrideUrlLoading(view, url);
					} else {
						mWebView.setVisibility(View.GONE);
						mReloadLi.setVisibility(View.VISIBLE);
					}
				}
				return flag;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				// Any load error replaces the page with the reload panel and closes the dialog.
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.d("webview","errorCode : "+errorCode);
				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
				}
				mWebView.setVisibility(View.GONE);
				mReloadLi.setVisibility(View.VISIBLE);
			}
		});
		// Replaces the chrome client set in setWebChromeClient and adds progress handling.
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (mTitle == null) {
					mTitle = title;
					tv_title.setText(mTitle == null ? "":mTitle);
				}
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				Log.d("zg", newProgress + "===" + view.getProgress() + ":onProgressChanged URL" + view.getUrl());
				// Progress above 80 counts as loaded: the timeout is cancelled and the dialog
				// closed before the page reaches 100.
				if (newProgress > 80) {
					mHandler.removeCallbacks(runnable);
					if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
						mLoadingDialog.dismiss();
					}
				}
				super.onProgressChanged(view, newProgress);
			}
		});
	}

	private void doRequest(String url) {
		// Offline, no load is attempted and the reload panel is shown instead.
		if (isNetworkAvailable()) {
			synCookies(url);
			mWebView.loadUrl(url);
		} else {
			mWebView.setVisibility(View.GONE);
			mReloadLi.setVisibility(View.VISIBLE);
		}
	}
	// 同步webkit cookies,认证令牌（只写给本站的域名）
	public  void synCookies(String url){
		if(url!=null && isSiteUrl(url)){
			// createInstance must run before CookieSyncManager.getInstance at the end of this
			// method.
			CookieSyncManager.createInstance(mBaseActivity);
			CookieManager cookieManager = CookieManager.getInstance();
			if(mMyApplication.mUserInfoVo.getAccess_token() != null){
				// The token is URL-encoded so characters such as ';' or '=' cannot break the
				// cookie string.
				cookieStr = "jhu="+ URLEncoder.encode(mMyApplication.mUserInfoVo.getAccess_token())+";Path = /";
				cookieManager.setAcceptCookie(true);
				cookieManager.setCookie(url, cookieStr );
			}else{
				// With no token, a jhu cookie with an expiry in the past is written, which removes
				// any token left from an earlier login.
				cookieManager.setCookie(url, "jhu=(null);Path=/;Expires=Sun, 31 Dec 1899 16:00:00 GMT" );
			}
			CookieSyncManager.getInstance().sync();
		}
	}

	/**
	 * 本站域名：接口域名与婚博会页面设置中的域名，或它们的子域名。
	 */
	private boolean isSiteUrl(String url) {
		// A string with no host, such as a relative path, yields null and is never treated as a
		// site URL.
		String host = Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		String[] siteUrls = { Settings.BASE_URL, Settings.BASE_URL2, Settings.CAR_BASE_URL,
				mMyApplication.mHunbohuiUrlSettingVo.getWap_url(),
				mMyApplication.mHunbohuiUrlSettingVo.getBefore_url(),
				mMyApplication.mHunbohuiUrlSettingVo.getLater_url(),
				mMyApplication.mHunbohuiUrlSettingVo.getError_url(),
				mMyApplication.mHunbohuiUrlSettingVo.getDefault_url() };
		for (String siteUrl : siteUrls) {
			// Settings values may be null and are skipped.
			if (siteUrl == null) {
				continue;
			}
			String siteHost = Uri.parse(siteUrl).getHost();
			// Matches the host itself or any subdomain, ignoring case. For site host H, "m.H"
			// matches because it ends with "." + H, while "xH" does not because of the leading
			// dot.
			if (siteHost != null && (host.equalsIgnoreCase(siteHost)
					|| host.toLowerCase().endsWith("." + siteHost.toLowerCase()))) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 获取分享内容
	 * @param url
	 */
	private void getShareContent(String url){
		if(url!=null){
			/*截取最后一对花括号中的JSON参数*/
			int start = url.lastIndexOf("{");
			int end = url.lastIndexOf("}");
			// No braces, or a '}' only before the last '{', means there is nothing to parse and
			// the link is ignored.
			if(start<0||end<start){
				return;
			}
			String subStr = url.substring(start, end+1);
			System.out.println("subStr --- "+subStr);
			// Restores percent-encoded characters inside the JSON before Gson reads it.
			String decodeStr = URLDecoder.decode(subStr);
			System.out.println("decodesubStr --- "+decodeStr);
			WebShareResult result = getResult(decodeStr);
			if(result==null){
				return;
			}
			is_ajax = result.getIs_ajax();
			target = result.getTarget();
			mShareContent = result.getContent();
			linkUrl = result.getUrl();
			mShareCallBackUrl = result.getCallback();

			ShareContent shareContent = new ShareContent();
			// A blank or missing title falls back to the share text.
			if(result.getTitle()!=null&&result.getTitle().trim().length()>0){
				shareContent.setTitle(result.getTitle());
			}else{
				shareContent.setTitle(mShareContent);
			}
			shareContent.setContent(mShareContent);
			shareContent.setLink(linkUrl);
			shareContent.setImg_url(result.getImg_url());

			// With a target, the content goes to webShareContent for that target. Without one, it
			// is shown in the commonShare dialog at full width along the bottom.
			if(target!=null){
				webShareContent.setData(shareContent,target);
			}else{
				commonShare.setData(shareContent);
				commonShare.setWindowParams(R.layout.share_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
				commonShare.show();
			}
		}
	}

	/*将JSON映射为WebShareResult,解析失败时返回null*/
	private WebShareResult getResult(String json){
		// Any parse exception is logged and yields null, and getShareContent then stops.
		WebShareResult result = null;
		try {
			Gson gson = new Gson();
			result = gson.fromJson(json, WebShareResult.class);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void requestOnCreate() {
		// Loads the starting address. When offline, doRequest shows the reload panel instead.
		doRequest(mUrlStr);
	}

}
