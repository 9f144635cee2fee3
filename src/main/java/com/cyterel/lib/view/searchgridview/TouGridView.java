/*
 * Puts full-row headers ahead of a GridView's items by wrapping the adapter given to setAdapter in
 * HeaderAdapter, which reserves numColumns positions per header before the wrapped items. The
 * first cell of each reserved row holds the header measured at the grid's inner width, and the
 * remaining cells are empty and only copy its height. The header list is read live, so headers
 * added later appear once the wrapper is notified.
 */
package com.cyterel.lib.view.searchgridview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加头部的 GridView：头部 View 占满一整行，位于所有网格项之前。
 * 每个头部占一行的 numColumns 个位置，第一个位置放头部（宽度撑满整行），其余位置是同高的空白。
 */
public class TouGridView extends GridView {
	private final List<View> mHeaderViews = new ArrayList<View>();
	private ListAdapter mOriginalAdapter;
	private HeaderAdapter mHeaderAdapter;

	public TouGridView(Context context) {
		super(context);
		setClipChildren(false);
	}

	public TouGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClipChildren(false);
	}

	public TouGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 头部格子要画出整行宽度
		setClipChildren(false);
	}

	/**
	 * 添加头部，需在 setAdapter 之前或之后均可
	 */
	public void addHeaderView(View view) {
		mHeaderViews.add(view);
		// Before setAdapter there is no wrapper to notify; the header is counted when setAdapter
		// builds one.
		if (mHeaderAdapter != null) {
			mHeaderAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Detaches the previous wrapper from its wrapped adapter so that adapter stops pushing
		// changes into a wrapper the grid has dropped.
		if (mHeaderAdapter != null) {
			mHeaderAdapter.mAdapter.unregisterDataSetObserver(mHeaderAdapter.mObserver);
		}
		mOriginalAdapter = adapter;
		mHeaderAdapter = adapter == null ? null : new HeaderAdapter(adapter);
		super.setAdapter(mHeaderAdapter);
	}

	/** 返回 setAdapter 时传入的适配器（不含头部） */
	public ListAdapter getOriginalAdapter() {
		return mOriginalAdapter;
	}

	private int columns() {
		int n = getNumColumns();
		// A zero or negative column count falls back to 1 so the division and modulo in the
		// wrapper stay valid.
		return n > 0 ? n : 1;
	}

	private class HeaderAdapter extends BaseAdapter {
		private final ListAdapter mAdapter;
		private final DataSetObserver mObserver;

		HeaderAdapter(ListAdapter adapter) {
			mAdapter = adapter;
			mObserver = new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					notifyDataSetInvalidated();
				}
			};
			adapter.registerDataSetObserver(mObserver);
		}

		private int headerCells() {
			// Example: 2 headers in 3 columns take positions 0 to 5, headers sit at 0 and 3, and
			// position 6 is wrapped item 0.
			return mHeaderViews.size() * columns();
		}

		@Override
		public int getCount() {
			return headerCells() + mAdapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			int h = headerCells();
			return position < h ? null : mAdapter.getItem(position - h);
		}

		@Override
		public long getItemId(int position) {
			int h = headerCells();
			return position < h ? -1 : mAdapter.getItemId(position - h);
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			int h = headerCells();
			return position >= h && mAdapter.isEnabled(position - h);
		}

		@Override
		public int getViewTypeCount() {
			return mAdapter.getViewTypeCount() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			int h = headerCells();
			if (position < h) {
				// Header cells get the type one past the wrapped adapter's last type, e.g. 2 when
				// it has types 0 and 1, so they are recycled only among themselves.
				return mAdapter.getViewTypeCount();
			}
			return mAdapter.getItemViewType(position - h);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int h = headerCells();
			if (position >= h) {
				return mAdapter.getView(position - h, convertView, parent);
			}
			final View header = mHeaderViews.get(position / columns());
			HeaderCell cell = convertView instanceof HeaderCell ? (HeaderCell) convertView : new HeaderCell(getContext());
			// A recycled cell may still hold a header, so it is emptied first.
			cell.removeAllViews();
			if (position % columns() == 0) {
				// A View has one parent at a time, so the header is taken out of whichever cell
				// held it before.
				if (header.getParent() instanceof ViewGroup) {
					((ViewGroup) header.getParent()).removeView(header);
				}
				cell.addView(header);
				cell.mHeader = header;
				cell.mFullWidth = true;
			} else {
				cell.mHeader = header;
				cell.mFullWidth = false;
			}
			return cell;
		}
	}

	/** 头部所在的格子：第一格按整行宽度测量，其余格子只占同样的高度 */
	private class HeaderCell extends FrameLayout {
		View mHeader;
		boolean mFullWidth;

		HeaderCell(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Inner width of the grid; before the grid has a width this is not positive and the
			// cell measures as a spacer would.
			int width = TouGridView.this.getMeasuredWidth() - TouGridView.this.getPaddingLeft()
					- TouGridView.this.getPaddingRight();
			if (mFullWidth && width > 0) {
				super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
				// The header is measured at full row width, but the cell reports the column width
				// it was offered, so the grid's columns stay in place.
				setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getMeasuredHeight());
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				// Spacer cells take the header's last measured height, 0 with no header, so every
				// cell in the row is equally tall.
				int height = mHeader != null ? mHeader.getMeasuredHeight() : 0;
				setMeasuredDimension(getMeasuredWidth(), height);
			}
		}

		@Override
		protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
			if (mFullWidth && getChildCount() > 0) {
				View child = getChildAt(0);
				// The header is placed at the cell's top-left with its full measured width, wider
				// than the cell itself.
				child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
			} else {
				super.onLayout(changed, left, top, right, bottom);
			}
		}
	}
}
