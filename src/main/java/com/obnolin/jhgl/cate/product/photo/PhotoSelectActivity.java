/*
 * Shows a paged, sortable list of stores for one top-level category, fetched from a store search
 * endpoint, with an optional panel of sub-category filters. getIntentData stores the category,
 * keyword, sort and sub-category in fields, and the view hooks then set up two title bars and two
 * footer bars that are always updated together. doRequest starts SearchStoreTask and, for some
 * top-level categories until a filter list has been built, CateTask as well. CateTask fills the
 * filter panel, whose clicks change mCateId and request again. SearchStoreTask merges each page
 * into mList, advances mPn and switches the pull mode, and SelectsAdapter renders mList as single
 * stores or brand groups. The tasks share mSort, mCateId, mPn, cate_ename and the footer toggles
 * with the click handlers.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.result.AllStoreResult.StoreResult;
import com.obnolin.jhgl.result.AllStoreResult.StoreResult.StoreList;
import com.obnolin.jhgl.result.CateListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonFooterBar3;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.FlowLayout;
import com.obnolin.jhgl.views.LoadingDialog;
import com.obnolin.jhgl.vo.CateListData;
import com.obnolin.jhgl.vo.CateStoreVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Raw types and unchecked casts come from the store lists returned by the result classes, which
 * are cast to StoreList in the adapter.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PhotoSelectActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private CommonFooterBar3 mFooterBar;
	private PullToRefreshListView mListView;
	private SelectsAdapter mAdapter;
	private RelativeLayout mNetErrRl;
	// Backing rows for SelectsAdapter. A result clears it when the page index is 0 or the category
	// has changed, and otherwise appends to it.
	private List<StoreList> mList;
	// Sort key sent as the "sort" request parameter. It comes from the intent or defaults to
	// APPOINT_DESC, and the footer clicks replace it through setSort.
	private String mSort;
	private LinearLayout mAddLayout;
	private RelativeLayout title, title1;
	private CommonTitlebar mTitleBar1;
	private CommonFooterBar3 mFooterBar1;
	// Category id sent with each search. It starts as the intent's cate_id, is replaced by
	// little_cate_id when that is given, and is changed by clicks in the filter panel.
	private int mCateId;
	private String keyword;
	// Sort values sent to the server. setSort chooses between the two appointment keys from
	// mIsApDown.
	private final String APPOINT_ASC = "appoint_desc";
	private final String APPOINT_DESC = "app_default";
	private final String DP_ASC = "dp_desc";
	private final String DP_DESC = "dp_desc";

	private String little_cateid;

	// Zero-based page index sent as "_pn". A fresh query resets it to 0, and each successful
	// response increments it by one.
	private int mPn = 0;
	// Direction toggles for the two sort tabs. Each click flips them between 1 and -1, and they
	// are passed to both footer bars.
	private int mIsApDown = 1;
	private int mIsDpDown = 1;

	// Top-level category from the intent, never reassigned. It chooses the titles, decides whether
	// CateTask runs, marks the "all" filter entry and maps to a named cate_id in searches.
	private int bCateId;
	private String mTitleName;

	// True until the first search result arrives. Without a network, doRequest shows the error
	// panel only while this is still true.
	private boolean mIsFirst = true;
	private SearchStoreTask mPhotoListTask;
	private CateTask mCateTask;
	LoadingDialog mLoadingDialog;

	// Stays 0 until CateTask returns non-empty data, then becomes 1, so doRequest stops fetching
	// the filter list once it is built.
	private int tag = 0;// 分类标志位
	// 1 or 2, recording which sort tab was clicked last, so dispatchTouchEvent can restore that
	// tab's footer state.
	private int select = 1;// 判断是点击那个导航（评论或者预约的标志位）
	private String cate_ename;
	// Category whose rows are in mList. When a result arrives for a different mCateId, the list is
	// cleared before the new page is added.
	private int preCateId;//前一个分类id

	@Override
	protected void getIntentData() {
		// Any exception while reading extras is only printed, and fields not yet read keep their
		// defaults.
		try {
			mCateId = getIntent().getIntExtra("cate_id", -1);
			keyword = getIntent().getStringExtra("keyword");
			mSort = getIntent().getStringExtra("sort");
			little_cateid = getIntent().getStringExtra("little_cate_id");
			mTitleName = getIntent().getStringExtra("titlename");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (mSort == null) {
			mSort = APPOINT_DESC;
		}
		// 获取分类id
		bCateId = mCateId;
		preCateId=mCateId;
		if (little_cateid != null) {
			// This parse is outside the try block, so little_cate_id must be a numeric string.
			mCateId = Integer.parseInt(little_cateid);
		}
	}

	private boolean isUp;
	private boolean isDown;
	private boolean mIsTitleHide = false;
	private boolean mIsAnim = false;

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// The layout holds two title/footer pairs, one in title and one in title1. Every later
		// status change is applied to both, so whichever is visible shows the same state.
		setContentView(R.layout.hunsha_photo_select);
		mTitleBar = (CommonTitlebar) findViewById(R.id.photo_list_titlebar);
		mTitleBar.withoutPic();
		mFooterBar = (CommonFooterBar3) findViewById(R.id.list_footerbar);
		mListView = (PullToRefreshListView) findViewById(R.id.list_listview);
		// The list starts in pull-up mode so that loading more is possible before any result.
		// SearchStoreTask switches the mode after each page.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		LinearLayout mHeadView = (LinearLayout) mBaseActivity
				.getLayoutInflater().inflate(R.layout.header_photoselect, null);

		mListView.getRefreshableView().addHeaderView(mHeadView);
		mLoadingDialog = new LoadingDialog(this,false);
		title1 = (RelativeLayout) findViewById(R.id.title1);
		mTitleBar1 = (CommonTitlebar) findViewById(R.id.photo_list_titlebar1);
		mTitleBar1.withoutPic();
		mFooterBar1 = (CommonFooterBar3) findViewById(R.id.list_footerbar1);
		title = (RelativeLayout) findViewById(R.id.title);
		mNetErrRl = (RelativeLayout) findViewById(R.id.l_net_error);
		// SetSiwtch writes into the bars, so it must run after they are found.
		SetSiwtch();
		mAddLayout = (LinearLayout) findViewById(R.id.list_select_addlayout);

		// Maps the initial sort onto footer state: the first argument is the active tab, as in
		// ButtonListener. For example, the default APPOINT_DESC gives (1, 1, 1).
		if (APPOINT_ASC.equals(mSort)) {
			mFooterBar.setFooter3Status(1, -1, 1);
			mFooterBar1.setFooter3Status(1, -1, 1);
		} else if (APPOINT_DESC.equals(mSort)) {
			mFooterBar.setFooter3Status(1, 1, 1);
			mFooterBar1.setFooter3Status(1, 1, 1);
		} else if (DP_DESC.equals(mSort)) {
			mFooterBar.setFooter3Status(2, -1, 1);
			mFooterBar1.setFooter3Status(2, -1, 1);
		} else if (DP_DESC.equals(mSort)) {
			mFooterBar.setFooter3Status(2, 1, -1);
			mFooterBar1.setFooter3Status(2, 1, -1);
		}
		mTitleBar.setFocusable(true);
		mTitleBar.setFocusableInTouchMode(true);
		mTitleBar.requestFocus();
		mTitleBar1.setFocusable(true);
		mTitleBar1.setFocusableInTouchMode(true);
		mTitleBar1.requestFocus();
	}

	private float lastX = 0, lastY = 0;

	/**
	 * 根据手指滑动方向隐藏或显示标题栏
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Children receive the event first, and this method only watches the gesture. It always
		// returns false.
		super.dispatchTouchEvent(event);
		int action = event.getAction();
		float x = 0, y = 0;
		x = event.getX();
		y = event.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Only vertical movement of more than one pixel since the previous event counts. xdis
			// is computed but does not affect the result.
			float ydis = Math.abs(y - lastY);
			float xdis = Math.abs(x - lastX);
			// toUp is true when y grew, meaning the finger moved down the screen. For example,
			// lastY 300 and y 290 give ydis 10 and toUp false, so isUp is true if the title is
			// visible and the title is hidden.
			boolean toUp = y > lastY;
			lastY = y;
			lastX = x;
			isUp = ydis > 1 && !mIsTitleHide && !toUp;
			isDown = ydis > 1 && mIsTitleHide && toUp;
			Log.d("0000", "isup -- " + isUp + " isDown -- " + isDown);
			Log.e("KLR", "" + (title1.getVisibility() == View.VISIBLE));
			if (isUp) {
				title.setVisibility(View.GONE);
				// Both branches close the filter panel and reapply the footer state of the
				// last-clicked tab, so a hide or show does not reset which tab is highlighted.
				mAddLayout.setVisibility(View.GONE);
				if (select == 1) {
					mFooterBar.setFooter3Status(1, mIsApDown, mIsDpDown);
					mFooterBar1.setFooter3Status(1, mIsApDown, mIsDpDown);
				} else {
					mFooterBar.setFooter3Status(2, mIsApDown, mIsDpDown);
					mFooterBar1.setFooter3Status(2, mIsApDown, mIsDpDown);
				}
				mIsTitleHide = true;
			} else if (isDown) {
				title.setVisibility(View.VISIBLE);
				mAddLayout.setVisibility(View.GONE);
				if (select == 1) {
					mFooterBar.setFooter3Status(1, mIsApDown, mIsDpDown);
					mFooterBar1.setFooter3Status(1, mIsApDown, mIsDpDown);
				} else {
					mFooterBar.setFooter3Status(2, mIsApDown, mIsDpDown);
					mFooterBar1.setFooter3Status(2, mIsApDown, mIsDpDown);
				}
				mIsTitleHide = false;
			} else {
				// With no state change, this leaves early and mIsAnim is not set.
				break;
			}
			mIsAnim = true;
			break;
		case MotionEvent.ACTION_UP:

			break;
		}
		return false;
	}

	@Override
	protected void addListeners() {
		onListSlidingToBottom(mListView);
		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-down restarts from the first page and can also refetch the filter
						// list if it was never built.
						mPn = 0;
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-up keeps the current mPn, so the task asks for the next page and
						// the result is appended.
						mPhotoListTask = new SearchStoreTask();
						mPhotoListTask.execute();
					}
					
				});
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Reaching the last item while idle in PULL_FROM_START mode, which SearchStoreTask
				// sets once every result is loaded, shows a "no more data" toast.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == view.getCount() - 1
						&& mListView.getMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
					showToast("无更多数据！");
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});
		// One listener serves both title bars and both footer bars and switches on view id, so
		// matching children in each pair must share the same ids.
		ButtonListener listener = new ButtonListener();

		mTitleBar.setLeftTextOnClickListener(listener);
		mFooterBar.setLeftOnClickListener(listener);
		mFooterBar.setCenterOnClickListener(listener);
		mFooterBar.setRightOnClickListener(listener);
		mTitleBar1.setLeftTextOnClickListener(listener);
		mFooterBar1.setLeftOnClickListener(listener);
		mFooterBar1.setCenterOnClickListener(listener);
		mFooterBar1.setRightOnClickListener(listener);
	}

	private void doRequest() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);

			// The filter list is fetched only for these top-level ids and only while tag is 0. It
			// runs alongside the search, not before it.
			if ((bCateId == 2065 || bCateId == 1040 || bCateId == 1000
					|| bCateId == 1100 || bCateId == 2083)
					&& tag == 0) {
				mCateTask = new CateTask();
				mCateTask.execute();
			}
			
			mPhotoListTask = new SearchStoreTask();
			mPhotoListTask.execute();
		} else {
			showNetErr();
			if (mIsFirst) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// Without a network, the pull-to-refresh indicator is finished after a 100 ms delay
			// rather than immediately.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}

	// For tab 1 the direction chooses the key: isDown 1 gives APPOINT_DESC and -1 gives
	// APPOINT_ASC. Tab 2 always sets DP_DESC, whatever isDown is.
	private void setSort(int i, int isDown) {
		if (i == 1) {
			mSort = (isDown == 1) ? APPOINT_DESC : APPOINT_ASC;
		} else if (i == 2) {
			mSort = DP_DESC;
		}

	}

	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.tv_left_text:
				finish();
				break;
			// Each click flips the direction. Starting from 1, the first click gives -1, which
			// means APPOINT_ASC and page 0, and a second click returns to APPOINT_DESC.
			case R.id.c_b_order_ranking_rl:

				mAddLayout.setVisibility(View.GONE);
				mIsApDown = -mIsApDown;

				mFooterBar.setFooter3Status(1, mIsApDown,
						mIsDpDown);
				mFooterBar1.setFooter3Status(1, mIsApDown,
						mIsDpDown);
				select = 1;
				setSort(1, mIsApDown);
				mPn = 0;
				doRequest();
				break;
			case R.id.c_b_parise_ranking_rl:
				mAddLayout.setVisibility(View.GONE);
				// mIsDpDown flips here and shows in the footers, but setSort(2, …) gives the same
				// key in both directions.
				mIsDpDown = -mIsDpDown;

				mFooterBar.setFooter3Status(2, mIsApDown,
						mIsDpDown);
				mFooterBar1.setFooter3Status(2, mIsApDown,
						mIsDpDown);
				select = 2;
				setSort(2, mIsDpDown);
				mPn = 0;
				doRequest();
				break;
			// Panel visibility is computed from mFooterBar's right status and then again from
			// mFooterBar1's, read before each bar is updated. The second check wins. No request is
			// made here; only a filter entry click reloads.
			case R.id.c_b_select_rl:
				if (mFooterBar.getRightStatus()) {
					mAddLayout.setVisibility(View.GONE);
				} else {
					mAddLayout.setVisibility(View.VISIBLE);
				}
				mFooterBar.setFooter3Status(3, mIsApDown,
						mIsDpDown);

				if (mFooterBar1.getRightStatus()) {
					mAddLayout.setVisibility(View.GONE);
				} else {
					mAddLayout.setVisibility(View.VISIBLE);
				}
				mFooterBar1.setFooter3Status(3, mIsApDown,
						mIsDpDown);

				
				break;
			default:
				break;
			}
		}

	}

	@Override
	protected void requestOnCreate() {
		// Unlike doRequest, the offline branch here shows the error panel whatever mIsFirst is,
		// and finishes the refresh indicator at once.
		if (isNetworkAvailable()) {
			
			mNetErrRl.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			mPn = 0;
			doRequest();
			
		} else {
			showNetErr();
			mNetErrRl.setVisibility(View.VISIBLE);
			mListView.onRefreshComplete();
		}
	}

	@Override
	protected void initViews() {
		// A non-empty titlename from the intent replaces the category title on both bars.
		if (mTitleName != null && mTitleName.length() > 0) {
			mTitleBar.getCenterTextView().setText(mTitleName);
			mTitleBar1.getCenterTextView().setText(mTitleName);
		}
		// mList and the adapter are created here, and SearchStoreTask.onPostExecute writes to
		// mList, so this must happen before any search result is handled.
		mList = new ArrayList<StoreList>();
		mAdapter = new SelectsAdapter();
		mListView.setAdapter(mAdapter);
	}

	/**
	 * 初始化筛选列表
	 * 
	 * @param dataList
	 */
	private void addAttrsLayout(final List<CateStoreVo> dataList) {
		// Appends a synthetic "all" entry carrying bCateId and the ename "quanbushangjia" to the
		// end of the caller's list, which changes that list. Picking it restores the top-level id,
		// and that id maps to a named cate_id for 1040 and 2065.
		CateStoreVo csv = new CateStoreVo();
		csv.setCate_id(bCateId);
		csv.setCate_ename("quanbushangjia");
		csv.setCate_icon("");
		csv.setCate_name("全部商家");
		csv.setCate_sname("");
		dataList.add(dataList.size(), csv);
		
		// Old rows are removed first, so rebuilding the panel does not duplicate entries.
		mAddLayout.removeAllViews();

		for (int i = 0; i < dataList.size(); i++) {
			View view = getLayoutInflater().inflate(R.layout.select_layout,
					mAddLayout, false);
			TextView text = (TextView) view.findViewById(R.id.select_txt);
			LinearLayout ll = (LinearLayout) view.findViewById(R.id.select);
			text.setText(dataList.get(i).getCate_name());
			// j is a final copy of the loop index, so each row's click handler reads its own
			// entry.
			final int j = i;
			ll.setOnClickListener(new OnSingleClickListener() {

				@Override
				public void doOnClick(View v) {
					// Selecting a filter stores its id and ename, closes the panel, resets to page
					// 0 and reloads. Page 0 and the changed category both clear mList when the
					// result arrives.
					mCateId = dataList.get(j).getCate_id();
					cate_ename = dataList.get(j).getCate_ename();
					mAddLayout.setVisibility(View.GONE);
					mFooterBar
							.setFooter3Status(3,
									mIsApDown, mIsDpDown);
					mFooterBar1.setFooter3Status(3,
							mIsApDown, mIsDpDown);
					mPn = 0;
					doRequest();

				}
			});
			mAddLayout.addView(view);
		}

	}

	private class CateTask extends AsyncTask<CateIdParam, Void, CateListResult> {

		JSONAccessor accessor = new JSONAccessor(PhotoSelectActivity.this,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CateListResult doInBackground(CateIdParam... args) {
			accessor.enableJsonLog(true);
			// The varargs are ignored: the request is always built from bCateId.
			CateIdParam param = new CateIdParam(PhotoSelectActivity.this);
			param.setCate_id(bCateId);

			RequestUtil.setAppUsign("GET", Settings.CATE_LIST, param);
			return accessor.execute(Settings.CATE_LIST_URL, param,
					CateListResult.class);
		}

		@Override
		protected void onPostExecute(CateListResult result) {
			super.onPostExecute(result);
			// stop() releases the accessor and clears mCateTask before the result is handled, so a
			// later doRequest can start a new CateTask.
			stop();
			new ResultHandler<CateListResult>(PhotoSelectActivity.this, result,
					new ResultHandler.ResultCodeListener<CateListResult>() {

						@Override
						public void resultCodeOk(CateListResult result) {
							if (result.getData() != null
									&& result.getData().size() > 0) {
								// tag is set only for non-empty data. An empty answer leaves it at
								// 0, so the next doRequest asks again.
								tag = 1;
								addAttrsLayout(((CateListData) result.getData().get(0))
										.getStore());
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * The accessor and the activity's task reference are both released. Cancelling a task that
		 * is already in onPostExecute has no further effect beyond clearing the field.
		 */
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

	private class SearchStoreTask extends
			AsyncTask<Void, Void, AllStoreResult> {
		JSONAccessor accessor = new JSONAccessor(PhotoSelectActivity.this,
				2);
		/**
		 * Result of hasNextPage: 1 means every result is loaded and 0 means more pages remain. It
		 * is set only after a successful response.
		 */
		int mode = 1;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if it is not already up, so overlapping tasks share one
			// dialog.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.show();
			}
		}

		@Override
		protected AllStoreResult doInBackground(Void... arg0) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("sort", mSort);
			// With no sub-category chosen, categories 1040 and 2065 are searched by a text cate_id
			// instead of the number.
			if(bCateId == 1040 && mCateId == bCateId){
				params.put("cate_id", "hunlicehua");	
			} else if (bCateId == 2065	 && mCateId == bCateId) {
				params.put("cate_id", "hunshasheying");				
			} else {				
				params.put("cate_id", mCateId);
			}
			// Any picked filter other than the "all" entry forces the numeric id, replacing the
			// text mapping above.
			if(cate_ename!=null&&!cate_ename.equals("quanbushangjia")){
				params.put("cate_id", mCateId);
			}
			
			if (keyword != null) {
				params.put("keyword", keyword);
			}
			params.put("_pn", mPn);
			params.put("data_type", "1");

			// The request is sent with the map returned by RequestUtil.getAppUsign, not with
			// params directly.
			HashMap<String, Object> usignMap = RequestUtil.getAppUsign("GET",
					Settings.COMMON_SEARCH_STORE, params, PhotoSelectActivity.this);

			return accessor.execute(Settings.COMMON_SEARCH_STORE_URL, usignMap,
					AllStoreResult.class);
		}

		@Override
		protected void onPostExecute(AllStoreResult result) {
			super.onPostExecute(result);
			// The dialog is closed and mIsFirst cleared for every outcome, including failed or
			// null results.
			mLoadingDialog.dismiss();
			mIsFirst = false;
			stop();

			new ResultHandler<AllStoreResult>(PhotoSelectActivity.this, result,
					new ResultHandler.ResultCodeListener<AllStoreResult>() {

						@Override
						public void resultCodeOk(AllStoreResult result) {

							StoreResult data = result.getData();
							if (data != null) {
								List<StoreList> list = data.getList();

								// A category change clears the rows even on a later page, so
								// results from two categories are never mixed.
								if (preCateId != mCateId) {
									mList.clear();
									preCateId = mCateId;
								}
								if (mPn == 0) {
									mList.clear();
								}
								setNetErr(list == null || list.size() == 0,
										mNetErrRl);

								if (list != null) {
									mList.addAll(list);
								}
								// The page index advances after every successful response,
								// including an empty page.
								mPn++;
								mAdapter.notifyDataSetChanged();

								// The total decides the pull mode. For example, total "45" with 20
								// rows gives 0 and PULL_FROM_END, so pull-up loads more; at 45
								// rows it gives 1 and PULL_FROM_START, so only refresh remains.
								SearchStoreTask.this.mode = hasNextPage(data
										.getTotal());
								mListView.setMode(SearchStoreTask.this.mode == 1
										? PullToRefreshBase.Mode.PULL_FROM_START
										: PullToRefreshBase.Mode.PULL_FROM_END);
								
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});

			// The refresh indicator is finished whatever the result was.
			mListView.onRefreshComplete();
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			// The shared reference is cleared only if it still points to this task, so a newer
			// search started meanwhile is not cancelled.
			if (mPhotoListTask == SearchStoreTask.this) {
				mPhotoListTask.cancel(true);
				mPhotoListTask = null;
			}
		}
	}

	// Returns 1 when the loaded rows reach the total. A null or non-numeric total leaves num at 0,
	// which gives 1, so paging stops.
	private int hasNextPage(String total) {
		int num = 0;
		try {
			num = Integer.parseInt(total);
		} catch (Exception e) {
		}
		return mList.size() >= num ? 1 : 0;
	}

	/**
	 * 切换界面
	 */
	public void SetSiwtch() {
		// Sets both title bars and both footers for each known top-level id. Only 1000, 1040 and
		// 2065 get the third footer label; the others get an empty one, and unknown ids leave the
		// bars as the layout defines them.
		switch (bCateId) {
		case 1000:
			mTitleBar.getCenterTextView().setText("喜宴酒店");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), getString(R.string.select));
			mTitleBar1.getCenterTextView().setText("喜宴酒店");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), getString(R.string.select));
			break;
		case 1040:
			mTitleBar.getCenterTextView().setText("婚庆");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), getString(R.string.select));
			mTitleBar1.getCenterTextView().setText("婚庆");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), getString(R.string.select));
			break;
		case 1060:
			mTitleBar.getCenterTextView().setText("婚戒首饰");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			mTitleBar1.getCenterTextView().setText("婚戒首饰");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 1080:
			mTitleBar.getCenterTextView().setText("婚纱礼服");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			mTitleBar1.getCenterTextView().setText("婚纱礼服");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 1100:
			mTitleBar.getCenterTextView().setText("结婚百货");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			mTitleBar1.getCenterTextView().setText("结婚百货");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 2065:
			mTitleBar.getCenterTextView().setText("婚纱摄影");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), getString(R.string.select));
			mTitleBar1.getCenterTextView().setText("婚纱摄影");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), getString(R.string.select));
			break;
		case 2084:
			mTitleBar.getCenterTextView().setText("蜜月旅游");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			mTitleBar1.getCenterTextView().setText("蜜月旅游");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		case 2083:
			mTitleBar.getCenterTextView().setText("家装");
			mFooterBar.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			mTitleBar1.getCenterTextView().setText("家装");
			mFooterBar1.setAllText(getString(R.string.order_ranking),
					getString(R.string.praise_ranking), "");
			break;
		default:
			break;
		}
	}

	// Renders two row kinds: single stores, and brand groups whose store chips each open a store.
	private class SelectsAdapter extends BaseAdapter {
		final int TYPE_1 = 0;
		final int TYPE_2 = 1;

		@Override
		public int getItemViewType(int position) {
			// data_type "1" gives TYPE_2, and any other value gives TYPE_1. equals is called on
			// it, so it must not be null.
			return mList.get(position).getData_type().equals("0") ? TYPE_1
					: mList.get(position).getData_type().equals("1") ? TYPE_2
							: TYPE_1;
		}

		@Override
		public int getViewTypeCount() {
			// Must equal the number of types returned above, so that ListView hands back only
			// recycled views whose tag holds the matching holder class.
			return 2;
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public StoreList getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			viewHolder holder = null;
			viewHolders holders = null;

			final int type = getItemViewType(position);
			// New views are inflated and their holders stored in the tag. Recycled views reuse the
			// holder of the same type.
			if (convertView == null) {
				switch (type) {
				case TYPE_1:
					holder = new viewHolder();
					convertView = getLayoutInflater().inflate(
							R.layout.hunsha_photo_select_item, parent, false);
					holder.photo = (ImageView) convertView
							.findViewById(R.id.photo);
					holder.name = (TextView) convertView
							.findViewById(R.id.name);
					holder.price = (TextView) convertView
							.findViewById(R.id.order_price);
					holder.people = (TextView) convertView
							.findViewById(R.id.people_num);
					holder.itemlayout = (LinearLayout) convertView
							.findViewById(R.id.item_layout);
					holder.hunzhan = (Button) convertView
							.findViewById(R.id.hunzhan);
					holder.fanxian = (Button) convertView
							.findViewById(R.id.fanxian);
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
					break;

				case TYPE_2:

					holders = new viewHolders();
					convertView = getLayoutInflater().inflate(
							R.layout.hunsha_photo_select_item2, parent, false);
					holders.itemlayout = (LinearLayout) convertView
							.findViewById(R.id.item_layout);
					holders.photo = (ImageView) convertView
							.findViewById(R.id.photo);
					holders.name = (TextView) convertView
							.findViewById(R.id.name);
					holders.select_item2_ll = (LinearLayout) convertView
							.findViewById(R.id.select_item2_ll);
					convertView.setTag(holders);
					break;
				}
			} else {
				switch (type) {
				case TYPE_1:
					holder = (viewHolder) convertView.getTag();
					break;
				case TYPE_2:
					holders = (viewHolders) convertView.getTag();
					break;
				}
			}

			final StoreList dt = getItem(position);

			switch (type) {
			case TYPE_1:

				// Visibility is set again on every bind because recycled rows keep whatever the
				// previous item left. Only category 1000 turns the hotel and table sections back
				// on.
				if (bCateId == 1000) {
					holder.hotellayout.setVisibility(View.VISIBLE);
					holder.tablelayout.setVisibility(View.VISIBLE);
				} else {
					holder.otherlayout.setVisibility(View.VISIBLE);
					holder.orderlayout.setVisibility(View.VISIBLE);
				}

				if (dt.getStore_name() != null) {
					holder.name.setText(dt.getStore_name());
				} else
					holder.name.setText("");
				loadImage(dt.getLogo(), holder.photo, 640, 380, 2);

				if (dt.getAverage_price() != null
						&& !"".equals(dt.getAverage_price())) {
					holder.otherlayout.setVisibility(View.VISIBLE);
					holder.price.setText(dt.getAverage_price());
				} else
					holder.otherlayout.setVisibility(View.GONE);
				// getVerify() must not be null. Each flag shows or hides one badge.
				if (dt.getVerify().isVerify_cash()) {
					holder.fanxian.setVisibility(View.VISIBLE);
				} else
					holder.fanxian.setVisibility(View.GONE);
				if (dt.getVerify().isVerify_brand()) {
					holder.hunzhan.setVisibility(View.VISIBLE);
				} else
					holder.hunzhan.setVisibility(View.GONE);
				if (dt.getVerify().isVerify_coupon()) {
					holder.quan.setVisibility(View.VISIBLE);
				} else
					holder.quan.setVisibility(View.GONE);
				if (dt.getOrder_num() != null && !"".equals(dt.getOrder_num())) {
					holder.orderlayout.setVisibility(View.VISIBLE);
					holder.people.setText(dt.getOrder_num());
				} else
					holder.orderlayout.setVisibility(View.GONE);
				// Table and menu sections are only hidden here. For categories other than 1000, a
				// hidden section is not made visible again by this code.
				if (dt.getTable_num() != null && !"".equals(dt.getTable_num())) {
					holder.table.setText(dt.getTable_num());
				} else
					holder.tablelayout.setVisibility(View.GONE);
				if (dt.getMenu_price() != null
						&& !"".equals(dt.getMenu_price())) {
					holder.hotel.setText(dt.getMenu_price());
				} else
					holder.hotellayout.setVisibility(View.GONE);

				holder.itemlayout.setOnClickListener(new OnSingleClickListener() {

					@Override
					public void doOnClick(View v) {
						Intent intent = new Intent(PhotoSelectActivity.this,
								SellerDetailActivity.class);
						intent.putExtra("store_id", dt.getStore_id());
						// The current mCateId is passed, so the detail screen gets the
						// sub-category when a filter is active.
						intent.putExtra("cate_id", mCateId);
						startActivity(intent);
					}
				});
				break;
			case TYPE_2:
				if (dt.getBrand_name() != null)
					holders.name.setText(dt.getBrand_name());
				else
					holders.name.setText("");
				loadImage(dt.getBrand_logo(), holders.photo, 640, 380,
						2);

				// getStores() must not be null. An empty list takes the else branch.
				if (dt.getStores().size() > 0) {
					// Earlier chips are removed before a new FlowLayout is added, so recycled rows
					// do not stack old groups.
					holders.select_item2_ll.removeAllViews();
					final FlowLayout fl = new FlowLayout(
							PhotoSelectActivity.this);
					fl.setHorizontalSpacing(12);
					fl.setVerticalSpacing(12);
					// At most 10 store chips are shown; a brand with 14 stores shows 10.
					int size = (dt.getStores().size() > 10) ? 10 : dt.getStores()
							.size();
					for (int i = 0; i < size; i++) {
						final StoreList sl1 = (StoreList) dt.getStores().get(i);
						TextView tv = new TextView(PhotoSelectActivity.this);
						// Each chip is a third of the display width minus 55 dp, set before the
						// text, so about three fit per line.
						tv.setWidth(Settings.DISPLAY_WIDTH / 3
								- DensityUtils.dp2px(mBaseActivity, 55));
						tv.setSingleLine(true);
						String str = "";
						// Shows only the text between the first "(" and the first ")". For
						// example, "Shop(North)" shows "North". A name containing "(" needs a ")"
						// after it for this substring to be valid.
						if(sl1.getStore_name().contains("(")){
							str = sl1.getStore_name().substring(sl1.getStore_name().indexOf("(")+1, sl1.getStore_name().indexOf(")"));
						}
						// Empty parentheses leave str empty, so the full name is shown instead.
						if(!str.equals("")){
							tv.setText(str);
						}else{
							tv.setText(sl1.getStore_name());
						}
						
						tv.setBackgroundResource(R.drawable.shape_white_normal);
						tv.setPadding(20, 20, 20, 20);
						tv.setGravity(Gravity.CENTER);
						tv.setClickable(true);
						tv.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										PhotoSelectActivity.this,
										SellerDetailActivity.class);
								intent.putExtra("store_id", sl1.getStore_id());
								intent.putExtra("cate_id", mCateId);
								startActivity(intent);
							}
						});
						fl.addView(tv);
					}
					holders.select_item2_ll.addView(fl);
					// A brand row opens PhotoOtherSelectActivity and passes the brand id under the
					// key "store_id".
					holders.itemlayout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoSelectActivity.this, PhotoOtherSelectActivity.class);
							intent.putExtra("store_id", dt.getBrand_id());
							intent.putExtra("cate_id", mCateId);
							startActivity(intent);
						}
					});

				} else {
					// Without stores, the chips and click handler are cleared, so a recycled row
					// does not keep the previous brand's chips or navigation.
					holders.select_item2_ll.removeAllViews();
					holders.itemlayout.setOnClickListener(null);
				}

				break;
			default:
				break;
			}
			return convertView;
		}

		/**
		 * Caches the views of a TYPE_1 row in its tag, so recycling skips findViewById.
		 */
		public class viewHolder {
			ImageView photo;
			TextView name;
			TextView price;
			TextView people;
			LinearLayout itemlayout;
			Button hunzhan;
			Button fanxian;
			Button quan;
			TextView hotel;
			TextView table;
			LinearLayout otherlayout, hotellayout, tablelayout, orderlayout;
		}

		/**
		 * Caches the views of a TYPE_2 row; select_item2_ll holds the FlowLayout of store chips.
		 */
		public class viewHolders {
			ImageView photo;
			TextView name;
			LinearLayout select_item2_ll;
			LinearLayout itemlayout;
		}
	}
}
