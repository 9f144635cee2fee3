/*
 * Supplies a ListView as the inner view of a pull-to-refresh container, built from the container's
 * layout attributes, given the platform list id and fronted by one empty, unselectable header row.
 */
package com.cyterel.lib.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 可下拉刷新、上拉加载更多的 ListView
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		// 列表第一行是刷新头部的位置（不可点击），点击位置比数据下标多一
		listView.addHeaderView(new FrameLayout(context), null, false);
		return listView;
	}
}
