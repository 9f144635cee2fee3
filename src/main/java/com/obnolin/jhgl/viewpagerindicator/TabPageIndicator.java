/*
 * Horizontal tab strip bound to a ViewPager: one TextView tab per page, built from the adapter's
 * page titles and, for an IconPagerAdapter, its icons. setViewPager registers this view as the
 * pager's page-change listener and builds the tabs; a tab click moves the pager, whose
 * onPageSelected calls back setCurrentItem to recolour the tabs and scroll the chosen one to the
 * centre. Other page-change listeners must go through setOnPageChangeListener, because this view
 * takes the pager's single listener slot. setCurrentItem throws until a pager is bound.
 */
package com.obnolin.jhgl.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横向可滚动的标签栏：每页一个标签，文字为适配器的 getPageTitle（有 IconPagerAdapter 时带图标）。
 * 点击标签切换到该页，翻页时选中对应标签并滚动到可见处。
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

	private static final int COLOR_NORMAL = Color.parseColor("#666666");

	private static final int COLOR_SELECTED = Color.parseColor("#e02020");

	/**
	 * The scroll view's only child; holds one tab per page, in page order, each tagged with its
	 * page index.
	 */
	private final LinearLayout mTabLayout;

	private ViewPager mViewPager;

	/**
	 * Receives every page event after the indicator has handled it.
	 */
	private ViewPager.OnPageChangeListener mListener;

	/**
	 * Index of the highlighted tab, kept so rebuilding tabs can restore the selection.
	 */
	private int mSelectedTabIndex;

	private final OnClickListener mTabClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			// The Integer tag set in notifyDataSetChanged; moving the pager triggers
			// onPageSelected, which updates the highlight.
			int newSelected = (Integer) view.getTag();
			if (mViewPager != null) {
				mViewPager.setCurrentItem(newSelected);
			}
		}
	};

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		mTabLayout = new LinearLayout(context);
		mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(mTabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Binding the same pager again does nothing, so tabs are not rebuilt.
		if (mViewPager == view) {
			return;
		}
		if (mViewPager != null) {
			// Detaches from the previous pager so it stops calling this indicator.
			mViewPager.setOnPageChangeListener(null);
		}
		// Checked before any state changes, so a failed bind leaves the old binding's fields in
		// place.
		if (view.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		mViewPager = view;
		view.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void notifyDataSetChanged() {
		// Old tabs are removed first, even when no pager is bound, so the strip is empty until
		// binding.
		mTabLayout.removeAllViews();
		if (mViewPager == null) {
			return;
		}
		PagerAdapter adapter = mViewPager.getAdapter();
		IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				getResources().getDisplayMetrics());
		for (int i = 0; i < adapter.getCount(); i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			tab.setPadding(padding, 0, padding, 0);
			tab.setTag(i);
			tab.setFocusable(true);
			tab.setOnClickListener(mTabClickListener);
			if (iconAdapter != null) {
				int icon = iconAdapter.getIconResId(i);
				if (icon != 0) {
					tab.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
				}
			}
			mTabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
		}
		// Keeps the saved selection inside the new page count: selection 5 with 3 pages becomes 2;
		// with 0 pages it becomes 0.
		if (mSelectedTabIndex >= adapter.getCount()) {
			mSelectedTabIndex = Math.max(0, adapter.getCount() - 1);
		}
		setCurrentItem(mSelectedTabIndex);
		requestLayout();
	}

	@Override
	public void setCurrentItem(int item) {
		if (mViewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		mSelectedTabIndex = item;
		mViewPager.setCurrentItem(item);
		final int tabCount = mTabLayout.getChildCount();
		for (int i = 0; i < tabCount; i++) {
			// Every child is a TextView created in notifyDataSetChanged, so the cast holds.
			final TextView child = (TextView) mTabLayout.getChildAt(i);
			final boolean isSelected = (i == item);
			child.setSelected(isSelected);
			child.setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
			if (isSelected) {
				// Posted so the tab's left and width are read after layout has placed it.
				post(new Runnable() {
					@Override
					public void run() {
						// Centres the tab: scroll width 400, tab left 500 and width 100 gives 500
						// - (400 - 100) / 2 = 350; the scroll view clamps negative or too-large
						// offsets.
						smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
					}
				});
			}
		}
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Tabs are updated before the external listener hears of the page.
		setCurrentItem(position);
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}
}
