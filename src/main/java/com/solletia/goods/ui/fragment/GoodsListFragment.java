/*
 * Shows one page-by-page list of goods, with an optional filter menu, and reloads it whenever the
 * user pulls, scrolls to the end or changes a filter. Factory arguments are copied into fields in
 * initData, which relies on initViews having already created the pull-refresh helper and bound the
 * top line. onLazyLoad then asks the presenter for the filters and for the first page. Presenter
 * callbacks fill the adapter, rebuild the layout and update the empty and error views. The filter
 * callback stores the user's choices in shared fields, which the two parameter builders read on
 * every later request.
 */
package com.solletia.goods.ui.fragment;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Param;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.R;
import com.solletia.channel.NewChannelActivity;
import com.solletia.channel.view.FilterHelper;
import com.solletia.channel.view.FilterMenu;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.goods.presenter.GoodsListPresenter;
import com.solletia.goods.presenter.impl.GoodsListPresenterImpl;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.goods.ui.view.IGoodsListView;
import com.solletia.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表布局
 */
public class GoodsListFragment extends JHBaseFragment implements IPullRefreshLister, IGoodsListView, ScrollableHelper.ScrollableContainer {
    @Param(name = "product_cate_id")
    private long productCateId;
    @Param(name = "is_from_store")
    private boolean fromStore;
    @Param(name = "cate_type")
    private int mCateId;
    @Param(name = "store_id")
    private long storeId;
    @BindView(R.id.filter)
    FilterMenu mFilter;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.top_line)
    View mTopLine;
    @BindView(R.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    @BindView(R.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R.id.dd_menu)
    DropDownMenu mDdMenu;

    /**
     * Defaults to true, so the filter menu shows unless the arguments say otherwise.
     */
    @Param(name = "is_show_FILTER")
    private boolean isShowFilterMenu = true;
    private boolean isNeedRefresh = true;
    private GoodsListNewAdapter mAdapter;
    private GoodsListPresenter mGoodsListPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper abEmptyViewHelper;
    private FilterHelper mFilterHelper;
    /**
     * Sort order sent with every list request; it starts at 1 and is replaced only by the filter
     * callback.
     */
    private int mSortType = 1;
    //筛选选中的属性
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    private FilterCateVo mFilterCateVo;
    private int showType;
    private String mMinPrice;
    private String mMaxPrice;
    private List<Integer> mDiscountTypes;

    /**
     * Never sets "is_from_store", so the fragment uses the non-store presenter calls and the
     * new-list parameter map.
     */
    public static GoodsListFragment newInstance(long productCateId, boolean isShowFilter, boolean isNeedRefresh) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument factory, plus a flag that initData uses to show or hide the top
     * divider line.
     */
    public static GoodsListFragment newInstance(long productCateId, boolean isShowFilter, boolean isNeedRefresh, boolean isShowTop) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putBoolean("is_show_top_line", isShowTop);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks the fragment as store-owned, so the store filter and list requests are used and
     * getParams builds the request.
     */
    public static GoodsListFragment newInstance(long productCateId, int cateId, long storeId) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putInt("cate_type", cateId);
        bundle.putLong("store_id", storeId);
        bundle.putBoolean("is_from_store", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mFilterHelper = new FilterHelper(mFilter);
        // Its page numbers and page size are read back in the parameter builders and in
        // setNewGoodsListResult.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        abEmptyViewHelper.setEmptyViewData(getString(R.string.goods_no_content), R.drawable.ic_no_goods);
        // Retrying after a network error reloads page one with the loading flag set.
        abEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGoodsAdapter(true, true);
            }
        });
        // The cast requires the host to be a NewChannelActivity, otherwise it throws
        // ClassCastException when a menu item is tapped.
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView textView, int index) {
                ((NewChannelActivity) getActivity()).setExpanded(false);
            }
        });
        // Fresco image loading is paused during any scroll or fling and resumed only when the list
        // is idle.
        this.mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moves up. Nested scrolling is turned off then
                // and turned back on for zero or upward movement.
                if (dy > 0) {
                    mRvGoods.setNestedScrollingEnabled(false);
                } else {
                    mRvGoods.setNestedScrollingEnabled(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getArguments().containsKey("is_from_store")) {
            this.fromStore = getArguments().getBoolean("is_from_store", false);
        }
        if (getArguments().containsKey("product_cate_id")) {
            this.productCateId = getArguments().getLong("product_cate_id", 0);
        }
        if (getArguments().containsKey("cate_type")) {
            this.mCateId = getArguments().getInt("cate_type", 0);
        }
        if (getArguments().containsKey("store_id")) {
            this.storeId = getArguments().getLong("store_id", 0);
        }
        if (getArguments().containsKey("is_show_FILTER")) {
            this.isShowFilterMenu = getArguments().getBoolean("is_show_FILTER");
        }
        // Refresh stays enabled when the key is absent, because the helper is only told when the
        // Bundle carries a value.
        if (getArguments().containsKey("is_need_refresh")) {
            this.isNeedRefresh = getArguments().getBoolean("is_need_refresh");
            mPullRefreshHelper.setRreshEnable(isNeedRefresh);
        }
        if (getArguments().containsKey("is_show_top_line")) {
            this.mTopLine.setVisibility(getArguments().getBoolean("is_show_top_line") ? View.VISIBLE : View.GONE);
        }
        // The presenter is created only once, so if initData runs again the existing one is kept.
        if (null == mGoodsListPresenter) {
            mGoodsListPresenter = new GoodsListPresenterImpl((BaseActivity) mContext, this);
        }
    }

    @Override
    public void onLazyLoad() {
        if (isShowFilterMenu) {
            mFilter.setVisibility(View.VISIBLE);
            getFiltersAdapter(mCateId, true);
        } else {
            mFilter.setVisibility(View.GONE);
        }
        // The list is requested even when the filter menu is hidden. Filters load only while the
        // menu is shown.
        getGoodsAdapter(true, true);
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // 收到发给本页的 701 指令时展开筛选菜单
        if (baseResponse.getCmd() == 701 && baseResponse.getWhat() == hashCode()) {
            mFilterHelper.show();
        }
    }

    /**
     * Two-column grid with a 5 dp vertical gap, used for template types 1 and 4.
     */
    private void gridRecycleView() {
        new RecyclerBuild(mRvGoods).setGridLayout(2).bindAdapter(mAdapter, true)
                .setItemSpace(-1, AbDisplayUtil.dip2px(5)).reLayoutGridHeaderView();

    }

    /**
     * Single-column list with 5 dp spacing and margins, used for every template type other than 1
     * and 4.
     */
    private void listRecycleView() {
        new RecyclerBuild(mRvGoods).setLinerLayout(true)
                .bindAdapter(mAdapter, true)
                .setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), -1, -1, false);
    }

    /**
     * Each call replaces the adapter with a fresh one for the given template and rebinds the
     * RecyclerView, which drops items already shown.
     */
    private void setShowType(int type) {
        this.showType = type;
        mAdapter = new GoodsListNewAdapter(mContext, fromStore, type, false, false);
        mAdapter.setIndustryCateId(productCateId);
        if (type == 1 || type == 4) {
            gridRecycleView();
        } else {
            listRecycleView();
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more keeps the footer view held, while refresh releases it.
        mRfLayout.setHoldFootView(true);
        getGoodsAdapter(false, false);
    }

    @Override
    public void onRefresh() {
        mRfLayout.setHoldFootView(false);
        getGoodsAdapter(true, false);
    }

    @Override
    public void setDataSuccess(int requestType, List<GoodsListItemVo> goodsList) {
    }

    @Override
    public void setDataError(int requestType, Throwable e) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
    }

    @Override
    public void setDataCommonCall(int requestType, Throwable e) {
        // size is 1 only when an adapter exists and its list is empty. It is 0 when no adapter
        // exists yet or the list has items.
        int size = (mAdapter != null) ? (!AbPreconditions.checkNotEmptyList(mAdapter.getDatas()) ? 1 : 0) : 0;
        // With size 0 the pull-refresh list is visible. With size 1 the nested scroll view is
        // shown in its place.
        if (size == 0) {
            mRfLayout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        } else {
            mRfLayout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        }
        abEmptyViewHelper.endRefresh((mAdapter != null) ? mAdapter.getDatas() : null, e, null);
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
     * Builds the store request from the store-property choices at index 1, the category, the
     * store, the city and paging. It is used only when fromStore is true.
     */
    private HashMap<String, Object> getParams(boolean isFirstPage) {
        HashMap<String, Object> paramMap = new HashMap<>();
        if (mFilterMap != null) {
            paramMap.put("filter", mFilterMap.get(1));
        }
        paramMap.put("productCateId", mCateId);
        paramMap.put("industryCateId", productCateId);
        paramMap.put("storeId", storeId);
        paramMap.put("cityName", UserInfoPreference.getInstance().getCityName());
        // isFirstPage picks the helper's initial page number, otherwise the next page to load.
        if (isFirstPage) {
            paramMap.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            paramMap.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        paramMap.put("pageSize", mPullRefreshHelper.getPageSize());
        paramMap.put("sortType", mSortType);
        return paramMap;
    }
    /**
     * Builds the non-store request. Any filter field not yet set by the filter callback is sent as
     * null, since HashMap allows null values.
     */
    private HashMap<String, Object> getNewGoodsListParams(boolean isFirstPage) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("filterCate", mFilterCateVo);
        if (mFilterMap != null) {
            paramMap.put("catePropertyFilter", mFilterMap.get(0));
            paramMap.put("storePropertyFilter", mFilterMap.get(1));
        }
        paramMap.put("discount", mDiscountTypes);
        paramMap.put("industryCateId", productCateId);
        paramMap.put("maxPrice", mMaxPrice);
        paramMap.put("minPrice", mMinPrice);
        if (isFirstPage) {
            paramMap.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            paramMap.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        paramMap.put("pageSize", mPullRefreshHelper.getPageSize());
        paramMap.put("sortType", mSortType);
        return paramMap;
    }

    @Override
    public void setGoodsFilterResult(HttpResult<ProductFilterVo> result) {
        if (null != result && null != result.getData()) {
            initFilter(result.getData());
        }
    }

    @Override
    public void setFilterByCategory(HttpResult<ProductFilterVo> result) {
        // Unlike setGoodsFilterResult, this passes an empty category name and does not install the
        // filter callback.
        if (null != result && null != result.getData()) {
            mFilterHelper.initNewProductFilter(result.getData(), "", !fromStore);
        }
    }

    @Override
    public void setNewGoodsListResult(int pageNum, HttpResult<GoodsListNewInfo> result) {
        // A result for the initial page resets the template and replaces all items. Any other page
        // is appended to the current adapter. Both branches assume result and its data are
        // non-null.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            // The template type arrives with the first page, so the adapter and layout are rebuilt
            // before the items are set.
            setShowType(result.getData().getTemplateType());
            mAdapter.replaceAll(result.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getData(), mRfLayout, true);
        } else {
            mAdapter.addAll(result.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getData(), mRfLayout);
        }
    }

    /**
     * A category name is looked up only for a positive mCateId with a non-empty category list, and
     * the first match wins. For example, mCateId 0 leaves the name as "".
     */
    private void initFilter(ProductFilterVo filter) {
        String cateName = "";
        if (mCateId > 0 && AbPreconditions.checkNotEmptyList(filter.getFilterCate())) {
            List<FilterCateVo> mCates = filter.getFilterCate();
            for (FilterCateVo cateVo : mCates) {
                if (cateVo.getCateId() == mCateId) {
                    cateName = cateVo.getCateName();
                    break;
                }
            }
        }
        mFilterHelper.initNewProductFilter(filter, cateName, !fromStore);
        mFilterHelper.setProductFilterCallBack(new FilterHelper.IProductFilterCallBack() {
            @Override
            public void setFilterValue(FilterCateVo cateVo, int sortType, List<Integer> discountTypes,
                                       String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> selectMap) {
                // A null category keeps the previous mCateId, but mFilterCateVo is still cleared
                // to null.
                if (cateVo != null) {
                    mCateId = cateVo.getCateId();
                }
                mFilterCateVo = cateVo;
                mSortType = sortType;
                mFilterMap = selectMap;
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                mDiscountTypes = discountTypes;
                // Every filter change restarts from page one with the loading flag set.
                getGoodsAdapter(true, true);
            }
        });
    }

    /**
     * 获取筛选参数
     */
    private void getFiltersAdapter(int cateId, boolean isLoading) {
        // Store fragments use getGoodsFilters; all others use getNewGoodsFilters with the same
        // arguments.
        if (fromStore) {
            mGoodsListPresenter.getGoodsFilters(productCateId, storeId, cateId, isLoading);
        } else {
            mGoodsListPresenter.getNewGoodsFilters(productCateId, storeId, cateId, isLoading);
        }
    }
    /**
     * 获取列表数据
     */
    private void getGoodsAdapter(boolean isNew, boolean isLoading) {
        // isNew selects the initial page number; otherwise the helper's next page is requested.
        int pageNum = isNew ? mPullRefreshHelper.getInitPageNum() : mPullRefreshHelper.getLoadMorePageNum();
        if (fromStore) {
            mGoodsListPresenter.getGoodsList(pageNum, getParams(isNew), isLoading);
        } else {
            mGoodsListPresenter.getNewGoodsListInfo(pageNum, getNewGoodsListParams(isNew), isLoading);
        }
    }

    @Override
    public View getScrollableView() {
        return mRvGoods;
    }
}
