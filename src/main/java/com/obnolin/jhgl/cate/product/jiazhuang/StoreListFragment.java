/*
 * Shows one tab's stores as a pull-to-refresh list, fetched page by page for the category id given
 * in argument "temp". A pull-down resets mPn to 0 and a pull-up keeps it. Either way, doRequest
 * replaces any running SearchStoreTask with a new one whose header flag is mPn == 0. On success,
 * the task clears mList for page 0, appends the page, and advances mPn. It then compares the
 * loaded count with the reported total and enables pull-up only while more stores remain.
 * StoresListAdapter renders mList, choosing row fields from the host activity's mCateId, and
 * tapping a row opens SellerDetailActivity.
 */
package com.obnolin.jhgl.cate.product.jiazhuang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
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
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreListFragment extends BaseFragment {
	private LayoutInflater mInflater;
	private StoreListActivity mActivity;
	private PullToRefreshListView mListView;
	private StoresListAdapter mAdapter;
	private int cateid;
	private List<AllStoreResult.StoreResult.StoreList> mList = new ArrayList<AllStoreResult.StoreResult.StoreList>();
	private RelativeLayout mNetErrRl;
	// Zero-based page index sent as "_pn"; a pull-down resets it.
	private int mPn = 0;


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Casts the host, so attaching to any other activity throws ClassCastException. mActivity
		// also supplies the connectivity service, the requests and the image loading.
		mActivity = (StoreListActivity) activity;
		mInflater = LayoutInflater.from(mActivity);
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
	}

	@SuppressLint("InflateParams")
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The category sent in each request. This is this tab's id, not the activity's mCateId,
		// which is used for row layout and the detail screen.
		cateid = getArguments().getInt("temp");
		View view = mInflater.inflate(R.layout.fragment_gonglue_select, null);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mListView = (PullToRefreshListView) view
				.findViewById(R.id.gonglue_select_listview);
		// Starts with pull-down only; onPostExecute switches to both directions when more pages
		// exist.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mPn = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Keeps mPn, which the last success already advanced, so the next page is fetched.
				doRequest();
			}
		});

		requestOnCreate();
		return view;
	}

	/**
	 * Sends no request itself. It either shows the list in its refreshing state, or, when offline,
	 * ends the refresh and shows the error view.
	 */
	protected void requestOnCreate() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mListView.setVisibility(View.VISIBLE);
			mListView.setRefreshing();
		} else {
			mListView.onRefreshComplete();
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	// 用于刷新
	private void doRequest() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mListView.setVisibility(View.VISIBLE);
			// A still-running task is cancelled first, so its onPostExecute does not run and only
			// the new request's page reaches mList.
			if (mSearchStoreTask != null) {
				mSearchStoreTask.stop();
			}
			mSearchStoreTask = new SearchStoreTask(mPn == 0);
			mSearchStoreTask.execute();
		} else {
			// The error view appears only before the first result. After that, a failed refresh
			// just ends the refresh indicator and leaves the loaded rows on screen.
			if (mIsFirst) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			Handler handler = new Handler();
			// Ending the refresh is deferred by 100 ms on this thread's looper instead of
			// happening inside the refresh callback.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}

	/**
	 * Returns true as soon as any network reports CONNECTED. A null array, or no connected
	 * network, gives false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager mgr = (ConnectivityManager) mActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] info = mgr.getAllNetworkInfo();
		if (info != null) {
			int i;
			for (i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}


	@Override
	protected void addListeners() {
		// Repeats the requestOnCreate check, but hides the error view with GONE, which also frees
		// its layout space. When offline, it also reports the error through the host activity.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			mListView.setRefreshing();
		} else {
			mBaseActivity.showNetErr();
			mNetErrRl.setVisibility(View.VISIBLE);
			mListView.onRefreshComplete();
		}

	}

	@Override
	protected void requestonViewCreated() {

	}

	@Override
	protected void initViews() {
		mAdapter = new StoresListAdapter();
		mListView.setAdapter(mAdapter);
	}

	private SearchStoreTask mSearchStoreTask;

	/**
	 * Returns 0 while more stores remain and 1 otherwise, and onPostExecute maps this to pull
	 * modes. For example, total "25" with 20 loaded gives 0, while 25 loaded gives 1. An
	 * unparsable total leaves num at 0, so the result is 1 and paging stops.
	 */
	private int hasNextPage(String total) {
		int num = 0;
		try {
			num = Integer.parseInt(total);
		} catch (Exception e) {
		}
		if (mList.size() < num) {
			return 0;

		} else {
			return 1;
		}
	}

	// 搜索商家
	private class SearchStoreTask extends
			AsyncTask<Void, Void, AllStoreResult> {
		/**
		 * Stays 0 unless resultCodeOk has set it through hasNextPage, so a response that never
		 * reaches that callback leaves pull-up enabled.
		 */
		int mode = 0;
		JSONAccessor accessor = new JSONAccessor(mActivity, 2);
		private boolean header;

		public SearchStoreTask(boolean header) {
			super();
			this.header = header;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected AllStoreResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("cate_id", cateid);
			// The page index is read when the task runs, so it uses mPn as set by the pull handler
			// or by the last success.
			map.put("_pn", mPn);
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign(
					"GET", Settings.COMMON_SEARCH_STORE, map,mActivity);
			return accessor.execute(Settings.COMMON_SEARCH_STORE_URL,
					hashmap,AllStoreResult.class);
		}

		@Override
		protected void onPostExecute(AllStoreResult result) {
			super.onPostExecute(result);
			// From now on, an offline refresh no longer shows the error view.
			mIsFirst = false;
			// Stops the accessor and clears mSearchStoreTask, so doRequest will not try to stop a
			// finished task.
			stop();
			new ResultHandler<AllStoreResult>(mActivity, result,
					new ResultHandler.ResultCodeListener<AllStoreResult>() {
						@Override
						public void resultCodeOk(AllStoreResult result) {
							AllStoreResult.StoreResult data = result.getData();
							if (data != null) {
								List<AllStoreResult.StoreResult.StoreList> list = data.getList();
								// header true (page 0) replaces the list and false appends to it.
								if (header) {
									mList.clear();
								}
								// Passes the base activity's setNetErr whether this page came back
								// empty, together with the error view.
								mBaseActivity.setNetErr(list == null
										|| list.size() == 0, mNetErrRl);
								if (list != null) {
									mList.addAll(list);
								}
								mAdapter.notifyDataSetChanged();
								// Advanced whenever data is present, even for an empty page; a
								// pull-down sets it back to 0.
								mPn++;
								mode = hasNextPage(data.getTotal());
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
			// Runs whatever the result code, so the refresh indicator always ends here.
			mListView.onRefreshComplete();
			// Allows both directions while hasNextPage reports more stores, and pull-down only
			// otherwise.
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
			if (mSearchStoreTask != null) {
				mSearchStoreTask.cancel(true);
				mSearchStoreTask = null;
			}
		}
	}


	/**
	 * Cleared by the first finished search task; doRequest shows the offline error view only while
	 * it is true.
	 */
	private boolean mIsFirst = true;

	private class StoresListAdapter extends BaseAdapter {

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
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled, so each field below is set or hidden on every call to clear the
			// previous row's values.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mActivity.getLayoutInflater().inflate(
						R.layout.hunsha_photo_select_item, parent, false);
				holder.photo = (ImageView) convertView.findViewById(R.id.photo);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.price = (TextView) convertView.findViewById(R.id.order_price);
				holder.people = (TextView) convertView
						.findViewById(R.id.people_num);
				holder.itemlayout = (LinearLayout) convertView
						.findViewById(R.id.item_layout);
				holder.hunzhan = (Button) convertView.findViewById(R.id.hunzhan);
				holder.fanxian = (Button) convertView.findViewById(R.id.fanxian);
				holder.quan = (Button) convertView.findViewById(R.id.quan);
				holder.hotel = (TextView) convertView
						.findViewById(R.id.hotel_price);
				holder.table = (TextView) convertView.findViewById(R.id.table_num);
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
			final AllStoreResult.StoreResult.StoreList dt = getItem(position);
			// Uses the activity's category, not this tab's cateid. The value 1000 shows the hotel
			// and table fields; any other value shows the other and order fields.
			if (mActivity.mCateId==1000) {
				holder.otherlayout.setVisibility(View.GONE);
				holder.hotellayout.setVisibility(View.VISIBLE);
				holder.orderlayout.setVisibility(View.GONE);
				holder.tablelayout.setVisibility(View.VISIBLE);
			} else {
				holder.otherlayout.setVisibility(View.VISIBLE);
				holder.hotellayout.setVisibility(View.GONE);
				holder.orderlayout.setVisibility(View.VISIBLE);
				holder.tablelayout.setVisibility(View.GONE);
			}

			if(dt.getStore_name()!=null){
				holder.name.setText(dt.getStore_name());
			}else{
				holder.name.setText("");
			}
			mActivity.loadImage(dt.getLogo(), holder.photo, 640, 380,
					2);
			if(dt.getAverage_price()!=null){
				holder.price.setText(dt.getAverage_price());
			}else{
				holder.price.setText("");
			}
			
			if (dt.getVerify().isVerify_coupon()) {
				holder.quan.setVisibility(View.VISIBLE);
			}else{
				holder.quan.setVisibility(View.GONE);
			}
			if (dt.getVerify().isVerify_cash()) {
				holder.fanxian.setVisibility(View.VISIBLE);
			}else{
				holder.fanxian.setVisibility(View.GONE);
			}
			if (dt.getVerify().isVerify_brand()) {
				holder.hunzhan.setVisibility(View.VISIBLE);
			}else{
				holder.hunzhan.setVisibility(View.GONE);
			}
			// A missing or empty order count hides the order row for this call. On reuse, the
			// mCateId branch above shows it again for ids other than 1000.
			if(dt.getOrder_num()!=null&&dt.getOrder_num().length()>0){
				holder.people.setText(dt.getOrder_num());
			}else{
				holder.orderlayout.setVisibility(View.GONE);
			}
			if(dt.getTable_num()!=null){
				holder.table.setText(dt.getTable_num());
			}else{
				holder.table.setText("");
			}
			if(dt.getMenu_price()!=null){
				holder.hotel.setText(dt.getMenu_price());
			}else{
				holder.hotel.setText("");
			}
			// A new listener is set on each bind, so a tap opens the store of the row currently
			// shown and passes the activity's category.
			holder.itemlayout.setOnClickListener(new OnSingleClickListener() {
				
				@Override
				public void doOnClick(View v) {
					Intent intent = new Intent(mActivity,SellerDetailActivity.class);
					intent.putExtra("store_id", dt.getStore_id());
					intent.putExtra("cate_id", mActivity.mCateId);
					startActivity(intent);
				
				}
			});
			return convertView;
		}

		private class ViewHolder {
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
			LinearLayout otherlayout;
			LinearLayout hotellayout;
			LinearLayout orderlayout;
			LinearLayout tablelayout;
		}

	}

}
