/*
 * Shows a paged, pull-to-refresh list of the user's orders requested with type "online", and opens
 * an order's detail screen when a row is tapped. When the network is up, onResume puts the list
 * into its refreshing state. The pull-down listener resets mPage to 0 and calls doRequest, while
 * pull-up calls doRequest without a reset so the next page follows. doRequest starts an
 * OrderListTask; on success, initData replaces or extends mOrders, advances mPage and decides
 * whether pull-up stays enabled. ItemAdapter reads mOrders directly, and a registered
 * OrderCallBack is told once when the list comes back empty.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.ApplyServiceResult;
import com.obnolin.jhgl.result.OrderListResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderMallFragment extends BaseFragment {

    private PullToRefreshListView mPullToRefreshListView;

    private RelativeLayout mNetErrRl;

    private OrderListTask mOrderListTask;

    private ItemAdapter mItemAdapter;

    /**
     * Zero-based page index sent as "_pn". Pull-down resets it to 0, and initData increments it
     * after each response that carries a list.
     */
    private int mPage;

    /**
     * Rows backing ItemAdapter: initData clears them when page 0 arrives and appends for later
     * pages.
     */
    private List<OrderListResult.OrderListData.Order> mOrders = new ArrayList<>();

    /**
     * Becomes true after the first successful response; while false, a failure shows the full
     * error layout because there are no rows to keep on screen.
     */
    private boolean mHasGetData;

    private Button mAddBtn;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup contentContainer, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.order_has_sure_fragment, null);
        mPullToRefreshListView = (PullToRefreshListView) v.findViewById(R.id.lv_vp_content);
        mNetErrRl = (RelativeLayout) v.findViewById(R.id.rl_include);
        mAddBtn = (Button) v.findViewById(R.id.btn_add);

        return v;
    }

    @Override
    protected void addListeners() {
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order is read through the clicked view's adapter rather than from mOrders by
                // position; a null item opens nothing.
                OrderListResult.OrderListData.Order order = (OrderListResult.OrderListData.Order) parent.getAdapter().getItem(position);
                if (order != null) {
                    Intent intent = new Intent(mBaseActivity, OrderDetailActivity.class);
                    // The detail screen gets only the order id, under the "EXTRA_ORDER_ID" key.
                    intent.putExtra("EXTRA_ORDER_ID", order.getOrder_id());
                    startActivity(intent);
                }
            }
        });

        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Starting over from page 0 makes initData clear mOrders before adding the
                // returned rows.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mPage was already advanced past the last loaded page by initData, so this
                // requests the following page.
                doRequest();
            }
        });

        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseActivity.goToActivity(UploadOrderActivity.class);
            }
        });
    }

    /**
     * Loading is started from onResume, so nothing is requested here.
     */
    @Override
    protected void requestonViewCreated() {

    }

    @Override
    protected void initViews() {
        mItemAdapter = new ItemAdapter();
        mPullToRefreshListView.setAdapter(mItemAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without network the error layout covers the list only if nothing has loaded yet;
        // otherwise the earlier rows stay visible and only showNetErr is shown.
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setRefreshing();
        } else {
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            // Any earlier task is stopped before the new one starts, so only the latest request is
            // expected to update mOrders and mPage.
            if (mOrderListTask != null) {
                mOrderListTask.stop();
            }
            mOrderListTask = new OrderListTask(mBaseActivity, 2);
            mOrderListTask.execute();
        } else {
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // No task runs on this path, so the refresh indicator is ended here, posted 100 ms
            // later rather than called directly.
            mPullToRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 100);
        }

    }

    private class OrderListTask extends ObSimpleTask<OrderListResult> {

        public OrderListTask(Context context, int accessMethod) {
            super(context, accessMethod);
        }

        @Override
        protected OrderListResult doInBackground(Void... params) {
            // The query asks for "online" orders, page mPage with 20 rows; getAppUsign turns these
            // parameters into the signed map that is actually sent.
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("type", "online");
            paramMap.put("_pn", mPage + "");
            paramMap.put("_sz", "20");
            HashMap<String, Object> tokenMap = RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_GET_ORDERS, paramMap, mBaseActivity);
            return mAccessor.execute(Settings.GET_MY_ORDER_GET_ORDERS_URL, tokenMap, OrderListResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Ends the refresh indicator once the task finishes.
            mPullToRefreshListView.onRefreshComplete();
        }

        @Override
        protected void resultCodeOk(OrderListResult result) {
            mHasGetData = true;
            initData(result);
        }

        @Override
        protected void networkUnavailable() {
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initData(OrderListResult result) {

        // A response without data or list turns pull-up off and leaves mOrders and mPage
        // unchanged.
        if (result.getData() != null && result.getData().getList() != null) {
            if (mPage == 0) {
                mOrders.clear();
            }
            mOrders.addAll(result.getData().getList());
            // mPage advances even when the returned list is empty.
            mPage++;
            mItemAdapter.notifyDataSetChanged();

            // count tracks how many times the list has come back empty; the callback fires only
            // when count becomes 1, so a second empty refresh (count 2) reports nothing.
            if (mOrders.size() == 0) {
                has_data = false;
                count++;
                if (null != mOrderCallBack) {
                    if (count == 1) {
                        mOrderCallBack.setCallBackData(has_data);
                    }
                }
            }

            // Example: total 45 at 20 per page gives 20 and then 40 rows with BOTH modes; the
            // third page brings 45, which equals total, so only pull-down remains.
            if (result.getData().getTotal() == mOrders.size()) {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        } else {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }

    }

    // 咱们的数据源
    class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOrders.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the order itself, which the item click listener casts back to Order.
            return mOrders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = mBaseActivity.getLayoutInflater().inflate(R.layout.order_has_sure_item, null);
            }
            TextView tv_order_num = ViewHold.get(view, R.id.tv_order_num);
            TextView tv_status = ViewHold.get(view, R.id.tv_status);
            TextView tv_order_time = ViewHold.get(view, R.id.tv_order_time);
            TextView tv_shop_name = ViewHold.get(view, R.id.tv_shop_name);
            Button btn_apply = ViewHold.get(view, R.id.btn_op);

            OrderListResult.OrderListData.Order order = mOrders.get(position);
            // A null order leaves the recycled row's old texts in place.
            if (order != null) {
                OrderMallFragment.this.setText(tv_order_num, order.getOrder_id());
                // When create_time is empty the time, shop and status fields are cleared, so a
                // recycled row does not keep the previous order's values.
                if (!TextUtils.isEmpty(order.getCreate_time())) {
                    // create_time is in seconds
                    String time = DateUtilLj.millisecondsToString(2, (ParseUtil.parseLong(order.getCreate_time()) * 1000));
                    OrderMallFragment.this.setText(tv_order_time, time);
                    OrderMallFragment.this.setText(tv_shop_name, order.getStore_name());
                    OrderMallFragment.this.setText(tv_status, order.getStatus_desc());
                } else {
                    tv_order_time.setText("");
                    tv_shop_name.setText("");
                    tv_status.setText("");
                }
            }

            return view;
        }
    }

    /**
     * Set to false and counted by initData when the list is empty; only the first such case
     * reaches OrderCallBack.
     */
    private boolean has_data = true;
    private int count = 0;

    /**
     * The callback must be set before the first empty response, since it is only called when count
     * reaches 1.
     */
    public void setOrderCallBack(OrderCallBack orderCallBack) {
        this.mOrderCallBack = orderCallBack;
    }

    /**
     * setCallBackData is called with false when the order list is empty.
     */
    public interface OrderCallBack {
        void setCallBackData(boolean finish);
    }

    private OrderCallBack mOrderCallBack;

    // Requests the service for a reservation
    class ApplyServiceTask extends ObSimpleTask<ApplyServiceResult> {
        /**
         * Reservation id, sent as "reserve_id".
         */
        private String mId;

        public ApplyServiceTask(Context context, int accessMethod, String id) {
            super(context, accessMethod);
            mId = id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The host's loading dialog is shown only if it exists and is not already showing;
            // cancelling it stops this task.
            if (((BaseActivity) mBaseActivity).mLoadingDialog != null && !((BaseActivity) mBaseActivity).mLoadingDialog.isShowing()) {
                ((BaseActivity) mBaseActivity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                ((BaseActivity) mBaseActivity).mLoadingDialog.show();
            }
        }

        @Override
        protected ApplyServiceResult doInBackground(Void... params) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("reserve_id", mId);
            HashMap<String, Object> tokenMap = RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_EN_SERVICE, paramMap, mBaseActivity);
            return mAccessor.execute(Settings.GET_MY_ORDER_EN_SERVICE_URL, tokenMap, ApplyServiceResult.class);
        }

        /**
         * Hides the loading dialog once the task finishes.
         */
        @Override
        protected void onPostFirst() {
            ((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(ApplyServiceResult result) {
            // The server's message is shown as a toast only when the response carries data.
            if (result.getData() != null) {
                OrderMallFragment.this.showToast(result.getData().getMsg());
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }
}
