/*
 * Builds one view per adapter item into a plain LinearLayout and spaces the views with margins.
 * setAdapter moves the data-set observer from the old adapter to the new one. Every change
 * notification rebuilds all children through setupChildren, which then reapplies the gaps through
 * applyDividers.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 用 LinearLayout 排列适配器的全部条目（可放在 ScrollView 里，不滚动、不复用）。
 * 布局里没写 orientation 时竖排；条目之间留 dividerThickness 像素的间隔。
 * 适配器数据变化（notifyDataSetChanged）后重新生成条目。
 */
public class LinearListView extends LinearLayout {

	private ListAdapter mAdapter;

	private int mDividerThickness;

	/**
	 * Both change and invalidation rebuild the children from scratch, so views are never reused.
	 */
	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}
	};

	public LinearListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Falls back to vertical only when the XML gives no android:orientation, so an explicit
		// horizontal is kept.
		if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
			setOrientation(VERTICAL);
		}
	}

	public ListAdapter getAdapter() {
		return mAdapter;
	}

	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			// Unregister first so the old adapter stops rebuilding this view.
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		setupChildren();
	}

	/**
	 * @param thickness 相邻条目之间的间隔，像素
	 */
	public void setDividerThickness(int thickness) {
		mDividerThickness = thickness;
		applyDividers();
	}

	private void setupChildren() {
		removeAllViews();
		if (mAdapter == null) {
			return;
		}
		for (int i = 0; i < mAdapter.getCount(); i++) {
			// convertView is always null, so the adapter builds a fresh view for each item; null
			// views are skipped.
			View child = mAdapter.getView(i, null, this);
			if (child != null) {
				addView(child);
			}
		}
		applyDividers();
	}

	private void applyDividers() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			// The first child gets no leading margin, so gaps appear only between items.
			int gap = i == 0 ? 0 : mDividerThickness;
			if (getOrientation() == HORIZONTAL) {
				lp.leftMargin = gap;
			} else {
				lp.topMargin = gap;
			}
			child.setLayoutParams(lp);
		}
	}
}
