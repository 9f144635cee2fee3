/*
 * Shows the user's remark gifts as a paged list in a pull-to-refresh RecyclerView. initViews
 * builds the PullRefreshHelper over rfLayout, the AbEmptyViewHelper and the adapter; initData then
 * loads the first page, and the IPullRefreshLister callbacks request either the first page or the
 * next one. Every request goes through requestList, whose subscriber replaces the adapter's rows
 * for the first page and appends them for later pages, then reports the batch back to
 * PullRefreshHelper. requestList reads the page size and page numbers from mPullRefreshHelper, so
 * initViews must run before initData or any pull.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mine.ui.adapter.MyRemarkGiftAdapter;
import com.solletia.vo.MyRemarkGiftListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyRemarkGiftAcitivity extends JHBaseTitleActivity implements IPullRefreshLister {
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;

    @BindView(R.id.rf_layout)
    JHPullLayout rfLayout;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    private MyRemarkGiftAdapter mAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.my_mark_gift_activty);
        // The helper holds the paging state: requestList takes the page size, the first page
        // number and the next page number from it, and this activity is passed in as the
        // IPullRefreshLister whose onRefresh and onLoadMore request those pages.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rfLayout);
        // The empty-view helper wraps the same rfLayout; in this class it is used only on failure,
        // to show the error state with a retry.
        mAbEmptyViewHelper = new AbEmptyViewHelper(rfLayout, this);

        mAdapter = new MyRemarkGiftAdapter(this);

        RecyclerBuild recyclerBuild = new RecyclerBuild(rvRecyclerView);
        recyclerBuild.setLinerLayout(true).bindAdapter(mAdapter, true);

    }

    @Override
    public void initData() {
        requestList(mPullRefreshHelper.getInitPageNum(), true);
    }

    /**
     * pageNum is compared with getInitPageNum in onNext to choose between replacing and appending;
     * show is true only for the initial load and for the retry, while pull refresh and load more
     * pass false.
     */
    private void requestList(final int pageNum, final boolean show) {

        final HashMap<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("pageSize", mPullRefreshHelper.getPageSize());
        paramsMap.put("pageNum", pageNum);

        //show 为 true 时通知请求开始
        AbRxJavaUtils.toSubscribe(show ? ApiManager.getInstance().getMyRemarkGiftList(paramsMap).doOnSubscribe(this)
                : ApiManager.getInstance().getMyRemarkGiftList(paramsMap), bindToLifecycleDestroy(), new NetSubscriber<MyRemarkGiftListVo>(mRequestDialog) {
            @Override
            public void onNext(HttpResult<MyRemarkGiftListVo> result) {
                // Stopping the pull indicator before any check means it ends for every response,
                // including a null result.
                rfLayout.refreshComplete();

                if (result != null && result.getData() != null) {

                    // On the first page, an empty or null list shows noDataLayout and clears the
                    // rows already in the adapter.
                    if (pageNum == mPullRefreshHelper.getInitPageNum()) {

                        if (result.getData().getLists() != null && result.getData().getLists().size() > 0) {
                            noDataLayout.setVisibility(View.GONE);
                            mAdapter.replaceAll(result.getData().getLists());

                            // The flag is true here and false in the append branch, so the helper
                            // is told whether this batch was a first page or a further page.
                            mPullRefreshHelper.listViewNotifyDataSetChanged(true,
                                    result.getData().getLists(),
                                    rfLayout);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            mAdapter.replaceAll(new ArrayList<>());
                            mPullRefreshHelper.listViewNotifyDataSetChanged(true,
                                    new ArrayList<>(),
                                    rfLayout);
                        }

                    } else {
                        // Later pages append without touching noDataLayout, so an empty later page
                        // leaves the current rows and the no-data view as they were.
                        mAdapter.addAll(result.getData().getLists());
                        mPullRefreshHelper.listViewNotifyDataSetChanged(
                                false,
                                result.getData().getLists(),
                                rfLayout);
                    }
                } else {
                    // A null result or null data shows noDataLayout on the first page only.
                    if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                rfLayout.refreshComplete();
                // Any error, on any page, goes to the empty-view helper; its retry reloads the
                // first page with show true, just like initData.
                mAbEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestList(mPullRefreshHelper.getInitPageNum(), true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Load more and refresh both pass show false, so doOnSubscribe(this) is not attached to
        // their requests.
        requestList(mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        requestList(mPullRefreshHelper.getInitPageNum(), false);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_remark_gift_acitivity;
    }
}
