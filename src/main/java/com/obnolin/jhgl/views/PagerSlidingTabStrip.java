/*
 * Tab bar kept in step with a ViewPager. setViewPager installs a private PageListener on the pager
 * and builds one equally weighted TextView tab per page title. The listener records the page
 * position and scroll fraction, scrolls the strip and invalidates it, and onDraw uses those two
 * fields to draw the underline, the sliding indicator and the dividers. Every page event is
 * forwarded to the listener given to setOnPageChangeListener, because the strip takes the pager's
 * own listener slot.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
 * 与 ViewPager 联动的标签栏：标签等分宽度（放不下时可横向滚动），
 * 底部画一条通栏下划线，当前标签下画指示条并随翻页滑动，标签之间画分隔线。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * The only child of this scroll view; the tabs live here, and onDraw measures against them.
	 */
	private final LinearLayout mTabsContainer;

	private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private ViewPager mPager;

	private ViewPager.OnPageChangeListener mDelegatePageListener;

	/**
	 * The page at the left of the current scroll; with mCurrentPositionOffset (0 to 1, the way
	 * toward the next page) it places the indicator.
	 */
	private int mCurrentPosition;

	private float mCurrentPositionOffset;

	private int mIndicatorColor = 0xFF666666;

	private int mUnderlineColor = 0x1A000000;

	private int mDividerColor = 0x1A000000;

	private int mIndicatorHeight;

	private int mUnderlineHeight;

	private ColorStateList mTextColor = ColorStateList.valueOf(Color.parseColor("#666666"));

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Fill viewport lets the weighted tabs stretch across the full width when they fit.
		setFillViewport(true);
		// Ensures onDraw runs, since the lines are drawn there.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		mTabsContainer = new LinearLayout(context);
		mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Default heights are 8dp for the indicator, 2dp for the underline and a 1dp divider
		// stroke; the setters take raw pixels.
		mIndicatorHeight = dp(8);
		mUnderlineHeight = dp(2);
		mDividerPaint.setStrokeWidth(dp(1));
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/**
	 * The pager must already have an adapter. This replaces any listener set directly on the
	 * pager, so other code should register through this strip's setOnPageChangeListener.
	 */
	public void setViewPager(ViewPager pager) {
		mPager = pager;
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		pager.setOnPageChangeListener(new PageListener());
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mDelegatePageListener = listener;
	}

	/**
	 * Rebuilds all tabs from the adapter's titles. Zero width with weight 1 splits the container's
	 * width equally between the tabs.
	 */
	private void notifyDataSetChanged() {
		mTabsContainer.removeAllViews();
		PagerAdapter adapter = mPager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			tab.setTextColor(mTextColor);
			tab.setPadding(dp(12), 0, dp(12), 0);
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mPager.setCurrentItem(position);
				}
			});
			mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
		}
		// Starts the indicator at the pager's current page.
		mCurrentPosition = mPager.getCurrentItem();
		updateTabSelection();
	}

	private void updateTabSelection() {
		// Marks only the pager's current tab as selected, which switches it to the selected state
		// of the text colour list.
		int selected = mPager == null ? 0 : mPager.getCurrentItem();
		for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
			mTabsContainer.getChildAt(i).setSelected(i == selected);
		}
	}

	private void scrollToChild(int position, int offset) {
		if (mTabsContainer.getChildCount() == 0) {
			return;
		}
		int newScrollX = mTabsContainer.getChildAt(position).getLeft() + offset;
		// Puts the tab's left edge plus offset one third of the way across the strip. For example,
		// tab left 400, offset 0 and width 300 scroll to 300. HorizontalScrollView clamps values
		// that are out of range.
		scrollTo(newScrollX - getWidth() / 3, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int tabCount = mTabsContainer.getChildCount();
		if (isInEditMode() || tabCount == 0) {
			return;
		}
		final int height = getHeight();
		// 当前标签下的指示条，翻页过程中在相邻两个标签之间插值
		View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
		float lineLeft = currentTab.getLeft();
		float lineRight = currentTab.getRight();
		// Interpolates only while the pager is part-way to the next page and a next tab exists.
		if (mCurrentPositionOffset > 0f && mCurrentPosition < tabCount - 1) {
			View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
			// Linear blend: at offset 0.25, between tabs spanning 0–100 and 100–200, the indicator
			// spans 25–125.
			lineLeft = mCurrentPositionOffset * nextTab.getLeft() + (1f - mCurrentPositionOffset) * lineLeft;
			lineRight = mCurrentPositionOffset * nextTab.getRight() + (1f - mCurrentPositionOffset) * lineRight;
		}
		mRectPaint.setColor(mUnderlineColor);
		// The full-width underline is drawn first so that the indicator paints over it.
		canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mRectPaint);
		mRectPaint.setColor(mIndicatorColor);
		canvas.drawRect(lineLeft, height - mIndicatorHeight, lineRight, height, mRectPaint);
		mDividerPaint.setColor(mDividerColor);
		int dividerPadding = dp(12);
		// Draws a divider at the right edge of every tab except the last, inset 12dp from top and
		// bottom.
		for (int i = 0; i < tabCount - 1; i++) {
			View tab = mTabsContainer.getChildAt(i);
			canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, mDividerPaint);
		}
	}

	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			mCurrentPosition = position;
			mCurrentPositionOffset = positionOffset;
			// Skips scrolling when pages outnumber tabs. The offset is the fraction of this tab's
			// width, so the strip follows the pager smoothly.
			if (mTabsContainer.getChildCount() > position) {
				scrollToChild(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));
			}
			invalidate();
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// Once the pager settles, snaps the strip back to the current tab with no
				// fractional offset.
				scrollToChild(mPager.getCurrentItem(), 0);
			}
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageSelected(int position) {
			mCurrentPosition = position;
			// Clears the fraction so the indicator sits fully under the selected tab until the
			// next scroll event.
			mCurrentPositionOffset = 0f;
			updateTabSelection();
			invalidate();
			if (mDelegatePageListener != null) {
				mDelegatePageListener.onPageSelected(position);
			}
		}
	}

	public void setIndicatorColor(int indicatorColor) {
		mIndicatorColor = indicatorColor;
		invalidate();
	}

	public void setIndicatorHeight(int indicatorLineHeightPx) {
		mIndicatorHeight = indicatorLineHeightPx;
		invalidate();
	}

	public void setUnderlineColor(int underlineColor) {
		mUnderlineColor = underlineColor;
		invalidate();
	}

	public void setUnderlineHeight(int underlineHeightPx) {
		mUnderlineHeight = underlineHeightPx;
		invalidate();
	}

	public void setDividerColorResource(int resId) {
		// Resolves the colour at once; the strip keeps the int value, not the resource id.
		mDividerColor = getResources().getColor(resId);
		invalidate();
	}

	public void setTextColor(ColorStateList textColor) {
		mTextColor = textColor;
		// Recolours the existing tabs; tabs built later pick up mTextColor in
		// notifyDataSetChanged.
		for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
			((TextView) mTabsContainer.getChildAt(i)).setTextColor(textColor);
		}
	}
}
