/*
 * Shows one notice passed in through the intent: the sender name and formatted send time go into
 * text views, and the notice's HTML content is wrapped in a page and rendered in a WebView. If the
 * notice arrives unread, getIntentData starts SingleReadTask, which posts the notice id to the
 * read endpoint in the background. Links tapped inside the content open either an in-app page
 * through gotoInerPage or WebViewActivity. The notice is kept in noticeVo, which both initViews
 * and the background task read.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.result.AllReadResult;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ReadSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.NoticeListVo;

import java.util.HashMap;

/**
 * 我的消息详情
 */
public class MyNoticeDetailActivity extends BaseActivity{
	private CommonTitlebar mCommonTitlebar;
	private TextView name ;
	private TextView time;
	private WebView mWebView ;
	
	private NoticeListVo noticeVo ;
	
	@Override
	protected void getIntentData() {
		// The extra is cast to NoticeListVo. A missing extra leaves noticeVo null, and then
		// neither the read request nor any content setup in initViews happens.
		noticeVo = (NoticeListVo) getIntent().getSerializableExtra("result") ;
		if(noticeVo != null) {
			//未读
			if(!noticeVo.isIs_read()) {
				// Only unread notices are reported. The accessType value 1 is handed to
				// ReadSimpleTask as is.
				new SingleReadTask(mBaseActivity, 1).execute();   
			}
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_notice_detail_layout);
		mCommonTitlebar = (CommonTitlebar)findViewById(R.id.titlebar);
		name = (TextView)findViewById(R.id.name);
		time = (TextView)findViewById(R.id.time);
		mWebView= (WebView)findViewById(R.id.webview);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {  
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void requestOnCreate() {

	}

	@Override
	protected void initViews() {

		if(noticeVo != null ) {
			name.setText(noticeVo.getSend_uname());
			// The send time is passed through DateUtilLj with the activity as context, not shown
			// raw.
			time.setText(DateUtilLj.getNewTimeString(mBaseActivity, noticeVo.getSend_time())) ;
			
			mWebView.setFocusable(true);
			mWebView.requestFocus();
			mWebView.clearCache(true);
			mWebView.getSettings().setSupportZoom(true);                  //支持放缩功能
			mWebView.getSettings().setBuiltInZoomControls(true);   //启动缩放工具
			
			// The content goes into the body as raw HTML. The viewport fits the device width and
			// allows zooming from 1x to 2x, which matches the zoom controls enabled above.
			String tx = "<!DOCTYPE HTML><html><head><meta http-equiv=\"ConteOnt-Type\" "
					+ "content=\"text/html; charset=utf-8\">"
					+ "<meta content=\"width=device-width; initial-scale=1; minimum-scale=1.0; maximum-scale=2.0\" name=\"viewport\" />"
					+ "</head><body color='#414141' bgcolor='#FDFDFD'>" + noticeVo.getContent() + "</body></html>" ;
			
			// The base URL is null, so relative links in the content have no server to resolve
			// against.
			mWebView.loadDataWithBaseURL(null, tx, "text/html", "utf-8", null);
			
			WebViewClient wc = new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					if (url != null) {
						System.out.println("url ---- "+url);
						if(url.contains("ciw://")) {
							gotoInerPage(null, url, 0);
							return true;
						} else if(url.contains("http://") || url.contains("https://")) {
							// Web links open in WebViewActivity instead of this view. Returning
							// true stops the WebView from loading them itself.
							Intent intent = new Intent(mBaseActivity, WebViewActivity.class);
					
							intent.putExtra("EXTRA_WEB_URL", url);
							startActivity(intent);
							return true ;
						}
					}
					// A null URL, or one matching neither branch, falls back to WebView's default
					// handling.
					return super.shouldOverrideUrlLoading(view, url);
				}
			};
			mWebView.setWebViewClient(wc );
		}
	}
	 
	/**
	 * Reports the notice as read. Its callbacks are empty, so neither success nor a missing
	 * network changes the screen.
	 */
	private class SingleReadTask extends ReadSimpleTask<BaseResult> {

		public SingleReadTask(Context context, int accessType) {
			super(context, accessType);
		}

		@Override
		protected void onPostFirst() {
		}

		@Override
		protected void resultCodeOk(BaseResult result) {
		}
		
		@Override
		protected void networkUnavailable() {
			
		}
		@Override
		protected AllReadResult doInBackground(Void... arg0) {
			HashMap<String, Object> params = null ;
			// The only parameter is notice_id, taken from the same noticeVo whose unread flag
			// started this task.
			if(noticeVo != null)  {
				params = new HashMap<String, Object>();
				params.put("notice_id", noticeVo.getNotice_id()) ;
			} 
			// getAppUsign builds the final POST map from the API name and params. mAccessor sends
			// that map, not params itself.
			HashMap<String, Object> multiParams = RequestUtil.getAppUsign(
					"POST",
					Settings.USER_MY_NOTICE_READ, params,mBaseActivity);
			return mAccessor.execute( Settings.USER_MY_NOTICE_READ_URL,
					multiParams, AllReadResult.class);
			
		}

	}
}
