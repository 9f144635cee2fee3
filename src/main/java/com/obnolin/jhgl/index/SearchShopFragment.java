/*
 * Shows the stores found by a search in a pull-to-refresh list, and opens a store's detail screen
 * when one is tapped. When the view is created, SearchAllTask runs the combined search. Its reply
 * fills the host SearchResultActivity's tip and two tab labels and replaces the store list. Each
 * later pull runs SearchStoreTask, which fetches one page of 20 stores by keyword and location.
 * Both tasks and ShopAdapter share mStoreItems and mPage. Both tasks cast mBaseActivity to
 * SearchResultActivity to read the keyword, so the host must be that activity.
 */
package com.obnolin.jhgl.index;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.SearchAllResult;
import com.obnolin.jhgl.result.SearchStoreResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.vo.StoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchShopFragment extends BaseFragment {
	private ShopAdapter mShopAdapter;
	private PullToRefreshListView mPullToRefreshListView;
	private RelativeLayout mNetErrRl;
	/**
	 * Page number that SearchStoreTask sends as _pn. A pull-down resets it to 0, and each
	 * successful page load adds 1. It starts at 1, so after the initial combined load the first
	 * pull-up sends _pn 1.
	 */
	private int mPage = 1;
	/**
	 * Backing list of ShopAdapter. SearchAllTask replaces it, and SearchStoreTask replaces it on
	 * page 0 and appends to it otherwise.
	 */
	private List<StoreItem> mStoreItems =new ArrayList<StoreItem>();
	private SearchAllTask mSearchAllTask;
	private SearchStoreTask mSearchStoreTask;
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.search_shop_fragment, null);
		mPullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.lv_vp_content);
		// Only pull-from-end is enabled, and that pull drives onPullUpToRefresh to load the next
		// page.
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		LinearLayout mHeadView = (LinearLayout) mBaseActivity.getLayoutInflater()
				.inflate(R.layout.search_space, null);
		// The search_space header sits ahead of the stores in the list, which is why the item
		// click checks for a null item.
		mPullToRefreshListView.getRefreshableView().addHeaderView(mHeadView);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		
		return view;
	}

	@Override
	protected void addListeners() {

		mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// A header position yields no StoreItem, so the null check skips it. cate_id is
				// parsed to an int and falls back to 0 when it does not parse.
				StoreItem storeItem = (StoreItem) parent.getItemAtPosition(position);
				if(storeItem!=null){
					Intent intent = new Intent(mBaseActivity, SellerDetailActivity.class);
					intent.putExtra("store_id", storeItem.getStore_id());
					intent.putExtra("cate_id", CommonUtils.parseInt(storeItem.getCate_id(), 0));
					startActivity(intent);
				}
				
			}
		});

		mPullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							final PullToRefreshBase<ListView> refreshView) {
						// Resetting the page to 0 makes SearchStoreTask clear mStoreItems before
						// it adds the reply, so the list restarts from the first page.
						mPage = 0;
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							final PullToRefreshBase<ListView> refreshView) {
						// Requests the page currently held in mPage, which SearchStoreTask
						// advances after a successful load.
						doRequest();
					}

				});
	}

	@Override
	protected void initViews() {
		mShopAdapter = new ShopAdapter();
		mPullToRefreshListView.setAdapter(mShopAdapter);
	}

	@Override
	protected void requestonViewCreated() {
		mSearchAllTask = new SearchAllTask(mBaseActivity, 2);
		mSearchAllTask.execute();
	}
	/**
	 * 执行搜好店请求
	 */
	private void doRequest() {
		// A new task is built on each pull, and its request reads mPage at the moment
		// doInBackground runs.
		mSearchStoreTask = new SearchStoreTask(mBaseActivity, 2);
		mSearchStoreTask.execute();
	}
	/**
	 * Runs the combined search for the host's keyword and the user's stored latlng. On success it
	 * spreads the reply over the host's tip and tab labels and this fragment's store list.
	 */
	class SearchAllTask extends ObSimpleTask<SearchAllResult> {
		/**
		 * Number of stores from the last reply that had any. It is also written to preferences
		 * under storesize.
		 */
		private int size ;
		public SearchAllTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected SearchAllResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("keyword", ((SearchResultActivity) mBaseActivity).mKeyword);
			map.put("latlng",mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
			// The parameters go through RequestUtil.getAppUsign with GET and the search key, are
			// sent to the search URL, and the reply is mapped to SearchAllResult.
			HashMap<String, Object> param = RequestUtil.getAppUsign("GET",Settings.COMMON_SEARCH_RESULT,map,mBaseActivity);
			return mAccessor.execute(Settings.COMMON_SEARCH_RESULT_URL, param, SearchAllResult.class);
		}

		@Override
		protected void onPostFirst() {
			// Ends the list's refresh indicator once the request returns.
			mPullToRefreshListView.onRefreshComplete();
		}

		@Override
		protected void resultCodeOk(SearchAllResult result) {
			if(result.getData()!=null){
				((SearchResultActivity)mBaseActivity).setTip(result.getData().getTips());
				if(result.getData().getResults()!=null){
					// Entry 0 of the results labels the left tab and entry 1 labels the right tab,
					// each as name followed by count in parentheses. For example, name Stores and
					// num 12 give "Stores(12)". A missing or null entry leaves that label
					// unchanged.
					if(result.getData().getResults().size()>0&&result.getData().getResults().get(0)!=null)
						((SearchResultActivity)mBaseActivity).setLeftText(result.getData().getResults().get(0).getName()+"("+result.getData().getResults().get(0).getNum()+")");
					if(result.getData().getResults().size()>1&& result.getData().getResults().get(1)!=null)
						((SearchResultActivity)mBaseActivity).setRightText(result.getData().getResults().get(1).getName()+"("+result.getData().getResults().get(1).getNum()+")");
				}
				// A non-empty list replaces the whole store list. An empty or missing list keeps
				// the current items and resets mPage to 0, so the next pull-up asks for page 0 and
				// clears the list first.
				if(result.getData().getList()!=null&&result.getData().getList().size()!=0){
					mStoreItems.clear();
					mStoreItems.addAll(result.getData().getList());
                    size = mStoreItems.size();
                    //将商家个数保存到sharedPreferences中
                    SharedPreferences.Editor editor = ((BaseActivity)mBaseActivity).mPreferences.edit();
                    editor.putInt("storesize", size);
                    // 提交修改
                    editor.commit();
					mShopAdapter.notifyDataSetChanged();
				}else{
					mPage = 0;
				}
			}
			
		}

		/**
		 * Nothing is done when the network is unavailable, so the list keeps what it had.
		 */
		@Override
		protected void networkUnavailable() {
			
		}
	
	}
	/**
	 * Loads one page of 20 stores for the host's keyword and the user's latlng, using mPage as the
	 * page number.
	 */
	class SearchStoreTask extends ObSimpleTask<SearchStoreResult> {

		public SearchStoreTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected SearchStoreResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("keyword", ((SearchResultActivity)mBaseActivity).mKeyword);
			map.put("latlng",mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
			// _pn takes mPage as it stands when the request is built, and _sz fixes the page size
			// at 20, sent as a string.
			map.put("_pn", mPage);
			map.put("_sz", "20");
			HashMap<String, Object> param = RequestUtil.getAppUsign("GET",Settings.COMMON_SEARCH_STORE,map,mBaseActivity);
			return mAccessor.execute(Settings.COMMON_SEARCH_STORE_URL, param, SearchStoreResult.class);
		}

		@Override
		protected void onPostFirst() {
			mPullToRefreshListView.onRefreshComplete();
		}

		@Override
		protected void resultCodeOk(SearchStoreResult result) {
			// Any reply with a list is accepted, even an empty one. On page 0 it replaces the
			// items, on other pages it appends them, and mPage advances by one either way. For
			// example, after a pull-down mPage is 0, the reply replaces the list and mPage becomes
			// 1, so the next pull-up asks for page 1.
			if(result.getData()!=null&&result.getData().getList()!=null){
				if(mPage==0){
					mStoreItems.clear();
				}
				mStoreItems.addAll(result.getData().getList());
				mPage++;
				mShopAdapter.notifyDataSetChanged();
			}else{
				// Without data the list is set to pull-from-end again, and the items and page
				// number stay as they were.
				mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
			}
		}

		@Override
		protected void networkUnavailable() {
			
		}
	
	}
	
	/**
	 * Draws mStoreItems. getItem returns the StoreItem itself, which the list's item click reads
	 * back through getItemAtPosition. Every item id is 0.
	 */
	class ShopAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return mStoreItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mStoreItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			viewHolder holder;
			// A recycled row reuses the holder kept in its tag, so the findViewById calls happen
			// once per inflated row.
			if(convertView==null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.hunsha_photo_select_item, null);
				holder=new viewHolder();
				holder.photo=(ImageView)convertView.findViewById(R.id.photo);
				holder.name=(TextView)convertView.findViewById(R.id.name);
				holder.price=(TextView)convertView.findViewById(R.id.order_price);
				holder.people=(TextView)convertView.findViewById(R.id.people_num);
				holder.itemlayout=(LinearLayout)convertView.findViewById(R.id.item_layout);
                holder.hunzhan = (Button)convertView.findViewById(R.id.hunzhan);
                holder.fanxian = (Button)convertView.findViewById(R.id.fanxian);
                holder.quan = (Button)convertView.findViewById(R.id.quan);
                holder.hotel = (TextView)convertView.findViewById(R.id.hotel_price);
                holder.table = (TextView)convertView.findViewById(R.id.table_num);
                holder.otherlayout = (LinearLayout)convertView.findViewById(R.id.other_layout);
                holder.hotellayout = (LinearLayout)convertView.findViewById(R.id.hotel_layout);
                holder.orderlayout = (LinearLayout)convertView.findViewById(R.id.order_layout);
                holder.tablelayout = (LinearLayout)convertView.findViewById(R.id.table_layout);
				convertView.setTag(holder);
			} else {
				holder=(viewHolder)convertView.getTag();
			}
			// Rows are recycled, so each visibility below is set for every item rather than left
			// from the row's previous store.
			final StoreItem storeItem = mStoreItems.get(position);
            if(storeItem!=null) {
                // cate_id falls back to 0 when it does not parse, as on the click path.
                // Category 1000 shows the hotel and table rows; any other category shows the price
                // and order rows.
                if(CommonUtils.parseInt(storeItem.getCate_id(), 0) == 1000){
                    holder.hotellayout.setVisibility(View.VISIBLE);
                    holder.tablelayout.setVisibility(View.VISIBLE);
                    holder.otherlayout.setVisibility(View.GONE);
                    holder.orderlayout.setVisibility(View.GONE);
                } else {
                    holder.otherlayout.setVisibility(View.VISIBLE);
                    holder.orderlayout.setVisibility(View.VISIBLE);
                    holder.hotellayout.setVisibility(View.GONE);
                    holder.tablelayout.setVisibility(View.GONE);
                }
                if(storeItem.getStore_name()!=null)
                {holder.name.setText(storeItem.getStore_name());}else{holder.name.setText("");}
                mBaseActivity.loadImage(storeItem.getLogo(), holder.photo, 640, 380, 2);
                // An empty average price hides otherlayout even for a non-1000 category, where the
                // category step had shown it.
                if(storeItem.getAverage_price()!=null&&!"".equals(storeItem.getAverage_price())){
                    holder.price.setText(storeItem.getAverage_price());
                }else{holder.otherlayout.setVisibility(View.GONE);}
                // Each verify flag toggles one badge: cash shows fanxian, brand shows hunzhan and
                // coupon shows quan.
                if(storeItem.getVerify().isVerify_cash()) {
                    holder.fanxian.setVisibility(View.VISIBLE);
                } else {
                    holder.fanxian.setVisibility(View.GONE);
                }
                if(storeItem.getVerify().isVerify_brand()) {
                    holder.hunzhan.setVisibility(View.VISIBLE);
                } else {
                    holder.hunzhan.setVisibility(View.GONE);
                }
                if(storeItem.getVerify().isVerify_coupon()) {
                    holder.quan.setVisibility(View.VISIBLE);
                } else {
                    holder.quan.setVisibility(View.GONE);
                }
                // A non-empty order count shows orderlayout again even for category 1000, where
                // the category step had hidden it. An empty count hides it for any category.
                if(storeItem.getOrder_num()!=null&&!"".equals(storeItem.getOrder_num())){
                    holder.orderlayout.setVisibility(View.VISIBLE);
                    holder.people.setText(storeItem.getOrder_num());
                }else{holder.orderlayout.setVisibility(View.GONE);}
                // An empty table_num or menu_price hides its row. A filled one only sets the text,
                // so for non-1000 stores those rows stay hidden from the category step.
                if(storeItem.getTable_num()!=null&&!"".equals(storeItem.getTable_num())){
                    holder.table.setText(storeItem.getTable_num());
                }else{holder.tablelayout.setVisibility(View.GONE);}
                if(storeItem.getMenu_price()!=null&&!"".equals(storeItem.getMenu_price())){
                    holder.hotel.setText(storeItem.getMenu_price());
                }else{holder.hotellayout.setVisibility(View.GONE);}
			    // A new listener is set on every bind, so a recycled row opens the store it
			    // currently shows. Here cate_id is passed as the raw string, not parsed as in the
			    // list's item click.
			    holder.itemlayout.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void doOnClick(View v) {
						Intent intent = new Intent(mBaseActivity, SellerDetailActivity.class);
						intent.putExtra("store_id", storeItem.getStore_id());
						intent.putExtra("cate_id", storeItem.getCate_id());
						startActivity(intent);
					}
				});
			}
			return convertView;
		}
		
	}
	/**
	 * Holds one row's views and is stored as the row's tag in getView.
	 */
	public class viewHolder{
		ImageView photo;
		TextView name;
		TextView price;
		TextView people;
		Button hunzhan;
		Button fanxian;
        Button quan;
		TextView hotel;
		TextView table;
		LinearLayout itemlayout;
		LinearLayout otherlayout;
		LinearLayout hotellayout;
        LinearLayout orderlayout;
        LinearLayout tablelayout;
	}
}
