/*
 * Shows the user's collected shops in a pull-to-refresh list, loads them page by page from the
 * collect store list endpoint and lets the user batch-cancel selected shops. A pull-down refresh
 * reloads from page 0, a pull-up asks for mLoadedPage + 1, and CollectShopsTask merges each reply
 * into mList, which CollectShopsAdapter renders. The host title button drives the shared type
 * flag: type 1 shows a select tip on every row, and a later click gathers the selected store ids
 * into Shops for DelCollectShopsTask. The host must be MyCollectListActivity, whose network
 * checks, image loading and title bar the fragment relies on.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.result.CollectShopsResult;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectShopFragment extends BaseFragment {
	private View mView;
	private PullToRefreshListView mPullToRefreshListView;
	private CollectShopsAdapter mCollectShopsAdapter;
	private MyCollectListActivity mBaseActivity;
	/**
	 * Row mode read by the adapter: 1 shows the selection tip on each row, 0 hides it.
	 */
	private int type = 0;
	private RelativeLayout mNetErrRl;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the fragment is attached to any other activity
		// type.
		mBaseActivity = (MyCollectListActivity) activity;
	}
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.my_gift_fragment_layout, null);
		mPullToRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.lv_vp_content);
		mNetErrRl = (RelativeLayout) mView.findViewById(R.id.rl_include);
		return mView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Puts the list into its refreshing state on every resume; through the pull-down listener
		// this leads to doRequest and a reload from page 0.
		mPullToRefreshListView.setRefreshing();
	}

	@Override
	protected void addListeners() {
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Any earlier list task is stopped before a new one replaces it in
				// mCollectShopsTask.
				if (mCollectShopsTask != null) {
					mCollectShopsTask.stop();
				}
				// Pages are counted from the last page that actually loaded, so after a failed
				// pull-up the same page is asked for again.
				mPage = mLoadedPage + 1;
				mCollectShopsTask = new CollectShopsTask(mBaseActivity, 2);
				mCollectShopsTask.execute();
			}
		});
		mBaseActivity.onListSlidingToBottom(mPullToRefreshListView);
		mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter returns the StoreList stored at this position, so the cast matches
				// what CollectShopsAdapter.getItem gives back.
				AllStoreResult.StoreResult.StoreList storeList = (AllStoreResult.StoreResult.StoreList) parent.getAdapter().getItem(position);
				if (storeList != null){
					Intent intent = new Intent(mBaseActivity,SellerDetailActivity.class);
					intent.putExtra("cate_id", storeList.getCate_id());
					intent.putExtra("store_id", storeList.getStore_id());
					mBaseActivity.startActivity(intent);
				}
			}
		});
		mBaseActivity.setOnTitleListener1(new MyCollectListActivity.OnTitleListener1() {
			@Override
			public void onTitleClick1(String title,int item) {
				// Only title item 0 is handled; other item indexes are ignored.
				if (item == 0){
					// With the title reading "删除", the tap only turns on selection mode and
					// redraws the rows with their tips.
					if ("删除".equals(title)){
						type = 1;
						mCollectShopsAdapter.notifyDataSetChanged();
					}else if ("管理".equals(title)){
						Shops = "";
						for (AllStoreResult.StoreResult.StoreList sl:mList) {
							if (sl.isSelect()){
								// Shops grows as "id1,id2": every id after the first is
								// preceded by a comma.
								Shops = Shops+(Shops.equals("")?"":",")+sl.getStore_id();
							}
						}
						if (!Shops.equals("")){
							new DelCollectShopsTask(mBaseActivity, 1).execute();
						}else {
							// Nothing selected: selection mode is left and the tips are hidden
							// again.
							type = 0;
							mCollectShopsAdapter.notifyDataSetChanged();
						}

					}
				}

			}
			@Override
			public void onPageScoller1(String title,int item) {
				// Page scrolls sync the mode with the title text: "管理" means normal mode, any
				// other title means selection mode.
				if (title.equals("管理")){
					type = 0;
				}else {
					type = 1;
				}
				mCollectShopsAdapter.notifyDataSetChanged();
			}
		});



	}
	/**
	 * Offline, the list task is not started; the error overlay appears only before the first
	 * successful load, so data already shown stays visible.
	 */
	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			if (mCollectShopsTask != null) {
				mCollectShopsTask.stop();
			}
			mPage=0;
			mCollectShopsTask = new CollectShopsTask(mBaseActivity, 2);
			mCollectShopsTask.execute();
		} else {
			mBaseActivity.showNetErr();
			if (mIsFirst) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// The refresh indicator is closed after a 100 ms delay rather than inside the refresh
			// callback that triggered this call.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullToRefreshListView.onRefreshComplete();
				}
			}, 100);
		}
	}
	
	@Override
	protected void initViews() {
		mCollectShopsAdapter = new CollectShopsAdapter();
		mPullToRefreshListView.setAdapter(mCollectShopsAdapter);
	}

	@Override
	protected void requestonViewCreated() {
		// Initial load: setRefreshing starts the first request when online, otherwise the error
		// overlay replaces the list.
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			mPullToRefreshListView.setRefreshing();
		} else {
			mBaseActivity.showNetErr();
			mNetErrRl.setVisibility(View.VISIBLE);
			mPullToRefreshListView.onRefreshComplete();
		}
	}

	/**
	 * Page index sent as _pn; reset to 0 for a full reload, set to mLoadedPage + 1 for the next
	 * page.
	 */
	private int mPage = 0;
	/**
	 * Last page whose reply was applied; changes only in resultCodeOk.
	 */
	private int mLoadedPage = 0;
	private CollectShopsTask mCollectShopsTask;

	private List<AllStoreResult.StoreResult.StoreList> mList = new ArrayList<>();
	class CollectShopsAdapter extends BaseAdapter {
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
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.collect_shops_item, null);
				holder.title = (TextView) convertView.findViewById(R.id.name);
				// Keeps the layout width from the inflated XML so a recycled row can be restored
				// after its title was shrunk for a longer name.
				holder.titleWidth = holder.title.getLayoutParams().width;
				holder.left = (TextView) convertView.findViewById(R.id.tv_left);
				holder.right = (TextView) convertView.findViewById(R.id.tv_right);
				holder.price = (TextView) convertView.findViewById(R.id.order_price);
				holder.icon = (ImageView) convertView.findViewById(R.id.photo);
				holder.tip = (ImageView) convertView.findViewById(R.id.tip);
				holder.distance = (TextView) convertView.findViewById(R.id.distance);
				holder.fanxian = (Button) convertView.findViewById(R.id.fanxian);
				holder.hunzhan = (Button) convertView.findViewById(R.id.hunzhan);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.item_layout);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final AllStoreResult.StoreResult.StoreList data = getItem(position);
			if (data != null) {
				holder.title.setText(data.getStore_name());

				// An empty average price hides the price label, both side labels and the price
				// text together.
				if (TextUtils.isEmpty(data.getAverage_price())){
					holder.left.setVisibility(View.GONE);
					holder.right.setVisibility(View.GONE);
					holder.price.setVisibility(View.GONE);
				}else {
					holder.left.setVisibility(View.VISIBLE);
					holder.right.setVisibility(View.VISIBLE);
					holder.price.setVisibility(View.VISIBLE);
					holder.price.setText(data.getAverage_price());
				}

				mBaseActivity.loadImage(data.getLogo(),holder.icon,100,100);
				if (TextUtils.isEmpty(data.getDistance())){
					holder.distance.setText("");
				}else {
					holder.distance.setText("距离："+data.getDistance());
				}
				if (data.getVerify().isVerify_cash()){
					holder.fanxian.setVisibility(View.VISIBLE);
				}else {
					holder.fanxian.setVisibility(View.GONE);
				}
				if (data.getVerify().isVerify_brand()){
					holder.hunzhan.setVisibility(View.VISIBLE);
				}else {
					holder.hunzhan.setVisibility(View.GONE);
				}

				// Shrink the title when it would not fit beside the visible badges
				int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity,82);
				int widthF = 0;
				if (holder.fanxian.getVisibility() == View.VISIBLE){
					widthF = DensityUtils.dp2px(mBaseActivity,35);
				}
				int widthH = 0;
				if (holder.hunzhan.getVisibility() == View.VISIBLE){
					widthH = DensityUtils.dp2px(mBaseActivity,30);
				}

				Rect bounds= new Rect();
				TextPaint paint = holder.title.getPaint();
				paint.getTextBounds(data.getStore_name(), 0, data.getStore_name().length(), bounds);
				int widthB = bounds.width();
				// Example: if the screen gives 834 px after the 82 dp margin and both badges take
				// 105 + 90 px, the limit is 639 px; a name measuring 700 px gets width 639, one
				// measuring 500 px keeps titleWidth.
				if(widthB > (width - widthF - widthH)){
					LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) holder.title.getLayoutParams();
					llp.width = width - widthF - widthH;
					holder.title.setLayoutParams(llp);
				}else {
					LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) holder.title.getLayoutParams();
					// Restoring the saved width matters because convertView may carry a shrunk
					// width from an earlier row.
					llp.width = holder.titleWidth;
					holder.title.setLayoutParams(llp);
				}

				final ViewHolder holder1 = holder;

				if (type == 1){
					holder.tip.setVisibility(View.VISIBLE);
				}else {
					holder.tip.setVisibility(View.GONE);
				}
				// The selected state is stored on the data item and reapplied here each bind, so
				// it survives row recycling.
				holder.tip.setSelected(data.isSelect());
				holder.tip.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View v) {
						// Flips both the view and the item flag so the choice is kept when Shops
						// is built from mList.
						if (holder1.tip.isSelected()){
							holder1.tip.setSelected(false);
							data.setSelect(false);
						}else {
							holder1.tip.setSelected(true);
							data.setSelect(true);
						}
						notifyDataSetChanged();
					}
				});
				holder.layout.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View v) {
						Intent intent = new Intent(mBaseActivity,SellerDetailActivity.class);
						intent.putExtra("cate_id", data.getCate_id());
						intent.putExtra("store_id", data.getStore_id());
						mBaseActivity.startActivity(intent);
					}
				});

			}
			return convertView;
		}
		private class ViewHolder {
			TextView title;
			int titleWidth;
			TextView left,right,price;
			ImageView icon,tip;
			TextView distance;
			Button fanxian,hunzhan;
			LinearLayout layout;

		}
	}
	/**
	 * True until the first successful list reply; doRequest shows the full-screen network error
	 * only while it is true.
	 */
	private boolean mIsFirst = true;
	private class CollectShopsTask extends ObSimpleTask<CollectShopsResult> {
		public CollectShopsTask(Context context, int method) {
			super(context, method);
		}
		@Override
		protected CollectShopsResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<>();
			map.put("latlng", mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
			// Page index and a fixed page size of 20 are sent as strings, together with the user's
			// stored location.
			map.put("_pn", mPage+"");
			map.put("_sz", 20+"");
			HashMap<String, Object> localMap = RequestUtil.getAppUsign("GET",
					"/user/my/collect/store_lists", map,mBaseActivity);
			return mAccessor
					.execute(Settings.BASE_URL+"/user/my/collect/store_lists", localMap, CollectShopsResult.class);
		}
		@Override
		protected void resultCodeOk(CollectShopsResult result) {
			mIsFirst = false;
			if (result.getData() != null&& result.getData().getList()!=null) {
				// Page 0 replaces the list, later pages append to it.
				if (mPage == 0) {
					mList.clear();
				}
				// Recorded only after a usable reply, so pull-up continues from the last page that
				// actually arrived.
				mLoadedPage = mPage;
				mBaseActivity.setNetErr((result.getData().getList()==null||result.getData().getList().size()==0), mNetErrRl);
				mList.addAll(result.getData().getList());
				mCollectShopsAdapter.notifyDataSetChanged();
				// Example: with a total of 45, pages give 20, 40, then 45 items; only at 45 does
				// the mode drop back to pull-down only, turning off pull-up loading.
				if (mList.size() == result.getData().getTotal()) {
					mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}

		@Override
		protected void onPostFirst() {
			// Ends the pull indicator that started this request.
			mPullToRefreshListView.onRefreshComplete();
		}
	}
	//批量删除
	private String Shops = "";
	private class DelCollectShopsTask extends ObSimpleTask<OrderResult> {
		public DelCollectShopsTask(Context context, int method) {
			super(context, method);
		}
		@Override
		protected OrderResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<>();
			map.put("item_type", "2");
			// Each comma-separated id in Shops becomes its own indexed field, so "12,34" is sent
			// as item_ids[0]=12 and item_ids[1]=34.
			for (int i=0;i<Shops.split(",").length;i++){
				map.put("item_ids["+i+"]",Shops.split(",")[i]);
			}
			HashMap<String, Object> localMap = RequestUtil.getAppUsign("POST",
					"/user/my/collect/_batch_cancel", map,mBaseActivity);
			return mAccessor
					.execute(Settings.BASE_URL+"/user/my/collect/_batch_cancel", localMap, OrderResult.class);
		}
		@Override
		protected void resultCodeOk(OrderResult result) {
			mIsFirst = false;
			// On a status of "ok", selection mode and the id list are cleared, the list is
			// reloaded through a refresh, and the title button is set back to "管理".
			if (result.getData() != null&& result.getData().getStatus().equals("ok")) {
				type = 0;
				Shops = "";
				showToast("删除成功");
				mPullToRefreshListView.setRefreshing();
				((MyCollectListActivity)getActivity()).mCommonTitlebar.getRightTextView().setText("管理");
			}
		}

		@Override
		protected void networkUnavailable() {
		}

		@Override
		protected void onPostFirst() {
			// Closes the pull indicator after the delete request, as the list task does.
			mPullToRefreshListView.onRefreshComplete();
		}
	}
}
