/*
 * Shows the user's collected stores, fetched from the server in pages of 20, in a pull-to-refresh
 * list. If the first page comes back empty, it falls back to store browse records read from the
 * local database and shown in a second list. Loading runs through doMyCollectRequest and
 * MyCollectListTask to initData, which appends rows, advances mPage and enables pull-up only after
 * a full page. Tapping a row's collect view starts MyCollectCancelTask, and an "ok" reply restarts
 * the list refresh. mIsCanToast is shared by both adapters and both tasks, and it blocks a second
 * tap while a toggle request is pending.
 */
package com.obnolin.jhgl.my;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.ImageLoader.OnLoadListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.db.dao.StoreDao;
import com.obnolin.jhgl.param.MyCollectCancelParam;
import com.obnolin.jhgl.param.MyCollectListParam;
import com.obnolin.jhgl.result.CancelCashResult;
import com.obnolin.jhgl.result.MyCollectListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ResultHandler.ResultCodeListener;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CollectVo;
import com.obnolin.jhgl.vo.StoreDateList;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的模块的我的收藏类，收藏列表满一页时可上拉加载更多，否则只有下拉刷新
 */
public class MyCollectionActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	/**
	 * List for local browse records; it takes no pull gestures and only displays mStoreDateLists.
	 */
	private PullToRefreshListView mPullLv;
	/**
	 * List for server collection rows backed by mCollectVos.
	 */
	private PullToRefreshListView mPullCollectLv;
	private LinearLayout mNoCollectLi;
	private RelativeLayout mNetErrRl;
	private MyBrowseAdapter mBrowseAdapter;
	private MyCollectAdapter mCollectAdapter; // 显示网络收藏数据
	/**
	 * Rows of every page loaded so far. Cleared when page 0 arrives and appended for later pages.
	 */
	private List<CollectVo> mCollectVos = new ArrayList<CollectVo>();
	private MyCollectListTask mMyCollectListTask;
	private MyCollectCancelTask mMyCollectCancelTask;
	private StoreDao mStoreDao;
	/**
	 * Browse records loaded from StoreDao when the server has no collections; backs
	 * MyBrowseAdapter.
	 */
	private List<StoreDateList> mStoreDateLists = new ArrayList<StoreDateList>();
	private boolean mHasGetData;
	/**
	 * True from the moment a collect toggle request starts until either task's onPostExecute
	 * clears it; while true, further taps only show a toast.
	 */
	private boolean mIsCanToast;
	/**
	 * Zero-based page index sent as _pn. Reset to 0 on pull-down and increased by one after each
	 * non-empty page.
	 */
	private int mPage; // 当前的刷新页

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_collection_layout);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mNoCollectLi = (LinearLayout) findViewById(R.id.li_no_collect);
		mPullLv = (PullToRefreshListView) findViewById(R.id.lv_hotel);
		mPullLv.setMode(Mode.DISABLED);
		mPullCollectLv = (PullToRefreshListView) findViewById(R.id.lv_hotel_collect);
		// Starts with pull-down only; initData switches to BOTH when a full page of 20 arrives.
		mPullCollectLv.setMode(Mode.PULL_FROM_START);

	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mPullLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
		mPullCollectLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Resetting to page 0 makes initData replace the old rows instead of appending to
				// them.
				mPage = 0;
				doMyCollectRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// mPage already points one past the last loaded page, so this fetches the next
				// one.
				doMyCollectRequest();
			}
		});

		mPullLv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});

		mPullCollectLv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});

	}

	@Override
	protected void initViews() {
		mBrowseAdapter = new MyBrowseAdapter();
		mPullLv.setAdapter(mBrowseAdapter);
		mCollectAdapter = new MyCollectAdapter();
		mPullCollectLv.setAdapter(mCollectAdapter);

	}

	@Override
	protected void requestOnCreate() {
		// When online, the first load is started through the list's refresh state; when offline,
		// only the error panel is shown and nothing is requested.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mPullCollectLv.setRefreshing();

		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	// 取网络收藏列表
	private void doMyCollectRequest() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mNoCollectLi.setVisibility(View.INVISIBLE);
			mPullCollectLv.setVisibility(View.VISIBLE);
			// Stops any earlier list request so that only one load is outstanding; stop() also
			// nulls the field before it is replaced.
			if (mMyCollectListTask != null) {
				mMyCollectListTask.stop();
			}
			mMyCollectListTask = new MyCollectListTask();
			mMyCollectListTask.execute();
		} else {
			mNoCollectLi.setVisibility(View.INVISIBLE);
			mPullCollectLv.setVisibility(View.VISIBLE);
			// The error panel appears only if no data has been marked as fetched; rows already
			// shown stay visible.
			if (!mHasGetData) {
				// 显示错误信息
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// Ends the refresh indicator shortly after the listener call returns, since no task
			// will end it.
			mPullCollectLv.postDelayed(new Runnable() {

				@Override
				public void run() {
					mPullCollectLv.onRefreshComplete();
				}
			}, 100);

		}
	}

	// 处理返回结果显示网络收藏列表
	private void initData(MyCollectListResult result) {
		// An empty or missing first page falls back to the locally stored browse history. An
		// empty later page only turns pull-up off and keeps the rows already shown.
		if (mPage > 0 && (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0)) {
			// Pull-up is turned off so the user stops requesting pages past the end.
			mPullCollectLv.setMode(Mode.PULL_FROM_START);
			return;
		}
		// First page is empty or missing: switch to showing local browse records.
		if (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
			mPullCollectLv.setMode(Mode.PULL_FROM_START);
			// 取浏览数据
			try {
				// A fresh DAO is built on the application's database helper. If getOrder throws,
				// the list has already been cleared and stays empty, so the no-records branch
				// runs.
				mStoreDao = new StoreDao(mMyApplication.getmHelper());
				mStoreDateLists.clear();
				mStoreDateLists.addAll(mStoreDao.getOrder());
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// Neither collections nor browse records exist: all three panels are hidden and only a
			// toast explains it.
			if (mStoreDateLists.size() == 0) {
				// 显示网络暂无收藏，没有浏览提示
				mNetErrRl.setVisibility(View.INVISIBLE);
				mPullCollectLv.setVisibility(View.INVISIBLE);
				mNoCollectLi.setVisibility(View.INVISIBLE);
				showToast("您还没有收藏记录，请到酒店列表中收藏吧！");

			} else {
				mNetErrRl.setVisibility(View.INVISIBLE);
				mPullCollectLv.setVisibility(View.INVISIBLE);
				// Browse records exist: the no-collection panel is shown and the browse adapter
				// redraws from the list just loaded.
				mNoCollectLi.setVisibility(View.VISIBLE);
				mBrowseAdapter.notifyDataSetChanged();
			}

		} else {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mNoCollectLi.setVisibility(View.INVISIBLE);
			mPullCollectLv.setVisibility(View.VISIBLE);
			// 20 matches the page size sent in MyCollectListTask. A page of 20 rows enables
			// pull-up; a page of 7 means the end was reached.
			if (result.getData().getList().size() != 20) {
				mPullCollectLv.setMode(Mode.PULL_FROM_START);
			} else {
				mPullCollectLv.setMode(Mode.BOTH);
			}
			if (mPage == 0) {
				mCollectVos.clear();
			}
			mCollectVos.addAll(result.getData().getList());
			// Advanced after appending, so after the first page mPage is 1 and the next pull-up
			// asks for page 1.
			mPage++;
			mCollectAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * 许多Item显示网络收藏数据
	 */
	class MyCollectAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mCollectVos.size();
		}

		@Override
		public Object getItem(int position) {
			return mCollectVos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(MyCollectionActivity.this, R.layout.my_collect_hotel_item_layout, null);
			}
			ImageView imageView = ViewHold.get(convertView, R.id.iv_hotel);
			// Image side is a quarter of the screen width in integer math, e.g. 1080 * 160 / 640 =
			// 270 px, and the height is set equal to make it square.
			imageView.getLayoutParams().width = Settings.DISPLAY_WIDTH * 160 / 640;
			imageView.getLayoutParams().height = imageView.getLayoutParams().width;

			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView h_d_return = ViewHold.get(convertView, R.id.h_d_return);
			TextView h_d_show = ViewHold.get(convertView, R.id.h_d_show);
			TextView h_d_cash = ViewHold.get(convertView, R.id.h_d_cash);
			TextView address = ViewHold.get(convertView, R.id.tv_address);
			TextView collect = ViewHold.get(convertView, R.id.tv_collect);
			final CollectVo collectVo = mCollectVos.get(position);
			if (collectVo != null) {

				if (collectVo.getVerify() != null) {

					if (collectVo.getVerify().getVerify_cash() == 0) {
						h_d_return.setVisibility(View.GONE);
					} else {
						h_d_return.setVisibility(View.VISIBLE);
					}
					if (collectVo.getVerify().getVerify_expo() == 0) {
						h_d_show.setVisibility(View.GONE);
					} else {
						h_d_show.setVisibility(View.VISIBLE);
					}
				}

				if (collectVo.getCoupon_num() > 0) {
					h_d_cash.setVisibility(View.VISIBLE);
				} else {
					h_d_cash.setVisibility(View.GONE);
				}
				if (collectVo.getLogo() != null) {
					// The default drawable is set first so that a reused row does not keep showing
					// the previous logo while loading; onLoad replaces it only when a bitmap
					// arrives.
					imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
					mImageLoader.loadImage(collectVo.getLogo(), imageView, Settings.DISPLAY_WIDTH * 160 / 640, Settings.DISPLAY_WIDTH * 160 / 640,
							new OnLoadListener() {

								@Override
								public void onLoad(Bitmap bitmap, View targetView) {
									if (bitmap != null) {
										((ImageView) targetView).setImageBitmap(bitmap);
										((ImageView) targetView).setScaleType(ScaleType.FIT_XY);
									}
								}
							});
				} else {
					imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
				}
				name.setText(collectVo.getStore_name() == null ? "" : collectVo.getStore_name());
				address.setText(collectVo.getAddress() == null ? "" : collectVo.getAddress());
				// Selected means collected. Rows in this list are always drawn as collected.
				collect.setSelected(true);
				collect.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Only a selected view acts. It is deselected at once, before the server
						// replies.
						if (v.isSelected()) {
							if (mIsCanToast) {
								showToast("请不要快速点击！");
							} else {
								v.setSelected(false);
								mIsCanToast = true;
								// Rows in this list send opt 0, while browse rows send opt 1.
								mMyCollectCancelTask = new MyCollectCancelTask(collectVo.getStore_id(), 0);
								mMyCollectCancelTask.execute();
							}
						}

					}
				});

			}
			return convertView;
		}
	}

	/**
	 * 多个Item显示浏览数据
	 */
	class MyBrowseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mStoreDateLists.size();
		}

		@Override
		public Object getItem(int position) {
			return mStoreDateLists.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(MyCollectionActivity.this, R.layout.my_browse_hotel_item_layout, null);
			}
			ImageView imageView = ViewHold.get(convertView, R.id.iv_hotel);
			imageView.getLayoutParams().width = Settings.DISPLAY_WIDTH * 160 / 640;
			imageView.getLayoutParams().height = imageView.getLayoutParams().width;
			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView h_d_return = ViewHold.get(convertView, R.id.h_d_return);
			TextView h_d_show = ViewHold.get(convertView, R.id.h_d_show);
			TextView h_d_cash = ViewHold.get(convertView, R.id.h_d_cash);
			TextView address = ViewHold.get(convertView, R.id.tv_address);
			final TextView collect = ViewHold.get(convertView, R.id.tv_collect);
			final StoreDateList storeDateList = mStoreDateLists.get(position);
			if (storeDateList != null) {
				if (storeDateList.getVerify_cash() == 0) {
					h_d_return.setVisibility(View.GONE);
				} else {
					h_d_return.setVisibility(View.VISIBLE);
				}
				if (storeDateList.getVerify_brand() == 0) {
					h_d_show.setVisibility(View.GONE);
				} else {
					h_d_show.setVisibility(View.VISIBLE);
				}

				if (storeDateList.getCoupon_num() > 0) {
					h_d_cash.setVisibility(View.VISIBLE);
				} else {
					h_d_cash.setVisibility(View.GONE);
				}
				// Browse names and addresses are trimmed; collection rows are shown untrimmed.
				name.setText(storeDateList.getStore_name() == null ? "" : storeDateList.getStore_name().trim());
				address.setText(storeDateList.getAddress() == null ? "" : storeDateList.getAddress().trim());
				// Browse rows start unselected, meaning not yet collected.
				collect.setSelected(false);
				collect.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Checks the captured collect view rather than v; both refer to the same
						// TextView.
						if (!collect.isSelected()) {
							if (mIsCanToast) {
								showToast("请不要快速点击！");
							} else {
								// The row is marked selected and relabelled before the request is
								// sent.
								collect.setSelected(true);
								collect.setText("收藏");
								mIsCanToast = true;
								mMyCollectCancelTask = new MyCollectCancelTask(storeDateList.getStore_id(), 1);
								mMyCollectCancelTask.execute();
							}
						}

					}
				});

				if (storeDateList.getLogo() != null) {
					imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_defult));
					mImageLoader.loadImage(storeDateList.getLogo(), imageView, Settings.DISPLAY_WIDTH * 160 / 640,
							Settings.DISPLAY_WIDTH * 160 / 640, new OnLoadListener() {

								@Override
								public void onLoad(Bitmap bitmap, View targetView) {
									if (bitmap != null) {
										((ImageView) targetView).setImageBitmap(bitmap);
										((ImageView) targetView).setScaleType(ScaleType.FIT_XY);
									}
								}
							});
				} else {
					imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
				}
			}

			return convertView;
		}
	}

	// 处理酒店对收藏状态的改变，联网，完成后显示再刷新一次列表
	private class MyCollectCancelTask extends AsyncTask<Void, Void, CancelCashResult> {
		/**
		 * Accessor for this single request; stop() releases it and nulls it so a second stop call
		 * does nothing.
		 */
		JSONAccessor accessor = new JSONAccessor(MyCollectionActivity.this, 1);
		private int store_id;
		private int opt;

		public MyCollectCancelTask(int store_id, int opt) {
			this.store_id = store_id;
			this.opt = opt;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog is shown only if it is not already up. Cancelling it stops this
			// request and any pending list load.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected CancelCashResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			MyCollectCancelParam param = new MyCollectCancelParam(MyCollectionActivity.this);
			param.setStore_id(store_id);
			param.setOpt(opt);
			// The request is signed for POST with the endpoint name before being sent to its URL.
			RequestUtil.setAppUsign("POST", Settings.MALL_MY_STORE_UPDATE_COLLECT, param);
			return (CancelCashResult) accessor.execute(Settings.MALL_MY_STORE_UPDATE_COLLECT_URL, param,
					CancelCashResult.class);
		}

		@Override
		protected void onPostExecute(CancelCashResult result) {
			super.onPostExecute(result);
			// Dismissed before the result is handled; stop() then also cancels any list load still
			// running.
			mLoadingDialog.dismiss();
			stop();
			// Cleared whatever the result, so taps work again even after a failed request.
			mIsCanToast = false;
			mPullCollectLv.onRefreshComplete();
			new ResultHandler<CancelCashResult>(MyCollectionActivity.this, result, new ResultCodeListener<CancelCashResult>() {

				@Override
				public void resultCodeOk(CancelCashResult result) {
					if (result.getData() != null && "ok".equals(result.getData().getStatus())) {
						if (result.getData().getMsg() != null) {
							showToast(result.getData().getMsg());
						}
						// Triggers a pull-down refresh, which reloads from page 0. If the status
						// is not ok, no reload runs.
						mPullCollectLv.setRefreshing();
					}
				}

				@Override
				public void networkUnavailable() {

				}
			});

		}

		/**
		 * Cancels the in-flight list task too, so an older page cannot land after the reload that
		 * follows success.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mMyCollectListTask != null) {
				mMyCollectListTask.cancel(true);
				mMyCollectListTask = null;
			}
		}
	}

	// 收藏列表
	private class MyCollectListTask extends AsyncTask<Void, Void, MyCollectListResult> {
		/**
		 * Accessor for one page request, released in stop().
		 */
		JSONAccessor accessor = new JSONAccessor(MyCollectionActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected MyCollectListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			MyCollectListParam param = new MyCollectListParam(MyCollectionActivity.this);
			// Reads mPage when the background work starts; the size of 20 matches initData's
			// full-page check.
			param.set_pn(mPage);
			param.set_sz(20);
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_STORE_COLLECT_LISTS, param);
			return (MyCollectListResult) accessor.execute(Settings.MALL_MY_STORE_COLLECT_LISTS_URL, param,
					MyCollectListResult.class);
		}

		@Override
		protected void onPostExecute(MyCollectListResult result) {
			super.onPostExecute(result);
			// Also cleared here, so a finished list load unblocks collect taps.
			mIsCanToast = false;
			mPullCollectLv.onRefreshComplete();
			// stop() here cancels and nulls mMyCollectListTask, which is this task itself.
			stop();
			new ResultHandler<MyCollectListResult>(MyCollectionActivity.this, result, new ResultCodeListener<MyCollectListResult>() {

				@Override
				public void resultCodeOk(MyCollectListResult result) {
					initData(result);
				}

				@Override
				public void networkUnavailable() {
					// A network failure shows only the error panel and hides both content panels.
					mNetErrRl.setVisibility(View.VISIBLE);
					mNoCollectLi.setVisibility(View.INVISIBLE);
					mPullCollectLv.setVisibility(View.INVISIBLE);

				}
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mMyCollectListTask != null) {
				mMyCollectListTask.cancel(true);
				mMyCollectListTask = null;
			}
		}
	}

}
