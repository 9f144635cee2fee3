/*
 * The first page is requested when the view is created, by putting the list into its refreshing
 * state. The pull-down listener resets mPage, while pull-up keeps it, so doRequest fetches the
 * next page. doRequest runs OrderListTask, a plain AsyncTask with its own JSONAccessor. Its
 * onPostExecute ends the refresh, releases the accessor and task, then passes the result to
 * ResultHandler. ResultHandler reaches initData on success or shows the error layout on network
 * failure. Rows are listed from mOrders, but tapping any row opens the same upload screen.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.OrderListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists orders of op_type "normal". The first page loads once when the view is created, and
 * pull-up loads the next page.
 */
public class OrderWaitSureFragment extends BaseFragment {

    private PullToRefreshListView mPullToRefreshListView;

    private RelativeLayout mNetErrRl;

    private OrderListTask mOrderListTask;

    private ItemAdapter mItemAdapter;

    /**
     * Zero-based page index sent as "_pn"; pull-down resets it and initData increments it after
     * each response with a list.
     */
    private int mPage;

    /**
     * Rows counted by ItemAdapter; initData clears them on page 0 and appends for later pages.
     */
    private List<OrderListResult.OrderListData.Order> mOrders = new ArrayList<>();

    /**
     * Becomes true after the first success; until then failures show the full error layout.
     */
    private boolean mHasGetData;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup contentContainer, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.order_wait_sure_fragment, null);
        mPullToRefreshListView = (PullToRefreshListView) v.findViewById(R.id.lv_vp_content);
        mNetErrRl = (RelativeLayout) v.findViewById(R.id.rl_include);
        return v;
    }

    @Override
    protected void addListeners() {
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens UploadWeddingDressActivity with no extras, whichever position is
                // tapped.
                startActivity(new Intent(mBaseActivity, UploadWeddingDressActivity.class));
            }
        });

        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Starting from page 0 makes initData clear mOrders before adding the new rows.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mPage already points past the last loaded page, so this requests the next one.
                doRequest();
            }
        });
    }

    @Override
    protected void initViews() {
        mItemAdapter = new ItemAdapter();
        mPullToRefreshListView.setAdapter(mItemAdapter);
    }

    @Override
    protected void requestonViewCreated() {
        if (mBaseActivity.isNetworkAvailable()) {
            // INVISIBLE keeps the error layout's space in the layout, unlike GONE.
            mNetErrRl.setVisibility(View.INVISIBLE);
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
            mNetErrRl.setVisibility(View.INVISIBLE);
            // The list is made visible again in case it had been hidden.
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            // Any running task is stopped and replaced, so only the newest request is expected to
            // update mOrders and mPage.
            if (mOrderListTask != null) {
                mOrderListTask.stop();
            }
            mOrderListTask = new OrderListTask();
            mOrderListTask.execute();
        } else {
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // No task runs offline, so the refresh indicator is ended here, posted 100 ms later.
            mPullToRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 100);
        }

    }

    private class OrderListTask extends AsyncTask<Void, Void, OrderListResult> {
        /**
         * Each task creates its own accessor, which stop() stops and releases.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected OrderListResult doInBackground(Void... params) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("op_type", "normal");
            paramMap.put("_pn", mPage + "");
            paramMap.put("_sz", "20");
            HashMap<String, Object> tokenMap = RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_GET_ORDERS, paramMap, mBaseActivity);
            return accessor.execute(Settings.GET_MY_ORDER_GET_ORDERS_URL, tokenMap, OrderListResult.class);
        }

        @Override
        protected void onPostExecute(OrderListResult resultString) {
            super.onPostExecute(resultString);
            // Releases the accessor and clears mOrderListTask before the result is handled, so the
            // next doRequest finds no task to stop.
            stop();
            mPullToRefreshListView.onRefreshComplete();

            // ResultHandler dispatches the result to resultCodeOk or networkUnavailable in the
            // listener below.
            new ResultHandler<OrderListResult>(mBaseActivity, resultString, new ResultHandler.ResultCodeListener<OrderListResult>() {

                @Override
                public void resultCodeOk(OrderListResult result) {
                    mHasGetData = true;
                    initData(result);
                }

                @Override
                public void networkUnavailable() {
                    if (!mHasGetData) {
                        mNetErrRl.setVisibility(View.VISIBLE);
                    }

                }
            });
        }

        /**
         * Nulling each reference after stopping makes a second call do nothing for it. This is
         * called both from onPostExecute and, through doRequest, on an older task.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mOrderListTask != null) {
                mOrderListTask.cancel(true);
                mOrderListTask = null;
            }
        }
    }

    /**
     * Same paging rules as the online list: a response without list turns pull-up off, and pull-up
     * stays enabled until mOrders reaches total.
     */
    private void initData(OrderListResult result) {

        if (result.getData() != null && result.getData().getList() != null) {
            if (mPage == 0) {
                mOrders.clear();
            }
            mOrders.addAll(result.getData().getList());
            mPage++;
            mItemAdapter.notifyDataSetChanged();
            // Example: total 25 at 20 per page gives 20 rows with BOTH; the next page brings 25,
            // equal to total, so only pull-down remains.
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
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // A row layout is inflated only when no recycled view is passed in.
                view = mBaseActivity.getLayoutInflater().inflate(R.layout.order_wait_sure_item, null);
            }
            TextView tv_tag1 = ViewHold.get(view, R.id.tv_tag1);
            TextView tv_tag2 = ViewHold.get(view, R.id.tv_tag2);
            TextView tv_status = ViewHold.get(view, R.id.tv_status);
            TextView tv_order_num = ViewHold.get(view, R.id.tv_order_num);
            TextView tv_order_time = ViewHold.get(view, R.id.tv_order_time);
            TextView tv_shop_name = ViewHold.get(view, R.id.tv_shop_name);
            TextView tv_goods = ViewHold.get(view, R.id.tv_goods);
            TextView tv_phone = ViewHold.get(view, R.id.tv_phone);
            TextView tv_price = ViewHold.get(view, R.id.tv_price);
            TextView tv_info = ViewHold.get(view, R.id.tv_info);

            Button btn_apply = ViewHold.get(view, R.id.btn_apply);
            ImageView iv_image1 = ViewHold.get(view, R.id.iv_image1);
            ImageView iv_image2 = ViewHold.get(view, R.id.iv_image2);
            ImageView iv_image3 = ViewHold.get(view, R.id.iv_image3);

            OrderListResult.OrderListData.Order order = mOrders.get(position);

            return view;
        }
    }

}
