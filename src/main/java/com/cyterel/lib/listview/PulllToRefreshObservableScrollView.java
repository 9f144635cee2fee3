package com.cyterel.lib.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyterel.lib.view.scrollhidetitleview.ObservableScrollView;

/**
 * 可下拉刷新的 ObservableScrollView（能监听滚动位置）
 */
public class PulllToRefreshObservableScrollView extends PullToRefreshBase<ObservableScrollView> {

	public PulllToRefreshObservableScrollView(Context context) {
		super(context);
	}

	public PulllToRefreshObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ObservableScrollView createRefreshableView(Context context, AttributeSet attrs) {
		ObservableScrollView scrollView = new ObservableScrollView(context, attrs);
		scrollView.setId(View.generateViewId());
		return scrollView;
	}

	@Override
	protected boolean isReadyForPullStart() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ObservableScrollView view = getRefreshableView();
		View child = view.getChildAt(0);
		return child == null || view.getScrollY() >= child.getHeight() - view.getHeight();
	}
}
