/*
 * Lets the user pick stores of one category from a paged, pull-to-refresh list, either as a single
 * choice (circle marker) or several (square marker), and returns the chosen store ids to the
 * caller. StoreSelectTask fetches one page per run for page mPn, appends it to mList and turns
 * pull-up paging on or off. StoreListAdapter draws mList and keeps each StoreList's select flag in
 * step with the markers. Ids passed in through store_id_list pre-mark rows in multi mode. The
 * confirm button rebuilds that list from the flags and finishes with result code 1006.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.result.AllStoreResult.StoreResult.StoreList;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*****
 * 选择商家界面
 *****/
public class StoreSelectActivity extends BaseActivity {
	private int mCateId;
	/**
	 * Zero-based page index sent as _pn; reset to 0 on pull-down and raised by one after each page
	 * that comes back with data.
	 */
	private int mPn = 0;
	private CommonTitlebar mTitleBar;
	private PullToRefreshListView mListView;
	private List<StoreList> mList;
	private StoreListAdapter mAdapter;
	private StoreSelectTask mStoreSelectTask;
	/**
	 * Store ids handed in by the caller, and on confirm the list that is returned; null when the
	 * intent carried no store_id_list.
	 */
	private ArrayList<String> mSelectStoreList;
	// 单选时选中的位置
	private int mPosition = -1;
	private RelativeLayout mNetErrRl;
	// 标记单选和多选
	private boolean mIsSingle = false;
	/**
	 * True until the first response arrives; only while it holds does an offline request show the
	 * error view.
	 */
	private boolean mIsFirst = true;
	/**
	 * While true, getView re-marks rows whose id is in mSelectStoreList in multi mode; any row tap
	 * sets it false, so those rows can then be unchecked.
	 */
	private boolean isOldListWork = true;
	private String mTitleName;

	@Override
	protected void getIntentData() {
		mCateId = getIntent().getIntExtra("cate_id", -1);
		mSelectStoreList = getIntent().getStringArrayListExtra("store_id_list");
		mIsSingle = getIntent().getBooleanExtra("single_select", false);
		mTitleName =getIntent().getStringExtra("titlename");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.store_list_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.s_l_titlebar);
		mListView = (PullToRefreshListView) findViewById(R.id.s_l_listview);
		mNetErrRl = (RelativeLayout) findViewById(R.id.net_error);
	}

	@Override
	protected void addListeners() {
		onListSlidingToBottom(mListView);
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 清空list中的数据
				ArrayList<String> oldList = new ArrayList<String>();
				// Without an incoming list a new one is made; otherwise its ids are copied to
				// oldList before clearing, so none handed in are lost.
				if (mSelectStoreList == null) {
					mSelectStoreList = new ArrayList<String>();
				} else {
					oldList.addAll(mSelectStoreList);
					mSelectStoreList.clear();
				}
				Intent intent = new Intent();
				// 将选中的进行添加
				for (int i = 0; i < mList.size(); i++) {
					if (mList.get(i).isSelect()) {
						mSelectStoreList.add(mList.get(i).getStore_id());
					}
				}
				// 保留尚未加载到列表中的预选商家
				if (!mIsSingle) {
					for (String id : oldList) {
						// For example, with ids A and C passed in, only A and B loaded and A still
						// checked, the result is A then C; single mode skips this and returns only
						// the chosen row.
						if (!isInList(id)) {
							mSelectStoreList.add(id);
						}
					}
				}
				intent.putStringArrayListExtra("store_id_list", mSelectStoreList);
				setResult(1006, intent);
				finish();
			}
		});
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Page 0 makes resultCodeOk clear mList first, so a pull-down replaces the list
				// instead of appending to it.
				mPn = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
		});
	}

	@Override
	protected void initViews() {
		mTitleBar.getCenterTextView().setText(mTitleName);
		mTitleBar.getRightTextView().setText("确认");
		mList = new ArrayList<StoreList>();
		mAdapter = new StoreListAdapter();
		mListView.setAdapter(mAdapter);
	}

	private void doRequest() {
		if (this.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Stopping the running task releases its accessor and cancels it, so a late result
			// from it cannot add a page out of order.
			if (mStoreSelectTask != null) {
				mStoreSelectTask.stop();
			}
			mStoreSelectTask = new StoreSelectTask();
			mStoreSelectTask.execute();
		} else {
			// Before any response the error view is shown; after one, the loaded list stays
			// visible and only the pull indicator is ended, 100 ms later.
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
		if (this.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Online, the first load begins by putting the list into its refreshing state rather
			// than calling doRequest directly.
			mListView.setRefreshing();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs one page request: the query is built and sent on the background thread, then on the UI
	 * thread the page is merged into mList and the list's pull mode is set.
	 */
	private class StoreSelectTask extends AsyncTask<Void, Void, AllStoreResult> {
		/**
		 * Stays 1, leaving only pull-down, unless a successful response with data shows more
		 * stores remain.
		 */
		int mode = 1;
		JSONAccessor accessor = new JSONAccessor(StoreSelectActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected AllStoreResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Two category ids are sent as fixed text keys; any other id is sent as its decimal
			// string, so 300 becomes "300" and a missing extra becomes "-1".
			if (mCateId == 2065) {
				map.put("cate_id", "hunshasheying");
			} else if (mCateId == 1040) {
				map.put("cate_id", "hunlicehua");
			} else {
				map.put("cate_id", mCateId + "");
			}
			map.put("sort", "appoint_desc");
			map.put("_pn", mPn);
			// The map, with sort appoint_desc and page mPn, goes through RequestUtil.getAppUsign
			// with the method and endpoint key, and the map it returns is what gets sent.
			HashMap<String, Object> maps = RequestUtil.getAppUsign("GET", Settings.COMMON_SEARCH_STORE, map,
					StoreSelectActivity.this);
			return accessor.execute(Settings.COMMON_SEARCH_STORE_URL, maps, AllStoreResult.class);
		}

		@Override
		protected void onPostExecute(AllStoreResult result) {
			super.onPostExecute(result);
			mListView.onRefreshComplete();
			mIsFirst = false;
			// Releases this task's accessor and clears mStoreSelectTask, so the next doRequest
			// starts a fresh task.
			stop();
			new ResultHandler<AllStoreResult>(StoreSelectActivity.this, result,
					new ResultHandler.ResultCodeListener<AllStoreResult>() {
						@Override
						public void resultCodeOk(AllStoreResult result) {
							if (mPn == 0) {
								mList.clear();
							}
							if (result.getData() != null) {
								List<StoreList> list = result.getData().getList();
								setNetErr((list == null || list.size() == 0), mNetErrRl);
								if (list != null) {
									// In multi mode, stores of the new page whose id was handed in
									// start checked; single mode ignores the incoming ids.
									if (!mIsSingle && mSelectStoreList != null) {
										for (StoreList store : list) {
											if (mSelectStoreList.contains(store.getStore_id())) {
												store.setSelect(true);
											}
										}
									}
									mList.addAll(list);
								}
								mAdapter.notifyDataSetChanged();
								mPn++;
								mode = hasNextPage(result.getData().getTotal());
							}

						}

						@Override
						public void networkUnavailable() {

						}
					});
			mListView.onRefreshComplete();
			// mode 0 allows pull-up for the next page; otherwise, including a failed or data-less
			// response, only pull-down stays.
			if (mode == 0) {
				mListView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mStoreSelectTask != null) {
				mStoreSelectTask.cancel(true);
				mStoreSelectTask = null;
			}
		}
	}

	/**
	 * Linear scan of the loaded stores by id; confirm uses it to find handed-in ids that no loaded
	 * page contains.
	 */
	private boolean isInList(String storeId) {
		for (StoreList store : mList) {
			if (storeId.equals(store.getStore_id())) {
				return true;
			}
		}
		return false;
	}

	// 返回1表示已加载全部数据，0表示还有下一页
	private int hasNextPage(String string) {
		// An unparsable or null total leaves 0, so the method returns 1 and paging stops. Example:
		// total "45" with 20 loaded returns 0; after the third page mList holds 45, 45 >= 45, and
		// it returns 1.
		int i = 0;
		try {
			i = Integer.parseInt(string);
		} catch (Exception e) {

		}
		if (mList.size() >= i) {
			return 1;
		} else {
			return 0;
		}

	}

	private class StoreListAdapter extends BaseAdapter {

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
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.store_select_item, parent, false);
				holder.img = (ImageView) convertView.findViewById(R.id.s_s_i_img);
				holder.selectc = (ImageView) convertView.findViewById(R.id.s_s_i_select_circle);
				holder.selects = (ImageView) convertView.findViewById(R.id.s_s_i_select_squer);
				// 针对不同的对话框进行对图片的处理
				if (mIsSingle) {
					holder.selects.setVisibility(View.INVISIBLE);
				} else {
					holder.selectc.setVisibility(View.INVISIBLE);
				}
				holder.name = (TextView) convertView.findViewById(R.id.s_s_i_name);
				holder.rl = (RelativeLayout) convertView.findViewById(R.id.s_s_i_rl);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final StoreList item = mList.get(position);
			loadImage(item.getLogo(), holder.img,100,100);
			holder.name.setText(item.getStore_name());
			// 获取到当前点击事件的圆圈
			final ViewHolder sel;
			sel = holder;
			// 加载也表下，分单选和多选，如果是单选就用圆圈特效，如果是多选就用方框
			holder.rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					isOldListWork = false;
					if (mIsSingle) {
						// The previous choice's flag is cleared first; tapping the row already
						// circled unselects it (mPosition -1), any other row becomes the choice,
						// and the rebind draws it.
						if (mPosition >= 0 && mPosition < mList.size()) {
							mList.get(mPosition).setSelect(false);
						}
						if (sel.selectc.isSelected()) {
							mPosition = -1;
						} else {
							mPosition = position;
						}
					} else {
						if (item.isSelect()) {
							item.setSelect(false);
						} else {
							item.setSelect(true);
						}
					}
					notifyDataSetChanged();
				}
			});
			// 设置选择关系
			if (mIsSingle) {
				// In single mode each bind rewrites the flag from mPosition, so at most one row's
				// flag is set and that is what confirm reads.
				if (position == mPosition) {
					holder.selectc.setSelected(true);
					mList.get(position).setSelect(true);
				} else {
					holder.selectc.setSelected(false);
					mList.get(position).setSelect(false);
				}
			} else {
				if (item.isSelect()) {
					holder.selects.setSelected(true);
					mList.get(position).setSelect(true);
				} else {
					holder.selects.setSelected(false);
					mList.get(position).setSelect(false);
				}

			}
			// 判断列表数据，如果列表数据有数据，给列表中选中数据进行选中标示
			// 这里只针对列表的多选进行模拟
			if (isOldListWork && mSelectStoreList != null && !mIsSingle) {
				// Runs after the flag was taken from the item, so while isOldListWork holds, a
				// handed-in id forces the row checked even if its flag was cleared.
				for (int i = 0; i < mSelectStoreList.size(); i++) {
					if (mSelectStoreList.get(i).equals(mList.get(position).getStore_id())) {
						mList.get(position).setSelect(true);
						holder.selects.setSelected(true);
					}
				}
			}

			return convertView;
		}

		class ViewHolder {
			ImageView img;
			// 多选使用方框
			ImageView selects;
			// 单选使用圆圈
			ImageView selectc;
			TextView name;
			RelativeLayout rl;
		}

	}

}
