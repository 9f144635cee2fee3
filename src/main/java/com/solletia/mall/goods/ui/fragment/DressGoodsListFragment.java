/*
 * Shows a paged product list for one industry category inside a pull-to-refresh layout, with a
 * sort and filter menu above it and, for one industry id, a horizontal row of tag filters.
 * getArgumentsData reads what newInstance stored, and initViews builds the helpers and the
 * styling. onLazyLoad asks the presenter for the filter setup and the first page, and the
 * presenter answers through the IGoodsListView callbacks. Filter choices live in fields that
 * getNewGoodsListParams reads on each request, so a change from the popup or the tag row only
 * counts once getGoodsAdapter runs again. The adapter is rebuilt on every first-page result, so
 * its settings are reapplied each time.
 */
package com.solletia.mall.goods.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.FilterView;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.FilterPropertyVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.goods.presenter.GoodsListPresenter;
import com.solletia.mall.goods.presenter.impl.GoodsListPresenterImpl;
import com.solletia.mall.goods.ui.adapter.DressGoodsFilterAdapter;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.mall.goods.ui.view.IGoodsListView;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.TravelFilterVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DressGoodsListFragment extends JHBaseFragment implements IPullRefreshLister, IGoodsListView {

    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.rv_goods)
    ChildRecyclerView mRvGoods;

    /**
     * 排序筛选部分view
     */
    @BindView(R2.id.filter)
    FilterMenu mFilter;

    /**
     * 空数据状态的view
     **/
    @BindView(R2.id.default_view)
    View mDefaultView;
    @BindView(R2.id.view_bg)
    View mViewBg;
    @BindView(R2.id.ll_goods_list)
    ConstraintLayout mLlGoodsList;
    @BindView(R2.id.v_top_bg)
    View mVTopBg;

    /**
     * Created lazily in initData. onLazyLoad uses it without a null check, so initData must have
     * run before the first lazy load.
     */
    private GoodsListPresenter mGoodsListPresenter;
    /**
     * Built in initViews with 10, 1 and this fragment as listener. It supplies the page numbers
     * and page size for every list request and updates the pull layout after each response.
     */
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Stays null until the first page of results arrives. setShowType then replaces it with a new
     * instance on every first-page response, so any reference to an older adapter goes stale.
     */
    private GoodsListNewAdapter mAdapter;
    /**
     * A value of zero or below means no category is chosen. In that case, tapping a filter tab
     * posts event 705 instead of opening the popup. The popup callback overwrites it with the
     * chosen category's id.
     */
    private long mCateId;
    /**
     * Compared with 2110, 1080 and 2071 to choose the background styling, whether the tag row is
     * loaded and whether list items get spacing.
     */
    private long mIndustryCateId;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    /*是否可下拉刷新*/
    private boolean mIsNeedRefresh;
    /**
     * 最大和最小筛选价格
     */
    private String mMinPrice;
    private String mMaxPrice;

    /**
     * 排序类型
     */
    private int mSortType = 1;
    private FilterHelper mFilterHelper;
    /**
     * 是否展示筛选菜单
     */
    private boolean mIsShowFilterMenu;
    /**
     * The tracker page, category index, category name and block name are only copied into the
     * adapter in setShowType. A change reaches the list only when the next first page rebuilds the
     * adapter.
     */
    private ITrackerPage mITrackerPage;
    private int mCateIndex;
    private String mCateName;
    private String mBlockName;

    /**
     * Must be called before the first page result arrives if the first adapter is to carry the
     * tracker page.
     */
    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public void setCateIndex(int cateIndex) {
        this.mCateIndex = cateIndex;
    }

    /**
     * Both ids are read before the 2110 check, because that check needs mIndustryCateId and
     * mCateId already set. For that industry a FilterCateVo with the category id and type 1 is
     * prepared, so the very first list request already carries filterCate. The cast narrows the
     * long id to int. Keys that are absent leave their field at its default value (zero, false or
     * null).
     */
    @Override
    public void getArgumentsData(Bundle savedInstanceState) {
        if (getArguments() == null) return;
        if (getArguments().containsKey("industryId")) {
            mIndustryCateId = getArguments().getLong("industryId", 0);
        }
        if (getArguments().containsKey("KEY_CATE_ID")) {
            mCateId = getArguments().getLong("KEY_CATE_ID", 0);
        }
        if (mIndustryCateId == 2110L) {
            mFilterCateVo = new FilterCateVo();
            mFilterCateVo.setCateId((int) mCateId);
            mFilterCateVo.setCateType(1);
        }
        if (getArguments().containsKey("is_need_refresh")) {
            mIsNeedRefresh = getArguments().getBoolean("is_need_refresh");
        }
        if (getArguments().containsKey("product_cate_name")) {
            mCateName = getArguments().getString("product_cate_name");
        }

        if (getArguments().containsKey("blockname")) {
            mBlockName = getArguments().getString("blockname");
        }

    }

    /**
     * Stores every value under the keys that getArgumentsData reads back, so the fragment can be
     * rebuilt from its arguments alone.
     */
    public static DressGoodsListFragment newInstance(long industryId, long cateId, boolean isShowFilter, boolean isNeedRefresh, String cateName, String blockName) {
        DressGoodsListFragment dressGoodsListFragment = new DressGoodsListFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("industryId", industryId);
        arguments.putLong("KEY_CATE_ID", cateId);
        arguments.putBoolean("is_show_FILTER", isShowFilter);
        arguments.putBoolean("is_need_refresh", isNeedRefresh);
        arguments.putString("blockname", blockName);
        arguments.putString("product_cate_name", cateName);

        dressGoodsListFragment.setArguments(arguments);
        return dressGoodsListFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_dress_channel_goods_list;
    }

    /**
     * Runs after view binding, because it styles and wires the bound views. The refresh switch is
     * applied from mIsNeedRefresh, so getArgumentsData must already have run.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewBg.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0,
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_ffffff, R.color.service_cl_F9F9F9}));
        mFilterHelper = new FilterHelper(mFilter);

        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.setRefreshEnable(mIsNeedRefresh);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        mAbEmptyViewHelper = new AbEmptyViewHelper(mDefaultView, getActivity());
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);
        if (mIndustryCateId == 2110L) {
            //此频道背景有特殊处理
            int padding = dip2px(mContext, 1f);
            mRvGoods.setPadding(padding, 0, padding, 0);
            mLlGoodsList.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F7F8F9));
            mVTopBg.setVisibility(View.VISIBLE);
            mVTopBg.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0,
                    GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_ffffff, R.color.service_cl_F7F8F9}));
            mFilter.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mLlGoodsList.setBackgroundColor(getCompatColor(mContext, R.color.white));
            mVTopBg.setVisibility(View.GONE);
            mFilter.setBackgroundColor(getCompatColor(mContext, R.color.white));
        }

        //筛选
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView v, int pos) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("blockName", "\u7504\u9009\u5546\u54c1");
                map.put("cateName", "\u7b5b\u9009\u533a\u57df");
                map.put("itemName", v.getText());
                map.put("industryId", "" + mIndustryCateId);
                AnalysisUtils.getInstance().postBuryingPoint("cms", map, "tap");
                if (mCateId <= 0) {
                    //未选品类时发送事件
                    post(705);
                } else {
                    //选择过只显示筛选弹框
                    mFilterHelper.show();
                }
            }
        });

        //滑动时暂停图片加载，向上滑动时关闭嵌套滚动
        mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //RecyclerView滑动停止
                    Fresco.getImagePipeline().resume();
                } else {
                    //RecyclerView滑动状态改变
                    Fresco.getImagePipeline().pause();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy turns nested scrolling off. A dy of zero or below turns it back
                // on, so any scroll step that is not positive restores nested scrolling.
                if (dy > 0) {
                    mRvGoods.setNestedScrollingEnabled(false);
                } else {
                    mRvGoods.setNestedScrollingEnabled(true);
                }
            }
        });

    }

    /**
     * Besides creating the presenter, registers exposure tracking on the filter menu with the same
     * block, category and industry values that the tab-tap event sends.
     */
    @Override
    public void initData() {
        if (mGoodsListPresenter == null) {
            mGoodsListPresenter = new GoodsListPresenterImpl((BaseActivity) mContext, this);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("blockName", "\u7504\u9009\u5546\u54c1");
        map.put("cateName", "\u7b5b\u9009\u533a\u57df");
        map.put("industryId", "" + mIndustryCateId);
        AnalysisUtils.getInstance().setExposureData(mFilter, map, "cms");
    }

    /**
     * The filter request type is 2 when a category is already chosen and 0 otherwise. For industry
     * 1080 the tag row's visibility is decided later by the tag response; every other industry
     * hides it at once. The first page is then loaded with the request dialog shown.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        int type = mCateId > 0 ? 2 : 0;
        mGoodsListPresenter.getNewGoodsFilters(mIndustryCateId, type, true);
        if (mIndustryCateId == 1080L){
            //婚纱筛选
            getDressGoodsFilters();
        } else {
            mRvTag.setVisibility(View.GONE);
        }
        getGoodsAdapter(true, true);
    }

    /**
     * 获取商品列表数据
     */
    private void getGoodsAdapter(boolean isFirst, boolean showDialog) {
        int currentPage;
        if (isFirst) {
            currentPage = mPullRefreshHelper.getInitPageNum();
        } else {
            currentPage = mPullRefreshHelper.getLoadMorePageNum();
        }

        mGoodsListPresenter.getNewGoodsListInfo(currentPage, getNewGoodsListParams(isFirst), showDialog);
    }

    /**
     * Collects the current filter state into one request map. Fields that were never set go in as
     * null values rather than being left out. Index 0 of mFilterMap carries category property
     * filters and index 1 carries store property filters. A map built by the tag row only fills
     * index 0, so storePropertyFilter is then null.
     */
    private HashMap<String, Object> getNewGoodsListParams(boolean isFirst) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("filterCate", mFilterCateVo);
        if (mFilterMap != null) {
            map.put("catePropertyFilter", mFilterMap.get(0));
            map.put("storePropertyFilter", mFilterMap.get(1));
        }
        map.put("discount", mDiscountTypes);
        map.put("industryCateId", mIndustryCateId);
        map.put("cateId", mCateId);
        map.put("maxPrice", mMaxPrice);
        map.put("minPrice", mMinPrice);
        if (isFirst) {
            map.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            map.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        map.put("pageSize", mPullRefreshHelper.getPageSize());
        map.put("sortType", mSortType);

        return map;
    }

    /**
     * 两列网格列表
     */
    private void gridRecycleView() {
        new RecyclerBuild(mRvGoods)
                .setGridLayout(2)
                .bindAdapter(mAdapter, true)
                .reLayoutGridHeaderView();

    }

    /**
     * 单列列表
     */
    private void listRecycleView(final int showType) {
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRvGoods)
                .setLinerLayout(true)
                .bindAdapter(mAdapter, true);
        if (mIndustryCateId != 2071L && mIndustryCateId != 2110L && showType != 2) {
            recyclerBuild.setItemSpaceWithMargin(true, true,
                    AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5),
                    -1, -1, false);
        }
    }

    /**
     * The list shape depends on the template type the server sends. Types 1 and 4 use the
     * two-column grid; 2, 3 and any other value use the single column. The newly created adapter
     * is bound right away, replacing the previous one on the RecyclerView.
     */
    private void setShowType(final int showType) {
        mAdapter = new GoodsListNewAdapter(mContext, false, showType, false, false);
        mAdapter.setCateIndex(mCateIndex);
        mAdapter.setITrackerPage(mITrackerPage);
        mAdapter.setIndustryCateId(mIndustryCateId);
        mAdapter.setFromChannel(false);
        mAdapter.setBlockName(mBlockName);
        mAdapter.setCateName(mCateName);
        switch (showType) {
            case 1:
            case 4:
                gridRecycleView();
                break;
            case 2:
            case 3:
            default:
                listRecycleView(showType);
                break;
        }
    }

    /**
     * Holds the footer while the next page loads and skips the request dialog, because the footer
     * already shows progress.
     */
    @Override
    public void onLoadMore() {
        mRfLayout.setHoldFootView(true);
        getGoodsAdapter(false, false);
    }

    /**
     * Releases the footer hold and reloads the first page without the dialog, because the pull
     * header shows progress.
     */
    @Override
    public void onRefresh() {
        mRfLayout.setHoldFootView(false);
        getGoodsAdapter(true, false);
    }

    /**
     * The menu is hidden when the response or its data is null, or when all six filter sections
     * are null. Otherwise isShowFilter decides: 0 hides the menu and 1 shows it and builds the
     * filter. Any other value leaves the menu and mIsShowFilterMenu as they were.
     */
    @Override
    public void setGoodsFilterResult(HttpResult<ProductFilterVo> httpResult) {
        if (httpResult != null && httpResult.getData() != null) {
            if (httpResult.getData().getCatePropertyFilter() == null &&
                    httpResult.getData().getDiscountFilter() == null &&
                    httpResult.getData().getFilterCate() == null &&
                    httpResult.getData().getFilterSort() == null &&
                    httpResult.getData().getPriceFilter() == null &&
                    httpResult.getData().getStorePropertyFilter() == null) {
                mFilter.setVisibility(View.GONE);
            } else {
                if (httpResult.getData().getIsShowFilter() == 0) {
                    //不显示菜单
                    mFilter.setVisibility(View.GONE);
                    mIsShowFilterMenu = false;
                } else if (httpResult.getData().getIsShowFilter() == 1) {
                    //显示菜单
                    mFilter.setVisibility(View.VISIBLE);
                    initFilter(httpResult.getData());
                    mIsShowFilterMenu = true;
                }
            }
        } else {
            //无数据时隐藏筛选栏
            mFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFilterByCategory(HttpResult<ProductFilterVo> httpResult) {
        if (httpResult != null) {
            httpResult.getData();
        }
    }

    /**
     * Expects a non-null response with data. A first page rebuilds the adapter from the template
     * type and reapplies the filter summary, then replaces the list. A later page appends to the
     * current adapter. If the adapter's itemTypes lacks the template type, the method returns
     * before the list and the refresh helper are updated.
     */
    @Override
    public void setNewGoodsListResult(int currentPage, HttpResult<GoodsListNewInfo> httpResult) {

        if (currentPage == mPullRefreshHelper.getInitPageNum()) {
            //适配首屏数据
            setShowType(httpResult.getData().getTemplateType());
            filterCollection();
            if (!mAdapter.itemTypes.contains(httpResult.getData().getTemplateType()))
                return;
            mAdapter.replaceAll(httpResult.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, httpResult.getData().getData(), mRfLayout);
        } else {
            if (!mAdapter.itemTypes.contains(httpResult.getData().getTemplateType()))
                return;
            mAdapter.addAll(httpResult.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, httpResult.getData().getData(), mRfLayout);
        }
    }

    /**
     * Always uses layout type 1, the grid, for the first page here, whatever templates the items
     * carry.
     */
    @Override
    public void setDataSuccess(int currentPage, List<GoodsListItemVo> datas) {
        if (currentPage == mPullRefreshHelper.getInitPageNum()) {
            setShowType(1);
            mAdapter.replaceAll(datas);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, datas, mRfLayout);
        } else {
            mAdapter.addAll(datas);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, datas, mRfLayout);
        }
    }

    @Override
    public void setDataError(int currentPage, Throwable throwable) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(throwable, mRfLayout);
    }

    /**
     * Runs after success or failure to settle the empty state. The default view is shown only when
     * an adapter exists and holds no items. With no adapter at all it is hidden, and endRefresh
     * receives null data.
     */
    @Override
    public void setDataCommonCall(int currentPage, Throwable throwable) {
        if (mAdapter != null && !AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
            mDefaultView.setVisibility(View.VISIBLE);
        } else {
            mDefaultView.setVisibility(View.GONE);
        }
        mAbEmptyViewHelper.endRefresh(mAdapter != null ? mAdapter.getDatas() : null, throwable, null);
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
     * 处理筛选
     */
    private void initFilter(ProductFilterVo data) {
        String cateName = "";
        if (mCateId > 0 && AbPreconditions.checkNotEmptyList(data.getFilterCate())) {
            for (FilterCateVo cateVo : data.getFilterCate()) {
                if (cateVo.getCateId() == mCateId) {
                    cateName = cateVo.getCateName();
                    break;
                }
            }
        }
        mFilterHelper.initNewProductFilter(data, cateName, mIsShowFilterMenu);
        if (data != null && AbPreconditions.checkNotEmptyList(data.getFilterCate())) {
            filterTypeName = data.getFilterCate().get(0).getCateName();
            if (mAdapter != null) {
                mAdapter.setFilterTypeName(filterTypeName);
            }
        }
        // The callback stores every filter value and then reloads the first page with the dialog
        // shown. mFilterCateVo is overwritten even with null, while mCateId changes only for a
        // non-null category.
        mFilterHelper.setProductFilterCallBack(new FilterHelper.IProductFilterCallBack() {
            @Override
            public void setFilterValue(FilterCateVo cateId, int sortType, List<Integer> discountTypes, String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> sparseArray) {
                if (cateId != null) {
                    mCateId = cateId.getCateId();
                    filterTypeName = cateId.getCateName();
                }
                mFilterCateVo = cateId;
                mSortType = sortType;
                // A non-empty property map clears the tag row's selection and replaces mFilterMap.
                // A null or empty map keeps the previous mFilterMap, so a tag choice made earlier
                // stays in the request.
                if (sparseArray != null && sparseArray.size() > 0) {
                    resetTagFilter();
                    mFilterMap = sparseArray;
                }
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                mDiscountTypes = discountTypes;
                getGoodsAdapter(true, true);
            }
        });
    }

    /**
     * Set from the filter response or from the popup's chosen category, and passed to each new
     * adapter in filterCollection.
     */
    private String filterTypeName;
    /**
     * These builders start with a placeholder text, but filterCollection replaces both with empty
     * builders before they are read.
     */
    private StringBuilder filterSortType = new StringBuilder("\u65e0");
    private StringBuilder filterSortChoose = new StringBuilder("\u65e0");

    //筛选信息传递给adapter
    private void filterCollection() {
        filterSortType = new StringBuilder();
        filterSortChoose = new StringBuilder();
        if (mFilterMap != null && mFilterMap.size() > 0) {
            ArrayMap<String, ArrayList<String>> propertyMap = mFilterMap.get(0);
            if (propertyMap != null) {
                for (Map.Entry<String, ArrayList<String>> entry : propertyMap.entrySet()) {
                    String mapKey = entry.getKey();
                    filterSortType.append(AbStringUtils.nullOrString(mapKey)).append(",");
                    ArrayList<String> mapValue = entry.getValue();
                    if (AbPreconditions.checkNotEmptyList(mapValue)) {
                        for (String value : mapValue) {
                            filterSortChoose.append(AbStringUtils.nullOrString(value)).append(",");
                        }
                    }
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.setFilterSortType(filterSortType.toString());
            mAdapter.setFilterSortChoose(filterSortChoose.toString());
            mAdapter.setFilterTypeName(filterTypeName);
        }
    }

    @Override
    public void setTravelProductFilterResult(TravelFilterVo travelFilterVo) {

    }

    @Override
    public void setTravelProductFilterCommonCall() {

    }

    /**
     * 筛选规则
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    @BindView(R2.id.rv_tag)
    RecyclerView mRvTag;
    private DressGoodsFilterAdapter mDressFilterAdapter;
    private List<Integer> mDiscountTypes;
    private FilterCateVo mFilterCateVo;
    /**
     * Chooses between the tag row's toggle-many handling and its single-selection handling. It is
     * reset to false each time the tag list loads.
     */
    private boolean mIsMultiSelected;

    /**
     * 重置标签筛选信息
     */
    private void resetTagFilter() {
        if (mDressFilterAdapter != null) {
            List<FilterPropertyVo.FilterPropertyValueVo> propertyValueVos = mDressFilterAdapter.getDatas();
            for (FilterPropertyVo.FilterPropertyValueVo valueVo : propertyValueVos) {
                valueVo.setSelected(false);
            }
            mDressFilterAdapter.setSelectedPosition(-1);
            mDressFilterAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取婚纱列表筛选规则
     */
    private void getDressGoodsFilters() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryCateId", mIndustryCateId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDressGoodsFilters(map), bindToLifecycleDestroy()
                , new NetSubscriber<List<FilterPropertyVo.FilterPropertyValueVo>>() {
                    @Override
                    public void onNext(HttpResult<List<FilterPropertyVo.FilterPropertyValueVo>> httpResult) {
                        if (httpResult != null && AbPreconditions.checkNotEmptyList(httpResult.getData())) {
                            mRvTag.setVisibility(View.VISIBLE);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("blockName", "\u7504\u9009\u5546\u54c1");
                            map.put("cateName", "\u6807\u7b7e");
                            map.put("industryId", "" + mIndustryCateId);
                            AnalysisUtils.getInstance().setExposureData(mRvTag, map, "cms");
                            mIsMultiSelected = false;
                            mDressFilterAdapter = new DressGoodsFilterAdapter(mContext, mIsMultiSelected);
                            new RecyclerBuild(mRvTag).setLinerLayout(false)
                                    .bindAdapter(mDressFilterAdapter, true)
                                    .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("blockName", "\u7504\u9009\u5546\u54c1");
                                            map.put("cateName", "\u6807\u7b7e");
                                            // The tracked item name is the first option's name of
                                            // the tapped tag, when the tag has options.
                                            if (AbPreconditions.checkNotEmptyList(mDressFilterAdapter.getDatas().get(position).getOption())) {
                                                map.put("itemName", mDressFilterAdapter.getDatas().get(position).getOption().get(0).getName());
                                            }
                                            map.put("industryId", mIndustryCateId);
                                            AnalysisUtils.getInstance().postBuryingPoint("cms", map, "tap");
                                            // A new map is built on every tap and replaces
                                            // mFilterMap entirely. Any popup property filters, and
                                            // any store filters at index 1, are dropped.
                                            SparseArray<ArrayMap<String, ArrayList<String>>> filterMap = new SparseArray<>();
                                            ArrayMap<String, ArrayList<String>> map1 = new ArrayMap<>();
                                            // In the toggle-many case the tapped item flips, and
                                            // the map is rebuilt from every selected item. Each
                                            // entry is keyed by the tag's name and holds its first
                                            // option's name, or an empty list when the tag has no
                                            // options.
                                            if (mIsMultiSelected) {
                                                mDressFilterAdapter.getDatas().get(position).setSelected(!mDressFilterAdapter.getDatas().get(position).isSelected());
                                                mDressFilterAdapter.notifyItemChanged(position);
                                                List<FilterPropertyVo.FilterPropertyValueVo> propertyValueVos = mDressFilterAdapter.getDatas();
                                                for (FilterPropertyVo.FilterPropertyValueVo valueVo : propertyValueVos) {
                                                    ArrayList<String> list = new ArrayList<>();
                                                    if (valueVo.isSelected()) {
                                                        if (AbPreconditions.checkNotEmptyList(valueVo.getOption())) {
                                                            list.add(valueVo.getOption().get(0).getName());
                                                        }
                                                        map1.put(valueVo.getName(), list);
                                                    }
                                                }
                                                filterMap.put(0, map1);
                                                mFilterMap = filterMap;
                                            } else {
                                                // Tapping the already selected tag clears the
                                                // selection and sets mFilterMap to null, so the next
                                                // request has no property filter. Tapping another
                                                // tag selects it. An entry is added only when that
                                                // tag has options; otherwise index 0 holds an empty
                                                // map.
                                                if (position == mDressFilterAdapter.getSelectedPosition()) {
                                                    mDressFilterAdapter.setSelectedPosition(-1);
                                                    mDressFilterAdapter.notifyItemChanged(position);
                                                    mFilterMap = null;
                                                } else {
                                                    mDressFilterAdapter.setSelectedPosition(position);
                                                    mDressFilterAdapter.notifyDataSetChanged();
                                                    ArrayList<String> list = new ArrayList<>();
                                                    FilterPropertyVo.FilterPropertyValueVo valueVo = mDressFilterAdapter.getDatas().get(position);
                                                    if (valueVo != null &&AbPreconditions.checkNotEmptyList(valueVo.getOption())) {
                                                        list.add(valueVo.getOption().get(0).getName());
                                                        map1.put(valueVo.getName(), list);
                                                    }
                                                    filterMap.put(0, map1);
                                                    mFilterMap = filterMap;
                                                }
                                            }

                                            // After the reload starts, the popup's first filter
                                            // view and the filter tab's selected state are
                                            // cleared, so they no longer look active once a tag
                                            // has replaced the property filter.
                                            getGoodsAdapter(true, true);
                                            resetFilterView();
                                        }
                                    });
                            mDressFilterAdapter.replaceAll(httpResult.getData());

                        } else {
                            mRvTag.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRvTag.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * The event id must match this instance's hashCode, so a 701 event meant for another instance
     * of this fragment does not open this popup.
     */
    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        if (baseResponse.getCmd() == 701 && baseResponse.getWhat() == this.hashCode()) {
            mFilterHelper.show();
        }
    }

    /**
     * Does nothing to the popup when it has not been created or has no views. Only the first
     * FilterView among its views is reset. The tab loop then deselects only the first tab whose
     * text matches the given label.
     */
    private void resetFilterView(){
        if (mFilterHelper != null && mFilterHelper.getFilterWindow() != null && AbPreconditions.checkNotEmptyList(mFilterHelper.getFilterWindow().getPopViews())){
            //只重置第一个筛选view
            for (View view : mFilterHelper.getFilterWindow().getPopViews()) {
                if (view instanceof FilterView){
                    FilterView filterView = (FilterView) view;
                    filterView.resetData();
                    break;
                }
            }
        }
        //取消筛选tab的选中状态
        for (int i = 0; i < mFilter.getChildCount(); i++) {
            View tabView = mFilter.getChildAt(i);
            if (mFilter.getTabTextView(tabView) != null && mFilter.getTabTextView(tabView).getText().equals("\u7b5b\u9009")) {
                mFilter.getTabTextView(tabView).setSelected(false);
                break;
            }
        }
    }
}
