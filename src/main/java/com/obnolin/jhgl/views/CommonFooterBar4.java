package com.obnolin.jhgl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.common.Settings;

/**
 * 供应类 综合 销量 价格 筛选 见 底部
 */

public class CommonFooterBar4 extends FrameLayout {

	private TextView mRightTextView;

	private TextView mLeftTextView;

	private TextView mDefaultTextView;

	private TextView mCenterTextView;

	private RelativeLayout mLeftRl, mCenterRl, mRightRl;

	private RelativeLayout mDefault;

	private int mType = 0;

	public CommonFooterBar4(Context context) {
		super(context);
		initViews(context, null);
	}

	public CommonFooterBar4(Context context, int type) {
		super(context);
		mType = type;
		initViews(context, null);
	}

	public CommonFooterBar4(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public CommonFooterBar4(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	private void initViews(Context context, AttributeSet attrs) {
		// Every id below must exist in this layout, since setFooter3Status uses the views right
		// after these lookups.
		LayoutInflater.from(getContext()).inflate(R.layout.common_bottom4_layout, this);
		mLeftRl = (RelativeLayout) findViewById(R.id.c_b_order_ranking_rl);
		mCenterRl = (RelativeLayout) findViewById(R.id.c_b_parise_ranking_rl);
		mDefault = (RelativeLayout) findViewById(R.id.c_b_ranking_rl);
		mRightRl = (RelativeLayout) findViewById(R.id.c_b_select_rl);
		mLeftTextView = (TextView) findViewById(R.id.c_b_order_ranking_text);
		mCenterTextView = (TextView) findViewById(R.id.c_b_parise_ranking_text);
		mRightTextView = (TextView) findViewById(R.id.c_b_select_text);
		mDefaultTextView = (TextView) findViewById(R.id.c_b_ranking_text);
		// The bar starts with the first tab (status 0) selected.
		setFooter3Status(0, 1);
	};

	/**
	 * 界面 综合 销量 筛选 切换
	 * @param status 当前哪个被点击 0 综合 1 销量 2 价格 3 筛选
	 * @param right_down 筛选 箭头 -1 上 1 下
	 */
	public void setFooter3Status(int status, int right_down) {
		// 强制恢复 更正 view 为默认
		mDefault.setSelected(false);
		mLeftTextView.setSelected(false);
		mCenterTextView.setSelected(false);
		mRightTextView.setSelected(false);
		// The reset above runs first, so at most one view ends up selected. A status outside 0 to
		// 3 leaves all of them cleared.
		if (status == 0) {
			mDefault.setSelected(true);
		} else if (status == 1) {
			mLeftTextView.setSelected(true);
		} else if (status == 2) {
			mCenterTextView.setSelected(true);
		} else if (status == 3) {
			// With right_down -1, nothing stays selected, because the reset already cleared every
			// view.
			if (right_down == -1) {
				mRightTextView.setSelected(false);
			} else {
				mRightTextView.setSelected(true);
			}
		}
	}

	public TextView getRightTextView() {
		return mRightTextView;
	}

	public TextView getLeftTextView() {
		return mLeftTextView;
	}

	public TextView getDefaultTextView() {
		return mDefaultTextView;
	}

	public TextView getCenterTextView() {
		return mCenterTextView;
	}

	public void setFooter3Status(int status, int left_down, int center_down,
			int before) {
		// 强制恢复 更正 view 为默认
		mLeftTextView.setSelected(false);
		mCenterTextView.setSelected(false);
		int idup = R.drawable.price_up;
		int iddown = R.drawable.price_down;
		// Both arrows are first reset to the plain drawable. Here only 1 means down and any other
		// value means up, while setDrawable treats only -1 as up. So a value of 0 shows a plain up
		// arrow here but a pressed down arrow after setDrawable.
		mLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				left_down == 1 ? iddown : idup, 0);
		mCenterTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				center_down == 1 ? iddown : idup, 0);
		if (status == 1) {
			mDefault.setSelected(false);
			mLeftTextView.setSelected(true);
			mRightTextView.setSelected(false);
			setDrawable(mLeftTextView, left_down);
		} else if (status == 2) {
			mDefault.setSelected(false);
			mCenterTextView.setSelected(true);
			mRightTextView.setSelected(false);
			setDrawable(mCenterTextView, center_down);
		} else if (status == 3) {
			// A tap on the right tab (status 3) toggles it. A second tap clears it and reselects
			// the tab named by before (1 left, 2 center) with its pressed arrow.
			if (mRightTextView.isSelected()) {
				mRightTextView.setSelected(false);
				if (before == 1) {
					mLeftTextView.setSelected(true);
					setDrawable(mLeftTextView, left_down);
				} else if (before == 2) {
					mCenterTextView.setSelected(true);
					setDrawable(mCenterTextView, center_down);
				}
			} else {
				mRightTextView.setSelected(true);
			}
		}
		// This runs after the branch above, but only when before names a different tab, so the
		// pressed arrow just set on the chosen tab is kept.
		if (status != 3 && status != before && before == 1) {
			// 上次选中是左边
			setDrawableDefault(mLeftTextView, left_down);
		} else if (status != 3 && status != before && before == 2) {
			setDrawableDefault(mCenterTextView, center_down);
		}
	}

	/**
	 * 界面 综合 销量 筛选 切换
	 * @param status 当前哪个被点击 0 综合 1 左边 2 中间 3 筛选
	 * @param left_down 左边 箭头 -1 上 1 下
	 */
	public void setFooter3Status(int status, int left_down,
			boolean noaccept) {
		// Status 3 only toggles the right tab and leaves the other tabs and arrows unchanged.
		if (status == 3) {
			// 筛选
			if (mRightTextView.isSelected()) {
				mRightTextView.setSelected(false);
			} else {
				mRightTextView.setSelected(true);
			}
		} else {
			// The left arrow is reset to plain here. Status 1 then overwrites it with the
			// pressed arrow, so status 0 and 2 leave it plain.
			setDrawableDefault(mLeftTextView, left_down);// 价格初始化
			if (status == 0) {
				mDefault.setSelected(true);
				mLeftTextView.setSelected(false);
				mCenterTextView.setSelected(false);
				mRightTextView.setSelected(false);
				setDrawableDefault(mLeftTextView, left_down);
			} else if (status == 1) {
				mDefault.setSelected(false);
				mLeftTextView.setSelected(true);
				mCenterTextView.setSelected(false);
				mRightTextView.setSelected(false);
				setDrawable(mLeftTextView, left_down);
			} else if (status == 2) {
				mDefault.setSelected(false);
				mLeftTextView.setSelected(false);
				mCenterTextView.setSelected(true);
				mRightTextView.setSelected(false);
			}
		}
	}

	/**
	 * 设置文字的小箭头的选中状态
	 * @param text
	 * @param down
	 *            1 为 下 -1 为上
	 */
	public void setDrawable(TextView text, int down) {
		// Only -1 gives the up arrow; every other value gives the down arrow.
		if (down == -1) {
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.price_up_pressed, 0);
		} else {
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.price_down_pressed, 0);
		}
	}

	/**
	 * 设置文字的小箭头的默认状态
	 * @param text
	 * @param down
	 *            1 为 下 -1 为上
	 */
	private void setDrawableDefault(TextView text, int down) {
		if (down == -1) {
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.price_up, 0);
		} else {
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.price_down, 0);
		}
	}

	/**
	 * 返回综合 是否是选中
	 * 
	 * @return 选中是 true 否 false
	 */
	public boolean getDefaultStatus() {
		return mDefault.isSelected();
	}

	/**
	 * 返回左边 是否是选中
	 * 
	 * @return 选中是 true 否 false
	 */
	public boolean getLeftStatus() {
		return mLeftTextView.isSelected();
	}

	/**
	 * 返回中间 是否是选中
	 * 
	 * @return 选中是 true 否 false
	 */
	public boolean getCenterStatus() {
		return mCenterTextView.isSelected();
	}

	/**
	 * 返回右边 是否是选中
	 * 
	 * @return 选中是 true 否 false
	 */
	public boolean getRightStatus() {
		return mRightTextView.isSelected();
	}

	/**
	 * 调整 展示布局
	 */
	public void setFooterName(int type) {
		// 一共4个
		int width = Settings.DISPLAY_WIDTH / 4;

		// Each of the four tabs gets a quarter of the screen width. For example, 1080 px gives 270
		// px each, and integer division drops any remainder.
		mDefault.getLayoutParams().width = width;
		mLeftRl.getLayoutParams().width = width;
		mCenterRl.getLayoutParams().width = width;
		mRightRl.getLayoutParams().width = width;
	}

	/**
	 * 设置默认事件
	 */
	public void setmDefaultOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		mDefault.setOnClickListener(onClickListener);
	}

	/**
	 * 设置左边事件
	 */
	public void setLeftOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		mLeftRl.setOnClickListener(onClickListener);
	}

	/**
	 * 设置中间事件
	 */
	public void setCenterOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		mCenterRl.setOnClickListener(onClickListener);
	}

	/**
	 * 设置右边事件
	 */
	public void setRightOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		mRightRl.setOnClickListener(onClickListener);
	}

	/**
	 * 设置 触发 界面文字 的内容
	 */
	public void setAllText(String left, String center,
			String right) {
		mLeftTextView.setText(left);
		mCenterTextView.setText(center);
		// 调整大小
		int width = Settings.DISPLAY_WIDTH / 4;

		mDefault.getLayoutParams().width = width;
		mLeftRl.getLayoutParams().width = width;
		mCenterRl.getLayoutParams().width = width;
		mRightRl.getLayoutParams().width = width;
		// Null or empty text hides the whole right tab. A later call with non-empty text sets the
		// text but does not make the tab visible again.
		if (right == null || right.length() == 0) {
			mRightRl.setVisibility(View.GONE);
		} else {
			mRightTextView.setText(right);
		}
	}

}
