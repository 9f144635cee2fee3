/*
 * Shows a pull-to-refresh, paged list of strategy items for one forum. The forum id arrives
 * through the fragment arguments. initViews wires the refresh layout and the adapter, and initData
 * creates the presenter. The first lazy load, a pull-down refresh and a pull-up load-more each
 * build a request map from the forum id and the paging helper, then call the presenter. Results
 * come back through loadData, which replaces the rows for the initial page and appends them for
 * the load-more page.
 */
package com.solletia.bbs.strategy.list.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.strategy.list.adapter.StrategyListAdapter;
import com.solletia.bbs.strategy.list.presenter.StrategyListPresenter;
import com.solletia.bbs.strategy.list.presenter.impl.StrategyListPresenterImpl;
import com.solletia.bbs.strategy.list.ui.view.StrategyListFragmentView;
import com.solletia.bbs.strategy.list.vo.StrategListBean;
import com.solletia.bbs.strategy.list.vo.StrategyListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

import java.util.HashMap;
import java.util.List;

public class StrategyListFragment extends JHBaseFragment implements IPullRefreshLister, StrategyListFragmentView {

    @BindView(R.id.rv_strategy)
    RecyclerView mRvStrategy;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    private String mForumId;

    private PullRefreshHelper mPullRefreshHelper;
    private StrategyListAdapter mStrategyListAdapter;
    private StrategyListPresenter mListPresenter;

    private static final String PAGE_NUM = "pageNum";
    private static final String PAGE_SIZE = "pageSize";
    private static final String FORUM_ID = "forum_id";

    /**
     * Stores the forum id in the fragment arguments under FORUM_ID, so initViews can read it back
     * with the same key when the fragment is recreated.
     */
    public static StrategyListFragment newInstance(String forumId) {
        StrategyListFragment fragment = new StrategyListFragment();
        Bundle args = new Bundle();

        args.putString(FORUM_ID, forumId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_fragment_strategy_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // A null or empty id falls back to "0", so every request map carries a non-empty forum id.
        mForumId = (String) getArguments().get(FORUM_ID);
        if (TextUtils.isEmpty(mForumId)){
            mForumId = "0";
        }
        // This fragment is passed in as the IPullRefreshLister, and it implements that interface's
        // onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);

        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRefreshEnable(true);
        mRfLayout.setHoldFootView(true);

        mStrategyListAdapter = new StrategyListAdapter(mContext);
        new RecyclerBuild(mRvStrategy)
                .bindAdapter(mStrategyListAdapter, true)
                .setLinerLayout(true);
    }

    @Override
    public void initData() {

        // The null check keeps one presenter across repeated initData calls; the cast requires the
        // host activity to be a BaseActivity.
        if (mListPresenter == null){
            mListPresenter = new StrategyListPresenterImpl((BaseActivity) mContext, this);
        }
    }

    @Override
    public void onLazyLoad() {
        // Needs initData to have created the presenter first; like a refresh, the first load asks
        // for the helper's initial page.
        mListPresenter.getStrategyList(mPullRefreshHelper.getInitPageNum(), getParam(true));
    }

    /**
     * Builds the request: the forum id, the page size, and either the initial or the next page
     * number. Each caller passes the flag that matches the page number it also hands to
     * getStrategyList.
     */
    private HashMap<String, Object> getParam(boolean isFirstLoad) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(FORUM_ID, mForumId);
        if (isFirstLoad) {
            param.put(PAGE_NUM, mPullRefreshHelper.getInitPageNum());
        } else {
            param.put(PAGE_NUM, mPullRefreshHelper.getLoadMorePageNum());
        }
        param.put(PAGE_SIZE, mPullRefreshHelper.getPageSize());
        return param;
    }

    @Override
    public void onLoadMore() {
        mListPresenter.getStrategyList(mPullRefreshHelper.getLoadMorePageNum(), getParam(false));
    }

    @Override
    public void onRefresh() {
        mListPresenter.getStrategyList(mPullRefreshHelper.getInitPageNum(), getParam(true));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void loadData(int pageNum, StrategListBean strategListBean) {
        // Null data or an empty list returns without any change, so the adapter keeps the rows it
        // already shows.
        if (strategListBean.getData() != null && AbPreconditions.checkNotEmptyList(strategListBean.getData().getLists())) {
            List<StrategyListVo> list = strategListBean.getData().getLists();
            // The initial page is checked first. If pageNum equals the initial page, all rows are
            // replaced; if it equals the load-more page, the rows are appended; any other page
            // number is ignored.
            if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                mStrategyListAdapter.replaceAll(list);
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, list, mRfLayout);
            } else if (pageNum == mPullRefreshHelper.getLoadMorePageNum()) {
                mStrategyListAdapter.addList(list);
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, list, mRfLayout);
            }
        }
    }

}
