/*
 * Shows one tab's recommended goods in a two-column staggered grid with pull-to-refresh and
 * load-more. initViews injects the tab name and position from the arguments, then sets up the
 * refresh helper, empty-view helper and adapter. initData makes the first request and observes the
 * view model's goods, error and dialog streams. PullRefreshHelper holds the page number: it
 * advances after each non-null response, or after a null one when items are already shown.
 * Load-more asks for the current page, and refresh resets the page first. Count clicks from the
 * adapter are passed to the host through IMDialogCallBack.
 */
package com.solletia.home.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.databinding.FragmentRecommendGoodsListBinding;
import com.solletia.home.adapter.RecommendGoodsListAdapter;
import com.solletia.home.model.RecommendGoodsViewModel;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * className：RecommendGoodsListFragment
 * describe：应用推荐商品列表
 */
public class RecommendGoodsListFragment extends JHBaseFragment<FragmentRecommendGoodsListBinding> implements IPullRefreshLister {
    private RecommendGoodsViewModel mViewModel;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private RecommendGoodsListAdapter mAdapter;
    private ITrackerPage mITrackerPage;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Set by ARouter injection from the "tab" argument and sent as the tab key with every goods
     * request.
     */
    String mTab;
    /**
     * Kept as a String because the host writes the position into the arguments as text.
     */
    String mPosition;
    private IMDialogCallBack mIMDialogCallBack;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Must run before setTabPosition below, which reads mTab and mPosition.
        ARouter.getInstance().inject(this);
        mViewModel = new ViewModelProvider(this).get(RecommendGoodsViewModel.class);
        mPullRefreshHelper = new PullRefreshHelper(this);
        mPullRefreshHelper.initRefreshView(mViewBinder.jhpRecommend);
        mPullRefreshHelper.setRefreshEnable(true);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mViewBinder.getRoot(), getActivity());
        mAdapter = new RecommendGoodsListAdapter(mContext);
        // The tracker page is read here, so the host must set it before the view is built.
        mAdapter.setITrackerPage(mITrackerPage);
        mAdapter.setTabPosition(mTab, mPosition);
        // The callback is read when the click happens, so one set later still works, and a missing
        // one is skipped.
        mAdapter.setCountOnClickListener(() -> {
            if (mIMDialogCallBack != null) {
                mIMDialogCallBack.callBack();
            }
        });
        new RecyclerBuild(mViewBinder.rvRecommend)
                .bindAdapter(mAdapter, true)
                .setStaggeredGridLayoutManager(2)
                .reLayoutStaggeredGridHeaderView();
    }

    @Override
    public void initData() {
        // The third argument is false here and for refresh and load-more; only the error-view
        // retry passes true.
        mViewModel.getGoodsList(mTab, mPullRefreshHelper.getInitPageNum(), false);
        mViewModel.getGoodsLiveData().observe(this, listVos -> {
            if (mViewBinder.jhpRecommend.isRefreshing())
                mViewBinder.jhpRecommend.refreshComplete();
            if (listVos != null) {
                // Page 1 replaces the list and later pages are appended; if the first response
                // arrives at page 1, addPageNum moves past it, so the next load-more result is
                // appended.
                if (mPullRefreshHelper.getCurrentPageNum() == 1) {
                    mAdapter.replaceAll(listVos);
                } else {
                    mAdapter.addAllInserted(listVos);
                }
                mViewBinder.jhpRecommend.setLoadMoreEnable(true);
                mViewBinder.jhpRecommend.loadMoreComplete(true);
                mPullRefreshHelper.addPageNum();
            } else if (AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
                mViewBinder.jhpRecommend.setLoadMoreEnable(true);
                mViewBinder.jhpRecommend.loadMoreComplete(true);
                mPullRefreshHelper.addPageNum();
            } else {
                // The empty view appears only when nothing has been loaded at all.
                mAbEmptyViewHelper.setEmptyViewData("暂无商品", R.drawable.empty_collection);
                mAbEmptyViewHelper.getBaseEmptyView().showEmptyView(mViewBinder.jhpRecommend, null);
            }
        });
        // On an error, shown items are kept and load-more is turned back on without advancing the
        // page, so the next load-more asks for the same page again. With no items, a retry view
        // asks for the initial page.
        mViewModel.getError().observe(this, throwable -> {
            if (mViewBinder.jhpRecommend.isRefreshing()) mViewBinder.jhpRecommend.refreshComplete();
            if (AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
                mViewBinder.jhpRecommend.setLoadMoreEnable(true);
                mViewBinder.jhpRecommend.loadMoreComplete(true);
            } else {
                mAbEmptyViewHelper.setErrorViewWithJump("呃，服务器闹洞房去了...", "刷新",
                        R.drawable.ic_network_error, R.color.service_cl_FF6363, view -> {
                            mAbEmptyViewHelper.hideEmptyView();
                            mViewModel.getGoodsList(mTab, mPullRefreshHelper.getInitPageNum(), true);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                mAbEmptyViewHelper.getBaseEmptyView().showErrorView(mViewBinder.jhpRecommend, null);
            }
        });

        // Shows or hides the request progress dialog whenever the view model reports a change.
        mViewModel.getDialog().observe(this, isShow -> {
            if (isShow)
                showRequestDialog();
            else
                dismissRequestDialog();
        });
    }

    @Override
    public void onLoadMore() {
        mViewModel.getGoodsList(mTab, mPullRefreshHelper.getCurrentPageNum(), false);
    }

    @Override
    public void onRefresh() {
        // Resets the helper's page counter before asking for the initial page, so the response is
        // handled against the reset count.
        mPullRefreshHelper.resetPageNum();
        mViewModel.getGoodsList(mTab, mPullRefreshHelper.getInitPageNum(), false);
    }

    public void setIMDialogCallBack(IMDialogCallBack IMDialogCallBack) {
        this.mIMDialogCallBack = IMDialogCallBack;
    }

    public interface IMDialogCallBack {
        void callBack();
    }
}
