/*
 * Shows the user's collected car entries in a paged pull-to-refresh list and lets the user remove
 * several at once. A pull-down runs doRequest, which fetches page 0 with CollectHuncheTask, and a
 * pull-up fetches the page after the last one loaded; each result fills mList, which
 * CollectHuncheAdapter draws. Title-bar callbacks from the host MyCollectListActivity switch
 * `type` between normal and selection mode. In selection mode they collect the selected serie ids
 * into HuncheId, which DelCollectHuncheTask posts as a batch cancel before the list is refreshed
 * again.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.cate.product.car.CarSetMenuDetailActivity;
import com.obnolin.jhgl.cate.product.car.CarTypeDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.CollectHuncheResult;
import com.obnolin.jhgl.result.CollectHuncheResult.HuncheDT.HuncheList;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的->我的收藏->婚车Fragment
 *
 */
public class CollectHuncheFragment extends BaseFragment {

	/**
	 * Its mode is PULL_FROM_START while every item is loaded and BOTH while more pages remain, so
	 * pull-up only works when there is more to fetch.
	 */
	private PullToRefreshListView mPullToRefreshListView;

	/**
	 * Any running fetch is stopped before a new one starts, so only the latest request updates the
	 * list.
	 */
	private CollectHuncheTask mCollectHuncheTask;

	private CollectHuncheAdapter mCollectHuncheAdapter;

	/**
	 * 0 hides the per-row selection marks and 1 shows them; getView reads it on every bind.
	 */
	private int type = 0;
	
	/**
	 * mPage is the page being requested and mLoadedPage the last page actually applied. Pull-up
	 * asks for mLoadedPage + 1, so a failed page is requested again rather than skipped.
	 */
	private int mPage = 0;
	private int mLoadedPage = 0;
	
	/**
	 * Backing data for the adapter; each item also carries its own selected flag.
	 */
	private List<HuncheList> mList = new ArrayList<CollectHuncheResult.HuncheDT.HuncheList>();
	
	/**
	 * Stays true until the first successful response; until then doRequest shows the error layout
	 * when offline.
	 */
	private boolean mIsFirst = true;
	
	private View mView;
	
	private RelativeLayout mNetErrRl;
	
	private MyCollectListActivity mBaseActivity;
	
	/**
	 * Comma-prefixed id list such as ",12,15", built from the selection and read by
	 * DelCollectHuncheTask.
	 */
	private String HuncheId = "";

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a MyCollectListActivity, or this cast throws ClassCastException.
		mBaseActivity = (MyCollectListActivity) activity;
	}

	/**
	 * 创建fragment所显示的view
	 */
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.my_gift_fragment_layout, null);
		mPullToRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.lv_vp_content);
		mNetErrRl = (RelativeLayout) mView.findViewById(R.id.rl_include);
		return mView;
	}
	/**
	 * 执行onResume
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Refreshes on every resume, so the list reloads from page 0 whenever the fragment comes
		// back.
		mPullToRefreshListView.setRefreshing();
	}

	/**
	 * 添加监听
	 */
	@Override
	protected void addListeners() {
		mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
		mPullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}

			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (mCollectHuncheTask != null) {
					mCollectHuncheTask.stop();
				}
				// With pages 0 and 1 loaded, this requests page 2.
				mPage = mLoadedPage + 1;
				mCollectHuncheTask = new CollectHuncheTask(mBaseActivity, 2);
				mCollectHuncheTask.execute();
			}
		});
		
		mPullToRefreshListView.setOnScrollListener(new OnScrollListener() {
			
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// Reaching the last row while the mode is PULL_FROM_START means every item is
					// already loaded, so only a toast is shown.
					if (view.getLastVisiblePosition() == view.getCount() - 1) {// 没有更多数据了
						if (mPullToRefreshListView.getMode().equals(Mode.PULL_FROM_START)) {
								showToast("无更多数据！");
						}

					}
				}
			}
			
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		
		mBaseActivity.setOnTitleListener3(new MyCollectListActivity.OnTitleListener3() {
			
			public void onTitleClick3(String title, int item) {
				
				// Only events for item 2 are handled here.
				if(item == 2){
					Log.e("title2", title);
					// A "删除" click enters selection mode.
					if("删除".equals(title)){
						type = 1;
						mCollectHuncheAdapter.notifyDataSetChanged();
					}else if("管理".equals(title)){
						// Reset first, so ids from an earlier selection are not sent again.
						HuncheId = "";
						for(HuncheList sl : mList){
							if(sl.isSelected()){
								// Each selected id is appended after a comma. The ids are rebuilt
								// from the current selection each time.
								HuncheId = HuncheId  + ","  + sl.getSerie_id();
							}
						}
						// Delete only if something is selected; otherwise just leave selection
						// mode.
						if(!HuncheId.equals("")){
							new DelCollectHuncheTask(mBaseActivity, 1).execute();
						}else{
							type = 0;
							mCollectHuncheAdapter.notifyDataSetChanged();
						}
					}
				}
			}

			public void onPageScoller3(String title,int item) {
				// Paging the host switches the mode from the title text: "管理" gives normal mode
				// and any other text gives selection mode.
				if(title.equals("管理")){
					type = 0;
				}else{
					type = 1;
				}
				mCollectHuncheAdapter.notifyDataSetChanged();
				
			}
		});
	}

	/**
	 * 请求
	 */
	private void doRequest(){
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			if (mCollectHuncheTask != null) {
				mCollectHuncheTask.stop();
			}
			// Pull-down always restarts from page 0, which makes resultCodeOk clear the list.
			mPage = 0;
			mCollectHuncheTask = new CollectHuncheTask(mBaseActivity, 2);
			mCollectHuncheTask.execute();
		} else {
			mBaseActivity.showNetErr();
			if(mIsFirst){
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// When offline there is no task to end the refresh, so the indicator is closed here,
			// 100 ms later.
			new Handler().postDelayed(new Runnable() {
				
				public void run() {
					mPullToRefreshListView.onRefreshComplete();
				}
			}, 100);
		}
	}
	
	/**
	 * 初始化view
	 */
	@Override
	protected void initViews() {
		mCollectHuncheAdapter = new CollectHuncheAdapter();
		mPullToRefreshListView.setAdapter(mCollectHuncheAdapter);
	}
	
	/**
	 * view创建完毕执行的请求
	 */
	@Override
	protected void requestonViewCreated() {
		// When the view is created, starts the first refresh if online, or else shows the error
		// layout and ends the refresh indicator.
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
	 * 请求收藏婚车
	 *
	 */
	private class CollectHuncheTask extends ObSimpleTask<CollectHuncheResult>{

		public CollectHuncheTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected CollectHuncheResult doInBackground(Void... arg0) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			// _pn is the zero-based page and _sz the page size of 20.
			params.put("_pn", "" + mPage);
			params.put("_sz", "20");
			// The params are signed for this method and path before the GET request is made.
			HashMap<String, Object> paramsData = RequestUtil.getAppUsign("GET","/user/my/collect/car_lists", params, mBaseActivity);
			return (CollectHuncheResult) mAccessor.execute(Settings.BASE_URL + "/user/my/collect/car_lists", paramsData, CollectHuncheResult.class);
		}

		protected void onPostFirst() {
			// Ends the pull indicator once the task finishes.
			mPullToRefreshListView.onRefreshComplete();
		}

		protected void resultCodeOk(CollectHuncheResult result) {
			mIsFirst = false;
			if(result.getData() != null && result.getData().getLists() != null){
				// Page 0 replaces the list and later pages append to it.
				if(mPage == 0){
					mList.clear();
				}
				// The page only counts as loaded when the response carries a list.
				mLoadedPage = mPage;
				// Passes whether this page came back empty, together with the error layout.
				mBaseActivity.setNetErr(result.getData().getLists() == null || 
						result.getData().getLists().size() == 0,mNetErrRl);
				mList.addAll(result.getData().getLists());
				mCollectHuncheAdapter.notifyDataSetChanged();
				// Compares the items accumulated so far with the server total. With a total of 45,
				// size 40 after pages 0 and 1 gives BOTH, and size 45 after page 2 gives
				// PULL_FROM_START.
				if(mList.size() == result.getData().getTotal()){
					mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
				}else{
					mPullToRefreshListView.setMode(Mode.BOTH);
				}
			}
		}

		@Override
		protected void networkUnavailable() {
			
		}
		
	}
	
	/**
	 * Adapter
	 *
	 */
	class CollectHuncheAdapter extends BaseAdapter{

		public int getCount() {
			return mList.size();
		}

		public HuncheList getItem(int position) {
			return mList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses a recycled row through its ViewHolder tag, otherwise inflates a new row and
		 * stores the holder on it.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if(convertView == null){
				holder = new ViewHolder();
				convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.collect_hunche_item, null);
				holder.title = (TextView) convertView.findViewById(R.id.partner_name);
				holder.price = (TextView) convertView.findViewById(R.id.detail_name);
				holder.icon = (ImageView) convertView.findViewById(R.id.pro_logo);
				holder.tip = (ImageView) convertView.findViewById(R.id.tip);
				holder.tag = (TextView) convertView.findViewById(R.id.highest_back);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.top_layout);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			final HuncheList data = getItem(position);
			if (data.getSerie_name() != null) {
				holder.title.setText(data.getSerie_name());
			}else{
				holder.title.setText("");
			}
			// serie_type "2" gets the "套餐" label and opens CarSetMenuDetailActivity on click; any
			// other value gets "自选" and opens CarTypeDetailActivity.
			if ("2".equals(data.getSerie_type())) {
				holder.tag.setText("套餐");
				holder.tag.setBackgroundColor(Color.parseColor("#ff8400"));
			} else {
				holder.tag.setText("自选");
				holder.tag.setBackgroundColor(Color.parseColor("#e02020"));
			}
			if (data.getMall_price() != null) {
				holder.price.setText(data.getMall_price());
			}else{
				holder.price.setText("");
			}
			mBaseActivity.loadImage(data.getFace_img(), holder.icon,100,100);
			// The title may use the screen width minus 90dp, and a further 34dp when the tag is
			// visible. It is sized to the measured text width plus 10px, capped at that limit. At
			// 1080px and density 3 the limit is 1080-270-102=708, so text 500px wide gets 510 and
			// text 900px wide gets 708.
			int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 90);
			int widthF = 0;
			if(holder.tag.getVisibility() == View.VISIBLE){
				widthF = DensityUtils.dp2px(mBaseActivity, 34);
			}
			// 按标题文字实际宽度设置标题宽度，不超过可用宽度
			Rect bounds = new Rect();  
			TextPaint paint = holder.title.getPaint();
			paint.getTextBounds(holder.title.getText().toString(), 0, holder.title.getText().toString().length(), bounds);
			int widthB = bounds.width();
			if(widthB > width -widthF){
				RelativeLayout.LayoutParams  llp = (LayoutParams) holder.title.getLayoutParams();
				llp.width = width -widthF;
				holder.title.setLayoutParams(llp);
			}else{
				RelativeLayout.LayoutParams  llp = (LayoutParams) holder.title.getLayoutParams();
				llp.width = widthB + 10;
				holder.title.setLayoutParams(llp);
			}
			
			// The selection mark mirrors the item's flag, so a recycled row never shows another
			// item's state.
			holder.tip.setSelected(data.isSelected());
			if(type == 1){
				holder.tip.setVisibility(View.VISIBLE);
			}else{
				holder.tip.setVisibility(View.GONE);
			}
			// A new listener is set on each bind so it captures this position's data and holder.
			holder.tip.setOnClickListener(new OnSingleClickListener() {
				
				@Override
				public void doOnClick(View v) {
					// Flips both the view and the item's flag; the flag is what the "管理" handler
					// reads.
					if(holder.tip.isSelected()){
						holder.tip.setSelected(false);
						data.setSelected(false);
					}else{
						holder.tip.setSelected(true);
						data.setSelected(true);
					}
					
					// Redraws so every visible row shows the current flags.
					notifyDataSetChanged();
				}
			});
			
			
			holder.layout.setOnClickListener(new OnSingleClickListener() {
				
				@Override
				public void doOnClick(View v) {
					if("2".equals(data.getSerie_type())){
						Intent intent = new Intent(mBaseActivity, CarSetMenuDetailActivity.class);
						intent.putExtra("car_info_id", data.getSerie_id());
						startActivity(intent);
					}else{
						Intent intent = new Intent(mBaseActivity, CarTypeDetailActivity.class);
						intent.putExtra("car_info_id", data.getSerie_id());
						startActivity(intent);
					}
				}
			});
			return convertView;
		}
		
		/**
		 * Caches row views so recycled rows skip findViewById.
		 */
		private class ViewHolder{
			private TextView title,price,tag;
			private ImageView icon,tip;
			private LinearLayout layout;
		}
		
	}
	
	/**
	 * 批量移除收藏
	 *
	 */
	private class DelCollectHuncheTask extends ObSimpleTask<OrderResult>{

		public DelCollectHuncheTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected OrderResult doInBackground(Void... arg0) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			// item_type "6" is sent together with the ids to the batch-cancel endpoint.
			params.put("item_type","6");
			
			// Starts at 1 because the leading comma makes the first split element empty. ",12,15"
			// splits to ["", "12", "15"], giving item_ids[0]=12 and item_ids[1]=15.
			for (int i =1;i < HuncheId.split(",").length;i++) {
				params.put( "item_ids[" + (i - 1) + "]", HuncheId.split(",")[i]);
			}
			HashMap<String, Object> paramsData = RequestUtil.getAppUsign("POST","/user/my/collect/_batch_cancel", params, mBaseActivity);
			return (OrderResult) mAccessor.execute(Settings.BASE_URL + "/user/my/collect/_batch_cancel", paramsData, OrderResult.class);
		}


		protected void onPostFirst() {
			mPullToRefreshListView.onRefreshComplete();
		}

		protected void resultCodeOk(OrderResult result) {
			mIsFirst = false;
			if(result.getData() != null){
				// On "ok", leaves selection mode, clears the ids, reloads from page 0 and sets the
				// host's right title back to "管理".
				if(result.getData().getStatus().equals("ok")){
					type = 0;
					HuncheId = "";
					showToast("删除成功");
					mPullToRefreshListView.setRefreshing();
					((MyCollectListActivity) getActivity()).mCommonTitlebar.getRightTextView().setText("管理");
				}
			}
		}

		@Override
		protected void networkUnavailable() {
			
		}

	}

}
