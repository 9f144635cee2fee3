/*
 * Shows memo categories as tabs over a ViewPager, with one MemoFragment per category. When online,
 * requestOnCreate starts GetCateTask. On success, the task replaces mTags, refreshes the pager and
 * the tab indicator, and selects the tab whose cate_id matches the one from the intent, falling
 * back to the first tab. The pager adapter reads mTags on every call, so there are no pages until
 * a response arrives.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.MemoCateResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.viewpagerindicator.TabPageIndicator;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CateVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述此类描述的是:和摄影并列地备忘录
 */
public class MemoActivity extends BaseActivity {
	private CommonTitlebar mTitle;
	private TabPageIndicator mTabPageIndicator;
	private ViewPager mViewPager;
	private RelativeLayout mNetErrRl;
	private LinearLayout mContainer;
	private List<CateVo> mTags = new ArrayList<CateVo>();
	private MemoFragmentPagerAdapter mAdapter;
	private GetCateTask mGetCateTask;
	/**
	 * Read from the intent; 0 means no tab is preselected.
	 */
	private int mCateId;

	@Override
	protected void getIntentData() {
		mCateId = getIntent().getIntExtra("cate_id", 0);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.memo_layout);
		mTitle = (CommonTitlebar) findViewById(R.id.ttb_memo);
		mTabPageIndicator = (TabPageIndicator) findViewById(R.id.tpi_memo_indicator);
		mViewPager = (ViewPager) findViewById(R.id.vp_memo);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_memo_include);
		mContainer = (LinearLayout) findViewById(R.id.ll_memo_container);
		Log.i("UID", mMyApplication.mUserInfoVo.getUid());
	}

	@Override
	protected void addListeners() {
		mTitle.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initViews() {
		mAdapter = new MemoFragmentPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mTabPageIndicator.setViewPager(mViewPager);

	}

	@Override
	protected void requestOnCreate() {
		// When offline, only the error layout is shown, and nothing in this class retries the
		// request.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mContainer.setVisibility(View.VISIBLE);
			mGetCateTask = new GetCateTask(mBaseActivity, 2);
			mGetCateTask.execute();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
			mContainer.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels the category request if one was started.
		if (null != mGetCateTask) {
			mGetCateTask.cancel(true);
		}
		super.onDestroy();
	}

	/**
	 * The guards keep the base class's dialog from being shown twice or shown when it was never
	 * created.
	 */
	private void showLoadingDialog() {
		if (null != mLoadingDialog && !mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
	}

	private void dismissLoadingDialog() {
		if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	private class GetCateTask extends ObSimpleTask<MemoCateResult> {

		public GetCateTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showLoadingDialog();
		}

		@Override
		protected MemoCateResult doInBackground(Void... params) {
			mAccessor.enableJsonLog(true);
			BaseParam param = new BaseParam(MemoActivity.this);
			RequestUtil.setAppUsign("GET",
					Settings.MALL_CATE_PCATE, param);
			return mAccessor.execute(Settings.MALL_CATE_PCATE_URL, param,
					MemoCateResult.class);
		}

		@Override
		protected void onPostFirst() {
			dismissLoadingDialog();
		}

		@Override
		protected void resultCodeOk(MemoCateResult result) {
			// mTags is replaced before either notify call, so getCount and getPageTitle see the
			// new categories.
			mTags = result.getData();
			mAdapter.notifyDataSetChanged();
			mTabPageIndicator.notifyDataSetChanged();
			// For example, if the cate_ids are [3,7,9] and mCateId is 7, the loop stops at i=1 and
			// selects tab 1. If mCateId is 5, i reaches 3, which equals the size, so tab 0 is
			// selected.
			if (mCateId == 0) {
				mTabPageIndicator.setCurrentItem(0);
			} else {
				int i = 0;
				for (; i < result.getData().size(); i++) {
					if (mCateId == (result.getData().get(i).getCate_id())) {
						break;
					}
				}
				if (i >= result.getData().size()) {
					mTabPageIndicator.setCurrentItem(0);
				} else {
					mTabPageIndicator.setCurrentItem(i);
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	private class MemoFragmentPagerAdapter extends FragmentPagerAdapter {
		/**
		 * Holds one fragment per position and reuses it across getItem calls; it only grows.
		 */
		private List<Fragment> fCache = new ArrayList<Fragment>();

		public MemoFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Grows the cache so that index position exists. For example, position = 4 with 2 cached adds
			// 3 fragments.
			if (position + 1 > fCache.size()) {
				int n = position + 1 - fCache.size();
				for (int i = 0; i < n; i++) {
					fCache.add(new MemoFragment());
				}
			}
			// Arguments are set again on every call, so the fragment at a position gets the
			// cate_id now at that index of mTags.
			Bundle b = new Bundle();
			b.putInt("cate_id", mTags.get(position).getCate_id());
			fCache.get(position).setArguments(b);
			return fCache.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// Tells the pager on every notifyDataSetChanged that no page keeps its position.
			return POSITION_NONE;
		}

		@Override
		public int getCount() {
			// Reads mTags directly; an empty list gives zero pages.
			return mTags.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTags.get(position).getCate_name();
		}
	}
}
