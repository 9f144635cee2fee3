/*
 * Shows a paged, pull-to-refresh list of the user's exhibition orders, with one action button per
 * row, and fetches them 20 at a time from the server. The list's refresh callbacks are the only
 * callers of doRequest: pull-down first resets mPage to 0, and pull-up asks for the next page.
 * OrderListTask sends the request off the UI thread and passes successful results to initData.
 * initData appends to the shared mOrders list that ItemAdapter reads, advances mPage and sets
 * which pull directions stay enabled. Row buttons open other screens or run ApplyServiceTask,
 * which shows the activity's loading dialog until the reply arrives.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.ApplyServiceResult;
import com.obnolin.jhgl.result.OrderListResult;
import com.obnolin.jhgl.result.OrderListResult.OrderListData.Order;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderExhibitionFragment extends BaseFragment {

	private PullToRefreshListView mPullToRefreshListView;
	private ItemAdapter mItemAdapter;
	private RelativeLayout mNetErrRl;
	private Button mAddBtn;
	/**
	 * Empty-state text, shown only when the server reports a total of zero orders.
	 */
	private TextView mInfoTv;

	/**
	 * The most recently started list request; it is kept so the next request can stop it before
	 * replacing it.
	 */
	private OrderListTask mOrderListTask;
	/**
	 * Orders gathered across pages. ItemAdapter reads this list directly, and initData clears it
	 * only when a page-0 response arrives.
	 */
	private List<Order> mOrders = new ArrayList<Order>();
	/**
	 * Page index sent as _pn. It goes back to 0 on pull-down and is incremented after each
	 * response that carries a list, so after two successful loads it is 2.
	 */
	private int mPage;
	/**
	 * Becomes true after the first successful response. From then on, losing the network keeps the
	 * loaded list on screen instead of swapping in the error panel.
	 */
	private boolean mHasGetData;

	/**
	 * Can run before createView has inflated the views, which is why every view reference and
	 * mBaseActivity is null-checked here. Only a change to visible does anything.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if(mBaseActivity != null){
				if (mBaseActivity.isNetworkAvailable()) {
					if (mNetErrRl != null) {
						mNetErrRl.setVisibility(View.GONE);
					}
					if (mInfoTv != null) {
						mInfoTv.setVisibility(View.GONE);
					}
					if (mPullToRefreshListView != null) {
						mPullToRefreshListView.setVisibility(View.VISIBLE);
						mPullToRefreshListView.setRefreshing();
					}
				} else {
					// Offline: the activity's network error is always shown, but the list is
					// replaced by the error panel only if nothing has loaded yet.
					mBaseActivity.showNetErr();
					if (!mHasGetData) {
						if (mNetErrRl != null) {
							mNetErrRl.setVisibility(View.VISIBLE);
						}
						if (mInfoTv != null) {
							mInfoTv.setVisibility(View.GONE);
						}
						if (mPullToRefreshListView != null) {
							mPullToRefreshListView.setVisibility(View.GONE);
						}
					}
				}
			}
		}
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.order_no_sure_fragment, null);
		mPullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.lv_vp_content);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mAddBtn = (Button) view.findViewById(R.id.btn_add);
		mInfoTv = (TextView) view.findViewById(R.id.tv_info);
		return view;
	}

	@Override
	protected void requestonViewCreated() {

	}

	@Override
	protected void addListeners() {
		// The order comes from the parent's own adapter, so the click position is resolved by
		// whichever adapter the list actually uses.
		mPullToRefreshListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Order order = (Order) parent.getAdapter().getItem(position);
				if (order != null) {
					Intent intent = new Intent(mBaseActivity,
							OrderDetailActivity.class);
					// The detail screen gets the order id and the fixed type "exhibition",
					// matching the type this fragment requests.
					intent.putExtra("EXTRA_ORDER_ID",
							order.getOrder_id());
					intent.putExtra("EXTRA_ORDER_TYPE",
							"exhibition");
					startActivity(intent);
				}
			}
		});
		mPullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Resetting the page makes the next initData clear mOrders before appending, so
				// the list is replaced rather than extended.
				mPage = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// mPage is left as is, so this requests the page after the last one loaded.
				doRequest();
			}
		});
		mAddBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mBaseActivity.goToActivity(UploadOrderActivity.class);
			}
		});
	}

	@Override
	protected void initViews() {
		mItemAdapter = new ItemAdapter();
		mPullToRefreshListView.setAdapter(mItemAdapter);
	}

	/**
	 * Unlike setUserVisibleHint, nothing is null-checked here, because this relies on createView
	 * having already run. The list is re-triggered on every resume, so coming back from another
	 * screen shows fresh data.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mInfoTv.setVisibility(View.GONE);
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			mPullToRefreshListView.setRefreshing();
		} else {
			mBaseActivity.showNetErr();
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
				mInfoTv.setVisibility(View.GONE);
				mPullToRefreshListView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * This is the single place a list request starts, and both pull directions go through it.
	 * Network availability is checked first so the offline case never creates a task.
	 */
	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			mInfoTv.setVisibility(View.GONE);
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			// The previous task is stopped before mOrderListTask is replaced, so the field always
			// holds the newest request.
			if (mOrderListTask != null) {
				mOrderListTask.stop();
			}
			mOrderListTask = new OrderListTask(mBaseActivity, 2);
			mOrderListTask.execute();
		} else {
			mBaseActivity.showNetErr();
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
				mInfoTv.setVisibility(View.GONE);
				mPullToRefreshListView.setVisibility(View.GONE);
			}
			// No task runs on this path, so no onPostFirst will end the refresh indicator; it is
			// ended here after a 100 ms delay instead.
			mPullToRefreshListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullToRefreshListView.onRefreshComplete();
				}
			}, 100);
		}
	}
	
	/**
	 * Example with a total of 45: after pages 0 and 1 mOrders holds 40, so the mode is BOTH. After
	 * page 2 it holds 45, which equals the total, so only pull-down remains. A total of 0 shows
	 * the empty text instead of the list.
	 */
	private void initData(OrderListResult result) {
		if (result.getData() != null && result.getData().getList() != null) {
			if (mPage == 0) {
				mOrders.clear();
			}
			mOrders.addAll(result.getData().getList());
			// mPage advances only when a list actually came back, so a failed or empty response
			// asks for the same page again next time.
			mPage++;
			mItemAdapter.notifyDataSetChanged();

			if (result.getData().getTotal() == 0) {
				mNetErrRl.setVisibility(View.GONE);
				mInfoTv.setVisibility(View.VISIBLE);
				mPullToRefreshListView.setVisibility(View.GONE);
			} else {
				if (result.getData().getTotal() == mOrders.size()) {
					mPullToRefreshListView
							.setMode(Mode.PULL_FROM_START);
				} else {
					mPullToRefreshListView.setMode(Mode.BOTH);
				}
			}
		} else {
			// With no data or no list, pull-up is disabled and mPage and mOrders stay unchanged.
			mPullToRefreshListView
					.setMode(Mode.PULL_FROM_START);
		}
	}

	/**
	 * An inner class, so it reads mPage when the background step runs, not when the task is
	 * created.
	 */
	private class OrderListTask extends ObSimpleTask<OrderListResult> {

		public OrderListTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected OrderListResult doInBackground(Void... params) {
			// The query sent is the type, the page index and a fixed page size of 20.
			// RequestUtil.getAppUsign signs it for the GET endpoint, and mAccessor sends it to the
			// URL and parses the reply into OrderListResult.
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("type", "exhibition");
			map.put("_pn", mPage + "");
			map.put("_sz", "20");
			HashMap<String, Object> usign = RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_GET_ORDERS, map, OrderExhibitionFragment.this.mBaseActivity);
			return mAccessor
					.execute(Settings.GET_MY_ORDER_GET_ORDERS_URL, usign, OrderListResult.class);
		}

		/**
		 * Ends the pull-to-refresh indicator started by the gesture or by setRefreshing.
		 */
		protected void onPostFirst() {
			mPullToRefreshListView.onRefreshComplete();
		};

		@Override
		protected void resultCodeOk(OrderListResult result) {
			// This is set before initData, so even an empty response counts as having data for the
			// offline checks.
			mHasGetData = true;
			initData(result);
		}
		
		@Override
		protected void networkUnavailable() {
			// The error panel appears only if no list has ever loaded.
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
		}
	}

	class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mOrders.size();
		}

		@Override
		public Object getItem(int position) {
			return mOrders.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Rows are recycled through convertView, so every field and the button are reset for each
		 * position rather than left from an earlier order.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.order_has_sure_item, null);
			}
			TextView tv_order_num = (TextView) ViewHold.get(convertView, R.id.tv_order_num);
			TextView tv_status = (TextView) ViewHold.get(convertView, R.id.tv_status);
			TextView tv_order_time = (TextView) ViewHold.get(convertView, R.id.tv_order_time);
			TextView tv_shop_name = (TextView) ViewHold.get(convertView, R.id.tv_shop_name);
			Button btn_op = (Button) ViewHold.get(convertView, R.id.btn_op);
			final Order order = mOrders.get(position);
			if (order != null) {
				setText(tv_order_num, order.getOrder_id());
				// create_time is a seconds string, converted to milliseconds by multiplying by
				// 1000 (for example "1" becomes 1000). An empty value or "0" gives a blank time.
				if (!TextUtils.isEmpty(order.getCreate_time()) && !order.getCreate_time().equals("0")) {
					String date = DateUtilLj.millisecondsToString(
							2, ParseUtil.parseLong(order.getCreate_time())*1000); 
					setText(tv_order_time, date);
				} else {
					tv_order_time.setText("");
				}
					setText(tv_shop_name, order.getStore_name());
					setText(tv_status, order.getStatus_desc());
					// Each branch sets the button's visibility, so a recycled row never keeps a
					// stale button. Status 1 offers editing. Status 2 offers cashback only when
					// return_type is 0. Statuses 3, 6 and 9 offer a review only when is_dp is 0.
					// Status 4 offers a service request only when is_service is 0.
					switch(order.getOrder_status()){
					case 1:btn_op.setText("修改订单");btn_op.setVisibility(View.VISIBLE);break;
					case 2:if(order.getReturn_type() == 0){
						btn_op.setText("去返现");btn_op.setVisibility(View.VISIBLE);
					}else{
						btn_op.setVisibility(View.GONE);
					}break;
					case 3:
					case 6:
					case 9:if(order.getIs_dp() == 0){
						btn_op.setText("去点评");btn_op.setVisibility(View.VISIBLE);
					}else{
						btn_op.setVisibility(View.GONE);
					}break;
					case 4:if(order.getIs_service() == 0){
						btn_op.setText("申请客服");btn_op.setVisibility(View.VISIBLE);
					}else{
						btn_op.setVisibility(View.GONE);
					}break;
					default:btn_op.setVisibility(View.GONE);
					}
				// The action is chosen by the button's current text, so these labels must match
				// the ones set in the switch exactly.
				btn_op.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if ("申请客服".equals(((Button) v).getText())) {
							/**
							 * 申请客服
							 */
							new ApplyServiceTask(mBaseActivity, 2, order.getOrder_id()).execute();
						} else if ("去点评".equals(((Button) v).getText())) {
							/**
							 * 去点评
							 */
							Intent intent = new Intent();
							intent.setClass(mBaseActivity, WriteCommentActivity.class);
							intent.putExtra("EXTRA_COMMENT_TITLE", order.getStore_name());
							intent.putExtra("EXTRA_ORDER_ID", order.getOrder_id());
							startActivity(intent);
						} else if ("修改订单".equals(((Button) v).getText())) {
							/**
							 * 修改订单
							 */
							Intent intent = new Intent();
							intent.setClass(mBaseActivity, UpdateOrderDetailActivity.class);
							intent.putExtra("EXTRA_ORDER_ID", order.getOrder_id());
							startActivity(intent);
						}
					}
				});
			}
			return convertView;
		}
	}

	/**
	 * Sends the clicked order's id as reserve_id to the service endpoint and shows the server's
	 * message as a toast.
	 */
	class ApplyServiceTask extends ObSimpleTask<ApplyServiceResult> {

		private String mId;
		public ApplyServiceTask(Context context, int method, String id) {
			super(context, method);
			mId = id;
		}

		/**
		 * The activity's shared loading dialog is shown only if it exists and is not already
		 * showing. Cancelling it stops this task, and each new task replaces the dialog's cancel
		 * listener.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// show loading dialog while request returning
			if (((BaseActivity)OrderExhibitionFragment.this.mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity)OrderExhibitionFragment.this.mBaseActivity).mLoadingDialog.isShowing()) {
				((BaseActivity)OrderExhibitionFragment.this.mBaseActivity).mLoadingDialog
						.setOnCancelListener(new OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity)OrderExhibitionFragment.this.mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected ApplyServiceResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("reserve_id", mId);
			HashMap<String, Object> usign = RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_EN_SERVICE, map, OrderExhibitionFragment.this.mBaseActivity);
			return this.mAccessor
					.execute(Settings.GET_MY_ORDER_EN_SERVICE_URL, usign, ApplyServiceResult.class);
		}

		/**
		 * Dismisses the shared loading dialog that onPreExecute may have shown.
		 */
		@Override
		protected void onPostFirst() {
			((BaseActivity)OrderExhibitionFragment.this.mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(ApplyServiceResult result) {
			// A toast appears only when the response includes data.
			if(result.getData() != null){
				showToast(result.getData().getMsg());
			}
		}

		@Override
		protected void networkUnavailable() {
			
		}
	}
}
