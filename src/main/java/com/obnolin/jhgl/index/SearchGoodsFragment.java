/*
 * Shows the goods results for the search keyword held by the hosting SearchResultActivity as a
 * pull-to-refresh grid, loaded one page at a time. Pull-down and pull-up both call doRequest,
 * which replaces any running SearchStoreTask with a new one. The task sends the keyword, location
 * and page number and appends the returned products to mProducts. mProducts is the same list
 * object the GridAdapter reads from, so each successful load only needs a notifyDataSetChanged.
 * Tapping a product opens GoodsDetailActivity with its product and category ids.
 */
package com.obnolin.jhgl.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshTouGridView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.searchgridview.TouGridView;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.cate.product.photo.GoodsDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.SearchProductResult;
import com.obnolin.jhgl.result.SearchProductResult.SearchProduct;
import com.obnolin.jhgl.result.SearchProductResult.SearchProduct.Product;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索商品Fragment
 */
public class SearchGoodsFragment extends BaseFragment {

	private PullToRefreshTouGridView mPullToRefreshGridView;
	private int mPage = 0;
	private SearchStoreTask mSearchStoreTask;
	private GridAdapter mShopAdapter;
	private RelativeLayout mNetErrRl;
	private boolean mHasGetData;
	private List<SearchProduct.Product> mProducts = new ArrayList<Product>();

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search_goods_fragment, null);
		mPullToRefreshGridView = (PullToRefreshTouGridView) view
				.findViewById(R.id.lv_vp_content);
		// Pull-up from the end of the grid is the gesture that loads the next page; the same mode
		// is set again when a response has no list.
		mPullToRefreshGridView.setMode(Mode.PULL_FROM_END);
		LinearLayout mHeadView = (LinearLayout) mBaseActivity
				.getLayoutInflater().inflate(R.layout.search_space, null);
		// The header is added to the inner grid, so adapter positions and parent item positions
		// differ; item clicks use parent.getItemAtPosition rather than indexing mProducts
		// directly.
		mPullToRefreshGridView.getRefreshableView().addHeaderView(mHeadView);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		return view;
	}

	@Override
	protected void addListeners() {
		mPullToRefreshGridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Product pt = (Product) parent.getItemAtPosition(position);
				// Only a non-null item opens the detail screen.
				if (pt != null) {
					Intent intent = new Intent(mBaseActivity,
							GoodsDetailActivity.class);
					intent.putExtra("product_id", pt.getProduct_id());
					intent.putExtra("cate_id", CommonUtils.parseInt(
							pt.getCate_id(), 0));
					startActivity(intent);
				}
			}
		});
		mPullToRefreshGridView
				.setOnRefreshListener(new OnRefreshListener2<TouGridView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<TouGridView> refreshView) {
						// Resetting the page to 0 makes resultCodeOk clear the old products before
						// adding the new ones, so a refresh replaces the grid instead of extending
						// it.
						mPage = 0;
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<TouGridView> refreshView) {
						doRequest();
					}
				});
	}

	@Override
	protected void initViews() {
		// The adapter is given mProducts itself, so later additions and clears are seen through
		// notifyDataSetChanged; this needs createView to have run first, since it uses
		// mPullToRefreshGridView.
		mShopAdapter = new GridAdapter(getActivity(), mProducts);
		mPullToRefreshGridView.setAdapter(mShopAdapter);
	}

	@Override
	protected void requestonViewCreated() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mPullToRefreshGridView.setRefreshing();
		} else {
			mBaseActivity.showNetErr();
			// The error layout is shown only while nothing has loaded yet, so products already on
			// screen stay visible when the network drops.
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
		}
	}

	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mPullToRefreshGridView.setVisibility(View.VISIBLE);
			// Stopping the previous task before starting a new one keeps two requests from
			// appending pages to mProducts at the same time.
			if (mSearchStoreTask != null) {
				mSearchStoreTask.stop();
			}
			mSearchStoreTask = new SearchStoreTask(mBaseActivity, 2);
			mSearchStoreTask.execute();
		} else {
			mBaseActivity.showNetErr();
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// Without the network no task runs, so the refresh indicator is ended here, after a
			// 100 ms post, instead of in onPostFirst.
			mPullToRefreshGridView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullToRefreshGridView.onRefreshComplete();
				}
			}, 100);
		}
	}

	class SearchStoreTask extends ObSimpleTask<SearchProductResult> {

		public SearchStoreTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected SearchProductResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// This cast requires the fragment to be hosted by SearchResultActivity; any other host
			// throws ClassCastException.
			map.put("keyword", ((SearchResultActivity)mBaseActivity).mKeyword);
			map.put("latlng", mBaseActivity.mMyApplication.mUserInfoVo
					.getLatlng());
			// The page number starts at 0 and rises by one after each response that has a list.
			// After two such responses mPage is 2, and the next pull-up asks for page 2 in pages
			// of 20.
			map.put("_pn", mPage);
			map.put("_sz", "20");
			map.put("list_mode", 2);
			// The parameters are passed through RequestUtil.getAppUsign, and the map it returns is
			// what gets sent.
			HashMap<String, Object> map2 = RequestUtil.getAppUsign("GET",
					Settings.COMMON_SEARCH_PRODUCT, map, mBaseActivity);
			return mAccessor.execute(Settings.COMMON_SEARCH_PRODUCT_URL, map2,
					SearchProductResult.class);
		}

		@Override
		protected void onPostFirst() {
			mPullToRefreshGridView.onRefreshComplete();
		}

		@Override
		protected void resultCodeOk(SearchProductResult result) {
			mHasGetData = true;
			// A missing data object or list leaves both the products and the page number
			// unchanged.
			if (result.getData() == null || result.getData().getList() == null) {
				mPullToRefreshGridView.setMode(Mode.PULL_FROM_END);
			} else {
				if (mPage == 0) {
					mProducts.clear();
				}
				mProducts.addAll(result.getData().getList());
				// An empty but non-null list still advances the page.
				mPage++;
				mShopAdapter.notifyDataSetChanged();
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	class GridAdapter extends MyBaseAdapter<Product> {

		private List<Product> productList = new ArrayList<Product>();

		public GridAdapter(Context context, List<Product> mLists) {
			super(context, mLists);
			// Kept as the same list as the fragment's mProducts, so getView always reads the
			// current products.
			this.productList = mLists;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Views are reused. Child lookups and the square sizing happen only when a cell is
			// first inflated, and the ViewHolder stored as the tag is fetched afterwards.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context, R.layout.home_like_item,
						null);
				holder.img = (ImageView) convertView.findViewById(R.id.like_img);
				holder.img_tag = (ImageView) convertView
						.findViewById(R.id.img_tag);
				// The image is a square half the display wide; at a width of 1080 that is 540 px
				// per side.
				holder.img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 2;
				holder.img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 2;
				holder.tv_name = (TextView) convertView.findViewById(R.id.name);
				holder.tv_price = (TextView) convertView
						.findViewById(R.id.price);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Product pt = productList.get(position);

			// 图片
			mBaseActivity.loadImage(pt.getImg_url(), holder.img,
					(Settings.DISPLAY_WIDTH / 2)
							- DensityUtils.dp2px(getActivity(), 30),
					(Settings.DISPLAY_WIDTH / 2)
							- DensityUtils.dp2px(getActivity(), 30));
			// Only one badge is shown, chosen in order: promoted, then offline, then a positive
			// app price, then new. INVISIBLE keeps the badge's space when no badge applies.
			holder.img_tag.setVisibility(View.VISIBLE);
			if (pt.is_tuiguang()) {
				holder.img_tag.setBackgroundResource(R.drawable.recommend_icom);
			} else if (pt.isIs_offline()) {
				holder.img_tag.setBackgroundResource(R.drawable.hunbohui_icom);
			} else if (pt.getApp_price() > 0) {
				holder.img_tag.setBackgroundResource(R.drawable.phone_icom);
			} else if (pt.isIs_new()) {
				holder.img_tag.setBackgroundResource(R.drawable.new_goods);
			} else {
				holder.img_tag.setVisibility(View.INVISIBLE);
			}

			holder.tv_name.setText(pt.getProduct_name());
			holder.tv_price.setText("¥" + pt.getMall_price());
			// The product's store must be non-null here.
			holder.title.setText(pt.getStore().getStore_name());

			return convertView;
		}

	}

	/**
	 * Caches the cell's child views so getView does not look them up again on recycled cells.
	 */
	class ViewHolder {
		public ImageView img;
		public ImageView img_tag;
		public TextView title;
		public TextView tv_name;
		public TextView tv_price;

		public ViewHolder() {
			super();
		}

	}

}
