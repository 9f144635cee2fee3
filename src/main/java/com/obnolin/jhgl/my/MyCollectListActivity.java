/*
 * Hosts a five-page ViewPager of collection lists under a row of five tab TextViews and a title
 * bar whose right text toggles between two labels. Tab clicks move the pager, and page changes
 * highlight the matching tab and record the position in mItem. Both the right-text toggle and each
 * page change are forwarded to up to five registered listeners, one slot per interface, with the
 * current right text and mItem, so the pages can react to them. Views are bound in findViews,
 * which must run before addListeners and initViews use them.
 */
package com.obnolin.jhgl.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.views.CommonTitlebar;

public class MyCollectListActivity extends BaseActivity implements OnClickListener {

	/**
	 * Tab views; the tags set in findViews hold each tab's page index as a string.
	 */
	private TextView mShopTv, mGoodsTv, mHuncheTv, mRaidersTv ,tv_shuo;

	public CommonTitlebar mCommonTitlebar;

	private ViewPager mViewPager;

	private MyPagerAdapter mMyPagerAdapter;

	/**
	 * Current page index; it stays 0 until the first onPageSelected, because showing the initial
	 * page does not fire that callback.
	 */
	private int mItem;

	/**
	 * Each listener slot holds one reference; its setter replaces the previous one, and null
	 * disables the callbacks for that slot.
	 */
	private OnTitleListener1 mOnTitleListener1;

	private OnTitleListener2 mOnTitleListener2;

	private OnTitleListener3 mOnTitleListener3;

	private OnTitleListener4 mOnTitleListener4;

	private OnTitleListener5 mOnTitleListener5;

	/**
	 * Callbacks receive the right-title text and the current page index; onTitleClick fires on a
	 * right-text tap, onPageScoller on a page change.
	 */
	public interface OnTitleListener1 {
		void onTitleClick1(String title, int item);

		void onPageScoller1(String title, int item);
	}

	public interface OnTitleListener2 {
		void onTitleClick2(String title, int item);

		void onPageScoller2(String title, int item);
	}
	public interface OnTitleListener3 {
		void onTitleClick3(String title, int item);

		void onPageScoller3(String title, int item);
	}
	public interface OnTitleListener4 {
		void onTitleClick4(String title, int item);

		void onPageScoller4(String title, int item);
	}
	public interface OnTitleListener5 {
		void onTitleClick5(String title, int item);

		void onPageScoller5(String title, int item);
	}

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_exchange_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mShopTv = (TextView) findViewById(R.id.tv_shop);
		mGoodsTv = (TextView) findViewById(R.id.tv_good);
		mHuncheTv = (TextView) findViewById(R.id.tv_hunche);
		mRaidersTv = (TextView) findViewById(R.id.tv_raiders);
		tv_shuo = (TextView) findViewById(R.id.tv_shuo);

		// Tags must equal the adapter position of each tab's page, because onPageSelected parses
		// them with Integer.parseInt to pick the selected tab; a non-numeric tag would throw
		// NumberFormatException.
		mShopTv.setTag("0");
		mGoodsTv.setTag("1");
		mHuncheTv.setTag("2");
		mRaidersTv.setTag("3");
		tv_shuo.setTag("4");

		mViewPager = (ViewPager) findViewById(R.id.vp_notice);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mCommonTitlebar.setRightTextOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.e("right_item", mCommonTitlebar.getRightTextView()
						.getText().toString()
						+ "_" + mItem);
				// The text is toggled before the listeners are called, so every listener receives
				// the new label, not the one the user tapped.
				if (mCommonTitlebar.getRightTextView().getText().toString()
						.equals("管理")) {
					mCommonTitlebar.getRightTextView().setText("删除");
				} else {
					mCommonTitlebar.getRightTextView().setText("管理");
				}
				// Every non-null listener is notified whichever page is showing; mItem lets each
				// one tell whether the tap concerns its own page.
				if (mOnTitleListener1 != null) {
					mOnTitleListener1.onTitleClick1(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener2 != null) {
					mOnTitleListener2.onTitleClick2(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener3 != null) {
					mOnTitleListener3.onTitleClick3(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener4 != null) {
					mOnTitleListener4.onTitleClick4(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener5 != null) {
					mOnTitleListener5.onTitleClick5(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
			}
		});

		mViewPager.setOnPageChangeListener(new OnMyPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Example: swiping to position 2 sets mItem to 2, selects only mHuncheTv (tag "2")
				// and deselects the other four tabs.
				mItem = position;
				mShopTv.setSelected(position == Integer.parseInt((String) mShopTv.getTag()) ? true
						: false);
				mGoodsTv.setSelected(position == Integer.parseInt((String) mGoodsTv.getTag()) ? true
						: false);
				mHuncheTv.setSelected(position == Integer.parseInt((String) mHuncheTv.getTag()) ? true
						: false);
				mRaidersTv.setSelected(position == Integer.parseInt((String) mRaidersTv.getTag()) ? true
						: false);
				tv_shuo.setSelected(position == Integer.parseInt((String) tv_shuo.getTag()) ? true
						: false);
				
				// Page listeners get the right text unchanged, so the current title mode carries
				// over when the page changes.
				if (mOnTitleListener1 != null) {
					mOnTitleListener1.onPageScoller1(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener2 != null) {
					mOnTitleListener2.onPageScoller2(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener3 != null) {
					mOnTitleListener3.onPageScoller3(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener4 != null) {
					mOnTitleListener4.onPageScoller4(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
				if (mOnTitleListener5 != null) {
					mOnTitleListener5.onPageScoller5(mCommonTitlebar
							.getRightTextView().getText().toString(), mItem);
				}
			}
		});
		mShopTv.setOnClickListener(this);
		mGoodsTv.setOnClickListener(this);
		mHuncheTv.setOnClickListener(this);
		mRaidersTv.setOnClickListener(this);
		tv_shuo.setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		// The initial page does not trigger onPageSelected, so the first tab is highlighted by
		// hand here.
		mShopTv.setSelected(true);

		// FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem
		// only for positions that do not have one yet.
		mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mMyPagerAdapter);
	}

	class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// A position outside 0..4 would return null; getCount keeps positions within that
			// range.
			BaseFragment fragment = null;
			switch (position) {
			case 0:
				fragment = new CollectShopFragment();
				break;
			case 1:
				fragment = new CollectGoodsFragment();
				break;
			case 2:
				fragment = new CollectHuncheFragment();
				break;
			case 3:
				fragment = new CollectRaidersFragment();
				break;
			case 4:
				fragment = new CollectShuoFragment();
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			// Must match the five cases in getItem and the five tabs with their tags.
			return 5;
		}

	}

	@Override
	protected void requestOnCreate() {

	}

	@Override
	public void onClick(View v) {
		// setCurrentItem fires onPageSelected only when the page actually changes, so tapping the
		// tab that is already current has no further effect.
		switch (v.getId()) {
		case R.id.tv_shop:
			mViewPager.setCurrentItem(0);
			break;
		case R.id.tv_good:
			mViewPager.setCurrentItem(1);
			break;
		case R.id.tv_hunche:
			mViewPager.setCurrentItem(2);
			break;
		case R.id.tv_raiders:
			mViewPager.setCurrentItem(3);
			break;
		case R.id.tv_shuo:
			mViewPager.setCurrentItem(4);
			break;

		default:
			break;
		}
	}

	/**
	 * Each setter overwrites the single slot for its interface, so only the most recently
	 * registered listener of each kind is called.
	 */
	public void setOnTitleListener1(OnTitleListener1 l) {
		mOnTitleListener1 = l;
	}

	public void setOnTitleListener2(OnTitleListener2 l) {
		mOnTitleListener2 = l;
	}
	public void setOnTitleListener3(OnTitleListener3 l) {
		mOnTitleListener3 = l;
	}
	public void setOnTitleListener4(OnTitleListener4 l) {
		mOnTitleListener4 = l;
	}
	public void setOnTitleListener5(OnTitleListener5 l) {
		mOnTitleListener5 = l;
	}
}
