/*
 * Loads the items of one section, whose id comes from the launching intent, page by page from the
 * API and shows them as a card list with pull-to-refresh and load-more. Every load goes through
 * getProgramaListData with a request map from param, and the data is handed to loadData, which
 * replaces the list for the initial page and appends otherwise. A failed request shows a retry
 * view whose click reloads the initial page.
 */
package com.solletia.bbs.strategy.programa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * @function介绍 : 攻略-栏目下全部内容
 * <p>
 */
public class ProgramaListActivity extends JHBaseTitleActivity implements IPullRefreshLister {


    /**
     * ProgramaListActivity_ViewBinding assigns these three fields by view id and sets them back to
     * null in unbind.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.root_view)
    LinearLayout mRootView;


    /**
     * 栏目id
     */
    private String mSectionId;
    /**
     * All three are created in initViews and every load reads them, so initViews must run before
     * initData, onRefresh or onLoadMore.
     */
    private ProgramaListAdapter mAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getStringExtra gives null when no section_id extra was passed, and that null then goes
        // into every request map.
        mSectionId = getIntent().getStringExtra("section_id");
        // The section id is written as JSON into the inherited businessJson before super.onCreate,
        // so it is already set by the time the base onCreate runs.
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setSectionId(mSectionId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_programa_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("栏目全部内容");
        // The 20 here matches the pageSize put in param; the helper supplies both the initial and
        // the load-more page numbers.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mRfLayout.setHoldFootView(true);
        abEmptyViewHelper = new AbEmptyViewHelper(mRootView, this);
        abEmptyViewHelper.setNetWorkErrorView(view -> {
            getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mAdapter = new ProgramaListAdapter(mBaseActivity);
        new RecyclerBuild(mRecyclerView).bindAdapter(mAdapter, true).setLinerLayout(true);
    }

    @Override
    public void initData() {
        getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), true);
    }

    /**
     * pullUp true asks for the initial page (first load, refresh, retry), false for the helper's
     * load-more page.
     */
    private HashMap<String, Object> param(boolean pullUp) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("section_id", mSectionId);
        if (pullUp) {
            params.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            params.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        params.put("pageSize", 20);
        return params;
    }

    /**
     * pageNum must match the pageNum put in params, since loadData uses it to decide between
     * replacing and appending. Only the first load and retries pass isShowLoad true; refresh and
     * load-more run without the request dialog.
     */
    private void getProgramaListData(HashMap<String, Object> params, int pageNum, boolean isShowLoad) {
        if (isShowLoad) {
            showRequestDialog();
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getProgramaList(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<ProgramaResult>() {
            @Override
            public void onNext(HttpResult<ProgramaResult> result) {
                // A null result or null data leaves the list unchanged; the dialog is dismissed
                // either way.
                if (result != null && result.getData() != null) {
                    loadData(result.getData(), pageNum);
                }
                dismissRequestDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                abEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dismissRequestDialog();
            }

            // Takes the same path as onError: a retry view that reloads the initial page with the
            // dialog, then dismissal of the current dialog.
            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                abEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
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

    /**
     * Chooses by page number: if getInitPageNum() returns 1, a refresh answer for page 1 goes to
     * replaceAll and a load-more answer for page 2 goes to addAll; the boolean passed to the
     * helper tells it which of the two happened.
     */
    private void loadData(ProgramaResult data, int pageNum) {
        List<ProgramaVo> lists = data.getLists();
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(lists);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, lists, mRfLayout);
        } else {
            mAdapter.addAll(lists);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, lists, mRfLayout);
        }
    }

    @Override
    public void onLoadMore() {
        getProgramaListData(param(false), mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        getProgramaListData(param(true), mPullRefreshHelper.getInitPageNum(), false);
    }
}
