/*
 * Serves a single row whose content is chosen by setCurrent, not by the position the host asks
 * for. getCount reports at most one row, and getItem and getItemId read mCurrent instead.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 滚动播报的列表：每次只显示 data 中的当前一条（setCurrent 翻到第 position % 条），
 * map 为标题到链接的对应，点击的条目的链接存在 View 的 tag 里。
 */
public class ListAdapter extends BaseAdapter {

	private final Context mContext;

	private final List<String> mData;

	private final Map<String, String> mMap;

	private int mCurrent;

	public ListAdapter(Context context, List<String> data, Map<String, String> map) {
		mContext = context;
		mData = data;
		mMap = map;
	}

	/** 显示第 position 条（超出时从头循环） */
	public void setCurrent(int position) {
		// Wraps around: with 3 titles, position 7 selects index 1. An empty list pins the index at
		// 0, and getCount's zero keeps it from being read.
		mCurrent = mData.isEmpty() ? 0 : position % mData.size();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.isEmpty() ? 0 : 1;
	}

	@Override
	public String getItem(int position) {
		return mData.get(mCurrent);
	}

	@Override
	public long getItemId(int position) {
		return mCurrent;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a TextView handed back for recycling, and reapplies the styling in either case.
		TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
		tv.setSingleLine();
		tv.setGravity(Gravity.CENTER_VERTICAL);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		tv.setTextColor(Color.parseColor("#333333"));
		String title = getItem(position);
		tv.setText(title);
		// The tag is null when there is no map or the title has no link.
		tv.setTag(mMap != null ? mMap.get(title) : null);
		return tv;
	}
}
