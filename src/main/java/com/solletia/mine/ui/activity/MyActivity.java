/*
 * Shows the user's own activities with pull-to-refresh paging, and falls back to a recommended
 * list or an empty view. The optional MY_ACTIVITY_TYPE extra, read in getIntentData, picks the
 * title in initViews and is sent as the type on every request. initData, onRefresh and onLoadMore
 * all go through getMyActivity. getMyActivity takes page numbers and the page size from
 * PullRefreshHelper and reports each result back to it, which ends the refresh or load-more state.
 * Both lists use MyActivityAdapter, told apart by its second constructor argument.
 */
package com.solletia.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mine.model.MyActivityVo;
import com.solletia.mine.ui.adapter.MyActivityAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的活动
 */
public class MyActivity extends JHBaseTitleActivity implements IPullRefreshLister {
    @BindView(com.solletia.R.id.rv_my_activity)
    RecyclerView mRvMyActivity;
    @BindView(com.solletia.R.id.rl_my_activity)
    RelativeLayout mRlMyActivity;
    @BindView(com.solletia.R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(com.solletia.R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(com.solletia.R.id.nsv_scroll)
    NestedScrollView mNsvScroll;

    private MyActivityAdapter mMyActivityAdapter;
    private MyActivityAdapter mRecommendAdapter;
    /**
     * "1" and "2" pick the sign-up and submission titles; any other value keeps the default title
     * but is still sent with each request.
     */
    private String type;

    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;

    @Override
    public void getIntentData(Intent intent) {
        type=intent.getStringExtra("MY_ACTIVITY_TYPE");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("我的活动");
        if (type!=null){
            if ("2".equals(type)){
                mTitleBar.setTitle("我参加的投稿活动");
            }else if ("1".equals(type)){
                mTitleBar.setTitle("我参加的报名活动");
            }
        }

        // The helper holds the paging numbers and, with this activity passed as its listener,
        // calls onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        abEmptyViewHelper.setEmptyAnErrorViewData(getString(com.solletia.R.string.default_my_activity), com.solletia.R.drawable.ic_my_activity);

        mMyActivityAdapter = new MyActivityAdapter(mContext, 0);
        new RecyclerBuild(mRvMyActivity)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10.0F))
                .bindAdapter(mMyActivityAdapter, true);

        mRecommendAdapter = new MyActivityAdapter(mContext, 1);
        // Nested scrolling is off and the list is built without its own scrolling, so the
        // recommendations move with mNsvScroll.
        mRvRecommend.setNestedScrollingEnabled(false);
        new RecyclerBuild(mRvRecommend)
                .setLinearLayouNoScroll()
                .setItemSpace(AbDisplayUtil.dip2px(10.0F))
                .bindAdapter(mRecommendAdapter, true);
    }

    @Override
    public void initData() {
        // Only this call passes isInit as true; a pull-refresh reloads the same first page without
        // the request dialog.
        getMyActivity(mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void onLoadMore() {
        getMyActivity(mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        getMyActivity(mPullRefreshHelper.getInitPageNum(), false);
    }

    private void getMyActivity(final int pageIndex, final boolean isInit) {
        HashMap<String, Object> rowVo = new HashMap<>();
        rowVo.put("pageNum", pageIndex);
        rowVo.put("pageSize", mPullRefreshHelper.getPageSize());
        if (type!=null){
            rowVo.put("type",type);
        }

        // only the first load shows the request dialog
        AbRxJavaUtils.toSubscribe(isInit ? ApiManager.getInstance().getMyActivity(rowVo).doOnSubscribe(this)
                : ApiManager.getInstance().getMyActivity(rowVo), bindToLifecycleDestroy(), new NetSubscriber<MyActivityVo>(isInit ? mRequestDialog : null) {
            @Override
            public void onNext(HttpResult<MyActivityVo> myActivityVoHttpResult) {
                // Own items go in the refresh layout. A later page without them only ends load-more.
                // Otherwise recommendations go in the scroll view, else the empty view shows.
                if (myActivityVoHttpResult != null && myActivityVoHttpResult.getData() != null) {
                    if (AbPreconditions.checkNotEmptyList(myActivityVoHttpResult.getData().getMy())) {
                        mRfLayout.setVisibility(View.VISIBLE);
                        mNsvScroll.setVisibility(View.GONE);

                        // A first-page result replaces the list and is reported as a fresh load; a
                        // later page is appended and reported as load-more.
                        if (pageIndex == mPullRefreshHelper.getInitPageNum()) {
                            mMyActivityAdapter.replaceAll(myActivityVoHttpResult.getData().getMy());
                            mPullRefreshHelper.listViewNotifyDataSetChanged(true, myActivityVoHttpResult.getData().getMy(), mRfLayout);
                        } else {
                            mMyActivityAdapter.addAll(myActivityVoHttpResult.getData().getMy());
                            mPullRefreshHelper.listViewNotifyDataSetChanged(false, myActivityVoHttpResult.getData().getMy(), mRfLayout);
                        }
                    } else if (pageIndex != mPullRefreshHelper.getInitPageNum()) {
                        // An empty later page only closes load-more, and the rows already shown
                        // stay.
                        mPullRefreshHelper.listViewNotifyDataSetChanged(false, Collections.emptyList(), mRfLayout);
                    } else if (AbPreconditions.checkNotEmptyList(myActivityVoHttpResult.getData().getRec())) {
                        //我的数据为空，推荐数据不为空
                        mRfLayout.setVisibility(View.GONE);
                        // Reached when the first page's own list is empty, and then
                        // the refresh layout is hidden.
                        mNsvScroll.setVisibility(View.VISIBLE);
                        mRecommendAdapter.replaceAll(myActivityVoHttpResult.getData().getRec());
                    } else {
                        // A first page with neither own items nor recommendations closes the
                        // refresh state and shows the empty view in mRlMyActivity.
                        mPullRefreshHelper.listViewNotifyDataSetChanged(true, Collections.emptyList(), mRfLayout);
                        abEmptyViewHelper.getBaseEmptyView().showEmptyView(mRlMyActivity, null);
                    }
                } else if (pageIndex != mPullRefreshHelper.getInitPageNum()) {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, Collections.emptyList(), mRfLayout);
                } else {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, Collections.emptyList(), mRfLayout);
                    abEmptyViewHelper.getBaseEmptyView().showEmptyView(mRlMyActivity, null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // An error ends the refresh or load-more state and shows the empty view for
                // whichever page failed, even when earlier pages are on screen.
                mPullRefreshHelper.listViewNotifyDataSetChanged(throwable, mRfLayout);
                abEmptyViewHelper.getBaseEmptyView().showEmptyView(mRlMyActivity, null);
            }
        });
    }

    @Override
    public int layoutId() {
        return com.solletia.R.layout.activity_my;
    }
}
