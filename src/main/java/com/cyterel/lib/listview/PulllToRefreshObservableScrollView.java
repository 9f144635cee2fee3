/*
 * Plugs an ObservableScrollView into the pull-to-refresh scroll container so callers can follow
 * its scroll offset, while the top and bottom checks come unchanged from PullToRefreshScrollView.
 */
package com.cyterel.lib.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyterel.lib.view.scrollhidetitleview.ObservableScrollView;

/**
 * 可下拉刷新的 ObservableScrollView（能监听滚动位置）；是一种 PullToRefreshScrollView，
 * 首页布局 home_layout 由 HomeFragment 与 HomeActivity 共用，两者各按自己的类型取用
 */
public class PulllToRefreshObservableScrollView extends PullToRefreshScrollView<ObservableScrollView> {

	public PulllToRefreshObservableScrollView(Context context) {
		super(context);
	}

	public PulllToRefreshObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Required override: the parent's version builds a plain ScrollView, which is not an
	 * ObservableScrollView.
	 */
	@Override
	protected ObservableScrollView createRefreshableView(Context context, AttributeSet attrs) {
		ObservableScrollView scrollView = new ObservableScrollView(context, attrs);
		scrollView.setId(View.generateViewId());
		return scrollView;
	}
}
