/*
 * Hosts a pull-to-refresh WebView that shows a campaign page chosen from server settings. A
 * refresh with no current URL runs GetUrlDataTask, which stores the fetched URL settings in the
 * shared application object; getCorrectCondition then picks and loads the page. Later refreshes
 * reload the WebView's current URL. Links in the custom "ciw:" scheme are intercepted and turned
 * into QR scanning, image browsing, a share dialog or an in-app page, and share outcomes are
 * reported by loading a callback URL. Load errors pass through doErrRequest, which uses three
 * flags to try fallback URLs before showing the reload panel.
 */
package com.obnolin.jhgl.index;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.mitano.hunbohui.wbapi.WBShareActivity;
import com.mitano.hunbohui.wxapi.WXEntryActivity;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshWebView;
import com.google.gson.Gson;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.my.BandActivity;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.HunbohuiUrlResult;
import com.obnolin.jhgl.result.WebShareResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.views.LoadingDialog;
import com.obnolin.jhgl.views.WebShareContent;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.ShareContent;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zxing.MipcaActivityCapture;

public class WebViewFragment extends BaseFragment {
	private TextView title_center_tv; 
	private WebView mWebView;
	private WebView mCallBackWebView;
	private WebShareContent webShareContent;
	/**
	 * mUrlStr is the URL last requested or clicked, and null means the next pull-down fetches
	 * settings again. mRootUrl is the start page. is_ajax, target and mShareCallBackUrl keep the
	 * last share request so the share outcome methods can read them later.
	 */
	private String cookieStr = "", mRootUrl, mTitle, mUrlStr,
			mShareCallBackUrl, mShareContent,back_url, is_ajax,target, linkUrl;
	private MenuActivity menuActivity;
	private ImageView title_back_iv;
	private PullToRefreshWebView pull_webview;
	private Button mReloadBtn;
	private RelativeLayout mReloadLi;
	/**
	 * Milliseconds the runnable waits after a page starts before treating the load as stalled:
	 * 15000 ms is 15 seconds.
	 */
	private final int timeout = 15000;
	private LoadingDialog mLoadingDialog;
	private String netErrorUrl = null;
	private final String SHARE_URL = "ciw://common/content/share";
	GetUrlDataTask mGetUrlDataTask;
	private CommonShare com_2;
	/**
	 * isfromActivityResult makes the next MenuActivity refresh be skipped once. isInTime is true
	 * inside the campaign dates and hours. isLocalUrl marks a URL taken from stored settings
	 * through getCurrentUrl. isErrorUrl marks that an error page has already been tried.
	 */
	private boolean isfromActivityResult=false,isInTime=false,isLocalUrl=false,isErrorUrl=false;
	/**
	 * The loading timeout runnable is posted to and removed from this handler.
	 */
	Handler mHandler= new Handler();
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initShareDialog must run before addListeners, because initInterfaceCallBack sets
		// callbacks on com_2 and webShareContent.
		View view = inflater.inflate(R.layout.web_view_frogment, null);
		initTitleBar(view);
		initWebView(view);
		initFaildPage(view);
		initLoadingDialog();
		initShareDialog();
		return view;
	}

	private void initTitleBar(View view) {
		mTitle = "中国百万新人信赖的结婚采购平台";
		title_back_iv = (ImageView) view.findViewById(R.id.title_back_iv);
		title_center_tv = (TextView) view.findViewById(R.id.title_center_tv);
		title_center_tv.setText(mTitle);
	}

	private void initWebView(View view) {
		pull_webview = (PullToRefreshWebView) view.findViewById(R.id.pull_wb);
		// The real WebView sits inside the pull wrapper. PULL_FROM_START enables only pull-down,
		// which is the one refresh direction the listener handles.
		mWebView = pull_webview.getRefreshableView();
		pull_webview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	private void initFaildPage(View view) {
		mReloadLi = (RelativeLayout) view.findViewById(R.id.li_reload);
		mReloadBtn = (Button) view.findViewById(R.id.btn_reload);
	}
	private void initLoadingDialog(){
		mLoadingDialog = new LoadingDialog(mBaseActivity, true);
	}
	private void initShareDialog(){
		  webShareContent = new WebShareContent(mBaseActivity,mBaseActivity); 
		  com_2 = new CommonShare(mBaseActivity, R.style.dim_dialog,mBaseActivity);
	}
	@Override
	protected void addListeners() {
		initInterfaceCallBack();
		clickListener();
	}
	private void initInterfaceCallBack(){
		// The cast requires the host activity to be a MenuActivity; any other host throws
		// ClassCastException.
		menuActivity =  (MenuActivity) getActivity();
		menuActivity.setCallBack(new MenuActivity.RefreshCallBack() {
			
			@Override
			public void doRefresh() {
				// One-shot skip: returning from the scanner or from some share targets sets the
				// flag, and this consumes it so the page loaded there is not replaced.
				if(isfromActivityResult){
					isfromActivityResult=false;
				}else{
					System.out.println(".............");
					pull_webview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					mReloadLi.setVisibility(View.GONE);
					mWebView.setVisibility(View.VISIBLE);
					// Resetting the three flags starts the doErrRequest fallback chain fresh for
					// the new settings fetch.
					isLocalUrl=false;
					isErrorUrl=false;
					isInTime=false;
					if (mBaseActivity.isNetworkAvailable()) {
						// Cancelling the previous task keeps only one settings fetch in flight.
						if(mGetUrlDataTask != null){
							mGetUrlDataTask.stop();
						}
						mGetUrlDataTask = new GetUrlDataTask();
						mGetUrlDataTask.execute();
					} else {
						mReloadLi.setVisibility(View.VISIBLE);
						mWebView.setVisibility(View.GONE);
					}
				}
			}
		});
		com_2.setWebShareCallBack(new WebShareCallBack() {
			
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
		// These callbacks are static fields, so the most recent fragment to run this method
		// receives the outcomes from those two activities.
		WXEntryActivity.mWebShareCallBack=new WebShareCallBack() {
			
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
		WBShareActivity.mWebShareCallBack=new WebShareCallBack() {
			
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
	/**
	 * A non-null argument replaces the stored target, and null keeps the target from the last
	 * share request. For the three listed targets the flag makes the next refresh skip once. With
	 * is_ajax "1" the callback loads in a separate WebView so the visible page stays. Otherwise it
	 * loads in the main WebView and becomes mUrlStr. Example: callback "/cb" and target "t" give
	 * "/cb?platform=Android&status=1&target=t".
	 */
	private void shareOKRequest(String call_target){
		System.out.println(call_target+"-- OK");
		if(call_target != null){
			target=call_target;
		}
		if(target !=null && (target.equals("qq") || target.equals("qq_space") || target.equals("sina_weibo"))){
			isfromActivityResult=true;
		}
		if(is_ajax !=null && is_ajax.equals("1")){
			 if (mCallBackWebView == null) {
				 mCallBackWebView = new WebView(getActivity());
			 }
			 String call_back_url = mShareCallBackUrl + "?platform=Android&status=1&target="+ target;
			 System.out.println("call_back_url -- " + call_back_url);
			 mCallBackWebView.loadUrl(call_back_url);
		}else{
			// 分享成功
			String call_back_url = mShareCallBackUrl + "?platform=Android&status=1&target="+ target;
			mUrlStr = call_back_url;
			System.out.println("call_back_url -- " + call_back_url);
			doRequest(mUrlStr);
		}
		
	}
	/**
	 * Mirrors shareOKRequest with status=0 in the callback query.
	 */
	private void shareErrRequest(String call_target){
		System.out.println(call_target+"-- Err");
		if(call_target != null){
			target=call_target;
		}
		if(target !=null && (target.equals("qq") || target.equals("qq_space")|| target.equals("sina_weibo"))){
			isfromActivityResult=true;
		}
		if(is_ajax !=null && is_ajax.equals("1")){
			 if (mCallBackWebView == null) {
				 mCallBackWebView = new WebView(getActivity());
			 }
			 String call_back_url = mShareCallBackUrl
					 						+ "?platform=Android&status=0&target="+ target;
			 mCallBackWebView.loadUrl(call_back_url);
			 System.out.println("call_back_url -- " + call_back_url);
		}else{
			// 分享失败
			String call_back_url = mShareCallBackUrl + "?platform=Android&status=0&target="+ target;
			mUrlStr = call_back_url;
			System.out.println("call_back_url -- " + call_back_url);
			doRequest(mUrlStr);
		}
			
	}
	/**
	 * Cancelling sends nothing to the server; it only updates target and the skip flag.
	 */
	private void shareCancelRequest(String call_target){
		if(call_target != null){
			target=call_target;
		}
		if(target !=null && (target.equals("qq") || target.equals("qq_space")|| target.equals("sina_weibo"))){
			isfromActivityResult=true;
		}
		System.out.println(call_target+"-- Cancel");
	}
	private void clickListener() {
		title_back_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Back moves only through WebView history; at the root page history is cleared, so
				// nothing happens.
				if (mWebView.canGoBack()) {
					mWebView.goBack();
				}
			}
		});
		mReloadBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mBaseActivity.isNetworkAvailable()) {
					mReloadLi.setVisibility(View.GONE);
					mWebView.setVisibility(View.VISIBLE);
					// Clearing mUrlStr makes the refresh listener take the settings-fetch branch
					// instead of reloading a page.
					mUrlStr = null;
					pull_webview.setRefreshing();
				}
				
			}
		});
		pull_webview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<WebView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<WebView> refreshView) {
				// Null URL means fetch settings first. Otherwise the WebView's own URL is
				// preferred, because in-page navigation may have moved past mUrlStr.
				if(mUrlStr == null){
					isLocalUrl=false;
					isErrorUrl=false;
					isInTime=false;
					if (mBaseActivity.isNetworkAvailable()) {
						if(mGetUrlDataTask != null){
							mGetUrlDataTask.stop();
						}
						mGetUrlDataTask = new GetUrlDataTask();
						mGetUrlDataTask.execute();
					} else {
						mReloadLi.setVisibility(View.VISIBLE);
						mWebView.setVisibility(View.GONE);
					}
				}else{
					if (mWebView.getUrl() != null) {
						mUrlStr = mWebView.getUrl();
					}
					doRequest(mUrlStr);
				}
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<WebView> refreshView) {
			}
		});

	}

	@Override
	protected void initViews() {

		setWebviewSetting();
		setWebViewClient();
	}

	private void setWebviewSetting() {

		final WebSettings settings = mWebView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		// JavaScript and DOM storage are enabled, and the cache is bypassed so every load comes
		// from the network.
		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);// 設置緩存
		settings.setDomStorageEnabled(true);
		String ua = settings.getUserAgentString();
		// The contains check keeps the user agent marker from being appended twice if settings are
		// applied again.
		if (!ua.contains("app-wap-mode"))
			settings.setUserAgentString(ua + " {app-wap-mode:3}");
	}

	private void setWebViewClient() {
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void doUpdateVisitedHistory(WebView view, String url,
					boolean isReload) {
				super.doUpdateVisitedHistory(view, url, isReload);

				// This is an exact string match against mRootUrl, which may carry the "?m=" suffix
				// added in getCorrectCondition. Reaching the root hides the back arrow and drops
				// earlier history.
				if (url != null && url.equals(mRootUrl)) {
					title_back_iv.setVisibility(View.GONE);
					mWebView.clearHistory();
				} else {
					title_back_iv.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
					// The dialog is shown only when not already showing, so one timeout is posted
					// per visible dialog. Cancelling the dialog removes that timeout.
					if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
						mLoadingDialog.show();
						mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								mHandler.removeCallbacks(runnable);
							}
						});
						mHandler.postDelayed(runnable, timeout);
					}
			}

			@Override
			public void onPageFinished(WebView webView, String url) {
				super.onPageFinished(webView, url);
				// Removing the timeout first stops a finished page from being hidden later by the
				// stalled-load check.
				mHandler.removeCallbacks(runnable);
				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
				}
				if (pull_webview.isRefreshing()) {
					pull_webview.onRefreshComplete();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean shouldOverride = true;
				// Any URL starting with "ciw:" is handled in the app and returns true, so the WebView
				// never loads it. The scan, picture and share checks use contains, so their order
				// decides which branch wins.
				if (url.startsWith("ciw:")) {// 自定义协议,类似applink
					if (url.contains("ciw://common/scan")) {// 扫码
						scan_QR_Code(url);
					} else if (url.contains("ciw://common/view_pic")) {// 查看图片
						scan_Pic(url);
					} else if (url.contains(SHARE_URL)) {// 分享
						getShareContent(url);
					} else {// 内部页面
						mBaseActivity.gotoInerPage(
								null, url);
					}
				} else {
					// Normal links are recorded as the current URL, and cookies are synced before
					// the WebView loads them. Without a network the reload panel replaces the
					// page.
					mUrlStr = url;
					if (mBaseActivity.isNetworkAvailable()) {
						synCookies(url);
						shouldOverride = super.shouldOverrideUrlLoading(view,
								url);
					} else {
						mWebView.setVisibility(View.GONE);
						mReloadLi.setVisibility(View.VISIBLE);
					}
				}
				return shouldOverride;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Any load error goes to the fallback chain.
				doErrRequest();
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				Log.d("zg", newProgress+"==="+view.getProgress() +":onProgressChanged URL"+view.getUrl());
				// Progress above 80 is treated as loaded for the dialog and refresh indicator,
				// which also cancels the timeout early.
				if (newProgress > 80) {
					mHandler.removeCallbacks(runnable);
					if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
						mLoadingDialog.dismiss();
					}
					if (pull_webview.isRefreshing()) {
						pull_webview.onRefreshComplete();
					}
				}
				super.onProgressChanged(view, newProgress);
			}
		});
	}
	/**
	 * Example chain inside the campaign window with netErrorUrl set: the first failure loads
	 * netErrorUrl and sets isErrorUrl. The next failure loads getCurrentUrl and sets isLocalUrl. A
	 * further failure, with both flags set, shows the reload panel. Outside the window,
	 * default_url is tried once, and its own failure shows the panel. mUrlStr must be non-null on
	 * that branch.
	 */
	private void doErrRequest(){
		if(isInTime){
			if(isLocalUrl){
				if(isErrorUrl){
					mReloadLi.setVisibility(View.VISIBLE);
					mWebView.setVisibility(View.GONE);
				}else{
					isErrorUrl=true;
					long l = new Date().getTime();
					long now_time = l / 1000;
					mUrlStr = myApplication.mHunbohuiUrlSettingVo.getError_url();
					doRequest(mUrlStr);
				}
			}else{
				//网络原因等引起的请求失败
				if (netErrorUrl == null) {
					long now_time = new Date().getTime() / 1000;
					mUrlStr = getCurrentUrl(now_time);
					isLocalUrl=true;
					doRequest(mUrlStr);
				}else{
					if(isErrorUrl){
						long now_time = new Date().getTime() / 1000;
						mUrlStr = getCurrentUrl(now_time);
						isLocalUrl=true;
						doRequest(mUrlStr);
					}else{
						isErrorUrl=true;
						mUrlStr = netErrorUrl;
						doRequest(mUrlStr);
					}
				}
			}
		}else{
			//不在活动时段内
			if(mUrlStr.equals(myApplication.mHunbohuiUrlSettingVo.getDefault_url())){
				mReloadLi.setVisibility(View.VISIBLE);
				mWebView.setVisibility(View.GONE);
			}else{
				mUrlStr = myApplication.mHunbohuiUrlSettingVo.getDefault_url();
				doRequest(mUrlStr);
			}
		}
		
	}
	/**
	 * Every programmatic load goes through here so cookies are set for site hosts before the
	 * request.
	 */
	private void doRequest(String url) {
		if (mBaseActivity.isNetworkAvailable()) {
			synCookies(url);
			mWebView.loadUrl(url);
		} else {
			mWebView.setVisibility(View.GONE);
			mReloadLi.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Cookies are written only for known site hosts. When logged in, jhu holds the URL-encoded
	 * access token. Otherwise an already-expired jhu cookie is written, which removes it. sync
	 * pushes the change to the WebView's cookie store.
	 */
	public void synCookies(String url) {
		if (url != null && isSiteUrl(url)) {
			CookieSyncManager.createInstance(mBaseActivity);
			CookieManager cookieManager = CookieManager.getInstance();
			if (myApplication.mUserInfoVo.getAccess_token() != null) {
				cookieStr = "jhu="
						+ URLEncoder.encode(myApplication.mUserInfoVo
								.getAccess_token()) + ";Path = /";
				cookieManager.setAcceptCookie(true);
				cookieManager.setCookie(url, cookieStr);
			} else {
				cookieManager.setCookie(url,
						"jhu=(null);Path=/;Expires=Sun, 31 Dec 1899 16:00:00 GMT");
			}
			CookieSyncManager.getInstance().sync();
		}
	}

	/**
	 * A host matches a site URL's host exactly (case-insensitive) or as a subdomain: "m.x.y"
	 * matches "x.y" through the ".x.y" suffix, while "zx.y" does not. Null entries are skipped,
	 * and a URL without a host never matches.
	 */
	private boolean isSiteUrl(String url) {
		String host = Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		String[] siteUrls = { mRootUrl, netErrorUrl,
				myApplication.mHunbohuiUrlSettingVo.getWap_url(),
				myApplication.mHunbohuiUrlSettingVo.getBefore_url(),
				myApplication.mHunbohuiUrlSettingVo.getLater_url(),
				myApplication.mHunbohuiUrlSettingVo.getError_url(),
				myApplication.mHunbohuiUrlSettingVo.getDefault_url() };
		for (String siteUrl : siteUrls) {
			if (siteUrl == null) {
				continue;
			}
			String siteHost = Uri.parse(siteUrl).getHost();
			if (siteHost != null && (host.equalsIgnoreCase(siteHost)
					|| host.toLowerCase().endsWith("." + siteHost.toLowerCase()))) {
				return true;
			}
		}
		return false;
	}

	private void scan_QR_Code(String url) {
		String[] item = url.split("[?]");
		if (item.length > 1) {
			String[] map = item[1].split("=");
			if (map != null && map.length > 1) {
				back_url = map[1];
				Log.d("webfragment", "share_back_url : " + back_url);
				Intent intent = new Intent(mBaseActivity,
						MipcaActivityCapture.class);
				startActivityForResult(intent, 1);
			}
		}
	}

	/**
	 * Needs at least two '&'-separated parameters. The first holds comma-separated image URLs and
	 * the second the start index. Example: "?imgs=a,b&index=1" builds two AvatarVo entries and
	 * opens page 1. A non-numeric index throws NumberFormatException.
	 */
	private void scan_Pic(String url) {
		String[] item = url.split("[?]");
		if (item != null && item.length > 1) {
			String[] maps = item[1].split("&");
			if (maps != null && maps.length > 1) {
				String[] imgs = maps[0].split("=")[1].split(",");
				ArrayList<AvatarVo> img_list = new ArrayList<AvatarVo>();
				for (int i = 0; i < imgs.length; i++) {
					AvatarVo imgvo = new AvatarVo();
					Log.d("webfragment", "img_url[" + i + "] :" + imgs[i]);
					imgvo.setOrigin(imgs[i]);
					img_list.add(imgvo);
				}
				int positon = Integer.parseInt(maps[1].split("=")[1]);
				Intent intent = new Intent(mBaseActivity,
						ImageBrowseActivity.class);
				intent.putExtra("EXTRA_IMAGE_PAGE", positon);
				intent.putExtra("EXTRA_AVATAR_LIST", img_list);
				startActivity(intent);
			}
		}
	}

	/**
	 * 分享数据
	 * 
	 * @param url
	 */
	private void getShareContent(String url) {
		if (url != null) {
			// The JSON payload is the text from the last '{' to the last '}' inclusive,
			// URL-decoded and then parsed with Gson. A URL without such a pair is ignored.
			int start = url.lastIndexOf("{");
			int end = url.lastIndexOf("}");
			if (start < 0 || end < start) {
				return;
			}
			String subStr = url.substring(start, end + 1);
			System.out.println("subStr --- " + subStr);
			String decodeStr = URLDecoder.decode(subStr);
			System.out.println("decodesubStr --- " + decodeStr);
			WebShareResult result = this.getResult(decodeStr);
			if (result == null) {
				return;
			}
			// These fields outlive this call so the share outcome methods can build the callback
			// URL later.
			is_ajax = result.getIs_ajax();
			target = result.getTarget();
			mShareContent = result.getContent();
			linkUrl = result.getUrl();
			mShareCallBackUrl = result.getCallback();
			ShareContent shareContent = new ShareContent();
			// A blank or missing title falls back to the share text.
			if (result.getTitle() != null && result.getTitle().trim().length() > 0) {
				shareContent.setTitle(result.getTitle());
			} else {
				shareContent.setTitle(mShareContent);
			}
			shareContent.setContent(mShareContent);
			shareContent.setLink(linkUrl);
			shareContent.setImg_url(result.getImg_url());
			webShareContent.setData(shareContent, target);
			
			// With a target the share goes straight to that platform through webShareContent. With
			// no target the user picks from the bottom sheet dialog.
			if (target != null) {
				webShareContent.setData(shareContent, target);
			} else {
				com_2.setData(shareContent);
				com_2.setWindowParams(R.layout.share_dialog,
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
						Gravity.BOTTOM, true, true);
				com_2.show();
			}
		}
	}

	/**
	 * Returns null when Gson throws on malformed JSON, and the caller then ignores the link.
	 */
	private WebShareResult getResult(String json) {
		Gson gson = null;
		WebShareResult result = null;
		try {
			gson = new Gson();
			result = gson.fromJson(json, WebShareResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private class GetUrlDataTask extends AsyncTask<Void, Void, HunbohuiUrlResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected HunbohuiUrlResult doInBackground(Void... params) {
			BaseParam param = new BaseParam(mBaseActivity);
			// The request parameters are signed before the GET is sent.
			RequestUtil.setAppUsign("GET",Settings.HUNBOHUI, param);
			HunbohuiUrlResult result = accessor.execute(Settings.HUNBOHUI_URL, param,HunbohuiUrlResult.class);

			return result;
		}

		@Override
		protected void onPostExecute(HunbohuiUrlResult result) {
			super.onPostExecute(result);
			// stop() clears mGetUrlDataTask, so a later refresh does not try to cancel this
			// finished task.
			pull_webview.onRefreshComplete();
			stop();
			new ResultHandler<HunbohuiUrlResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<HunbohuiUrlResult>() {

				@Override
				public void resultCodeOk(HunbohuiUrlResult result) {
					// Stored settings are cleared before saving, so values from an earlier fetch
					// do not survive a response without api_setting.
					myApplication.mHunbohuiUrlSettingVo.cleareInfo();
					if (result.getData() != null && result.getData().getApi_setting() != null) {
						myApplication.mHunbohuiUrlSettingVo.saveHunBoHuiURL(result
								.getData().getApi_setting());
					}
					if (result.getData() == null) {
						mReloadLi.setVisibility(View.VISIBLE);
						mWebView.setVisibility(View.GONE);
						return;
					}
					// wap_url becomes both the page to load and the root at which history is
					// reset.
					mUrlStr = result.getData().getWap_url();
					mRootUrl = mUrlStr;
					netErrorUrl = result.getData().getError_url();
					getCorrectCondition();
				}

				@Override
				public void networkUnavailable() {
					//网络不可用，使用缓存url
					doWhileNetworkUnavailable();
				}
			});

		}

		private void stop() {
			if (mGetUrlDataTask != null) {
				mGetUrlDataTask.cancel(true);
				mGetUrlDataTask = null;
			}
		}
	}

	@Override
	protected void requestonViewCreated() {
		// On the first display mUrlStr is null, so the triggered refresh fetches the settings.
		if (mBaseActivity.isNetworkAvailable()) {
			pull_webview.setRefreshing();
		} else {
			mReloadLi.setVisibility(View.VISIBLE);
			mWebView.setVisibility(View.GONE);
		}
	}
	/**
	 * Times are in seconds, with both date bounds exclusive, and the hour window is half-open.
	 * With start_hour 9 and end_hour 21, 20:59 counts as in time and 21:00 does not. Inside the
	 * dates the page needs a login and a bound phone, and otherwise the reload panel shows.
	 * Outside the dates the page loads without those checks.
	 */
	private void getCorrectCondition(){
		long l = new Date().getTime();
		long now_time = l / 1000;
		if (now_time > myApplication.mHunbohuiUrlSettingVo.getStart_time()
				&& now_time < myApplication.mHunbohuiUrlSettingVo.getEnd_time()) {
				if(getCurrentHour() >= myApplication.mHunbohuiUrlSettingVo.getStart_hour() 
						&& getCurrentHour() < myApplication.mHunbohuiUrlSettingVo.getEnd_hour()){
					isInTime=true;
				}
				if (isLogin2()) {
					if(myApplication.mUserInfoVo.isBind_status()){
						// "?m=" plus the phone is appended once, and mRootUrl follows it so the
						// root check in doUpdateVisitedHistory still matches.
						if(!mUrlStr.contains("?m=")){
							mUrlStr += "?m="+myApplication.mUserInfoVo.getPhone();
							mRootUrl = mUrlStr;
						}
						doRequest(mUrlStr);
					}else{
						startActivity(new Intent(
								mBaseActivity, BandActivity.class));
						
						mReloadLi.setVisibility(View.VISIBLE);
						mWebView.setVisibility(View.GONE);
					}
				}else{
					mReloadLi.setVisibility(View.VISIBLE);
					mWebView.setVisibility(View.GONE);
				}
			
		} else {
			if(!mUrlStr.contains("?m=")){
				mUrlStr += "?m="+myApplication.mUserInfoVo.getPhone();
				mRootUrl = mUrlStr;
			}
			doRequest(mUrlStr);
		}
	}
	/**
	 * Hour of day in the device's local time zone, from 0 to 23.
	 */
	private int getCurrentHour(){
		 Calendar calendar  = Calendar.getInstance();
		 int hour =calendar.get(Calendar.HOUR_OF_DAY);  
		 System.out.println("hour -- "+hour);
		return hour;
		
	}
	/**
	 * Has a side effect: with no access token it opens LoginActivity with extra "item" = 3 and
	 * returns false.
	 */
	public boolean isLogin2() {
		boolean boo_login = true;
		if (myApplication.mUserInfoVo.getAccess_token() == null) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.putExtra("item", 3);
			startActivity(intent);
			boo_login = false;
		}
		return boo_login;
	}
	/**
	 * Falls back to the URL settings saved by an earlier fetch, marking the URL as local for
	 * doErrRequest.
	 */
	private void doWhileNetworkUnavailable(){
		long l = new Date().getTime();
		long now_time = l / 1000;
		mUrlStr = getCurrentUrl(now_time);
		isLocalUrl=true;
		doRequest(mUrlStr);
	}
	/**
	 * Null when no wap_url is stored. (before_start_time, start_time] gives before_url.
	 * (start_time, end_time) gives wap_url inside the hour window and before_url outside it. Every
	 * other time, including times before before_start_time, gives later_url.
	 */
	private String getCurrentUrl(long now_time){
		String wap_url=null;
		if(myApplication.mHunbohuiUrlSettingVo.getWap_url() == null){
			wap_url = null;
			
		}else if(now_time > myApplication.mHunbohuiUrlSettingVo.getBefore_start_time() 
				&& now_time <= myApplication.mHunbohuiUrlSettingVo.getStart_time()){
			//开始前url
			wap_url = myApplication.mHunbohuiUrlSettingVo.getBefore_url();
			
		}else if(now_time > myApplication.mHunbohuiUrlSettingVo.getStart_time() 
				&& now_time < myApplication.mHunbohuiUrlSettingVo.getEnd_time()){
			
			if(getCurrentHour() >= myApplication.mHunbohuiUrlSettingVo.getStart_hour() 
					&& getCurrentHour() < myApplication.mHunbohuiUrlSettingVo.getEnd_hour()){
				wap_url =  myApplication.mHunbohuiUrlSettingVo.getWap_url();
			}else{
				wap_url = myApplication.mHunbohuiUrlSettingVo.getBefore_url();
			}
			//活动url
			
		}else{
			//活动结束后的url
			
			wap_url =myApplication.mHunbohuiUrlSettingVo.getLater_url();
			
		}		
		return wap_url;
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 from the scanner (request 1) loads back_url with the scanned text:
		// back_url "u" and result "k" give "u?key=k". Pull-down is disabled and the skip flag is
		// set so this page is not replaced by a refresh.
		if (requestCode == 1 && resultCode == 1) {
			pull_webview.setMode(PullToRefreshBase.Mode.DISABLED);
			mUrlStr = back_url + "?key=" + data.getStringExtra("result");
			isfromActivityResult=true;
			doRequest(mUrlStr);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The hidden callback WebView is destroyed here because it is not attached to the layout.
		webShareContent = null;
		if (mCallBackWebView != null) {
			mCallBackWebView.destroy();
			mCallBackWebView = null;
		}
	}
	/**
	 * Runs timeout ms after a page starts. If the WebView is still below 100% progress, it hides
	 * the page, ends the dialog and refresh indicator, and shows the reload panel.
	 */
	Runnable runnable = new Runnable() {  
		@Override  
		public void run() {  
			if (mWebView != null && mWebView.getProgress() < 100) {
				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
				}
				if (pull_webview.isRefreshing()) {
					pull_webview.onRefreshComplete();
				}
				mWebView.setVisibility(View.GONE);
				mReloadLi.setVisibility(View.VISIBLE);
			}
		}  
	}; 
}
