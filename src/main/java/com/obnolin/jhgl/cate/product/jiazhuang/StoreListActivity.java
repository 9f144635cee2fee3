/*
 * Shows a titled screen of store category tabs, with one pager page per category, for the category
 * id passed in the launching intent. requestOnCreate starts CateTask, which fetches the category
 * list in the background. On success, the stores of the first returned entry become mTitleList
 * with an extra "全部" entry in front, and both the pager adapter and the tab indicator are told to
 * refresh. Each page is a StoreListFragment whose argument "temp" carries that tab's category id.
 * The fragments call back into this activity for mCateId and for image loading.
 */
package com.obnolin.jhgl.cate.product.jiazhuang;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.CateListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.viewpagerindicator.TabPageIndicator;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CateListData;
import com.obnolin.jhgl.vo.CateStoreVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：家装、结婚百货列表
 * 
 */
public class StoreListActivity extends BaseActivity {
	/**
	 * Read in getIntentData and set to -1 when the extra is missing. Besides choosing the title,
	 * StoreListFragment compares it with 1000 to decide which row fields to show.
	 */
	public int mCateId;// 1100：结婚百货；其他：家装
	private CommonTitlebar mTitlebar;
	private TabPageIndicator mIndicator;
	private ViewPager mPager;
	private GonglueAdapter mAdapter;
	/**
	 * Tab source for GonglueAdapter. It is empty until CateTask succeeds, so the pager starts with
	 * zero pages, and on success it is replaced rather than merged.
	 */
	private List<CateStoreVo> mTitleList = new ArrayList<CateStoreVo>();

	private CateTask mCateTask;

	private class CateTask extends AsyncTask<CateIdParam, Void, CateListResult> {
		JSONAccessor accessor = new JSONAccessor(StoreListActivity.this, 2);

		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CateListResult doInBackground(CateIdParam... params) {
			accessor.enableJsonLog(true);
			// Builds its own parameter and ignores the params passed to execute. The request
			// signature is set on that parameter before sending.
			CateIdParam param = new CateIdParam(StoreListActivity.this);
			param.setCate_id(mCateId);
			RequestUtil.setAppUsign("GET", Settings.CATE_LIST, param);
			return accessor.execute(Settings.CATE_LIST_URL, param,
					CateListResult.class);
		}

		@Override
		protected void onPostExecute(CateListResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mCateTask before the result is handled, so the
			// field is null from here on.
			stop();
			new ResultHandler<CateListResult>(StoreListActivity.this, result,
					new ResultHandler.ResultCodeListener<CateListResult>() {
						@Override
						public void resultCodeOk(CateListResult result) {
							if (result.getData()!=null&&result.getData().size()>0) {
								mTitleList = ((CateListData) result.getData().get(0)).getStore();
							
								// 在首位加入“全部”分类
								CateStoreVo csv = new CateStoreVo();
								csv.setCate_id(mCateId);
								csv.setCate_ename("quanbu");
								csv.setCate_icon("");
								csv.setCate_name("全部");
								csv.setCate_sname("");
								// Index 0 carries the activity's own category id, so the first tab
								// lists the stores of the whole category. For example, with
								// mCateId 1100 and three returned stores, the pager gets four
								// tabs.
								mTitleList.add(0, csv);
								// The adapter is notified before the indicator, which builds its
								// tabs from the pager's adapter.
								mAdapter.notifyDataSetChanged();;
								mIndicator.notifyDataSetChanged();
							}

						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCateTask != null) {
				mCateTask.cancel(true);
				mCateTask = null;
			}
		}
	}

	@Override
	protected void getIntentData() {
		mCateId = getIntent().getIntExtra("cate_id", -1);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.store_list_select);
		mTitlebar = (CommonTitlebar) findViewById(R.id.gonglue_select_titlebar);
		mIndicator = (TabPageIndicator) findViewById(R.id.gonglue_select_indicator);
		mPager = (ViewPager) findViewById(R.id.gonglue_select_pager);
		mAdapter = new GonglueAdapter(getSupportFragmentManager());
		mPager.setAdapter(mAdapter);
		// The indicator takes its tabs from the pager's adapter, so setAdapter must run first.
		mIndicator.setViewPager(mPager);
	}

	@Override
	protected void addListeners() {
		mTitlebar.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				finish();
			}
		});
		// Only 1100 gets the "结婚百货" title; every other id, including -1, falls back to "家装".
		if (mCateId == 1100) {
			mTitlebar.getCenterTextView().setText("结婚百货");
		} else {
			mTitlebar.getCenterTextView().setText("家装");
		}

	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void requestOnCreate() {
			mCateTask = new CateTask();
			mCateTask.execute();
	}

	class GonglueAdapter extends FragmentPagerAdapter {
		public GonglueAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Reports every page as changed, so notifyDataSetChanged makes the pager re-lay out
			// its pages instead of keeping cached positions.
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			StoreListFragment fragment = new StoreListFragment();
			// getCount equals the list size, so the modulo leaves any valid position unchanged.
			CateStoreVo info = mTitleList.get(position % mTitleList.size());
			Bundle bundle = new Bundle();
			bundle.putInt("temp", info.getCate_id());
			fragment.setArguments(bundle);
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTitleList.get(position % mTitleList.size()).getCate_name();
		}

		@Override
		public int getCount() {
			return mTitleList.size();
		}
	}

	/**
	 * Gives child fragments access to the inherited loadImage through this activity.
	 */
	public void loadImageForSon(String url, ImageView imageView, int width,
			int height) {
		loadImage(url, imageView, width, height);
	}
}
