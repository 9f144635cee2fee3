/*
 * Shows two pages in a ViewPager: the user's questions at position 0 and answers at position 1,
 * each with a header tab kept in step with the pager. Each tab's tag holds its page index as a
 * string. Clicking a tab moves the pager, and the page-change listener highlights whichever tab's
 * tag equals the selected position. addListeners and initViews use the views that findViews looks
 * up, so findViews has to run first.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.views.CommonTitlebar;

/**
 * 我的提问和我的回答
 * 
 */
public class MyQuestionActivity extends BaseActivity implements View.OnClickListener {

	/** 头标签标题 */
	private TextView mQaTv;
	private TextView mAnswerTv;

	/** 工具栏 */
	private CommonTitlebar mCommonTitlebar;

	private ViewPager mViewPager;

	private MyPagerAdapter mMyPagerAdapter;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_question_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mQaTv = (TextView) findViewById(R.id.tv_qa);
		mAnswerTv = (TextView) findViewById(R.id.tv_an);
		// These tags must parse as integers equal to the pager positions, because onPageSelected
		// compares them with the selected index.
		mQaTv.setTag("0");
		mAnswerTv.setTag("1");
		mViewPager = (ViewPager) findViewById(R.id.vp_notice);

	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mCommonTitlebar.setRightTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		mViewPager.setOnPageChangeListener(new OnMyPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// For example, selecting position 1 leaves the "0" tab unselected and selects the
				// "1" tab, so only one tab is highlighted at a time.
				mQaTv.setSelected(Integer.parseInt((String) mQaTv.getTag()) == position ? true : false);
				mAnswerTv.setSelected(Integer.parseInt((String) mAnswerTv.getTag()) == position ? true : false);
			}
		});

		mQaTv.setOnClickListener(this);
		mAnswerTv.setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		// Set by hand so the highlighted tab matches the pager's first page before any page change
		// has been reported.
		mQaTv.setSelected(true);
		mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mMyPagerAdapter);
	}

	@Override
	protected void requestOnCreate() {

	}

	@Override
	public void onClick(View v) {
		// Tab ids map to fixed indices 0 and 1, which must agree with the tags set in findViews
		// and with the cases in getItem.
		switch (v.getId()) {
		case R.id.tv_qa:
			mViewPager.setCurrentItem(0);
			break;

		case R.id.tv_an:
			mViewPager.setCurrentItem(1);
			break;
		default:
			break;
		}

	}

	/**
	 * Builds a new fragment for each of the two positions; getCount keeps positions to 0 and 1, so
	 * the null branch is never asked for.
	 */
	class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);

		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment;

			switch (position) {
			case 0:
				fragment = new MyQuestionFragment();
				break;
			case 1:
				fragment = new MyAnswerFragment();
				break;
			default:
				fragment = null;
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return 2;
		}
	}

}
