/*
 * Shows one store's goods for one category as a paged two-column grid, loaded through a goods-list
 * presenter. getInstance puts the store and category ids into the arguments, and initViews reads
 * them back and builds the pull-refresh helper, empty view and adapter. initData must run after
 * initViews, because getGoodsData reads page numbers from mPullRefreshHelper. Results come back
 * through the view callbacks. A reply for the helper's initial page replaces the list, and any
 * other page is appended.
 */
package com.solletia.mall.goods.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.mall.R;
import com.solletia.mall.databinding.MallFragmentGoodListBinding;
import com.solletia.mall.goods.presenter.GoodsListPresenter;
import com.solletia.mall.goods.presenter.impl.GoodsListPresenterImpl;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.mall.goods.ui.view.IGoodsListView;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class ProductListFragment extends JHBaseFragment<MallFragmentGoodListBinding> implements IGoodsListView, IPullRefreshLister {
    private List<GoodsListItemVo> mDatas;
    private GoodsListNewAdapter mAdapter;
    private GoodsListPresenter mGoodsListPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private String mCateId;
    private String mStoreId;
    private AbEmptyViewHelper abEmptyViewHelper;

    public ProductListFragment() {
    }

    public static ProductListFragment getInstance(String storeId, String cateId) {
        ProductListFragment productListFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_id", storeId);
        bundle.putString("cate_id", cateId);
        productListFragment.setArguments(bundle);
        return productListFragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mStoreId = arguments.getString("store_id");
            mCateId = arguments.getString("cate_id");
        }

        // Passing this fragment as the IPullRefreshLister is how pull gestures reach onRefresh and
        // onLoadMore. The same helper also supplies the page size and the page numbers used in
        // every request.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mViewBinder.rfLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mViewBinder.clRoot, getActivity());
        abEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);
        // On the network-error view, a tap reloads the first page with the request dialog shown,
        // the same request as the first load.
        abEmptyViewHelper.setNetWorkErrorView(v -> {
            getGoodsData(true, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mAdapter = new GoodsListNewAdapter(getActivity(), true, 4, false, true);
        // The category id string is handed to the adapter as a long, so it gets the same category
        // that the request sends as "industryCateId".
        mAdapter.setIndustryCateId(AbStringUtils.toLong(mCateId));
        // Lays the list out as a two-column grid that uses mAdapter.
        new RecyclerBuild(mViewBinder.rvList).setGridLayout(2).bindAdapter(mAdapter, true);
    }

    private void getGoodsData(boolean isFirstPage, boolean showDialog) {
        // The page number chosen here is passed to the presenter and also written into the params,
        // so both always agree for one request.
        int pageNum = isFirstPage ? mPullRefreshHelper.getInitPageNum() : mPullRefreshHelper.getLoadMorePageNum();
        mGoodsListPresenter.getNewGoodsListInfo(pageNum, getNewGoodsListParams(isFirstPage), showDialog);
    }

    /**
     * Builds the request body. The store and category come from the arguments, sortType is fixed
     * at 1, and pageNum follows the same first-page/load-more choice as getGoodsData.
     */
    private HashMap<String, Object> getNewGoodsListParams(boolean isFirstPage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryCateId", mCateId);
        map.put("pageSize", mPullRefreshHelper.getPageSize());
        map.put("sortType", 1);
        if (isFirstPage) {
            map.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            map.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        map.put("pageSize", mPullRefreshHelper.getPageSize());
        map.put("storeId", mStoreId);
        return map;
    }

    @Override
    public void initData() {
        // The presenter is created once and kept, so a repeated initData reuses it. The cast
        // requires the host context to be a BaseActivity.
        if (mGoodsListPresenter == null) {
            mGoodsListPresenter = new GoodsListPresenterImpl((BaseActivity) mContext, this);
        }
        getGoodsData(true, true);
    }

    @Override
    public void setDataSuccess(int pageNum, List<GoodsListItemVo> mallGoodsVos) {
        // The returned page number decides replace or append. With an initial page of 1, a reply
        // for page 1 replaces the items and resets paging, while a reply for page 2 appends them.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(mallGoodsVos);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, mallGoodsVos, mViewBinder.rfLayout);
        } else {
            mAdapter.addAll(mallGoodsVos);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, mallGoodsVos, mViewBinder.rfLayout);
        }
    }

    @Override
    public void setNewGoodsListResult(int pageNum, HttpResult<GoodsListNewInfo> goodsListNewInfoHttpResult) {
        // Same replace-or-append rule as setDataSuccess, but the item list is read from the nested
        // data of the HTTP result.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(goodsListNewInfoHttpResult.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, goodsListNewInfoHttpResult.getData().getData(), mViewBinder.rfLayout);
        } else {
            mAdapter.addAll(goodsListNewInfoHttpResult.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, goodsListNewInfoHttpResult.getData().getData(), mViewBinder.rfLayout);
        }
    }

    @Override
    public void setDataCommonCall(int pageNum, Throwable throwable) {
        // The empty-view helper gets the current items, or null when there is no adapter yet,
        // along with any error, so it can choose the empty or error state.
        abEmptyViewHelper.endRefresh(mAdapter != null ? mAdapter.getDatas() : null, throwable, null);
        // After the view is gone the binding is null, so the visibility change is skipped.
        if (mViewBinder == null) {
            return;
        }
        // The refresh layout stays visible when the adapter is missing or has items, and is set
        // GONE only when the adapter's list is empty.
        if (mAdapter == null || AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
            mViewBinder.rfLayout.setVisibility(View.VISIBLE);
        } else {
            mViewBinder.rfLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDataError(int pageNum, Throwable throwable) {

    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the next page without the blocking dialog.
        getGoodsData(false, false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page without a dialog, unlike initData.
        getGoodsData(true, false);
    }
}
