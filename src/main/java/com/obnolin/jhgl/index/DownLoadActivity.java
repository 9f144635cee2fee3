/*
 * Shows a web page in a WebView only after checking its address with an HTTP HEAD request on a
 * background AsyncTask. A 200 reply loads the page, and any other result shows the reload overlay
 * instead. The address comes from the "EXTRA_WEB_URL" extra, and its host is kept as the home
 * host. Before each check, doRequest either writes the user's access token as a cookie for
 * home-host addresses or clears all cookies when there is no token. Link clicks to a different
 * address go through the same check, and downloads are handed to the application's doUpdateTask.
 */
package com.obnolin.jhgl.index;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.LoadingDialog;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownLoadActivity extends BaseActivity {
	private ImageView back_img;//返回按钮
	private TextView title_txt;//标题
	private WebView mWebView;//webView
	private LinearLayout mReloadLi;//遮盖
	private Button mReloadBtn;//加载按钮

	private TryRequestTask mTryRequestTask;//获取目的访问地址是否可用
	private String cookieStr = "";
	private String mUrlStr;//目的访问地址
	private String mHomeHost;//初始访问地址的主机
	private String mTitle;//标题

	/**
	 * 获取上一个activity返回的数据
	 */
	@Override
	protected void getIntentData() {
		// The extra must be present, because the length checks below dereference it.
		mUrlStr = getIntent().getStringExtra("EXTRA_WEB_URL");
		//判断访问地址前面是否缺少http://
		if(mUrlStr.length() > 3 && "www".equals(mUrlStr.substring(0, 3))) {
			mUrlStr = "http://" + mUrlStr;
		} else if(mUrlStr.length() > 5 && "https".equals(mUrlStr.substring(0, 5))) {
			// Only a toast is shown here; the https address is kept and is still checked and
			// loaded.
			showToast("不能使用https://");
		}
		// The home host decides which later addresses receive the token cookie in doRequest.
		mHomeHost = Uri.parse(mUrlStr).getHost();
		mTitle = getIntent().getStringExtra("EXTRA_WEB_TITLE");
	}

	/**
	 * 获取布局控件
	 */
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.web_view_layout);
		back_img = (ImageView) findViewById(R.id.iv_back);
		title_txt = (TextView) findViewById(R.id.title_content);
		mWebView = (WebView) findViewById(R.id.wb);
		mReloadLi = (LinearLayout) findViewById(R.id.li_reload);
		mReloadBtn = (Button) findViewById(R.id.btn_reload);
		mLoadingDialog = new LoadingDialog(this, true);
	}

	/**
	 * 按钮点击监听
	 */
	@Override
	protected void addListeners() {
		back_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//重新加载按钮点击监听
		mReloadBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hide the overlay before retrying; the check's result shows it again if the retry
				// fails.
				mReloadLi.setVisibility(View.GONE);
				doRequest(mUrlStr);
			}
		});
		//下载监听
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String UserAgent, String contentDisposition, String mimetype, long contentLength) {
				if(url != null) {
					// The WebView does not download by itself; the URL is passed to the
					// application's update task.
					mBaseActivity.mMyApplication.doUpdateTask(url, false);
				}
			}
		});
	}

	/**
	 * 初始化控件 
	 */
	@Override
	protected void initViews() {
		// 网页从name 还是title
		title_txt.setText(mTitle == null ? "" : mTitle);
		//设置WebView相关属性
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		//设置不使用缓存
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);
		android.webkit.WebChromeClient wvcc = new android.webkit.WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// The page title is used only when no "EXTRA_WEB_TITLE" was given; after it is
				// first set, later pages leave the title unchanged.
				if(mTitle == null) {
					mTitle = title;
					title_txt.setText(mTitle == null ? "" : mTitle);
				}
			}
		};
		mWebView.setWebChromeClient(wvcc);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				System.out.println("url ---------------------- " + url);
				//当网页加载的时候，判断加载网页地址是否为原来的网页地址，不是则阻止加载并重新验证该地址后加载
				if(!mUrlStr.equals(url)) {
					mUrlStr = url;
					doRequest(url);
				} else {//原来网页则正常加载
					return super.shouldOverrideUrlLoading(view, url);
				}
				return true;
			}
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			};
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
	}

	@Override
	protected void requestOnCreate() {
		doRequest(mUrlStr);
	}

	/**
	 * 用户有token则以cookie传递给服务器，否则清除cookie，然后验证url
	 * @param url
	 */
	private void doRequest(String url) {
		// The "jhu" cookie is set only when the address's host matches the home host; other hosts
		// get no token, but existing cookies are not removed for them.
		if(mMyApplication.mUserInfoVo.getAccess_token() != null) {
			String host = Uri.parse(url).getHost();
			if(host != null && host.equalsIgnoreCase(mHomeHost)) {
				cookieStr = "jhu=" + URLEncoder.encode(mMyApplication.mUserInfoVo.getAccess_token()) + ";";
				synCookies(url, cookieStr);
			}
		} else {
			removeCookie();
		}
		// A fresh task is created on each call because an AsyncTask instance can be executed only
		// once.
		mTryRequestTask = new TryRequestTask();
		mTryRequestTask.execute(new String[] {url});
	}

	/**
	 * 添加cookie
	 * @param url
	 * @param cookies
	 */
	public void synCookies(String url, String cookies) {
		// createInstance must run before CookieSyncManager.getInstance() can be used for sync.
		CookieSyncManager.createInstance(mBaseActivity);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.setCookie(url, cookies);
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * 删除所有cookie
	 */
	private void removeCookie() {
		CookieSyncManager.createInstance(mBaseActivity);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * 尝试着请求打开验证url是否有效
	 */
	private class TryRequestTask extends AsyncTask<String, Void, Integer> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The cancel listener only stops the WebView; it does not cancel the running check.
			if(mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						mWebView.stopLoading();
					}
				});
				mLoadingDialog.show();
			}
		}
		@Override
		protected Integer doInBackground(String... params) {
			// -1 remains if the request throws, which onPostExecute treats as failure.
			int status = -1;
			HttpClient httpClient = new DefaultHttpClient();
			try {
				HttpHead httpHead = new HttpHead(params[0]);
				HttpResponse resp = httpClient.execute(httpHead);
				status = resp.getStatusLine().getStatusCode();
			} catch(Exception e) {
				// The overlay is a view, so it must be changed on the UI thread, not in
				// doInBackground.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mReloadLi.setVisibility(View.VISIBLE);
					}
				});
			} finally {
				// The connection manager is shut down on both the success and the exception path.
				httpClient.getConnectionManager().shutdown();
			}
			return status;
		}
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// stop() clears mTryRequestTask; by now the task has finished, so cancel has no effect
			// on the result.
			stop();
			if(mLoadingDialog != null && mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
			// Only exactly 200 counts as success; any other status, including redirects, or -1
			// shows the overlay.
			if(result.intValue() == HttpStatus.SC_OK) {
				mReloadLi.setVisibility(View.GONE);
				mWebView.loadUrl(mUrlStr);
			} else {
				mReloadLi.setVisibility(View.VISIBLE);
			}
		}
		private void stop() {
			if(mTryRequestTask != null) {
				mTryRequestTask.cancel(true);
				mTryRequestTask = null;
			}
		}
	}
}
