/*
 * Screen listing other orders with pull-to-refresh, paging and an empty or error view. It acts
 * both as the refresh listener and as the view for OtherOrderListPersenter. initData, onRefresh,
 * onLoadMore and the retry buttons ask the presenter for a page, and the presenter answers through
 * showList, fail and the dialog methods. Page 1 replaces the adapter's rows, while any other page
 * is appended to them.
 */
package com.solletia.order.orderlist.other;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OtherOrderListActivity extends JHBaseTitleActivity implements IPullRefreshLister, OtherListView {
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;
    /**
     * First page number; it is never changed here, so showList treats page 1 as a fresh load.
     */
    private int pageIndex = 1;
    private OtherOrderListPersenter persenter;
    private OtherOrderAdapter adapter;
    private RecyclerView rv_order;
    /**
     * Read once when the activity object is created, so BaseApplication.mUserInfoVo must already
     * be set by then, and a later city change is not picked up by this screen.
     */
    String cityId = BaseApplication.mUserInfoVo.getCity_id();
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;

    @Override
    public int layoutId() {
        return R.layout.activity_other_order_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("其他订单");
        rv_order = findViewById(R.id.rv_order);
        // Page size 20 matches the pageSize the presenter sends. mRfLayout must already be bound
        // at this point, because the refresh helper and the empty view attach to it.
        mPullRefreshHelper = new PullRefreshHelper(20, pageIndex, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        abEmptyViewHelper.setEmptyAnErrorViewData(getString(R.string.order_default_order), R.drawable.order_ic_order_empty);
        adapter = new OtherOrderAdapter(mContext);
        // Must exist before initData runs, since initData uses it for the first load.
        persenter = new OtherOrderListPersenter(this, this);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rv_order);
        recyclerBuild.bindAdapter(adapter, true).setLinerLayout(true);
        // Retrying after a network error reloads page 1 with the loading dialog.
        abEmptyViewHelper.setNetWorkErrorView(v -> {
            persenter.getList(1, cityId, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        // The first load shows the blocking dialog; refresh and load-more pass false and rely on
        // the pull layout's own indicator.
        persenter.getList(mPullRefreshHelper.getInitPageNum(), cityId, true);
    }

    @Override
    public void onLoadMore() {
        persenter.getList(mPullRefreshHelper.getLoadMorePageNum(), cityId, false);
    }

    @Override
    public void onRefresh() {
        persenter.getList(mPullRefreshHelper.getInitPageNum(), cityId, false);
    }

    @Override
    public void showList(int pageNum, OtherOrderResult order) {
        if (order != null) {
            // Example: a response for page 1 replaces all rows and one for page 2 appends. A null
            // list leaves the adapter and the refresh state untouched.
            if (pageIndex == pageNum) {
                if (order.getList() != null) {
                    adapter.replaceAll(order.getList());
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, order.getList(), mRfLayout);
                }
            } else {
                if (order.getList() != null) {
                    adapter.addAll(order.getList());
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, order.getList(), mRfLayout);
                }
            }
        } else {
            abEmptyViewHelper.endRefresh(adapter.getDatas(), null, null);
        }
    }

    @Override
    public void fail(Throwable e) {
        // Stops the pull indicator before the error view is shown; that view's retry reloads page
        // 1 with the dialog.
        mRfLayout.refreshComplete();
        abEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                persenter.getList(1, cityId, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void hideDialog() {
        dismissRequestDialog();
    }
}
