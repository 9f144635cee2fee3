/*
 * Bottom navigation bar built in code from five equal-width items, each a title under an optional
 * icon. Clicks on any item go to one listener set by setItemSelectListener, which tells items
 * apart by their tags "1" to "5". The setOnlyItemNSelectedTrue methods highlight exactly one item;
 * only the fourth item has an icon and a red round badge for a count.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 主界面底部菜单：首页 现金券 婚博会 说说 我的 五项。
 * 每项的 tag 为 "1"~"5"，点击交给 setItemSelectListener 设置的监听；
 * 第 4 项（说说）带图标和未读数角标。
 */
public class CommonFootbar extends LinearLayout {

	/**
	 * The number of titles fixes the number of items and the size of both arrays.
	 */
	private static final String[] TITLES = { "首页", "现金券", "婚博会", "说说", "我的" };

	private static final int COLOR_NORMAL = Color.parseColor("#666666");

	private static final int COLOR_SELECTED = Color.parseColor("#ff5a79");

	private final LinearLayout[] mItems = new LinearLayout[TITLES.length];

	private final TextView[] mTitles = new TextView[TITLES.length];

	/**
	 * Created only for the fourth item; other items have no icon.
	 */
	private ImageView mImage4;

	private TextView mBadge;

	private OnClickListener mItemSelectListener;

	public CommonFootbar(Context context) {
		super(context);
		initViews(context);
	}

	public CommonFootbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}

	private void initViews(Context context) {
		setOrientation(HORIZONTAL);
		setBackgroundColor(Color.WHITE);
		for (int i = 0; i < TITLES.length; i++) {
			LinearLayout item = new LinearLayout(context);
			item.setOrientation(VERTICAL);
			item.setGravity(Gravity.CENTER);
			item.setPadding(0, dp(4), 0, dp(4));
			// Tags are one-based strings, so the first item is "1", not "0".
			item.setTag(String.valueOf(i + 1));
			if (i == 3) {
				FrameLayout iconFrame = new FrameLayout(context);
				mImage4 = new ImageView(context);
				iconFrame.addView(mImage4, new FrameLayout.LayoutParams(dp(24), dp(24)));
				mBadge = new TextView(context);
				mBadge.setTextColor(Color.WHITE);
				mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
				mBadge.setGravity(Gravity.CENTER);
				GradientDrawable round = new GradientDrawable();
				round.setShape(GradientDrawable.OVAL);
				round.setColor(Color.RED);
				mBadge.setBackgroundDrawable(round);
				// Hidden until setVisiable receives a count above zero.
				mBadge.setVisibility(View.GONE);
				// A 14 dp circle pinned to the top-right of the 32 x 24 dp icon frame.
				FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(dp(14), dp(14),
						Gravity.TOP | Gravity.RIGHT);
				iconFrame.addView(mBadge, badgeLp);
				item.addView(iconFrame, new LinearLayout.LayoutParams(dp(32), dp(24)));
			}
			TextView title = new TextView(context);
			title.setText(TITLES[i]);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			title.setTextColor(COLOR_NORMAL);
			title.setGravity(Gravity.CENTER);
			item.addView(title);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so it may be set after the bar is built;
					// with none set, clicks do nothing.
					if (mItemSelectListener != null) {
						mItemSelectListener.onClick(v);
					}
				}
			});
			mItems[i] = item;
			mTitles[i] = title;
			// Width 0 with weight 1 gives each of the five items an equal share of the bar.
			addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setItemSelectListener(OnClickListener listener) {
		mItemSelectListener = listener;
	}

	/**
	 * Index is zero-based; a value outside 0..4 leaves every item unhighlighted.
	 */
	private void setOnlyItemSelected(int index) {
		for (int i = 0; i < mItems.length; i++) {
			boolean selected = i == index;
			mItems[i].setSelected(selected);
			mTitles[i].setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
		}
		if (mImage4 != null) {
			// The icon's selected state lets a state-list background swap its picture.
			mImage4.setSelected(index == 3);
		}
	}

	public void setOnlyItem1SelectedTrue() {
		setOnlyItemSelected(0);
	}

	public void setOnlyItem2SelectedTrue() {
		setOnlyItemSelected(1);
	}

	public void setOnlyItem3SelectedTrue() {
		setOnlyItemSelected(2);
	}

	public void setOnlyItem4SelectedTrue() {
		setOnlyItemSelected(3);
	}

	public void setOnlyItem5SelectedTrue() {
		setOnlyItemSelected(4);
	}

	/** 说说一项的图标 */
	public void setFootbar_image_background4(int resid) {
		mImage4.setBackgroundResource(resid);
	}

	/** 在说说一项上显示未读数 */
	public void setVisiable(int count) {
		// Counts above 99 show "99+"; zero or a negative count hides the badge.
		mBadge.setText(count > 99 ? "99+" : String.valueOf(count));
		mBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}

	/** 隐藏未读数 */
	public void setInVisiable() {
		mBadge.setVisibility(View.GONE);
	}
}
