/*
 * Red title bar built in code with a back arrow on the left, a centred single-line title, and a
 * right-hand text button hidden until it is given text or a click listener. The title and right
 * text can come from the jhglTitle and jhglRight layout attributes. dismissPup closes the popup
 * held in mPopupWindow only when it is showing.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;

/**
 * 通用标题栏：左侧返回，中间标题，右侧文字按钮（默认隐藏，设置了文字或点击监听后显示）。
 * 右侧按钮可弹出附着在标题栏下方的菜单，dismissPup 关闭它。布局中可用 jhglTitle、jhglRight 写出标题与右侧文字。
 */
public class CommonTitlebar extends RelativeLayout {
	private static final int BAR_COLOR = Color.rgb(224, 32, 32);

	private final TextView mLeftTv;
	private final TextView mCenterTv;
	private final TextView mRightTv;
	private PopupWindow mPopupWindow;

	public CommonTitlebar(Context context) {
		this(context, null);
	}

	public CommonTitlebar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(BAR_COLOR);
		setMinimumHeight(dp(48));
		int padding = dp(12);

		mLeftTv = new TextView(context);
		// A fixed id lets code find the back button and lets RelativeLayout rules refer to it.
		mLeftTv.setId(R.id.jhgl_titlebar_back);
		mLeftTv.setText("〈");
		mLeftTv.setTextColor(Color.WHITE);
		mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		mLeftTv.setGravity(Gravity.CENTER_VERTICAL);
		mLeftTv.setPadding(padding, 0, padding, 0);
		LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
		left.addRule(ALIGN_PARENT_LEFT);
		left.addRule(CENTER_VERTICAL);
		addView(mLeftTv, left);

		mCenterTv = new TextView(context);
		mCenterTv.setTextColor(Color.WHITE);
		mCenterTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		mCenterTv.setSingleLine(true);
		mCenterTv.setEllipsize(TextUtils.TruncateAt.END);
		mCenterTv.setGravity(Gravity.CENTER);
		LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		center.addRule(CENTER_IN_PARENT);
		// 64 dp side margins keep a long title, ellipsized at the end, clear of the side buttons.
		center.leftMargin = dp(64);
		center.rightMargin = dp(64);
		addView(mCenterTv, center);

		mRightTv = new TextView(context);
		mRightTv.setTextColor(Color.WHITE);
		mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		mRightTv.setGravity(Gravity.CENTER_VERTICAL);
		mRightTv.setPadding(padding, 0, padding, 0);
		mRightTv.setVisibility(View.GONE);
		LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
		right.addRule(ALIGN_PARENT_RIGHT);
		right.addRule(CENTER_VERTICAL);
		addView(mRightTv, right);
		// Attributes are read only when inflated from XML; the one-argument constructor passes
		// null attrs.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitlebar);
			// A missing jhglTitle gives null, which shows an empty title.
			mCenterTv.setText(a.getString(R.styleable.CommonTitlebar_jhglTitle));
			String rightText = a.getString(R.styleable.CommonTitlebar_jhglRight);
			// The right button appears only when jhglRight is present in the layout.
			if (rightText != null) {
				mRightTv.setText(rightText);
				mRightTv.setVisibility(View.VISIBLE);
			}
			// Recycling returns the TypedArray to the framework and must happen after the last
			// read.
			a.recycle();
		}
	}

	public TextView getCenterTextView() {
		return mCenterTv;
	}

	/**
	 * 右侧文字按钮；设置文字后会显示出来
	 */
	public TextView getRightTextView() {
		// Calling this getter shows the button even if the caller only reads it.
		mRightTv.setVisibility(View.VISIBLE);
		return mRightTv;
	}

	public void setLeftTextOnClickListener(View.OnClickListener listener) {
		mLeftTv.setOnClickListener(listener);
	}

	public void setRightTextOnClickListener(View.OnClickListener listener) {
		// Setting a listener shows the button as well, so a tappable button is never hidden.
		mRightTv.setVisibility(View.VISIBLE);
		mRightTv.setOnClickListener(listener);
	}

	/**
	 * 不显示左侧的返回图标（用于主页各标签页）
	 */
	public void withoutPic() {
		mLeftTv.setText("");
		mLeftTv.setVisibility(View.INVISIBLE);
		// Removing the listener means taps on the hidden area do nothing.
		mLeftTv.setOnClickListener(null);
	}

	/**
	 * 关闭标题栏弹出的菜单（若正在显示）
	 */
	public void dismissPup() {
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}

	/**
	 * Converts dp to pixels with the display density, truncating the fraction.
	 */
	private int dp(float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
}
