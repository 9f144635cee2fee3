/*
 * Shows a pull-to-refresh product grid for one subcategory inside CustomizedActivity's pager. The
 * subcategory and parent ids come from the fragment arguments. PhotoListTask requests page mPn
 * with them, appends the items to mList, clearing it first for page 0, and then advances mPn.
 * hasNextPage compares the loaded count with the reported total to decide whether pull-up loading
 * stays enabled. Tapping a grid cell opens GoodsDetailActivity with the product id and both
 * category ids.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.ProductResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.ProduceListVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomzieYongpinFragment extends BaseFragment {
	/**
	 * The cast in onAttach throws ClassCastException if the host is any other activity.
	 */
	private CustomizedActivity mActivity;
	private Button mComplete;
	private PhotoListTask mPhotoListTask;
	private StoreListAdapter mAdapter;
	private List<ProduceListVo> mList;
	private PullToRefreshScrollView mOverLv;
	private UnscrollableGridView mGridView;
	/**
	 * Index of the next page to request; while it is 0, the next successful result replaces mList
	 * instead of extending it.
	 */
	private int mPn = 0;
	private int mLittleCateId;
	private int mCateId;
	private RelativeLayout mNetErrRl;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (CustomizedActivity) activity;

	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.customzieyongpinfragment, null);
		// The keys match those set by CateAdapter.getItem; a missing key reads as 0.
		mLittleCateId = getArguments().getInt("little_cate_id");
		mCateId = getArguments().getInt("cate_id");
		mOverLv = (PullToRefreshScrollView) view.findViewById(R.id.c_scrollview);
		// Starts with pull-down only; onPostExecute enables pull-up once more items are reported.
		mOverLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mGridView = (UnscrollableGridView) view.findViewById(R.id.c_gridview);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mComplete = (Button) view.findViewById(R.id.c_complete);
		return view;
	}

	@Override
	protected void addListeners() {
		mOverLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				if (mActivity.isNetworkAvailable()) {
					// Pull-down always restarts from the first page.
					mPn = 0;
					mPhotoListTask = new PhotoListTask();
					mPhotoListTask.execute();
				} else {
					// No task runs offline, so nothing else would end the refresh; it is ended
					// here after 100 ms.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mOverLv.onRefreshComplete();
						}
					}, 100);
				}
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				// Pull-up requests the current mPn, which was advanced after the last loaded page,
				// and it does not check the network first.
				mPhotoListTask = new PhotoListTask();
				mPhotoListTask.execute();
			}
		});
	}

	@Override
	protected void initViews() {
		mList = new ArrayList<ProduceListVo>();
		mAdapter = new StoreListAdapter();
		mGridView.setAdapter(mAdapter);
		// Category 1040 only changes the button label.
		if (mCateId == 1040) {
			mComplete.setText("查看匹配套系");
		}

	}

	@Override
	protected void requestonViewCreated() {
		if (mActivity.isNetworkAvailable()) {
			mOverLv.setVisibility(View.VISIBLE);
			// With network, the list is shown and the error layout is hidden before the refreshing
			// state starts.
			mNetErrRl.setVisibility(View.INVISIBLE);
			mOverLv.setRefreshing();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}

	}

	class StoreListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public ProduceListVo getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class ViewHolder {
			TextView storename;
			TextView productname;
			TextView price;
			ImageView img;
			LinearLayout layout;
			ImageView newlable;
			ImageView hbhlable;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder = null;
			// Views are inflated and measured only when none is recycled; the holder saved in the
			// tag skips the lookups on reuse.
			if (view == null) {
				holder = new ViewHolder();
				view = mActivity.getLayoutInflater().inflate(
						R.layout.lifu_grid_item, parent, false);
				holder.img = (ImageView) view.findViewById(R.id.l_g_i_img);
				holder.storename = (TextView) view
						.findViewById(R.id.l_g_i_storename);
				holder.productname = (TextView) view
						.findViewById(R.id.l_g_i_productname);
				holder.price = (TextView) view.findViewById(R.id.l_g_i_price);
				holder.layout = (LinearLayout) view.findViewById(R.id.l_g_i_ll);
				holder.newlable = (ImageView) view
						.findViewById(R.id.c_o_newgoodslable);
				// Two columns share the screen width minus 20 dp; e.g. width 1080 px at density 3
				// gives (1080 - 60) / 2 = 510, and the image height is 510 * 272 / 291 = 476.
				int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
						mActivity, 20.0F))
						/ 2;
				holder.img.getLayoutParams().height = width
						* 272 / 291;
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			final ProduceListVo item = mList.get(position);
			mActivity.loadImage(item.getImg_url(), holder.img,
					290, 270);
			holder.productname.setText(item.getProduct_name());
			// The store name is set only when the item has a store.
			if (item.getStore() != null)
				holder.storename.setText(item.getStore().getStore_name());
			holder.price.setText("¥" + item.getMall_price());
			// Reset to visible first because a recycled view may have been hidden for an earlier
			// item.
			holder.newlable.setVisibility(View.VISIBLE);
			// The badge is chosen in a fixed order: promoted, then offline, then app price above
			// 0, then new; if none applies it is hidden.
			if (item.is_tuiguang()) {// 推广商品
				holder.newlable.setBackgroundResource(R.drawable.recommend_icom);
			} else if (item.isIs_offline()) {
				holder.newlable.setBackgroundResource(R.drawable.hunbohui_icom);
			} else if (item.getApp_price() > 0) {
				holder.newlable.setBackgroundResource(R.drawable.phone_icom);
			} else if (item.isIs_new()) {
				holder.newlable.setBackgroundResource(R.drawable.new_goods);
			} else {
				holder.newlable.setVisibility(View.INVISIBLE);
			}

			// The listener is set again on every bind so that it captures the item now at this
			// position.
			holder.layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mActivity,
							GoodsDetailActivity.class);
					intent.putExtra("product_id", item.getProduct_id());
					intent.putExtra("cate_id", mCateId);
					intent.putExtra("little_cate_id", mLittleCateId);
					startActivity(intent);
				}
			});

			return view;
		}
	}

	// 1 when every item has been loaded, 0 when more pages are available
	private int hasNextPage(String total) {
		// If total does not parse, totalInt stays 0 and any list size gives 1; with 20 items
		// loaded and total "45" the result is 0, and with 45 loaded it is 1.
		int totalInt = 0;
		try {
			totalInt = Integer.parseInt(total);
		} catch (Exception e) {
		}
		return mList.size() >= totalInt ? 1 : 0;
	}

	private class PhotoListTask extends
			AsyncTask<Void, Void, ProductResult> {
		/**
		 * Keeps the default of 1, pull-down only, when the result is not handled as OK or has no
		 * data.
		 */
		int mode = 1;
		JSONAccessor accessor = new JSONAccessor(mActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ProductResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("cate_id", mLittleCateId);
			param.put("cate_pid", mCateId);
			// list_mode and is_custom are fixed, while _pn takes mPn at the moment the background
			// work runs.
			param.put("list_mode", 2);
			param.put("is_custom", 1);
			param.put("_pn", mPn);
			// The signed map built from param is what the request sends.
			HashMap<String, Object> signedParam = RequestUtil.getAppUsign("GET",
					Settings.CATE_PHOTO_LIST, param, mActivity);
			return (ProductResult) accessor.execute(
					Settings.CATE_PHOTO_LIST_URL, signedParam, ProductResult.class);
		}

		@Override
		protected void onPostExecute(ProductResult result) {
			super.onPostExecute(result);
			// Clears this task's accessor and mPhotoListTask before handling the result.
			stop();
			new ResultHandler<>(mActivity, result,
					new ResultHandler.ResultCodeListener<ProductResult>() {
						@Override
						public void resultCodeOk(ProductResult data) {
							if (data.getData() != null) {
								// Page 0 means a refresh, so older items are dropped before the
								// new ones are added.
								if (mPn == 0) {
									mList.clear();
								}
								mList.addAll(data.getData().getList());
								mAdapter.notifyDataSetChanged();
								// The page index advances only after data arrived, so a failed
								// load retries the same page.
								mPn++;
								mode = hasNextPage(data.getData().getTotal());
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
			mOverLv.onRefreshComplete();
			// A mode of 0 means more items remain, so pull-up is enabled; otherwise only pull-down
			// stays.
			if (mode == 0) {
				mOverLv.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				mOverLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}

		/**
		 * Called on completion as well, this releases the accessor and the fragment's reference to
		 * the task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mPhotoListTask != null) {
				mPhotoListTask.cancel(true);
				mPhotoListTask = null;
			}
		}
	}
}
