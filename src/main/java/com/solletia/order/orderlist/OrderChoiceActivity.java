/*
 * Shows a paged list of orders for one reward, fetched from the order-choice API, with
 * pull-to-refresh, load-more, a network-error retry view and a button that opens an upload link.
 * The reward and button name from the launching intent go into every request, and the page number
 * decides whether a response replaces the list or is appended to it. Each response runs through
 * loadData, which updates the adapter and the stored upload link, tells the pull-refresh helper
 * whether more pages remain, and toggles a no-data footer. Every retry path and the first load ask
 * for page one again.
 */
package com.solletia.order.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.solletia.order.api.ApiManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderChoiceActivity extends JHBaseTitleActivity implements IPullRefreshLister {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.order_but)
    TextView order_but;
    @BindView(R2.id.root_view2)
    RelativeLayout mRootView;
    private OrderChoiceAdapter mAdapter;
    private AbEmptyViewHelper abEmptyViewHelper;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Footer inflated once and attached below the list; it stays hidden unless loadData finds no
     * items since the last first-page load.
     */
    private View mFootNoData;
    /**
     * Items received since the last first-page load are appended here; it is only read to decide
     * whether to show the no-data footer.
     */
    List<OrderChoiceResult.ItemResult> mListsDataAll = new ArrayList<>();
    /**
     * reward_id and button_name come from the intent and are sent with every page request;
     * upload_link is replaced by each response and read by the button.
     */
    private String button_name;
    private String reward_id;
    private String upload_link;

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        reward_id = intent.getStringExtra("reward_id");
        button_name = intent.getStringExtra("button_name");
    }

    @Override
    public int layoutId() {
        return R.layout.order_activity_choice_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("选择订单");
        order_but.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 50, null));

        // The helper is given 20 and 1 and this activity as its listener, so its onRefresh and
        // onLoadMore callbacks come back here; 20 matches the pageSize in param and the page
        // arithmetic in loadData.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mRfLayout.setHoldFootView(true);
        //添加下面无数据视图
        mFootNoData = LayoutInflater.from(this).inflate(R.layout.order_no_data, null);
        // The network-error view reloads page one with the progress dialog, the same request as
        // initData.
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        abEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mAdapter = new OrderChoiceAdapter(mBaseActivity);
        // The footer is attached before it is hidden on the next line, so it takes its place in
        // the list but shows nothing until loadData makes it visible.
        new RecyclerBuild(mRecyclerView).bindAdapter(mAdapter, true).addFootView(mFootNoData).setLinerLayout(true);
        mFootNoData.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), true);
    }

    @OnClick({R2.id.order_but})
    public void OnClick(View view) {
        if (view.getId() == R.id.order_but) {
            // upload_link is set only in loadData, so the button only navigates once a response
            // has arrived and the link differs from "".
            if (!("").equals(upload_link)) {
                CiwHelper.startActivity(mBaseActivity, upload_link);
            }
        }
    }

    /**
     * isUpRefresh picks the first-page or next-page number from the helper; pageSize is fixed at
     * 20, the same size loadData uses to decide whether more pages remain.
     */
    private HashMap<String, Object> param(boolean isUpRefresh) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("reward_id", reward_id);
        paramMap.put("button_name", button_name);
        if (isUpRefresh) {
            paramMap.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            paramMap.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        paramMap.put("pageSize", 20);
        return paramMap;
    }

    /**
     * pageNum is passed apart from the map so loadData can tell a first-page response from an
     * appended one; the dialog is shown for the first load and for retries, not for pull gestures.
     */
    private void getProgramaListData(HashMap<String, Object> paramMap, int pageNum, boolean isNeedProgressDialog) {
        if (isNeedProgressDialog) {
            showRequestDialog();
        }
        // The subscription is bound to the activity's destroy lifecycle, so a response arriving
        // after destroy does not reach these callbacks.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOrderChoiceList(paramMap),
                mBaseActivity.getLifecycleDestroy(), new NetSubscriber<OrderChoiceResult>() {

                    @Override
                    public void onNext(HttpResult<OrderChoiceResult> dataHttpResult) {
                        loadData(dataHttpResult.getData(), pageNum);
                        dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the empty-view helper receives the error and a retry listener
                        // that asks for page one again with the dialog.
                        abEmptyViewHelper.endRefreshNotList(t, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dismissRequestDialog();
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        // commonCall gets the same handling as onError: error view with a page-one
                        // retry, then the dialog is dismissed.
                        super.commonCall(t);
                        abEmptyViewHelper.endRefreshNotList(t, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dismissRequestDialog();
                    }
                });
    }

    private void loadData(final OrderChoiceResult dataBean, int pageNum) {
        List<OrderChoiceResult.ItemResult> lists = dataBean.getLists();
        upload_link = dataBean.getUpload_link();
        // The background goes back to grey on every load and turns white only in the no-data case
        // below.
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.service_cl_F5F8FA));
        mFootNoData.setVisibility(View.GONE);
        // temp always holds 20 entries, the page size, and is handed to the helper instead of the
        // real list whenever the total shows more rows remain.
        List<Integer> temp = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            temp.add(i);
        }
        // A first-page response clears the running list and replaces the adapter's items; any
        // other page is appended.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mListsDataAll.clear();
            mAdapter.replaceAll(lists);
            // With total 45, page 1 gives 20 < 45 so temp is passed; page 3 gives 60, not below
            // 45, so the actual lists are passed.
            if (pageNum * 20 < AbStringUtils.toInt(dataBean.getTotal())) {
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, temp, mRfLayout);
            } else {
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, lists, mRfLayout);
            }
        } else {
            mAdapter.addAll(lists);
            if (pageNum * 20 < AbStringUtils.toInt(dataBean.getTotal())) {
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, temp, mRfLayout);
            } else {
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, lists, mRfLayout);
            }
        }
        // The footer is shown only when nothing has been received since the last first-page load.
        if (lists != null) {
            mListsDataAll.addAll(lists);
            if (mListsDataAll.size() == 0) {
                mRecyclerView.setBackgroundColor(getResources().getColor(R.color.cl_ffffff));
                mFootNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Load-more asks for the helper's next page number without the dialog; the response is
     * appended because it differs from the initial page.
     */
    @Override
    public void onLoadMore() {
        getProgramaListData(param(false), mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    /**
     * Pull-down reloads page one without the dialog, which clears the running list and replaces
     * the adapter's items.
     */
    @Override
    public void onRefresh() {
        getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), false);
    }
}
