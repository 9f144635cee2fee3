/*
 * Shows a paged, pull-to-refresh list of stores for the category id passed in the intent. A footer
 * bar toggles sorting by order count or by praise, and for some categories it opens a filter panel
 * of subcategories fetched from the server. Loading happens only through the list's refresh
 * listener, which calls doRequest: pulling down resets mPn to 0 first, pulling up requests the
 * next page. StoreListTask appends each page to mList, which StoreListAdapter renders, and then
 * advances mPn. CateTask fills the filter panel and sets tag so it is loaded once.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.result.CateListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonFooterBar3;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CateStoreVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家列表
 */

public class StoreListActivity extends BaseActivity {

	private CommonTitlebar mTitleBar;
	private PullToRefreshListView mListView;
	private StoreListAdapter mAdapter;

	private CommonFooterBar3 mFooterBar;
	private LinearLayout mAddLayout;
	private RelativeLayout mNetErrRl;

	/**
	 * Backing data for StoreListAdapter; cleared only when a page with mPn 0 succeeds, otherwise
	 * each page is appended.
	 */
	private List<AllStoreResult.StoreResult.StoreList> mList;

	private CateTask mCateTask;
	private StoreListTask mStoreListTask;
	private boolean mIsFirst = true;
	/**
	 * Page index sent as "_pn"; reset to 0 by pull-down and by sort changes, incremented after
	 * each successful page.
	 */
	private int mPn = 0;

	/**
	 * mCateId is the id actually queried and changes when a subcategory is picked; bCateId keeps
	 * the intent's id and drives the title, footer labels and the filter panel.
	 */
	private int mCateId;
	private int bCateId;

	/**
	 * Sort value sent as "sort"; starts from the intent's "sort" extra, falling back to
	 * APPOINT_DESC.
	 */
	private String mSort;
	private final String APPOINT_ASC = "appoint_desc";
	private final String APPOINT_DESC = "app_default";
	private final String DP_ASC = "dp_asc";
	private final String DP_DESC = "dp_desc";

	/**
	 * Arrow states for the two sort buttons, always 1 or -1; each click negates one, and setSort
	 * maps 1 to the *_DESC constant and -1 to the *_ASC constant.
	 */
	private int mIsApDown = 1;
	private int mIsDpDown = 1;

	private int preCateId;

	// 类别筛选数据是否已加载（1 为已加载）
	private int tag = 0;

	@Override
	protected void getIntentData() {
		// A missing extra gives -1, which matches no case in SetSiwtch or doRequest, so the title
		// is left as is and no filter panel is loaded.
		mCateId = getIntent().getIntExtra("cate_id", -1);
		mSort = getIntent().getStringExtra("sort");
		if (mSort == null) {
			mSort = APPOINT_DESC;
		}
		bCateId = mCateId;
		preCateId = mCateId;
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.store_list_layout);

		mTitleBar = (CommonTitlebar) findViewById(R.id.s_l_titlebar);
		mListView = (PullToRefreshListView) findViewById(R.id.s_l_listview);
		mNetErrRl = (RelativeLayout) findViewById(R.id.net_error);
		mFooterBar = (CommonFooterBar3) findViewById(R.id.list_footerbar);
		// Must run after mTitleBar and mFooterBar are found, since it writes into both.
		SetSiwtch();
		mAddLayout = (LinearLayout) findViewById(R.id.list_select_addlayout);
		// 根据传入的排序方式设置箭头方向和相应颜色
		if (APPOINT_ASC.equals(mSort)) {
			mFooterBar.setFooter3Status(1, -1, 1);
		} else if (APPOINT_DESC.equals(mSort)) {
			mFooterBar.setFooter3Status(1, 1, 1);
		} else if (DP_ASC.equals(mSort)) {
			mFooterBar.setFooter3Status(2, -1, 1);
		} else if (DP_DESC.equals(mSort)) {
			mFooterBar.setFooter3Status(2, 1, -1);
		}

		// 获得焦点
		mTitleBar.setFocusable(true);
		mTitleBar.setFocusableInTouchMode(true);
		mTitleBar.requestFocus();
	}

	@Override
	protected void addListeners() {

		onListSlidingToBottom(mListView);

		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {// 下拉
				// Resetting the page makes StoreListTask clear mList when the response arrives, so
				// a pull-down replaces the list instead of appending to it.
				mPn = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {// 上拉
				doRequest();
			}
		});

		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 按钮点击事件
		ButtonListener listener = new ButtonListener();
		mTitleBar.setLeftTextOnClickListener(listener);// 注册标题栏返回的按钮的监听器
		mFooterBar.setLeftOnClickListener(listener);// 注册订单排序规则的按钮的监听器
		mFooterBar.setCenterOnClickListener(listener);// 注册好评排序规则的按钮的监听器
		mFooterBar.setRightOnClickListener(listener);// 注册“筛选”监听器

	}

	@Override
	/**
	 * 数据准备
	 */
	protected void initViews() {
		mList = new ArrayList<AllStoreResult.StoreResult.StoreList>();
		mAdapter = new StoreListAdapter();
		mListView.setAdapter(mAdapter);
	}

	/**
	 * 网络请求
	 */
	private void doRequest() {
		// Any running store request is stopped first, so only the newest StoreListTask writes into
		// mList and mPn.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			if (mStoreListTask != null) {
				mStoreListTask.stop();
			}

			// Only these five category ids load the filter panel, and only until a CateTask has
			// succeeded with data (tag set to 1); bCateId is checked, so picking a subcategory
			// does not reload it.
			if ((bCateId == 2065 || bCateId == 1040 || bCateId == 1000
					|| bCateId == 1100 || bCateId == 2083) && tag == 0) {
				mCateTask = new CateTask();
				mCateTask.execute();
			}

			mStoreListTask = new StoreListTask();
			mStoreListTask.execute();

		} else {
			// The error view is shown only while mIsFirst is true; the refresh indicator is ended
			// after a 100 ms post either way, so a failed pull does not stay in the refreshing
			// state.
			if (mIsFirst) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			mNetErrRl.postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}

	@Override
	protected void requestOnCreate() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// No request is made here directly; the load goes through the list's refresh and its
			// listener.
			mListView.setRefreshing();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	public void SetSiwtch() {
		// Sets the title for each known category; 1000, 1040 and 2065 get the third "select"
		// footer label, the others an empty one, and unknown ids change nothing.
		switch (bCateId) {
		case 1000:
			this.mTitleBar.getCenterTextView().setText("喜宴酒店");
			this.mFooterBar
					.setAllText(getString(R.string.order_ranking),
							getString(R.string.praise_ranking),
							getString(R.string.select));

			break;
		case 1040:
			this.mTitleBar.getCenterTextView().setText("婚庆");
			this.mFooterBar
					.setAllText(getString(R.string.order_ranking),
							getString(R.string.praise_ranking),
							getString(R.string.select));
			break;
		case 1060:
			this.mTitleBar.getCenterTextView().setText("婚戒首饰");
			this.mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 1080:
			this.mTitleBar.getCenterTextView().setText("婚纱礼服");
			this.mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 1100:
			this.mTitleBar.getCenterTextView().setText("结婚百货");
			this.mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 2065:
			this.mTitleBar.getCenterTextView().setText("婚纱摄影");
			this.mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking),
					getString(R.string.select));
			break;
		case 2083:
			this.mTitleBar.getCenterTextView().setText("家装");
			this.mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 2084:
			this.mTitleBar.getCenterTextView().setText("蜜月旅游");
			this.mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		}

	}

	/**
	 * 根据箭头方向设置排序方式
	 * 
	 * @param type
	 * @param isDown
	 */
	private void setSort(int type, int isDown) {
		// Example: the first click on order ranking turns mIsApDown from 1 to -1, so mSort becomes
		// APPOINT_ASC; a second click restores 1 and APPOINT_DESC.
		if (type == 1) {// 第一项的箭头状况
			mSort = isDown == 1 ? APPOINT_DESC : APPOINT_ASC;
		} else if (type == 2) {
			mSort = isDown == 1 ? DP_DESC : DP_ASC;
		}
	}

	/**
	 * 是否已加载全部数据（1 为已全部加载）
	 * 
	 * @param total
	 * @return
	 */
	private int hasNextPage(String total) {
		int num = 0;
		try {
			num = Integer.parseInt(total);
		} catch (Exception e) {
		}
		// Returns 1 when everything is loaded. Example: total "45" with 40 items gives 0, so more
		// pages remain; an unparsable or empty total leaves num at 0 and returns 1.
		return mList.size() >= num ? 1 : 0;
	}

	/**
	 * 级联数据
	 * 
	 * @param dataList
	 */
	private void addAttrsLayout(final List<CateStoreVo> dataList) {
		// Adds an "all stores" entry carrying the intent's bCateId at the end of the caller's
		// list, so the last row restores the unfiltered query.
		CateStoreVo csv = new CateStoreVo();
		{
			csv.setCate_id(bCateId);
			csv.setCate_ename("quanbushangjia");
			csv.setCate_icon("");
			csv.setCate_name("全部商家");
			csv.setCate_sname("");
		}
		dataList.add(dataList.size(), csv);
		// Clears old rows so that rebuilding the panel does not duplicate entries.
		mAddLayout.removeAllViews();
		for (int i = 0; i < dataList.size(); i++) {
			View view = getLayoutInflater().inflate(R.layout.select_layout,
					mAddLayout, false);
			TextView text = (TextView) view.findViewById(R.id.select_txt);
			LinearLayout ll = (LinearLayout) view.findViewById(R.id.select);
			text.setText(dataList.get(i).getCate_name());

			final int j = i;
			ll.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View v) {
					// A chosen row only replaces mCateId; the sort and arrow states are kept, and
					// the panel closes before the list refresh.
					mCateId = dataList.get(j).getCate_id();
					mAddLayout.setVisibility(View.GONE);
					mFooterBar.setFooter3Status(3, mIsApDown, mIsDpDown);
					mListView.setRefreshing();
				}
			});
			mAddLayout.addView(view);
		}
	}

	/**
	 * 类别
	 */
	private class CateTask extends
			AsyncTask<CateIdParam, Void, CateListResult> {
		/**
		 * Each task instance has its own accessor; stop() releases it and sets it to null.
		 */
		JSONAccessor accessor = new JSONAccessor(StoreListActivity.this, 2);

		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CateListResult doInBackground(CateIdParam... params) {
			accessor.enableJsonLog(true);
			// The varargs params are ignored; the request is always built from bCateId.
			CateIdParam param = new CateIdParam(StoreListActivity.this);
			param.setCate_id(bCateId);

			RequestUtil.setAppUsign("GET", Settings.CATE_LIST, param);

			return accessor.execute(Settings.CATE_LIST_URL, param,
					CateListResult.class);
		}

		protected void onPostExecute(CateListResult result) {
			super.onPostExecute(result);
			// Clears mCateTask so doRequest can start a new CateTask while tag is still 0.
			stop();
			new ResultHandler<CateListResult>(StoreListActivity.this, result,
					new ResultHandler.ResultCodeListener<CateListResult>() {

						@Override
						public void resultCodeOk(CateListResult result) {
							if (result.getData() != null
									&& result.getData().size() > 0) {
								// tag is set only when data is non-empty, and the panel is built
								// only from the first entry's store list.
								tag = 1;
								addAttrsLayout(result.getData().get(0)
										.getStore());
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

	/**
	 * 获取 商家的网络数据
	 */
	private class StoreListTask extends
			AsyncTask<Void, Void, AllStoreResult> {
		/**
		 * Changed only in resultCodeOk through hasNextPage; if that is not reached it stays 1, and
		 * pull-up stays disabled.
		 */
		int mode = 1;
		JSONAccessor accessor = new JSONAccessor(StoreListActivity.this, 2);

		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected AllStoreResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Categories 2065 and 1040 are sent as fixed text keys rather than their numbers;
			// every other id is sent as its decimal string.
			if (mCateId == 2065) {
				map.put("cate_id", "hunshasheying");
			} else if (mCateId == 1040) {
				map.put("cate_id", "hunlicehua");
			} else {
				map.put("cate_id", mCateId + "");
			}
			map.put("sort", mSort);
			map.put("_pn", mPn);

			// The map returned by RequestUtil.getAppUsign, built from these parameters, is what
			// gets sent, not map itself.
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign("GET",
					Settings.COMMON_SEARCH_STORE, map,
					StoreListActivity.this);

			return accessor.execute(Settings.COMMON_SEARCH_STORE_URL,
					hashmap, AllStoreResult.class);
		}

		protected void onPostExecute(AllStoreResult result) {
			super.onPostExecute(result);
			mListView.onRefreshComplete();
			stop();

			new ResultHandler<AllStoreResult>(StoreListActivity.this,
					result, new ResultHandler.ResultCodeListener<AllStoreResult>() {

						@Override
						public void resultCodeOk(AllStoreResult result) {
							// mPn 0 means a fresh load, so the old items are dropped before the
							// new page is added.
							if (mPn == 0) {
								mList.clear();
							}
							if (result.getData() != null) {
								List<AllStoreResult.StoreResult.StoreList> list = result
										.getData().getList();
								// An empty or missing page list is passed to setNetErr with the
								// error view.
								setNetErr((list == null || list.size() == 0),
										mNetErrRl);
								if (list != null) {
									mList.addAll(list);
								}
								mAdapter.notifyDataSetChanged();
								// The page advances only after a successful response, so a failed
								// pull-up retries the same page.
								mPn++;
								mode = hasNextPage(result.getData().getTotal());
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

			mListView.onRefreshComplete();

			// Pull-up (Mode.BOTH) is enabled only while hasNextPage reported items still missing;
			// otherwise only pull-down remains.
			if (mode == 0) {
				mListView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}

		}

		/**
		 * Also cancels and clears mStoreListTask, the task doRequest checks before starting a new
		 * request.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mStoreListTask != null) {
				mStoreListTask.cancel(true);
				mStoreListTask = null;
			}
		}

	}

	private class StoreListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public AllStoreResult.StoreResult.StoreList getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Rows are recycled; child views are looked up once and kept in a ViewHolder stored as
			// the view's tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.hunsha_photo_select_item, parent, false);
				holder.photo = (ImageView) convertView.findViewById(R.id.photo);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.price = (TextView) convertView
						.findViewById(R.id.order_price);
				holder.people = (TextView) convertView
						.findViewById(R.id.people_num);
				holder.itemlayout = (LinearLayout) convertView
						.findViewById(R.id.item_layout);
				holder.hunzhan = (Button) convertView.findViewById(R.id.hunzhan);
				holder.fanxian = (Button) convertView.findViewById(R.id.fanxian);
				holder.quan = (Button) convertView.findViewById(R.id.quan);
				holder.hotel = (TextView) convertView
						.findViewById(R.id.hotel_price);
				holder.table = (TextView) convertView
						.findViewById(R.id.table_num);

				holder.otherlayout = (LinearLayout) convertView
						.findViewById(R.id.other_layout);
				holder.hotellayout = (LinearLayout) convertView
						.findViewById(R.id.hotel_layout);
				holder.orderlayout = (LinearLayout) convertView
						.findViewById(R.id.order_layout);
				holder.tablelayout = (LinearLayout) convertView
						.findViewById(R.id.table_layout);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final AllStoreResult.StoreResult.StoreList dt = mList.get(position);
			if (dt != null) {

				// 不为喜宴酒店，则显示价格和订单数
				// 为喜宴酒店，显示酒店价格和桌数

				if (Integer.valueOf(dt.getCate_id()) == 1000) {
					holder.hotellayout.setVisibility(View.VISIBLE);
					holder.tablelayout.setVisibility(View.VISIBLE);

				} else {
					holder.otherlayout.setVisibility(View.VISIBLE);
					holder.orderlayout.setVisibility(View.VISIBLE);

				}

				if (dt.getStore_name() != null) {
					holder.name.setText(dt.getStore_name());
				} else {
					holder.name.setText("");
				}
				mBaseActivity.loadImage(dt.getLogo(), holder.photo, 640, 380,
						2);

				// Each section is hidden when its value is null or empty, so no blank labels are
				// shown.
				if (dt.getAverage_price() != null
						&& !"".equals(dt.getAverage_price())) {
					holder.price.setText(dt.getAverage_price());

				} else {
					holder.otherlayout.setVisibility(View.GONE);
				}
				// Each of the three badges is shown or hidden from its own verify flag on every
				// bind, so recycled rows do not keep stale badges.
				if (dt.getVerify().isVerify_cash()) {
					holder.fanxian.setVisibility(View.VISIBLE);
				} else {
					holder.fanxian.setVisibility(View.GONE);
				}
				if (dt.getVerify().isVerify_brand()) {
					holder.hunzhan.setVisibility(View.VISIBLE);
				} else {
					holder.hunzhan.setVisibility(View.GONE);
				}
				if (dt.getVerify().isVerify_coupon()) {
					holder.quan.setVisibility(View.VISIBLE);
				} else {
					holder.quan.setVisibility(View.GONE);
				}
				if (dt.getOrder_num() != null && !"".equals(dt.getOrder_num())) {
					holder.orderlayout.setVisibility(View.VISIBLE);
					holder.people.setText(dt.getOrder_num());
				} else {
					holder.orderlayout.setVisibility(View.GONE);

				}
				if (dt.getTable_num() != null && !"".equals(dt.getTable_num())) {
					holder.table.setText(dt.getTable_num());
				} else {
					holder.tablelayout.setVisibility(View.GONE);
				}
				if (dt.getMenu_price() != null
						&& !"".equals(dt.getMenu_price())) {
					holder.hotel.setText(dt.getMenu_price());
				} else {
					holder.hotellayout.setVisibility(View.GONE);
				}

				// A new listener is set on every bind so a recycled row opens the store it shows
				// now, passing store_id and cate_id to SellerDetailActivity.
				holder.itemlayout.setOnClickListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						Intent intent = new Intent(mBaseActivity,
								SellerDetailActivity.class);
						intent.putExtra("store_id", dt.getStore_id());
						intent.putExtra("cate_id", dt.getCate_id());
						startActivity(intent);
					}
				});
			}
			return convertView;
		}

		class ViewHolder {
			LinearLayout orderlayout;
			LinearLayout tablelayout;

			ImageView photo;
			Button hunzhan;
			Button fanxian;
			Button quan;
			TextView name;
			TextView price;
			TextView people;
			TextView hotel;
			TextView table;

			LinearLayout otherlayout;
			LinearLayout hotellayout;

			LinearLayout itemlayout;

		}
	}

	/**
	 * 底部切换标签点击事件
	 * 
	 */
	class ButtonListener implements View.OnClickListener {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_left_text:
				finish();
				break;
			// Flips the order arrow, updates the footer, sets the matching sort, and reloads from
			// the first page; the filter panel is closed first.
			case R.id.c_b_order_ranking_rl:
				mAddLayout.setVisibility(View.GONE);

				mIsApDown = -mIsApDown;
				mFooterBar.setFooter3Status(1, mIsApDown, mIsDpDown);
				setSort(1, mIsApDown);
				mPn = 0;
				mListView.setRefreshing();
				break;
			case R.id.c_b_parise_ranking_rl:
				mAddLayout.setVisibility(View.GONE);
				mIsDpDown = -mIsDpDown;
				mFooterBar.setFooter3Status(2, mIsApDown, mIsDpDown);
				setSort(2, mIsDpDown);
				mPn = 0;
				mListView.setRefreshing();
				break;

			case R.id.c_b_select_rl:
				// The panel is hidden when getRightStatus returns true and shown otherwise, and
				// only then is footer state 3 applied.
				if (mFooterBar.getRightStatus()) {
					mAddLayout.setVisibility(View.GONE);// 隐藏

				} else {
					mAddLayout.setVisibility(View.VISIBLE);// 显示

				}
				mFooterBar.setFooter3Status(3, mIsApDown, mIsDpDown);

				break;

			}
		}

	}
}
