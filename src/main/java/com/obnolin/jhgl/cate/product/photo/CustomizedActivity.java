/*
 * Shows a swipeable tab pager of subcategories for the category id passed in the intent. When the
 * network is available on creation, GetCateTask fetches the category list, and the product list of
 * its first entry becomes mTitleList. The adapter and tab indicator are then refreshed, so that
 * each tab gets a fragment built from that entry's cate_id and the parent mCateId. A mCateId of
 * 1100 selects CustomzieYongpinFragment, and any other value selects CustomizedFragment.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.CateListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.viewpagerindicator.TabPageIndicator;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CateStoreVo;

import java.util.ArrayList;
import java.util.List;

public class CustomizedActivity extends BaseActivity {
	private CommonTitlebar mTitlebar;
	private TabPageIndicator mIndicator;
	private ViewPager mPager;
	private CateAdapter mAdapter;
	/**
	 * Starts empty in initViews and is replaced as a whole by the response list; the adapter reads
	 * it for page count, tab titles and each fragment's little_cate_id.
	 */
	private List<CateStoreVo> mTitleList;
	/**
	 * Is -1 when the intent has no "cate_id"; it is sent as the request's category and passed on
	 * to every page fragment.
	 */
	private int mCateId;
	/**
	 * Kept so that stop() can cancel the running task; stop() then resets it to null.
	 */
	private GetCateTask mGetCateTask;
	private RelativeLayout mNetErrRl;

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		mCateId = intent.getIntExtra("cate_id", -1);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.customized_layout);
		mTitlebar = (CommonTitlebar) findViewById(R.id.c_titlebar);
		mIndicator = (TabPageIndicator) findViewById(R.id.c_indicator);
		mPager = (ViewPager) findViewById(R.id.c_pager);
		mNetErrRl = (RelativeLayout) findViewById(R.id.net_error);
	}

	@Override
	protected void addListeners() {
		// A click anywhere on the title bar closes the activity.
		mTitlebar.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initViews() {
		mTitleList = new ArrayList<CateStoreVo>();
		mAdapter = new CateAdapter(getSupportFragmentManager());
		// The indicator is bound after the pager has its adapter, so it reads tabs from
		// CateAdapter; with the empty list there are no tabs until the result arrives.
		mPager.setAdapter(mAdapter);
		mIndicator.setViewPager(mPager);
	}

	@Override
	protected void requestOnCreate() {
		// Without network no request is made and the error layout is shown; nothing here retries
		// later.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mGetCateTask = new GetCateTask();
			mGetCateTask.execute();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}

	}

	class CateAdapter extends FragmentStatePagerAdapter {
		public CateAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes the pager drop and rebuild every page on
			// notifyDataSetChanged, so pages made from an older list are not kept for new
			// subcategory ids.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment f = null;
			// Both branches pass the same two arguments, which the fragment reads back in
			// createView; only the fragment class differs.
			if (mCateId == 1100) {
				f = new CustomzieYongpinFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("little_cate_id", mTitleList.get(position)
						.getCate_id());
				bundle.putInt("cate_id", mCateId);
				f.setArguments(bundle);
			} else {
				f = new CustomizedFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("little_cate_id", mTitleList.get(position)
						.getCate_id());
				bundle.putInt("cate_id", mCateId);
				f.setArguments(bundle);
			}
			return f;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// For any position below getCount() the modulo leaves it unchanged, e.g. 2 % 5 = 2.
			return mTitleList.get(position % mTitleList.size()).getCate_name();
		}

		@Override
		public int getCount() {
			return mTitleList == null ? 0 : mTitleList.size();
		}

	}

	private class GetCateTask extends
			AsyncTask<Void, Void, CateListResult> {
		JSONAccessor accessor = new JSONAccessor(CustomizedActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling the dialog calls stop(), which halts the accessor and cancels this task.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				mLoadingDialog.show();
			}
		}

		@Override
		protected CateListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			CateIdParam param = new CateIdParam(CustomizedActivity.this);
			param.setCate_id(mCateId);
			// Signs the parameter object with the method and CATE_LIST before it is sent.
			RequestUtil.setAppUsign("GET", Settings.CATE_LIST,
					param);
			return (CateListResult) accessor.execute(
					Settings.CATE_LIST_URL, param, CateListResult.class);
		}

		@Override
		protected void onPostExecute(CateListResult result) {
			super.onPostExecute(result);
			if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
			// Runs after completion too, clearing the accessor and mGetCateTask, so a later dialog
			// cancel has nothing left to stop.
			stop();
			new ResultHandler<>(CustomizedActivity.this, result,
					new ResultHandler.ResultCodeListener<CateListResult>() {
						@Override
						public void resultCodeOk(CateListResult data) {
							if (data.getData() != null
									&& data.getData().size() > 0) {
								// Only the first element of the response data is used; its product
								// list becomes the tab list.
								mTitleList = data.getData().get(0).getProduct();
								boolean check = mTitleList == null
										|| mTitleList.size() == 0;
								// Passes whether that list is empty, together with the error
								// layout, to setNetErr.
								setNetErr(check, mNetErrRl);
								// Both are notified so the pages and the tab labels follow the
								// same new list.
								mAdapter.notifyDataSetChanged();
								mIndicator.notifyDataSetChanged();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		/**
		 * A second call finds both fields null and does nothing.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetCateTask != null) {
				mGetCateTask.cancel(true);
				mGetCateTask = null;
			}
		}
	}
}
