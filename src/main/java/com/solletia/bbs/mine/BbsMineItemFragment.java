/*
 * One tab page of the profile: a pull-to-refresh list of a user's items of one type, chosen by its
 * position argument. newInstace stores the user id and position, initViews reads them back and
 * builds the list, footer and presenter, and initData loads the first page. Refresh and load-more
 * arrive through the IPullRefreshLister callbacks, and the presenter answers through layoutList,
 * onNoData or onCommonCall. App bar offsets from the activity decide whether pulling down may
 * refresh.
 */
package com.solletia.bbs.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.fragment.BBSAdapter;
import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

import java.util.ArrayList;
import java.util.List;

public class BbsMineItemFragment extends JHBaseFragment implements BbsMineFragmentView, IPullRefreshLister, AppBarLayout.OnOffsetChangedListener {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rf_layout)
    JHPullLayout rfLayout;
    @BindView(R2.id.root_view)
    RelativeLayout rootView;
    private BbsMinePresenter mPresenter;
    private View noDataPage;
    private PullRefreshHelper mPullRefreshHelper;
    private BBSAdapter mAdapter;
    /**
     * Mirrors the items shown: it is cleared on refresh and extended with each delivered page.
     */
    private List<BbsItemResult.BbsItem> datas = new ArrayList<>();
    private String userId;
    private int position;


    /**
     * Use this factory rather than the constructor, since initViews reads both values from the
     * arguments bundle.
     */
    public static BbsMineItemFragment newInstace(String userId, int position) {
        Bundle bundle = new Bundle();
        BbsMineItemFragment fragment = new BbsMineItemFragment();
        bundle.putString("user_id", userId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_fragment_personal_item;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userId = getArguments().getString("user_id");
        position = getArguments().getInt("position");
        // Page size 20 matches the pageSize the presenter sends. This fragment is the helper's
        // listener for refresh and load-more.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rfLayout);
        // Inflated without a parent, then added as a list footer below; it stays hidden until
        // onNoData.
        noDataPage = LayoutInflater.from(mContext).inflate(R.layout.bbs_no_data_layout, null);
        noDataPage.setVisibility(View.GONE);
        mAdapter = new BBSAdapter(mContext);
        new RecyclerBuild(mRecyclerView).setLinerLayout(true).bindAdapter(mAdapter, true)
                .addFootView(noDataPage).setItemSpace(AbDisplayUtil.dip2px(10));
        // Created here rather than in a constructor, because the presenter casts getActivity(),
        // which needs the fragment to be attached.
        mPresenter = new BbsMinePresenter(this);
    }

    @Override
    public void initData() {
        // Only the first load passes true, which turns on the presenter's subscribe hook; refresh
        // and load-more pass false.
        mPresenter.questPersonalData(mPullRefreshHelper.getInitPageNum(), userId, position, true);
    }

    @Override
    public void layoutList(BbsItemResult result, boolean isRefresh) {
        // Any earlier no-data footer is hidden as soon as a page arrives.
        noDataPage.setVisibility(View.GONE);
        if (isRefresh) {
            datas.clear();
            mAdapter.replceData(result.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getLists(), rfLayout);
        } else {
            mAdapter.setData(result.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getLists(), rfLayout);
        }
        datas.addAll(result.getLists());
    }

    @Override
    public void onNoData() {
        noDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommonCall(Throwable throwable) {
        rfLayout.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        mPresenter.questPersonalData(mPullRefreshHelper.getLoadMorePageNum(), userId, position, false);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads from the initial page number; the presenter treats page 1 as a
        // replacement of the list.
        mPresenter.questPersonalData(mPullRefreshHelper.getInitPageNum(), userId, position, false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The activity registers this listener when it creates the fragment, before initViews
        // builds the helper, so early offsets are ignored.
        if (mPullRefreshHelper != null) {
            // Offsets are 0 when the app bar is fully expanded and negative otherwise. An offset
            // of -40 disables pull-to-refresh, and only 0 enables it.
            mPullRefreshHelper.setRefreshEnable(verticalOffset >= 0);
        }
    }
}
