/*
 * Wraps a ScrollView, created from the container's attributes, in the pull-to-refresh base and
 * reports whether its content sits at the top edge or at the bottom edge.
 */
package com.cyterel.lib.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可下拉刷新、上拉加载更多的 ScrollView；布局中写在本控件里的内容放入 ScrollView。
 * T 为子类换用的 ScrollView 子类（见 PulllToRefreshObservableScrollView）
 */
public class PullToRefreshScrollView<T extends ScrollView> extends PullToRefreshBase<T> {

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 不带类型参数使用本类时，取得的仍是 ScrollView */
	@Override
	public T getRefreshableView() {
		return super.getRefreshableView();
	}

	/**
	 * The cast is unchecked, so a subclass that narrows T must override this to return a real T.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected T createRefreshableView(Context context, AttributeSet attrs) {
		ScrollView scrollView = new ScrollView(context, attrs);
		scrollView.setId(View.generateViewId());
		return (T) scrollView;
	}

	@Override
	protected boolean isReadyForPullStart() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ScrollView view = getRefreshableView();
		View child = view.getChildAt(0);
		// With no child the view counts as at the bottom; otherwise it is at the bottom once
		// scrolled to the last screen, e.g. a 2000 px child in an 800 px view is ready at scrollY
		// 1200 or more.
		return child == null || view.getScrollY() >= child.getHeight() - view.getHeight();
	}
}
