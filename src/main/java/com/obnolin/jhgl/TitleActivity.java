/*
 * Base activity that wraps each subclass layout in a shared title bar. setContentView inflates
 * title_layout and places the requested layout inside its body frame. The title methods then fill
 * either the basic bar or the second one (title2_rl) and make the back view finish the activity.
 * setContentView must be called before any title method, because they look up views that only
 * exist in title_layout.
 */
package com.obnolin.jhgl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.utils.CommonUtils;

abstract public class TitleActivity extends BaseActivity {

	private TextView mBackBtn;
	private TextView mCenterTv;
	private TextView mRightTv;


	/**
	 * Replaces the content with the title frame and adds the subclass layout into R.id.body,
	 * rather than setting that layout directly.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(R.layout.title_layout);
		FrameLayout body = (FrameLayout) findViewById(R.id.body);
		body.requestFocus();
		getLayoutInflater().inflate(layoutResID, body, true);
	}

	/**
	 * 普通常用的标题栏设置
	 * @param resId
	 */
	public void showBackbtn(int resId) {
		mBackBtn = (TextView) findViewById(R.id.title_back_img_tv);
		mCenterTv = (TextView) findViewById(R.id.title_center_tv);
		mCenterTv.setText(resId);
		BackClick(mBackBtn);
	}



	/**
	 * 普通常用的标题栏设置
	 * @param centerTxt
	 */
	public void showBackbtn(String centerTxt) {
		mBackBtn = (TextView) findViewById(R.id.title_back_img_tv);
		mCenterTv = (TextView) findViewById(R.id.title_center_tv);
		// Null or empty text becomes "" so that no earlier title stays visible.
		if (!CommonUtils.isEmpty(centerTxt)) {
			mCenterTv.setText(centerTxt);
		} else {
			mCenterTv.setText("");
		}
		BackClick(mBackBtn);
	}

	/**
	 * Every caller wires its back view to finish this activity.
	 */
	private void BackClick(View view){
		view.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				TitleActivity.this.finish();
			}
		});
	}



	/**
	 * 有右侧文字的标题设置
	 * @param centerTxt
	 * @param rightString
	 */
	public TextView BackHasRightTxt(String centerTxt, String rightString) {

		findViewById(R.id.title2_rl).setVisibility(View.VISIBLE);

		// 返回键
		mBackBtn = (TextView) findViewById(R.id.title2_back_img_tv);
		// 标题内容
		mCenterTv = (TextView) findViewById(R.id.title2_center_tv);
		// 右侧文字
		mRightTv = (TextView) findViewById(R.id.title2_right_tv);
		mRightTv.setVisibility(View.VISIBLE);

		if (!CommonUtils.isEmpty(centerTxt)) {
			mCenterTv.setText(centerTxt);
		} else {
			mCenterTv.setText("");
		}
		if (!CommonUtils.isEmpty(rightString)) {
			mRightTv.setText(rightString);
		} else {
			mRightTv.setText("");
		}
		BackClick(mBackBtn);

		return mRightTv;
	}

	/**
	 * Shows the second bar with a radio button on the right and returns it to the caller.
	 */
	public RadioButton judgeBackHasRightRdioBtn(int centerResId, String rightString) {

		findViewById(R.id.title2_rl).setVisibility(View.VISIBLE);
		// 返回键
		mBackBtn = (TextView) findViewById(R.id.title2_back_img_tv);
		// 标题内容
		mCenterTv = (TextView) findViewById(R.id.title2_center_tv);
		// 右侧按钮
		RadioButton rightRadioBtn = (RadioButton) findViewById(R.id.title2_right_radio_btn);
		mCenterTv.setText(centerResId);

		rightRadioBtn.setText(rightString);
		rightRadioBtn.setVisibility(View.VISIBLE);
		return rightRadioBtn;
	}

	/**
	 * Null until one of the title methods has run.
	 */
	public TextView getBackBtn() {
		return mBackBtn;
	}

	/**
	 * 有右侧图片的标题设置
	 * @param stringid
	 * @param rightImageId
	 */
	public TextView BackHasRightImg(int stringid, int rightImageId) {
		findViewById(R.id.title2_rl).setVisibility(View.VISIBLE);
		// 返回键
		mBackBtn = (TextView) findViewById(R.id.title2_back_img_tv);
		// 标题内容
		mCenterTv = (TextView) findViewById(R.id.title2_center_tv);
		// 右侧图片
		TextView rightTv = (TextView) findViewById(R.id.title2_right_tv);
		rightTv.setVisibility(View.VISIBLE);

		mCenterTv.setText(stringid);
		rightTv.setCompoundDrawablesWithIntrinsicBounds(rightImageId, 0, 0, 0);

		BackClick(mBackBtn);

		return rightTv;
	}

}
