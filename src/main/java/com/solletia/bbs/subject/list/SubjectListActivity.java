package com.solletia.bbs.subject.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.subject.adapter.SubjectListAdapter;
import com.solletia.bbs.subject.vo.SubjectItemVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Shows a paged list of subjects with pull-to-refresh and load-more. The pull helper supplies page
 * numbers and page size, and the presenter fetches a page and calls back updateView or
 * loadMoreView. The adapter is then replaced or appended to before the helper updates the pull
 * layout. The title bar's right icon routes to the message center.
 */
public class SubjectListActivity extends JHBaseTitleActivity implements IPullRefreshLister,SubjectListView {

    /**
     * SubjectListActivity_ViewBinding assigns this field from R.id.rv_subject and the pull layout
     * below from R.id.rf_layout.
     */
    @BindView(4551)
    RecyclerView mRecyclerView;
    @BindView(4494)
    JHPullLayout mPullLayout;
    private PullRefreshHelper mPullRefreshHelper;
    private SubjectListPresenter mSubjectListPresenter;

    private SubjectListAdapter mSubjectListAdapter;

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_subject_list_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.bbs_subject_list_title);
        mTitleBar.setRightFirstImage(R.drawable.service_icon_message);
        // Created before the presenter call below, which reads the initial page number and page
        // size from it.
        mPullRefreshHelper = new PullRefreshHelper(20, 1,this);
        mPullRefreshHelper.initRefreshView(mPullLayout);
        mSubjectListPresenter = new SubjectListPresenterIml(this);
        // isFirst is true only for this opening request, which makes the presenter attach the
        // activity's doOnSubscribe.
        mSubjectListPresenter.onRefresh(mPullRefreshHelper.getInitPageNum(),mPullRefreshHelper.getPageSize(),true);
        mSubjectListAdapter = new SubjectListAdapter(this);
        new RecyclerBuild(mRecyclerView)
                .setLinerLayout(true)
                .bindAdapter(mSubjectListAdapter,true)
                .setItemSpace(AbDisplayUtil.dip2px(4), AbDisplayUtil.dip2px(10),AbDisplayUtil.dip2px(10),true);
    }

    private View addFootView() {
        return View.inflate(this, R.layout.bbs_nomore_layout, null);
    }

    @Override
    public void initData() {
        mTitleBar.setRightFirstOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the message center by its route path; the tracking call then records the
                // click for analytics.
                JHRoute.start("/messageInfo/messageCenterActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Holds the footer while the next page loads; onRefresh releases it.
        mPullLayout.setHoldFootView(true);
        mSubjectListPresenter.onLoadMore(mPullRefreshHelper.getLoadMorePageNum(),mPullRefreshHelper.getPageSize());
    }

    @Override
    public void onRefresh() {
        mPullLayout.setHoldFootView(false);
        mSubjectListPresenter.onRefresh(mPullRefreshHelper.getInitPageNum(),mPullRefreshHelper.getPageSize(),false);
    }

    @Override
    public void updateView(List<SubjectItemVo> list) {
        // Replaces the adapter contents, then passes true to the pull helper to mark a refresh;
        // loadMoreView appends and passes false.
        mSubjectListAdapter.replaceAll(list);
        mPullRefreshHelper.listViewNotifyDataSetChanged(true,list,mPullLayout);
    }

    @Override
    public void loadMoreView(List<SubjectItemVo> list) {
        mSubjectListAdapter.addAll(list);
        mPullRefreshHelper.listViewNotifyDataSetChanged(false,list,mPullLayout);
    }

    @Override
    public void loadFaild() {

    }
}
