/*
 * Wraps a WebView with a generated id in the pull-to-refresh base and reports whether the page is
 * scrolled to its top or to its bottom.
 */
package com.cyterel.lib.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可下拉刷新的 WebView
 */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {

	public PullToRefreshWebView(Context context) {
		super(context);
	}

	public PullToRefreshWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected WebView createRefreshableView(Context context, AttributeSet attrs) {
		WebView webView = new WebView(context, attrs);
		webView.setId(android.view.View.generateViewId());
		return webView;
	}

	@Override
	protected boolean isReadyForPullStart() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		WebView view = getRefreshableView();
		// getContentHeight is scaled by screen density to pixels before comparing with scrollY,
		// e.g. 1000 at density 2 in an 800 px view is ready at scrollY 1200 or more.
		float contentHeight = view.getContentHeight() * getResources().getDisplayMetrics().density;
		return view.getScrollY() >= Math.floor(contentHeight) - view.getHeight();
	}
}
