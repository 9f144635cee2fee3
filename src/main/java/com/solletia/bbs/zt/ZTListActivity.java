/*
 * Shows a paged list of special-topic items in a pull-to-refresh RecyclerView and acts as the view
 * for ZTListPresenter. initViews builds the empty-view helper, the paging helper, the adapter and
 * the presenter. initData then asks for the first page, so it must run after initViews. Refresh
 * and load-more each call questTZList with the helper's initial or load-more page number, and the
 * presenter answers through notifyZTList or onCommonCall.
 */
package com.solletia.bbs.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.zt.vo.SpecialTopicItemVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ZTListActivity extends JHBaseTitleActivity implements ZTListView, IPullRefreshLister {

    /**
     * ZTListActivity_ViewBinding fills in these three views, so they are null until binding has
     * run and again after unbind.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.root_view)
    LinearLayout rootView;

    private ZTListAdapter mAdapter;
    private ZTListPresenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_speical_topic_choiceness;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("专题精选");
        // rootView goes to the empty-view helper, which later takes the network error view and the
        // failure callback.
        abEmptyViewHelper = new AbEmptyViewHelper(rootView, this);
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mAdapter = new ZTListAdapter(this);
        // Items are spaced by 15 dp values converted to pixels for the screen's density.
        new RecyclerBuild(mRecyclerView).setLinerLayout(true)
                .bindAdapter(mAdapter, true)
                .setItemSpace(AbDisplayUtil.dip2px(15.0F), AbDisplayUtil.dip2px(15.0F));
        mPresenter = new ZTListPresenter(this);
        addListener();
    }

    @Override
    public void initData() {
        // Fetches the first page; the retry click below uses the same initial page number, so a
        // retry always restarts from the top rather than reloading a later page.
        mPresenter.questTZList(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
        abEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questTZList(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void addListener() {

    }

    @Override
    public void notifyZTList(List<SpecialTopicItemVo> lists, boolean isRefresh) {
        // A refresh replaces every row with the batch, and anything else appends it; either way
        // the helper gets only the newly fetched batch, not the adapter's full list.
        if (isRefresh) {
            mAdapter.replaceAll(lists);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, lists, mRfLayout);
        } else {
            mAdapter.addAll(lists);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, lists, mRfLayout);
        }
    }

    @Override
    public void onQuestError(Throwable e) {

    }

    @Override
    public void onCommonCall(Throwable throwable) {
        // On failure the helper gets the throwable and a retry listener that requests the initial
        // page again.
        abEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questTZList(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onLoadMore() {
        mPresenter.questTZList(mPullRefreshHelper.getLoadMorePageNum(), mPullRefreshHelper);
    }

    @Override
    public void onRefresh() {
        mPresenter.questTZList(mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
    }
}
