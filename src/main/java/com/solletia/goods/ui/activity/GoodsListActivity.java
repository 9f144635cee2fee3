/*
 * Shows a paged two-column grid of goods for a category, optionally limited to one store, with a
 * drop-down filter menu above it. initData reads the route extras, builds the adapter through
 * setShowType, creates the presenter, and then asks for filter options and the first page.
 * Pull-to-refresh, load-more, the network-error retry and filter selections all go through
 * getGoodsAdapter. That method sends store lists to getGoodsList with getParams, and all other
 * lists to getNewGoodsList with getNewGoodsListParams. The presenter answers through the
 * IGoodsListView callbacks, which replace or append adapter data by page number and update the
 * refresh and empty views.
 */
package com.solletia.goods.ui.activity;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Param;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.filter.view.DropDownHelper;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.goods.presenter.GoodsListPresenter;
import com.solletia.goods.presenter.impl.GoodsListPresenterImpl;
import com.solletia.goods.ui.adapter.GoodsListAdapter;
import com.solletia.goods.ui.view.IGoodsListView;
import com.solletia.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 商品列表页
 *
 */
@Route(path = "/app/goods/goodsList")
public class GoodsListActivity extends JHBaseTitleActivity implements IPullRefreshLister, IGoodsListView {

    /**
     * initData overwrites each of these route parameters from the intent extra with the same key,
     * but only when that extra is present.
     */
    @Param(name = "product_cate_id")
    private long productCateId; //一级品类
    @Param(name = "product_cate_name")
    private String cateName; //品类名称
    /**
     * Starts as the routed category type and is replaced by the category picked in the filter
     * menu. It drives showType, the filter label and the productCateId request parameter.
     */
    @Param(name = "cate_type")
    private int mCateId; //筛选条件品类id
    @Param(name = "is_from_store")
    private boolean fromStore; //列表是否来自商家
    @Param(name = "store_id")
    private long storeId; //商家id

    @BindView(R.id.dd_menu)
    DropDownMenu mDdMenu;
    /**
     * Holds 104, 105, 138 or 0. setShowType copies it from mCateId and passes it to each new
     * adapter.
     */
    private int showType;
    /**
     * Sort order sent with every list request. It starts at 1 and is replaced on each filter
     * callback.
     */
    private int mSortType = 1;
    /**
     * Price bounds from the filter menu. Only getNewGoodsListParams sends them, and they stay null
     * until the first filter callback.
     */
    private String mMinPrice;
    private String mMaxPrice;
    private List<Integer> mDiscountTypes; //优惠活动筛选
    private GoodsListPresenter mGoodsListPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private GoodsListAdapter mAdapter;
    private AbEmptyViewHelper abEmptyViewHelper;
    private RecyclerView mRvGoods;
    private JHPullLayout mRfLayout;
    private DropDownHelper helper;
    /**
     * Filter selections keyed by group. getNewGoodsListParams sends key 0 as category properties
     * and key 1 as store properties, while getParams sends only key 1. The map stays null until
     * the first filter callback, and until then no filter entry is sent.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap; //筛选条件
    /**
     * Category chosen in the filter menu, sent as filterCate. It may be null.
     */
    private FilterCateVo mFilterCateVo; //筛选品类

    @Override
    public int layoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The search icon sits in the first right-hand title slot at 18 dp square, and tapping it
        // opens the search route.
        mTitleBar.setRightFirstImage(R.drawable.ic_search_black);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(18), AbDisplayUtil.dip2px(18));
        mTitleBar.getRightFirstTextView().setLayoutParams(layoutParams);

        // The list layout is inflated on its own and handed to DropDownHelper together with the
        // menu, so its views must be looked up on contentView and not on the activity.
        View contentView = View.inflate(mContext, R.layout.layout_goods_list, null);
        mRvGoods = (RecyclerView) contentView.findViewById(R.id.rv_goods);
        mRfLayout = contentView.findViewById(R.id.rf_layout);
        helper = new DropDownHelper(mContext, mDdMenu, contentView);

        // The helper supplies the page size and the initial and next page numbers for every
        // request, and calls onRefresh and onLoadMore on this activity.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        abEmptyViewHelper.setEmptyViewData(getString(R.string.goods_no_goods), R.drawable.ic_no_goods);
        // On a network error, tapping the error view reloads the first page with the loading
        // dialog.
        abEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoodsAdapter(true, true);
            }
        });
        setOnclickLis(mTitleBar.getRightFirstTextView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/common/SearchBeforeActivity").navigation();
            }
        });
    }

    /**
     * Reads the extras first because setShowType, the title and both requests depend on fromStore,
     * the category ids and storeId. The presenter is created only when absent, so a repeat call
     * reuses it. Filter options are requested before the first page.
     */
    @Override
    public void initData() {
        if (getIntent().hasExtra("is_from_store")) {
            fromStore = getIntent().getBooleanExtra("is_from_store", false);
        }

        if (getIntent().hasExtra("product_cate_id")) {
            productCateId = getIntent().getLongExtra("product_cate_id", 0);
        }

        if (getIntent().hasExtra("product_cate_name")) {
            cateName = getIntent().getStringExtra("product_cate_name");
        }

        if (getIntent().hasExtra("cate_type")) {
            mCateId = getIntent().getIntExtra("cate_type", 0);
        }

        if (getIntent().hasExtra("store_id")) {
            storeId = getIntent().getLongExtra("store_id", 0);
        }

        setShowType(mCateId);

        if (mGoodsListPresenter == null) {
            mGoodsListPresenter = new GoodsListPresenterImpl(this, this);
        }
        // Store lists get a fixed title. Other lists put the category name in front, with a null
        // name passed through nullOrString.
        if (!fromStore) {
            mTitleBar.setTitle(AbStringUtils.nullOrString(cateName) + "全部商品");
        } else {
            mTitleBar.setTitle("全部商品");
        }

        getFiltersAdapter(mCateId, true);
        getGoodsAdapter(true, true);
    }

    /**
     * Binds the current adapter to the RecyclerView in a two-column grid. It runs each time
     * setShowType builds a new adapter.
     */
    private void gridRecycleView() {
        new RecyclerBuild(mRvGoods).setGridLayout(2).bindAdapter(mAdapter, true).reLayoutGridHeaderView();
    }

    /**
     * Any category other than 104, 105 or 138 maps to 0. A new adapter is built on each call, so a
     * category change empties the list until the refresh that follows fills it. For example,
     * choosing category 105 gives showType 105 and a fresh adapter of that type.
     */
    private void setShowType(int cId) {
        if (cId == 104) {
            showType = 104;
        } else if (cId == 105) {
            showType = 105;
        } else if (cId == 138) {
            showType = 138;
        } else {
            showType = 0;
        }
        mAdapter = new GoodsListAdapter(mContext, fromStore, showType);
        mAdapter.setIndustryCateId(productCateId);
        gridRecycleView();
    }

    /**
     * Asks for the helper's next page without the loading dialog.
     */
    @Override
    public void onLoadMore() {
        getGoodsAdapter(false, false);
    }

    /**
     * Asks for the first page without the loading dialog.
     */
    @Override
    public void onRefresh() {
        getGoodsAdapter(true, false);
    }

    /**
     * A response for the initial page replaces the list, and any other page is appended. The
     * helper is told which case applies so it can update the refresh layout. For example, page 1
     * after a filter change replaces everything, while page 3 is added after pages 1 and 2.
     */
    @Override
    public void setDataSuccess(int pageNum, List<GoodsListItemVo> list) {
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(list);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, list, mRfLayout);
        } else {
            mAdapter.addAll(list);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, list, mRfLayout);
        }
    }

    @Override
    public void setDataError(int pageNum, Throwable e) {
        // Passes the error to the pull-refresh helper so it can update the refresh layout.
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
    }

    @Override
    public void setDataCommonCall(int pageNum, Throwable e) {
        // Hands the adapter's current items and any error to the empty-view helper, which then
        // shows the empty or error state.
        abEmptyViewHelper.endRefresh(mAdapter.getDatas(), e, null);
    }

    @Override
    public void setNewGoodsListResult(int pageNum, HttpResult<GoodsListNewInfo> httpResult) {

    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    /**
     * Request body for store lists. Only filter group 1 is sent, and the price, discount and
     * filter category values are left out. The page number agrees with the one getGoodsAdapter
     * passes, because both read the same helper.
     */
    private HashMap<String, Object> getParams(boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        if (mFilterMap != null) {
            ArrayMap<String, ArrayList<String>> filterMap = mFilterMap.get(1);
            params.put("filter", filterMap);
        }
        params.put("productCateId", mCateId);
        params.put("industryCateId", productCateId);
        params.put("storeId", storeId);
        params.put("cityName", UserInfoPreference.getInstance().getCityName());
        if (isRefresh) {
            params.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            params.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        params.put("pageSize", mPullRefreshHelper.getPageSize());
        params.put("sortType", mSortType);
        return params;
    }

    /**
     * Request body for the general list. Unlike getParams, it sends no storeId, cityName or
     * productCateId. It carries the chosen filter category, both property groups, the discounts
     * and the price range, and any of these may be null.
     */
    private HashMap<String, Object> getNewGoodsListParams(boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("filterCate", mFilterCateVo);
        if (mFilterMap != null) {
            ArrayMap<String, ArrayList<String>> cateFilter = mFilterMap.get(0);
            ArrayMap<String, ArrayList<String>> storeFilter = mFilterMap.get(1);
            params.put("catePropertyFilter", cateFilter);
            params.put("storePropertyFilter", storeFilter);
        }
        params.put("discount", mDiscountTypes);
        params.put("industryCateId", productCateId);
        params.put("maxPrice", mMaxPrice);
        params.put("minPrice", mMinPrice);
        if (isRefresh) {
            params.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            params.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        params.put("pageSize", mPullRefreshHelper.getPageSize());
        params.put("sortType", mSortType);
        return params;
    }

    /**
     * Builds the menu from the filter options. A null result or null data is ignored and leaves
     * the menu unchanged.
     */
    @Override
    public void setGoodsFilterResult(HttpResult<ProductFilterVo> httpResult) {
        if (httpResult == null || httpResult.getData() == null) return;
        initFilter(httpResult.getData());
    }

    /**
     * Replaces the menu's filter data when options for a chosen category arrive. Null results are
     * ignored.
     */
    @Override
    public void setFilterByCategory(HttpResult<ProductFilterVo> httpResult) {
        if (httpResult == null || httpResult.getData() == null) return;
        helper.resetFilterData(httpResult.getData());
    }

    private void initFilter(ProductFilterVo productFilterVo) {
        // 当前品类的名称作为品类筛选的初始标签
        String label = "";
        // The label stays empty when no category type was given or when no option has a matching
        // id.
        if (mCateId > 0 && AbPreconditions.checkNotEmptyList(productFilterVo.getFilterCate())) {
            for (FilterCateVo cateVo : productFilterVo.getFilterCate()) {
                if (cateVo.getCateId() == mCateId) {
                    label = cateVo.getCateName();
                    break;
                }
            }
        }
        // The selection callback is registered only here, so selections can arrive only after
        // filter options have loaded.
        helper.initProductFilter(productFilterVo, label, !fromStore);
        helper.setProductFilterCallBack(new DropDownHelper.IProductFilterCallBack() {
            @Override
            public void setFilterValue(FilterCateVo filterCateVo, int sortType, List<Integer> discountTypes, String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> objectObjectArrayMap) {
                // A null category keeps the previous mCateId but still sets mFilterCateVo to null.
                // Each selection rebuilds the adapter and reloads the first page with the dialog,
                // so pages from older filters are never mixed with new results.
                if (filterCateVo != null) {
                    mCateId = filterCateVo.getCateId();
                }
                mFilterCateVo = filterCateVo;
                mSortType = sortType;
                mFilterMap = objectObjectArrayMap;
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                mDiscountTypes = discountTypes;
                setShowType(mCateId);
                getGoodsAdapter(true, true);
            }
        });
    }

    /**
     * Store lists use getGoodsFilters and all others use getNewGoodsFilters, and both get the same
     * ids. Only initData calls this method.
     */
    private void getFiltersAdapter(int cateId, boolean isCache) {
        if (fromStore) {
            mGoodsListPresenter.getGoodsFilters(productCateId, storeId, cateId, isCache);
        } else {
            mGoodsListPresenter.getNewGoodsFilters(productCateId, storeId, cateId, isCache);
        }
    }

    /**
     * Shared request path. A refresh uses the helper's initial page and anything else uses its
     * next page. The same page number goes in as the first argument and inside the params map, and
     * showDialog reaches the presenter unchanged.
     */
    private void getGoodsAdapter(boolean isRefresh, boolean showDialog) {
        int pageIndex;
        if (isRefresh) {
            pageIndex = mPullRefreshHelper.getInitPageNum();
        } else {
            pageIndex = mPullRefreshHelper.getLoadMorePageNum();
        }

        if (fromStore) {
            if (showDialog) {
                mGoodsListPresenter.getGoodsList(pageIndex, getParams(isRefresh), true);
            } else {
                mGoodsListPresenter.getGoodsList(pageIndex, getParams(isRefresh), false);
            }
        } else {
            if (showDialog) {
                mGoodsListPresenter.getNewGoodsList(pageIndex, getNewGoodsListParams(isRefresh), true);
            } else {
                mGoodsListPresenter.getNewGoodsList(pageIndex, getNewGoodsListParams(isRefresh), false);
            }
        }
    }
}
