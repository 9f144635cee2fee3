/*
 * Shows the user's collected goods in a pull-to-refresh list, loading them page by page, with a
 * selection mode and batch cancellation. A pull-down, or any call to setRefreshing, resets to page
 * 0 and runs CollectGoodsTask. A pull-up asks for the page after the last loaded one, and
 * resultCodeOk fills mList, which the adapter also reads. The field type is switched by the host
 * activity's title callbacks and read by the adapter to show or hide each row's tip icon. Pressing
 * delete joins the selected product ids into Goods and runs DelCollectGoodsTask, whose success
 * clears that state and reloads from page 0.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.cate.product.photo.GoodsDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.CollectGoodsResult;
import com.obnolin.jhgl.result.CollectGoodsResult.CollectGList.CGList;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectGoodsFragment extends BaseFragment {
	private RelativeLayout mNetErrRl;
	private PullToRefreshListView mPullToRefreshListView;
	private View mView;
	private MyCollectListActivity mBaseActivity;
	/**
	 * Selection mode flag: 1 shows the tip icon on every row, 0 hides it; set by the title
	 * callbacks and reset to 0 after a successful delete.
	 */
	private int type = 0;
	/**
	 * The list-loading task most recently started; kept so a new refresh or page load can stop it
	 * before starting another.
	 */
	private CollectGoodsTask mCollectGoodsTask;
	/**
	 * Zero-based page index sent as _pn. It is reset to 0 on pull-down and set to one past the last
	 * loaded page before each pull-up load.
	 */
	private int mPage = 0;
	/**
	 * Page index of the last successful load, copied from mPage in resultCodeOk; a failed page
	 * load leaves it unchanged, so the next pull-up asks for the same page again.
	 */
	private int mLoadedPage = 0;
	/**
	 * Rows bound by the adapter; cleared only when page 0 arrives, otherwise appended to. The
	 * per-row selection flags live on these objects.
	 */
	private List<CGList> mList = new ArrayList<CGList>();

	private CollectGoodsAdapter mCollectGoodsAdapter;

	/**
	 * True until the first successful response; while true, an offline doRequest also shows the
	 * error layout.
	 */
	private boolean mIsFirst = true;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException under any other host activity, and every later step
		// goes through mBaseActivity.
		mBaseActivity = (MyCollectListActivity) activity;
	}

	@Override
	protected View createView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.my_gift_fragment_layout, null);

		mPullToRefreshListView = (PullToRefreshListView) mView
				.findViewById(R.id.lv_vp_content);

		mNetErrRl = (RelativeLayout) mView.findViewById(R.id.rl_include);

		return mView;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Puts the list into its refreshing state on every resume; setRefreshing is how loads are
		// started here, in requestonViewCreated and after a delete.
		mPullToRefreshListView.setRefreshing();
	}
	
	@Override
	protected void addListeners() {
		// Starts with pull-down only; resultCodeOk enables pull-up once fewer rows are loaded than
		// the server total.
		mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
		mPullToRefreshListView
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							final PullToRefreshBase<ListView> refreshView) {
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							final PullToRefreshBase<ListView> refreshView) {
						if (mCollectGoodsTask != null) {
							mCollectGoodsTask.stop();
						}
						// After pages 0 and 1 have loaded, mLoadedPage is 1, so this asks for page
						// 2.
						mPage = mLoadedPage + 1;
						mCollectGoodsTask = new CollectGoodsTask(
								mBaseActivity, 2);
						mCollectGoodsTask.execute();
					}
				});

		mBaseActivity
				.onListSlidingToBottom(mPullToRefreshListView);

		mPullToRefreshListView
				.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(final AdapterView<?> parent,
							final View view, final int position, final long id) {
						CGList data = (CGList) parent.getAdapter().getItem(
								position);
						if (data != null) {
							Intent intent = new Intent(mBaseActivity,
									GoodsDetailActivity.class);
							intent.putExtra("cate_id", data.getCate_id());
							intent.putExtra("product_id", data.getProduct_id());
							mBaseActivity.startActivity(intent);
						}
					}
				});

		mBaseActivity.setOnTitleListener2(new MyCollectListActivity.OnTitleListener2() {

			@Override
			public void onTitleClick2(String title, int item) {
				// Only item 1 is handled; other item values do nothing.
				if (item == 1) {
					Log.e("title1",title);
					// "删除" enters selection mode, "管理" deletes the selected goods
					if ("删除".equals(title)) {
						
						// Enters selection mode, and the redraw makes every row show its tip icon.
						type = 1;

						mCollectGoodsAdapter.notifyDataSetChanged();

					} else if ("管理".equals(title)) {

						// Rebuilt from scratch on each press, so ids from an earlier press are not
						// sent again.
						Goods = "";
						for (CGList sl : mList) {
							if (sl.isSelected()) {
								// With products 12 and 15 selected, Goods becomes "12,15".
								Goods += (Goods.equals("") ? "" : ",") + sl.getProduct_id();
							}
						}
						
						// With nothing selected, the press just leaves selection mode and sends no
						// request.
						if (!Goods.equals("")) {
							new DelCollectGoodsTask(mBaseActivity,
									1).execute();
						} else {
							type = 0;

							mCollectGoodsAdapter.notifyDataSetChanged();
						}
					}
				}

			}

			@Override
			public void onPageScoller2(String title, int item) {
				// The title text decides the mode: "管理" means normal mode, any other title means
				// selection mode.
				if(title.equals("管理")){
					type = 0;
				}else{
					type = 1;
				}
				
				mCollectGoodsAdapter.notifyDataSetChanged();
			}

		});
	}

	/**
	 * Comma-joined product ids for the batch cancel. It is rebuilt on each delete press and cleared
	 * after the server reports "ok".
	 */
	private String Goods = "";

	/**
	 * Reloads from page 0 when online. Offline, it reports the error, shows the error layout only
	 * before the first successful load, and ends the pull indicator after a 100 ms delay instead
	 * of inside the refresh callback.
	 */
	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			if (mCollectGoodsTask != null) {
				mCollectGoodsTask.stop();
			}
			mPage = 0;
			mCollectGoodsTask = new CollectGoodsTask(mBaseActivity,
					2);
			mCollectGoodsTask.execute();
		} else {
			mBaseActivity.showNetErr();
			if (mIsFirst) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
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
		// The adapter must exist before any title callback or task result calls
		// notifyDataSetChanged on it.
		mCollectGoodsAdapter = new CollectGoodsAdapter();
		mPullToRefreshListView.setAdapter(mCollectGoodsAdapter);
	}

	@Override
	protected void requestonViewCreated() {
		// Initial load: online, it triggers the refresh path; offline, it shows the error layout
		// at once.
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

	private class CollectGoodsTask extends ObSimpleTask<CollectGoodsResult> {
		public CollectGoodsTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected CollectGoodsResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("latlng",
					mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
			// mPage is read when the task runs in the background, not when it is created.
			map.put("_pn", "" + mPage);
			// Page size is 20 rows.
			map.put("_sz", "20");
			// The request parameters are signed together with the method and path, and the signed
			// map is what gets sent.
			HashMap<String, Object> appUsign = RequestUtil.getAppUsign("GET",
					"/user/my/collect/product_lists", map, mBaseActivity);
			return mAccessor.execute(Settings.BASE_URL
					+ "/user/my/collect/product_lists", appUsign,
					CollectGoodsResult.class);
		}

		@Override
		protected void networkUnavailable() {
		}

		@Override
		protected void onPostFirst() {
			mPullToRefreshListView.onRefreshComplete();
		}

		@Override
		protected void resultCodeOk(CollectGoodsResult result) {
			mIsFirst = false;
			// A null data or list leaves mList and mLoadedPage untouched.
			if (result.getData() != null && result.getData().getList() != null) {
				if (mPage == 0) {
					mList.clear();
				}
				mLoadedPage = mPage;
				// Passes true to setNetErr when the returned page is empty, so an empty result
				// shows the error layout.
				mBaseActivity.setNetErr(result.getData().getList() == null
						|| result.getData().getList().size() == 0 ? true
						: false, mNetErrRl);
				mList.addAll(result.getData().getList());

				mCollectGoodsAdapter.notifyDataSetChanged();

				// With a total of 45, after pages 0 and 1 (40 rows) the mode is BOTH; after page 2
				// the list holds 45 rows and pull-up is turned off. If the counts never match,
				// pull-up stays on.
				if (mList.size() == result.getData().getTotal()) {
					mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
				} else {
					mPullToRefreshListView.setMode(Mode.BOTH);
				}
			}
		}
	}

	private class DelCollectGoodsTask extends ObSimpleTask<OrderResult> {
		public DelCollectGoodsTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected OrderResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("item_type", "3");
			// Goods "12,15" becomes item_ids[0]=12 and item_ids[1]=15.
			for (int i = 0; i < Goods.split(",").length; i++) {
				map.put("item_ids[" + i + "]", Goods.split(",")[i]);
			}
			HashMap<String, Object> appUsign = RequestUtil.getAppUsign("POST",
					"/user/my/collect/_batch_cancel", map, mBaseActivity);
			return mAccessor.execute(Settings.BASE_URL + "/user/my/collect/_batch_cancel",
					appUsign, OrderResult.class);
		}

		@Override
		protected void networkUnavailable() {
		}

		@Override
		protected void onPostFirst() {
			mPullToRefreshListView.onRefreshComplete();
		}

		@Override
		protected void resultCodeOk(OrderResult result) {
			mIsFirst = false;
			if (result.getData() != null) {
				// On "ok" it leaves selection mode, clears the ids, reloads the list from page 0
				// and sets the title button back to "管理".
				if (result.getData().getStatus().equals("ok")) {
					type = 0;
					Goods = "";
					showToast("删除成功");
					mPullToRefreshListView.setRefreshing();
					((MyCollectListActivity)getActivity()).mCommonTitlebar.getRightTextView().setText("管理");
				}
			}
		}
	}

	/**
	 * Binds mList rows, showing each row's tip icon according to type and its selected state
	 * according to the row's data.
	 */
	class CollectGoodsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public CGList getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Inflates and caches the child views only for new rows; recycled rows reuse the
			// holder stored in their tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.collect_goods_item, null);
				holder.top = (LinearLayout) convertView
						.findViewById(R.id.top_layout);
				holder.product = (TextView) convertView.findViewById(R.id.name);
				holder.price = (TextView) convertView
						.findViewById(R.id.order_price);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.photo);
				holder.tip = (ImageView) convertView.findViewById(R.id.tip);
				holder.store = (TextView) convertView
						.findViewById(R.id.distance);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final CGList data = getItem(position);

			holder.product.setText(data.getProduce_name());
			holder.store.setText(data.getStore().getStore_name());
			holder.price.setText("¥" + data.getMall_price());
			
			mBaseActivity.loadImage(data.getImg_url(), holder.icon, 100, 100);

			if (type == 1) {
				holder.tip.setVisibility(View.VISIBLE);
			} else {
				holder.tip.setVisibility(View.GONE);
			}
			// The state is restored from the data on every bind, since a recycled view may still
			// carry another row's selection.
			holder.tip.setSelected(data.isSelected());

			final ViewHolder holder1 = holder;
			// The listener is replaced on each bind so that it captures the row now shown in this
			// view.
			holder.tip.setOnClickListener(new OnSingleClickListener() {

				@Override
				public void doOnClick(View v) {
					// Toggles both the icon and the data flag; the "管理" press collects ids from
					// the data flag.
					if (holder1.tip.isSelected()) {
						holder1.tip.setSelected(false);
						data.setSelected(false);
					} else {
						holder1.tip.setSelected(true);
						data.setSelected(true);
					}
					notifyDataSetChanged();
				}
			});

			// Tapping the top area opens the same detail screen as tapping the list item.
			holder.top.setOnClickListener(new OnSingleClickListener() {

				@Override
				public void doOnClick(View v) {
					Intent intent = new Intent(mBaseActivity,
							GoodsDetailActivity.class);
					intent.putExtra("cate_id", data.getCate_id());
					intent.putExtra("product_id", data.getProduct_id());
					mBaseActivity.startActivity(intent);
				}
			});
			
			return convertView;
		}

		private class ViewHolder {
			LinearLayout top;
			TextView product;
			ImageView tip;
			TextView store;
			TextView price;
			ImageView icon;
		}
	}
}
