/*
 * Shows recommended products in a two-column staggered grid. Each page is requested with the
 * category text in title. Paging comes only from load-more, because pull-to-refresh is switched
 * off. Responses reach the adapter through three ViewModel LiveData streams: the product list,
 * errors and the loading dialog. The current page of PullRefreshHelper decides whether a result
 * replaces or extends the list. The fragment also gives its RecyclerView to the enclosing
 * scrollable container.
 */
package com.solletia.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.databinding.FragmentGuessYoutLikeBinding;
import com.solletia.home.adapter.RecommendGoodsListAdapter;
import com.solletia.home.model.GuessYoutLikeViewModel;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 猜你喜欢--列表fragment
 */
public class GuessYouLikeListFragment extends JHBaseFragment<FragmentGuessYoutLikeBinding> implements IPullRefreshLister, ScrollableHelper.ScrollableContainer {
    private GuessYoutLikeViewModel mViewModel;
    private PullRefreshHelper  mPullRefreshHelper;
    private AbEmptyViewHelper  mAbEmptyViewHelper;
    private RecommendGoodsListAdapter mAdapter;
    /**
     * Page tracker handed on to the adapter. It is read only once, in initViews.
     */
    private ITrackerPage mITrackerPage;

    /**
     * Must be called before initViews. The value is copied into the adapter there, and later calls
     * do not reach the adapter.
     */
    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    @Autowired(name = "position")
    public int    position;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "block_name")
    public String block_name;
    @Autowired(name = "block_index")
    public int block_index;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first, because block_name, block_index, title and position are
        // passed to the adapter a few lines below.
        ARouter.getInstance().inject(this);
        mViewModel = new ViewModelProvider(this).get(GuessYoutLikeViewModel.class);
        // Passing this registers the fragment as the listener that receives onRefresh and
        // onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mViewBinder.rfLayoutGuess);
        // With refresh disabled, onRefresh is left empty and new pages arrive only through
        // onLoadMore.
        mPullRefreshHelper.setRefreshEnable(false);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mViewBinder.getRoot(), getActivity());
        mAdapter = new RecommendGoodsListAdapter(mContext);
        mAdapter.setITrackerPage(mITrackerPage);
        // The routed values are copied into the adapter here, so they are fixed when the views are
        // built.
        mAdapter.setReportStat(block_name, block_index, title, position);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mViewBinder.rvGuess);
        // 2 is the number of staggered columns.
        recyclerBuild.bindAdapter(mAdapter, true).setStaggeredGridLayoutManager(2).reLayoutStaggeredGridHeaderView();
    }

    @Override
    public void initData() {
        // The observers are attached before the first request is sent.
        initViewModel();
        //此处加载数据
        mViewModel.getProductList(paramMap(title, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper.getPageSize()), false);

    }

    /**
     * Builds the request parameters. The type parameter carries the fragment's title, together
     * with the page number and page size from PullRefreshHelper.
     */
    private HashMap<String, Object> paramMap(String type, int currentPage, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNum", currentPage);
        map.put("pageSize", pageSize);
        return map;
    }

    @Override
    public View getScrollableView() {
        // Returns null while no binding exists, so callers of getScrollableView must handle null.
        if(mViewBinder != null){
            return mViewBinder.rvGuess;
        }

        return null;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Asks for the current page number. initViewModel advances this number after each page is
     * delivered, so each load-more fetches the next page.
     */
    @Override
    public void onLoadMore() {
        //此处加载数据
        mViewModel.getProductList(paramMap(title, mPullRefreshHelper.getCurrentPageNum(), mPullRefreshHelper.getPageSize()), false);
    }

    /**
     * Every observer is tied to this fragment's lifecycle, so each one stops delivering when the
     * fragment is destroyed.
     */
    public void initViewModel() {
        mViewModel.getListVoMutableLiveData().observe(this, voList -> {
            if (voList != null) {
                // While the counter is still at page 1, the result replaces whatever the adapter
                // shows. Every later page is appended.
                if (mPullRefreshHelper.getCurrentPageNum() == 1) {
                    mAdapter.replaceAll(voList);
                } else {
                    mAdapter.addAllInserted(voList);
                }
                mViewBinder.rfLayoutGuess.setLoadMoreEnable(true);
                mViewBinder.rfLayoutGuess.loadMoreComplete(true);
                // Moves the counter on, so the next onLoadMore requests the following page.
                mPullRefreshHelper.addPageNum();
            }else if (AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
                mViewBinder.rfLayoutGuess.setLoadMoreEnable(true);
                mViewBinder.rfLayoutGuess.loadMoreComplete(true);
                mPullRefreshHelper.addPageNum();
            } else {
                mAbEmptyViewHelper.setEmptyViewData("暂无商品", R.drawable.empty_collection);
                mAbEmptyViewHelper.getBaseEmptyView().showEmptyView(mViewBinder.rfLayoutGuess, null);
            }

        });

        mViewModel.getError().observe(this, throwable -> {
            // When a request fails and items are already shown, the list is kept and the load-more
            // spinner is ended.
            if (AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
                mViewBinder.rfLayoutGuess.setLoadMoreEnable(true);
                mViewBinder.rfLayoutGuess.loadMoreComplete(true);
            } else {
                mAbEmptyViewHelper.setErrorViewWithJump("网络异常", "刷新", R.drawable.ic_network_error,
                        R.color.service_cl_FF6363,new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAbEmptyViewHelper.hideEmptyView();
                                // Retry hides the error view and requests the first page again,
                                // this time with the flag set to true.
                                mViewModel.getProductList(paramMap(title, mPullRefreshHelper.getInitPageNum(),  mPullRefreshHelper.getPageSize()), true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                mAbEmptyViewHelper.getBaseEmptyView().showErrorView(mViewBinder.rfLayoutGuess, null);
            }
        });

        mViewModel.getDialog().observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean isShow) {
                // Shows or hides the shared request dialog, following the ViewModel's loading
                // state.
                if (isShow) {
                    showRequestDialog();
                } else {
                    dismissRequestDialog();
                }
            }
        });
    }

}
