/*
 * Shows a paged, pull-to-refresh list of stores for the brand id passed in the intent, and each
 * row opens a seller detail screen. Pulling down resets the shared page counter mPn to 0 and
 * pulling up keeps it. Both run SearchStoreTask, which sends brand_id and _pn to the other-store
 * search endpoint. Each successful page is appended to mList, which SelectsAdapter reads, and mPn
 * then advances. After every response the list's pull mode switches between both directions and
 * pull-down only, depending on whether mList has reached the server's total.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.AllStoreResult;
import com.obnolin.jhgl.result.CateListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonFooterBar3;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoOtherSelectActivity extends BaseActivity {

    private CommonTitlebar mTitleBar;
    private PullToRefreshListView mListView;
    private RelativeLayout mNetErrRl;
    private SelectsAdapter mAdapter;
    private List<AllStoreResult.StoreResult.StoreList> mList;
    /**
     * mCateId is the category forwarded to the detail screen. bCateId keeps the category from the
     * intent and picks the row layout. preCateId is the category the current rows were loaded for,
     * and a response clears mList when it differs from mCateId.
     */
    private int mCateId,bCateId, preCateId, brandId;
    private CommonFooterBar3 mFooterBar;
    private String mSort, mTitleName, keyword,little_cateid;
    private final String APPOINT_ASC = "appoint_desc";
    private final String APPOINT_DESC = "app_default";
    private final String DP_ASC = "dp_desc";
    private final String DP_DESC = "dp_desc";
    /**
     * Zero-based page index sent as _pn. Pull-down resets it to 0, and every successful response
     * with data increments it, even when the returned page is empty.
     */
    private int mPn = 0;
    private int mIsApDown = 1;
    private int mIsDpDown = 1;
    private PhotoOtherSelectActivity.SearchStoreTask mPhotoListTask;
    /**
     * True until the first search response arrives. While it is true, an offline doRequest also
     * shows the network error panel.
     */
    private boolean mIsFirst = true;
    private LinearLayout mAddLayout;
    private PhotoOtherSelectActivity.CateTask mCateTask;
    private int tag = 0;

    @Override
    protected void getIntentData() {
        try {
            // Both ids default to -1 when the extra is absent.
            mCateId = getIntent().getIntExtra("cate_id", -1);
            brandId = getIntent().getIntExtra("store_id", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mSort == null) {
            mSort = this.APPOINT_DESC;
        }
        // bCateId and preCateId copy the intent category before the little_cateid override. If
        // that override applies, preCateId differs from mCateId and the first search response
        // clears mList.
        bCateId = preCateId = mCateId;
        if (little_cateid != null) {
            mCateId = Integer.parseInt(little_cateid);
        }
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.hunsha_photo_select2);
        mTitleBar = (CommonTitlebar) findViewById(R.id.photo_list_titlebar);
        mListView = (PullToRefreshListView) findViewById(R.id.list_listview);
        mNetErrRl = (RelativeLayout) findViewById(R.id.l_net_error);
        mAddLayout = (LinearLayout) findViewById(R.id.list_select_addlayout);
        mTitleBar.setFocusable(true);
        mTitleBar.setFocusableInTouchMode(true);
        mTitleBar.requestFocus();
    }

    @Override
    protected void requestOnCreate() {
        // Online, the list is made visible and put into its refreshing state. Offline, the error
        // panel is shown and any refresh state is ended.
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mListView.setRefreshing();
        } else {
            showNetErr();
            mNetErrRl.setVisibility(View.VISIBLE);
            mListView.onRefreshComplete();
        }
    }

    @Override
    protected void initViews() {
        if (mTitleName != null && mTitleName.length() > 0) {
            mTitleBar.getCenterTextView().setText(mTitleName);
        }
        // mList must exist before the adapter is attached, because the adapter's getCount reads
        // its size.
        mList = new ArrayList<AllStoreResult.StoreResult.StoreList>();
        mAdapter = new SelectsAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void addListeners() {
        onListSlidingToBottom(mListView);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts again from the first page. onPostExecute clears mList when mPn
                // is 0, so the new page replaces the old rows.
                mPn = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps mPn, so the next page is requested and appended to mList. This
                // path skips the network check in doRequest.
                mPhotoListTask = new PhotoOtherSelectActivity.SearchStoreTask();
                mPhotoListTask.execute();

            }

        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Once scrolling stops on the last row, the no-more-data toast appears only in
                    // pull-down-only mode. onPostExecute sets that mode when rows up to the server
                    // total are loaded.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        // 滑到底部
                        if (mListView.getMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
                            showToast("无更多数据！");
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Only the left title text is wired to this listener, which finishes the screen.
        ButtonListener listener = new ButtonListener();
        mTitleBar.setLeftTextOnClickListener(listener);
    }

    /**
     * Called on pull-down. Offline, it leaves mList as it is and only ends the refresh.
     */
    private void doRequest() {
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mPhotoListTask = new PhotoOtherSelectActivity.SearchStoreTask();
            mPhotoListTask.execute();
        } else {
            showNetErr();
            if (mIsFirst) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // The refresh state is ended 100 ms later, through a Handler on the calling thread,
            // instead of at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.onRefreshComplete();
                }
            }, 100);
        }

    }

    /**
     * Requests the category list for bCateId and sets tag to 1 when the server returns at least
     * one category.
     */
    private class CateTask extends AsyncTask<CateIdParam, Void, CateListResult> {
        JSONAccessor accessor = new JSONAccessor(PhotoOtherSelectActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected CateListResult doInBackground(CateIdParam... params) {
            accessor.enableJsonLog(true);
            CateIdParam aParam = new CateIdParam(PhotoOtherSelectActivity.this);
            aParam.setCate_id(bCateId);
            RequestUtil.setAppUsign("GET", Settings.CATE_LIST, aParam);
            return accessor.execute(Settings.CATE_LIST_URL, aParam, CateListResult.class);
        }

        @Override
        protected void onPostExecute(CateListResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<CateListResult>(PhotoOtherSelectActivity.this, result,
                    new ResultHandler.ResultCodeListener<CateListResult>() {

                        @Override
                        public void resultCodeOk(CateListResult result) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                tag = 1;
                            }
                        }

                        @Override
                        public void networkUnavailable() {

                        }
                    });
        }

        /**
         * Releases this task's accessor, then cancels and clears whatever task mCateTask refers
         * to.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mCateTask != null) {
                mCateTask.cancel(true);
                mCateTask = null;
            }

        }
    }

    // 0: more pages can be loaded, 1: all loaded
    private int hasNextPage(String total) {
        // num stays 0 when total is null or not numeric, so any list size counts as fully loaded.
        // Example: total "25" with 20 rows gives 20 >= 25 false, so 0. With 25 rows it gives 1.
        int num = 0;
        try {
            num = Integer.parseInt(total);
        } catch (Exception e) {
        }
        return mList.size() >= num ? 1 : 0;

    }

    private class SearchStoreTask extends AsyncTask<Void, Void, AllStoreResult> {
        /**
         * Result of hasNextPage. It stays 1 when the response is not OK or carries no data, which
         * leaves the list in pull-down-only mode.
         */
        int mode = 1;
        JSONAccessor accessor = new JSONAccessor(PhotoOtherSelectActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected AllStoreResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            HashMap<String, Object> parameter = new HashMap<String, Object>();
            // Only brand_id and the page index are sent. RequestUtil.getAppUsign builds the signed
            // parameter map from them.
            parameter.put("brand_id",brandId);
            parameter.put("_pn", mPn);

            HashMap<String, Object> hashmap = RequestUtil.getAppUsign("GET", Settings.SEARCH_OTHER_STORE,
                    parameter, PhotoOtherSelectActivity.this);
            return accessor.execute(Settings.SEARCH_OTHER_STORE_URL, hashmap,
                    AllStoreResult.class);

        }

        @Override
        protected void onPostExecute(AllStoreResult result) {
            super.onPostExecute(result);
            // Cleared on any response, successful or not, so later offline refreshes no longer
            // show the error panel.
            mIsFirst = false;
            stop();
            new ResultHandler<AllStoreResult>(PhotoOtherSelectActivity.this, result,
                    new ResultHandler.ResultCodeListener<AllStoreResult>() {

                        @Override
                        public void resultCodeOk(AllStoreResult result) {
                            AllStoreResult.StoreResult data = result.getData();
                            if (data != null) {
                                List<AllStoreResult.StoreResult.StoreList> list = data.getStores();
                                // A category change since the last load discards the old
                                // category's rows before this page is added.
                                if (preCateId != mCateId) {
                                    mList.clear();
                                    preCateId = mCateId;
                                }
                                if (mPn == 0) {
                                    mList.clear();
                                }
                                // Whether this page came back empty is passed to setNetErr
                                // together with the error panel.
                                setNetErr(list == null || list.size() == 0, mNetErrRl);
                                if (list != null) {
                                    mList.addAll(list);
                                }
                                mPn++;
                                mAdapter.notifyDataSetChanged();
                                // Checked after the new rows are added, so the count includes this
                                // page.
                                mode = hasNextPage(data.getTotal());
                            }

                        }

                        @Override
                        public void networkUnavailable() {

                        }
                    });
            // The refresh indicator is ended for every outcome, failures included.
            mListView.onRefreshComplete();
            if (mode == 0) {
                mListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else if (mode == 1) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

        }

        /**
         * Releases this task's accessor, then cancels and clears whatever task mPhotoListTask
         * currently refers to.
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

    /**
     * Adapts mList into store rows. Each row's views are reused through a viewHolder kept in the
     * view tag.
     */
    private class SelectsAdapter extends BaseAdapter {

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
            getItemViewType(position);
            viewHolder holder = null;
            if (convertView == null) {
                holder = new viewHolder();
                convertView = getLayoutInflater().inflate(R.layout.hunsha_photo_select_item, parent,
                        false);
                holder.photo = (ImageView) convertView.findViewById(R.id.photo);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.price = (TextView) convertView.findViewById(R.id.order_price);
                holder.people = (TextView) convertView.findViewById(R.id.people_num);
                holder.quan = (Button) convertView.findViewById(R.id.quan);
                holder.itemlayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
                holder.hunzhan = (Button) convertView.findViewById(R.id.hunzhan);
                holder.fanxian = (Button) convertView.findViewById(R.id.fanxian);
                holder.hotel = (TextView) convertView.findViewById(R.id.hotel_price);
                holder.table = (TextView) convertView.findViewById(R.id.table_num);

                holder.otherlayout = (LinearLayout) convertView.findViewById(R.id.other_layout);
                holder.hotellayout = (LinearLayout) convertView.findViewById(R.id.hotel_layout);
                holder.orderlayout = (LinearLayout) convertView.findViewById(R.id.order_layout);
                holder.tablelayout = (LinearLayout) convertView.findViewById(R.id.table_layout);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }
            final AllStoreResult.StoreResult.StoreList dt = getItem(position);

            // Category 1000 shows the hotel and table layouts, and any other category shows the
            // other and order layouts. Rows are recycled, so this resets the layouts a previous
            // item may have hidden. The checks below hide those whose values are empty.
            if (bCateId == 1000) {
                holder.hotellayout.setVisibility(View.VISIBLE);
                holder.tablelayout.setVisibility(View.VISIBLE);
            } else {
                holder.otherlayout.setVisibility(View.VISIBLE);
                holder.orderlayout.setVisibility(View.VISIBLE);
            }
            if (dt.getStore_name() != null) {
                holder.name.setText(dt.getStore_name());
            } else {
                holder.name.setText("");
            }
            loadImage(dt.getLogo(), holder.photo, 640, 380, 2);
            if (dt.getAverage_price() != null && !"".equals(dt.getAverage_price())) {
                holder.price.setText(dt.getAverage_price());
            }else {
                holder.otherlayout.setVisibility(View.GONE);
            }
            // Each badge button follows one flag of getVerify(): fanxian for cash, hunzhan for
            // brand and quan for coupon. Both branches set visibility because the row may be
            // recycled.
            if (dt.getVerify().isVerify_cash()) {
                holder.fanxian.setVisibility(View.VISIBLE);
            } else {
                holder.fanxian.setVisibility(View.GONE);
            }
            if (dt.getVerify().isVerify_brand()) {
                holder.hunzhan.setVisibility(View.VISIBLE);
            } else {
                holder.hunzhan.setVisibility(View.GONE);
            }
            if (dt.getVerify().isVerify_coupon()) {
                holder.quan.setVisibility(View.VISIBLE);
            } else {
                holder.quan.setVisibility(View.GONE);
            }
            if (dt.getOrder_num() != null && !"".equals(dt.getOrder_num())) {
                holder.orderlayout.setVisibility(View.VISIBLE);
                holder.people.setText(dt.getOrder_num());
            } else {
                holder.orderlayout.setVisibility(View.GONE);
            }
            if (dt.getTable_num() != null && !"".equals(dt.getTable_num())) {
                holder.table.setText(dt.getTable_num());
            } else {
                holder.tablelayout.setVisibility(View.GONE);
            }
            if (dt.getMenu_price() != null && !"".equals(dt.getMenu_price())) {
                holder.hotel.setText(dt.getMenu_price());
            } else {
                holder.hotellayout.setVisibility(View.GONE);
            }
            holder.itemlayout.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    // The detail screen gets this row's store id and mCateId. mCateId may differ
                    // from the intent category after the little_cateid override.
                    Intent intent = new Intent(PhotoOtherSelectActivity.this, SellerDetailActivity.class);
                    intent.putExtra("store_id", dt.getStore_id());
                    intent.putExtra("cate_id", mCateId);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        public class viewHolders {
            LinearLayout select_item2_ll;
            ImageView photo;
            TextView name;
            LinearLayout itemlayout;
        }

        /**
         * Row views are looked up once when the row is inflated and reused on later getView calls.
         */
        public class viewHolder {
            TextView name, price;
            TextView people, hotel, table;
            ImageView photo;
            Button quan;
            LinearLayout itemlayout;
            Button hunzhan, fanxian;
            LinearLayout otherlayout, orderlayout, tablelayout, hotellayout;
        }
    }

    // 监听点击按钮事件
    class ButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_left_text:
                    finish();
                    break;
            }
        }
    }

}
