/*
 * Supplies a TouGridView, the grid that can carry full-row header views, as the inner view of a
 * pull-to-refresh container, built from its attributes and given the platform list id.
 */
package com.cyterel.lib.listview;

import android.content.Context;
import android.util.AttributeSet;

import com.cyterel.lib.view.searchgridview.TouGridView;

/**
 * 可下拉刷新、上拉加载更多的带头部网格（TouGridView）
 */
public class PullToRefreshTouGridView extends PullToRefreshAdapterViewBase<TouGridView> {

	public PullToRefreshTouGridView(Context context) {
		super(context);
	}

	public PullToRefreshTouGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected TouGridView createRefreshableView(Context context, AttributeSet attrs) {
		TouGridView gridView = new TouGridView(context, attrs);
		gridView.setId(android.R.id.list);
		return gridView;
	}
}
