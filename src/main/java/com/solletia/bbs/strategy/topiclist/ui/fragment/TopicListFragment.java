/*
 * Shows one paged content list for a column and tab, with the adapter and layout chosen by a type
 * code passed in the fragment arguments. newInstance stores column id, type and tab id; initViews
 * reads them back, sets up the pull-refresh helper, adds a hidden no-data page and binds the
 * adapter for that type. initData creates the presenter, which onLazyLoad, onRefresh and
 * onLoadMore call with a page number and query map, so initViews and initData must have run before
 * any of those. Results come back through loadData, which shows the no-data page or replaces or
 * appends rows in the type's adapter. onOffsetChanged allows pull-to-refresh only while the app
 * bar is fully expanded.
 */
package com.solletia.bbs.strategy.topiclist.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.strategy.topiclist.adapter.ActivityListAdapter;
import com.solletia.bbs.strategy.topiclist.adapter.AskAnwserAdapter;
import com.solletia.bbs.strategy.topiclist.adapter.BaskOrderAdapter;
import com.solletia.bbs.strategy.topiclist.adapter.TopicStrategyListAdapter;
import com.solletia.bbs.strategy.topiclist.presenter.impl.TopicListPresenterImpl;
import com.solletia.bbs.strategy.topiclist.ui.view.ITopicListFragment;
import com.solletia.bbs.strategy.topiclist.vo.ColumnContentListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

import java.util.HashMap;
import java.util.List;

public class TopicListFragment extends JHBaseFragment implements ITopicListFragment,
    IPullRefreshLister, AppBarLayout.OnOffsetChangedListener {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.root_view)
    RelativeLayout mRootView;
    /**
     * Inflated and attached to mRootView in initViews, starting GONE; loadData makes it visible
     * when a response has no content.
     */
    private View noDataPage;

    /**
     * Built with this fragment as its listener, so pull and load-more gestures arrive at onRefresh
     * and onLoadMore.
     */
    private PullRefreshHelper mPullRefreshHelper;

    /**
     * Argument bundle keys written by newInstance and read back in initViews.
     */
    private static final String HUATI_TYPE = "huati_type";
    private static final String HUATI_ID = "column_id";
    private String mTopicType;
    private String mTopicId;
    private String mTabId;
    private static final String TAB_ID = "tab_id";
    /**
     * Type codes compared with mTopicType; "4" and "5" share the activity adapter. Only the
     * adapter for the matching type is ever created, the other three stay null.
     */
    private final String STRATEGY_TYPE = "1";
    private final String BASK_ORDER_TYPE = "2";
    private final String ANSWER_TYPE = "3";
    private final String ACTIVITY_TYPE = "4";
    private final String COLUMN_TYPE = "5";
    private TopicStrategyListAdapter mTopicStrategyListAdapter;
    private AskAnwserAdapter mAskAnwserAdapter;
    private BaskOrderAdapter mBaskOrderAdapter;
    private ActivityListAdapter mActivityListAdapter;
    private TopicListPresenterImpl mPresenter;
    /**
     * Items per page, both given to PullRefreshHelper and sent as the pageSize request parameter.
     */
    private int pageSize = 10;

    /**
     * Putting the ids in the arguments bundle rather than fields lets them survive the fragment
     * being recreated by the system.
     */
    public static TopicListFragment newInstance(String topicId, String topicType,String tabId) {
        Bundle args = new Bundle();
        args.putString(HUATI_ID, topicId);
        args.putString(HUATI_TYPE, topicType);
        args.putString(TAB_ID, tabId);
        TopicListFragment fragment = new TopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int layoutId() {
        return R.layout.bbs_fragment_topic_item;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        mTopicId = getArguments().getString(HUATI_ID);
        mTopicType = getArguments().getString(HUATI_TYPE);
        mTabId = getArguments().getString(TAB_ID);
        mPullRefreshHelper = new PullRefreshHelper(pageSize, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mRfLayout.setHoldFootView(true);
        // Inflated with attachToRoot false and then added explicitly, so it overlays the list
        // inside mRootView.
        noDataPage = LayoutInflater.from(mContext).inflate(R.layout.bbs_no_data_layout, mRootView, false);
        mRootView.addView(noDataPage);
        noDataPage.setVisibility(View.GONE);
        // Padding values are dp converted to pixels: 20 on the sides, with top padding 16 for
        // strategy and activity lists, 6 for the grid and 0 for answers. A type matching no branch
        // binds no adapter, and loadData then updates nothing.
        if (STRATEGY_TYPE.equals(mTopicType)) {
            mTopicStrategyListAdapter = new TopicStrategyListAdapter(mContext);
            mRecyclerView.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(20), 0);
            new RecyclerBuild(mRecyclerView).setLinerLayout(true).
                bindAdapter(mTopicStrategyListAdapter, true);
        } else if (BASK_ORDER_TYPE.equals(mTopicType)) {
            mRecyclerView.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(6), AbDisplayUtil.dip2px(20), 0);
            mBaskOrderAdapter = new BaskOrderAdapter(mContext);
            // Two-column grid; reLayoutGridHeaderView is applied after the adapter is bound.
            new RecyclerBuild(mRecyclerView).setGridLayout(2).
                bindAdapter(mBaskOrderAdapter, true).reLayoutGridHeaderView();
        } else if (ACTIVITY_TYPE.equals(mTopicType) || COLUMN_TYPE.equals(mTopicType)) {
            mRecyclerView.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(20), 0);
            mActivityListAdapter = new ActivityListAdapter(mContext);
            new RecyclerBuild(mRecyclerView).setLinerLayout(true).
                bindAdapter(mActivityListAdapter, true);
        } else if (ANSWER_TYPE.equals(mTopicType)) {
            mRecyclerView.setPadding(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(20), 0);
            mAskAnwserAdapter = new AskAnwserAdapter(mContext);
            new RecyclerBuild(mRecyclerView).setLinerLayout(true).
                bindAdapter(mAskAnwserAdapter, true);
        }
    }

    @Override public void initData() {
        // Created once and reused; mContext is cast to BaseActivity, so a host of any other type
        // throws ClassCastException here.
        if (mPresenter == null) mPresenter = new TopicListPresenterImpl((BaseActivity) mContext, this);
    }

    @Override public boolean isIgnored() {
        return true;
    }

    @Override public void onComplete(Throwable e) {

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onLazyLoad() {
        // First load asks for the initial page with a parameter map built for it.
        mPresenter.getTopicList(mPullRefreshHelper.getInitPageNum(), param(true));
    }

    /**
     * Builds the query sent to the presenter; isInit picks the page number, getInitPageNum for a
     * first load or refresh and getLoadMorePageNum for the next page. column_id and tab_id go in
     * as read from the arguments, possibly null.
     */
    private HashMap<String,Object> param(boolean isInit){
        HashMap<String, Object> params = new HashMap<>();
        params.put("column_id", mTopicId);
        params.put("tab_id", mTabId);
        params.put("pageSize", pageSize);//每页分页数
        if (isInit){
            params.put("pageNum", mPullRefreshHelper.getInitPageNum());
        }else{
            params.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        return params;
    }

    /**
     * A null response or a null content list shows the no-data page and leaves the adapter as it
     * was, so old rows stay beneath the overlay.
     */
    @Override public void loadData(ColumnContentListVo vo, int pageNum) {
        if (null == vo) {
            noDataPage.setVisibility(View.VISIBLE);
            return;
        }
        if (null == vo.getContent_list()) {
            noDataPage.setVisibility(View.VISIBLE);
        } else {
            noDataPage.setVisibility(View.GONE);
            List<ColumnContentListVo.ContentList> contentLists = vo.getContent_list();
            if (contentLists != null) {
                // Dispatches to the helper for the current type; each replaces the rows when
                // pageNum equals the initial page and appends otherwise.
                if (STRATEGY_TYPE.equals(mTopicType)) {
                    strategyList(contentLists, pageNum);
                } else if(BASK_ORDER_TYPE.equals(mTopicType)) {
                    baskOrderList(contentLists, pageNum);
                }else if(ACTIVITY_TYPE.equals(mTopicType) || COLUMN_TYPE.equals(mTopicType)) {
                    activityList(contentLists, pageNum);
                }else if(ANSWER_TYPE.equals(mTopicType)) {
                    askAnwserList(contentLists, pageNum);
                }
            } else {
                if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                    noDataPage.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Uses replceData and setData rather than replaceAll and addAll; the boolean tells the helper
     * whether this was the first page, e.g. true for a refresh result, false for a load-more
     * result.
     */
    private void askAnwserList(List<ColumnContentListVo.ContentList> contentLists, int pageNum) {
        if (pageNum == mPullRefreshHelper.getInitPageNum()){
            mAskAnwserAdapter.replceData(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(true,contentLists,mRfLayout);
        }else{
            mAskAnwserAdapter.setData(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(false,contentLists,mRfLayout);
        }
    }

    private void baskOrderList(List<ColumnContentListVo.ContentList> contentLists, int pageNum) {
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mBaskOrderAdapter.replaceAll(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(true, contentLists, mRfLayout);
        } else {
            mBaskOrderAdapter.addAll(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(false, contentLists, mRfLayout);
        }
    }

    private void activityList(List<ColumnContentListVo.ContentList> contentLists, int pageNum) {
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mActivityListAdapter.replaceAll(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(true, contentLists, mRfLayout);
        } else {
            mActivityListAdapter.addAll(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(false, contentLists, mRfLayout);
        }
    }


    private void strategyList(List<ColumnContentListVo.ContentList> contentLists, int pageNum) {
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mTopicStrategyListAdapter.replaceAll(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(true, contentLists, mRfLayout);
        } else {
            mTopicStrategyListAdapter.addAll(contentLists);
            mPullRefreshHelper.listViewNotifyDataSetChangedNum(false, contentLists, mRfLayout);
        }
    }

    /**
     * Requests the page after those already loaded, with the same column and tab.
     */
    @Override public void onLoadMore() {
        mPresenter.getTopicList(mPullRefreshHelper.getLoadMorePageNum(),param(false));
    }

    /**
     * Refresh goes back to the initial page, and loadData then replaces the existing rows.
     */
    @Override public void onRefresh() {
        mPresenter.getTopicList(mPullRefreshHelper.getInitPageNum(),param(true));
    }

    /**
     * The helper may be created here if the app bar reports an offset before initViews has run.
     * verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so offset 0
     * enables refresh while -40 disables it.
     */
    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (mPullRefreshHelper == null) {
            mPullRefreshHelper = new PullRefreshHelper(pageSize, 1, this);
        }
        mPullRefreshHelper.setRefreshEnable(verticalOffset >= 0);
    }
}
