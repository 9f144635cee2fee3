/*
 * Shows a paged, pull-to-refresh list of recommended goods for one industry id in a single linear
 * RecyclerView. The industry id and display options come from fragment arguments. initViews builds
 * the adapter, refresh helper and empty view, initData creates the presenter, and onLazyLoad asks
 * for the first page. Every page request goes through getGoodsAdapter to the presenter, which
 * calls back into the IGoodsListView methods here: setNewFeedsGoodsListResult fills or extends the
 * adapter, while setDataError and setDataCommonCall settle the refresh and empty states.
 * Filter-panel choices are stored in fields, and each confirmed choice reloads from the first
 * page.
 */
package com.solletia.mall.goods.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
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
import com.solletia.mall.goods.ui.adapter.FeedsGoodsListNewAdapter;
import com.solletia.mall.goods.ui.view.IGoodsListView;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.goods.vo.TravelFilterVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 只是商品推荐列表，没有筛选项
 */
public class NewFeedsGoodsListFragment extends JHBaseFragment implements IPullRefreshLister, IGoodsListView {
    /**
     * Bound by the generated _ViewBinding class through these R2 ids; these view fields are null
     * before binding and again after unbind.
     */
    @BindView(R2.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R2.id.filter)
    FilterMenu mFilter;
    @BindView(R2.id.rv_goods)
    ChildRecyclerView mRvGoods;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    private PullRefreshHelper mPullRefreshHelper;
    private FeedsGoodsListNewAdapter mAdapter;
    /**
     * Filled from the "is_need_refresh" argument; initViews uses it to switch pull-to-refresh on
     * or off, and it is not read again after that.
     */
    private boolean mIsNeedRefresh;//is_need_refresh
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private DressGoodsFilterAdapter mDressFilterAdapter;
    private String mMinPrice;
    private String mMaxPrice;
    private List<Integer> mDiscountTypes;
    /**
     * Property filters keyed first by a group index, then by property name, mapping to the chosen
     * option names; replaced only when the filter panel returns a non-empty map.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    /**
     * Starts at 1 and is overwritten by every filter panel callback, whatever sort the panel
     * reports.
     */
    private int mSortType = 1;
    private boolean mIsMultiSelected;
    private FilterHelper mFilterHelper;
    private FilterCateVo mFilterCateVo;
    @BindView(R2.id.ll_goods_list)
    ConstraintLayout mLlGoodsList;
    /**
     * Filled from the "is_show_FILTER" argument and handed to FilterHelper each time filter data
     * is applied.
     */
    private boolean mIsShowFilterMenu;

    /**
     * A value of 0 or less means no category is chosen, which makes a menu tap post an event
     * instead of opening the panel; the filter callback updates it when a category comes back.
     */
    private long mCateId;
    /**
     * Sent to the server as the request "type" and compared in initViews to pick the page styling.
     */
    private long mIndustryCateId;
    private GoodsListPresenter mGoodsListPresenter;
    private ITrackerPage mITrackerPage;
    private int mCateIndex;
    private String mCateName;
    private String mBlockName;

    @BindView(R2.id.v_top_bg)
    View mVTopBg;
    @BindView(R2.id.default_view)
    View mDefaultView;

    /**
     * Must be called before initViews: setShowType copies this value into the adapter once, so a
     * later call never reaches the adapter.
     */
    public void setCateIndex(int cateIndex) {
        mCateIndex = cateIndex;
    }

    /**
     * Same timing rule as setCateIndex: the adapter receives the tracker page only when
     * setShowType builds it.
     */
    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    @Override
    public void getArgumentsData(Bundle bundle) {
        // Reads getArguments() rather than the bundle parameter; without arguments every field
        // keeps its default.
        if (getArguments() == null) {
            return;
        }
        // Each key overwrites its field only when present, so a missing key leaves 0, false or
        // null.
        if (getArguments().containsKey("industryId")) {
            mIndustryCateId = getArguments().getLong("industryId", 0);
        }
        if (getArguments().containsKey("KEY_CATE_ID")) {
            mCateId = getArguments().getLong("KEY_CATE_ID", 0);
        }
        if (getArguments().containsKey("is_show_FILTER")) {
            mIsShowFilterMenu = getArguments().getBoolean("is_show_FILTER");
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

    public
    static NewFeedsGoodsListFragment newInstance(long industryId, long cateId, boolean isShowFilterMenu, boolean isNeedRefresh, String cateName, String blockName) {
        // The keys written here must match the ones getArgumentsData reads; cateName and blockName
        // may be null and reach the adapter as given.
        NewFeedsGoodsListFragment newFeedsGoodsListFragment = new NewFeedsGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("industryId", industryId);
        bundle.putLong("KEY_CATE_ID", cateId);
        bundle.putBoolean("is_show_FILTER", isShowFilterMenu);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putString("blockname", blockName);
        bundle.putString("product_cate_name", cateName);
        newFeedsGoodsListFragment.setArguments(bundle);
        return newFeedsGoodsListFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_dress_channel_goods_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs first so the adapter exists and is bound to mRvGoods before the refresh helper,
        // scroll listener or any callback can touch it.
        setShowType();

        mFilterHelper = new FilterHelper(mFilter);
        // The fragment itself is the refresh listener, so pulls come back as onRefresh and
        // onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, NewFeedsGoodsListFragment.this);
        mPullRefreshHelper.setRefreshEnable(mIsNeedRefresh);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        mAbEmptyViewHelper = new AbEmptyViewHelper(mDefaultView, getActivity());
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);

        // This one industry id gets a grey page, a white-to-grey gradient strip at the top, 1dp
        // side padding on the list and a transparent filter bar; every other id gets a plain white
        // page with the strip hidden.
        if (mIndustryCateId == 2110L) {
            int padding = dip2px(mContext, 1);
            mRvGoods.setPadding(padding, 0, padding, 0);
            mLlGoodsList.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F7F8F9));
            mVTopBg.setVisibility(View.VISIBLE);
            mVTopBg.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM
                    , new int[]{R.color.service_cl_ffffff, R.color.service_cl_F7F8F9}));
            mFilter.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mLlGoodsList.setBackgroundColor(getCompatColor(mContext, R.color.white));
            mVTopBg.setVisibility(View.GONE);
            mFilter.setBackgroundColor(getCompatColor(mContext, R.color.white));
        }
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView view, int position) {
                // With no category chosen the menu does not open; event 705 is posted for other
                // listeners to handle instead.
                if (mCateId <= 0) {
                    //未选品类时发事件通知
                    post(705);
                } else {
                    mFilterHelper.show();
                }
            }
        });
        mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while the list is dragged or settling and resumes only when
                // scrolling is idle, so a long fling does not start every image it passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //开启图片加载
                    Fresco.getImagePipeline().resume();
                } else {
                    //  暂停图片加载
                    Fresco.getImagePipeline().pause();
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While content moves up (dy greater than 0) this child list stops nested
                // scrolling with its parent; any other delta, including 0, turns nested scrolling
                // back on.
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
        // Created only once; the cast requires the hosting context to be a BaseActivity and throws
        // ClassCastException otherwise.
        if (null == mGoodsListPresenter) {
            mGoodsListPresenter = new GoodsListPresenterImpl((BaseActivity) mContext, this);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The filter menu and the tag row both end up hidden on first load.
        if (mIsShowFilterMenu) {
            mFilter.setVisibility(View.GONE);
        } else {
            mFilter.setVisibility(View.GONE);
        }

        mRvTag.setVisibility(View.GONE);
        // First load is a refresh with the loading dialog; it relies on initViews and initData
        // having run so the helper and presenter exist.
        getGoodsAdapter(true, true);
    }

    private void getGoodsAdapter(boolean isRefresh, boolean showLoading) {
        // A refresh always requests the helper's initial page, while load-more requests whatever
        // page number the helper reports as next.
        int pageNum = isRefresh ? mPullRefreshHelper.getInitPageNum() : mPullRefreshHelper.getLoadMorePageNum();
        mGoodsListPresenter.getNewFeedsGoodsListInfo(pageNum, getNewGoodsListParams(isRefresh), showLoading);
    }

    /**
     * 请求参数
     */
    private HashMap<String, Object> getNewGoodsListParams(boolean isRefresh) {
        // The page number is chosen the same way as in getGoodsAdapter and is also sent inside the
        // params; "type" carries the industry id as text, so an id of 35 is sent as "35".
        HashMap<String, Object> params = new HashMap<>();
        if (isRefresh) {
            params.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            params.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        params.put("type", "" + mIndustryCateId);
        return params;
    }

    /**
     * 网格布局设置
     */
    private void gridRecycleView() {
        RecyclerBuild build = new RecyclerBuild(mRvGoods);
        build.setGridLayout(2).bindAdapter(mAdapter, true).reLayoutGridHeaderView();
    }

    private void listRecycleView() {
        RecyclerBuild build = new RecyclerBuild(mRvGoods);
        build.setLinerLayout(true).bindAdapter(mAdapter, true);
    }

    private void setShowType() {
        // A new adapter is built each call and receives the tracker page, category index, industry
        // id, block name and category name as they are at this moment; fromChannel is always false
        // here.
        mAdapter = new FeedsGoodsListNewAdapter(mContext);
        mAdapter.setITrackerPage(mITrackerPage);
        mAdapter.setCateIndex(mCateIndex);
        mAdapter.setIndustryCateId(mIndustryCateId);
        mAdapter.setFromChannel(false);
        mAdapter.setBlockName(mBlockName);
        mAdapter.setCateName(mCateName);
        // Binds the adapter to mRvGoods with a linear layout.
        listRecycleView();

    }

    @Override
    public void onLoadMore() {
        // Load-more keeps the footer view held while the next page loads, and onRefresh releases
        // it; neither shows the loading dialog.
        mRfLayout.setHoldFootView(true);
        getGoodsAdapter(false, false);
    }

    @Override
    public void onRefresh() {
        mRfLayout.setHoldFootView(false);
        getGoodsAdapter(true, false);
    }

    @Override
    public void setTravelProductFilterResult(TravelFilterVo vo) {
    }

    @Override
    public void setTravelProductFilterCommonCall() {
    }

    @Override
    public void setNewGoodsListResult(int currIndex, HttpResult<GoodsListNewInfo> result) {
    }

    @Override
    public void setNewFeedsGoodsListResult(int currIndex, HttpResult<RecommendListVo> result) {
        // The page number echoed with the reply decides replace or append: with an initial page of
        // 1, a reply for page 1 replaces all items while a reply for page 2 is appended. The
        // helper is told which case it was and given this page's items so it can update the
        // refresh layout.
        if (currIndex == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(result.getData().getRecommendList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getRecommendList(), mRfLayout);
        } else {
            mAdapter.addAll(result.getData().getRecommendList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getRecommendList(), mRfLayout);
        }
    }

    @Override
    public void setDataSuccess(int currIndex, List<GoodsListItemVo> list) {

    }

    @Override
    public void setDataError(int currIndex, Throwable e) {
        // Hands the error to the refresh helper so it can end the pull or load-more state on the
        // refresh layout.
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
    }

    @Override
    public void setDataCommonCall(int currIndex, Throwable e) {
        // The default view is shown whenever the adapter holds no items after a request, success
        // or failure; the empty-view helper then receives the current list and the error, which is
        // null on success.
        if (mAdapter != null && !AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
            mDefaultView.setVisibility(View.VISIBLE);
        } else {
            mDefaultView.setVisibility(View.GONE);
        }
        mAbEmptyViewHelper.endRefresh(mAdapter != null ? mAdapter.getDatas() : null, e, null);
    }

    @Override
    public void setGoodsFilterResult(HttpResult<ProductFilterVo> result) {
        // A missing body, or one where all six filter sections are null, hides the filter menu and
        // sets up nothing.
        if (result == null || result.getData() == null) {
            mFilter.setVisibility(View.GONE);
            return;
        }
        if (result.getData().getCatePropertyFilter() == null
                && result.getData().getDiscountFilter() == null
                && result.getData().getFilterCate() == null
                && result.getData().getFilterSort() == null
                && result.getData().getPriceFilter() == null
                && result.getData().getStorePropertyFilter() == null) {
            mFilter.setVisibility(View.GONE);
        } else {
            if (mIsShowFilterMenu) {
                mFilter.setVisibility(View.GONE);
                // Only when the filter menu is enabled is the panel populated and its confirm
                // callback attached.
                initFilter(result.getData());
            }
        }
    }

    @Override
    public void setFilterByCategory(HttpResult<ProductFilterVo> result) {
        if (result != null && result.getData() != null) {
            // Filters fetched for a category are applied with an empty preselected category name.
            mFilterHelper.initNewProductFilter(result.getData(), "", mIsShowFilterMenu);
        }
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    private void initFilter(final ProductFilterVo vo) {
        String cateName = "";
        //传品类id 需要匹配是品类了
        if (mCateId > 0 && AbPreconditions.checkNotEmptyList(vo.getFilterCate())) {
            for (FilterCateVo cateVo : vo.getFilterCate()) {
                if (cateVo.getCateId() == mCateId) {
                    cateName = cateVo.getCateName();
                    break;
                }
            }
        }
        mFilterHelper.initNewProductFilter(vo, cateName, mIsShowFilterMenu);
        mFilterHelper.setProductFilterCallBack(new FilterHelper.IProductFilterCallBack() {
            @Override
            public void setFilterValue(FilterCateVo vo, int sortType, List<Integer> discountTypes, String minPrice, String maxPrice,
                                       SparseArray<ArrayMap<String, ArrayList<String>>> filterMap) {
                // A null category keeps the previous mCateId, yet mFilterCateVo is still set to
                // null just below.
                if (vo != null) {
                    mCateId = vo.getCateId();
                }
                mFilterCateVo = vo;
                mSortType = sortType;
                // Tag selections are cleared and the map replaced only when the panel returns
                // property filters; a null or empty map keeps the previous mFilterMap.
                if (filterMap != null && filterMap.size() > 0) {
                    resetTagFilter();
                    mFilterMap = filterMap;
                }
                // Price bounds and discount types are taken as returned, including null.
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                mDiscountTypes = discountTypes;
                // Every confirm in the panel reloads from the first page with the loading dialog.
                getGoodsAdapter(true, true);
            }
        });
    }

    /**
     * 重置标签
     */
    private void resetTagFilter() {
        // Unselects every tag and sets the single-selection index to -1, the value the tap
        // handling treats as nothing selected; does nothing until the tag adapter exists.
        if (mDressFilterAdapter != null) {
            for (FilterPropertyVo.FilterPropertyValueVo value : mDressFilterAdapter.getDatas()) {
                value.setSelected(false);
            }
            mDressFilterAdapter.setSelectedPosition(-1);
            mDressFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取礼服筛选列表
     */
    private void getDressGoodsFilters() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("industryCateId", mIndustryCateId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDressGoodsFilters(hashMap), bindToLifecycleDestroy(), new NetSubscriber<List<FilterPropertyVo.FilterPropertyValueVo>>() {
            @Override
            public void onNext(HttpResult<List<FilterPropertyVo.FilterPropertyValueVo>> dressFilterResult) {
                if (dressFilterResult != null && AbPreconditions.checkNotEmptyList(dressFilterResult.getData())) {
                    mRvTag.setVisibility(View.VISIBLE);
                    //不需要多选
                    mIsMultiSelected = false;
                    mDressFilterAdapter = new DressGoodsFilterAdapter(mContext, mIsMultiSelected);
                    RecyclerBuild recyclerBuild = new RecyclerBuild(mRvTag);
                    recyclerBuild.setLinerLayout(false).bindAdapter(mDressFilterAdapter, true).setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                            SparseArray<ArrayMap<String, ArrayList<String>>> mmFilterMap = new SparseArray<>();
                            ArrayMap<String, ArrayList<String>> mapFilter = new ArrayMap<>();
                            if (mIsMultiSelected) {
                                mDressFilterAdapter.getDatas().get(position).setSelected(!mDressFilterAdapter.getDatas().get(position).isSelected());
                                mDressFilterAdapter.notifyItemChanged(position);
                                for (FilterPropertyVo.FilterPropertyValueVo item : mDressFilterAdapter.getDatas()) {
                                    ArrayList<String> strings = new ArrayList<>();
                                    if (item.isSelected()) {
                                        if (AbPreconditions.checkNotEmptyList(item.getOption())) {
                                            strings.add(item.getOption().get(0).getName());
                                        }
                                        mapFilter.put(item.getName(), strings);
                                    }
                                }
                                mmFilterMap.put(0, mapFilter);
                                mFilterMap = mmFilterMap;
                            } else {
                                if (position == mDressFilterAdapter.getSelectedPosition()) {
                                    mDressFilterAdapter.setSelectedPosition(-1);
                                    mDressFilterAdapter.notifyItemChanged(position);
                                    mFilterMap = null;
                                } else {
                                    mDressFilterAdapter.setSelectedPosition(position);
                                    mDressFilterAdapter.notifyDataSetChanged();

                                    ArrayList<String> strings = new ArrayList<>();
                                    FilterPropertyVo.FilterPropertyValueVo item = mDressFilterAdapter.getDatas().get(position);
                                    if (item != null) {
                                        if (AbPreconditions.checkNotEmptyList(item.getOption())) {
                                            strings.add(item.getOption().get(0).getName());
                                            mapFilter.put(item.getName(), strings);
                                        }
                                    }

                                    mmFilterMap.put(0, mapFilter);
                                    mFilterMap = mmFilterMap;
                                }
                            }
                            getGoodsAdapter(true, true);
                            resetFilterView();
                        }
                    });
                    mDressFilterAdapter.replaceAll(dressFilterResult.getData());
                } else {
                    mRvTag.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRvTag.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Reacts only to event 701 whose what equals this fragment's hashCode, so an event aimed
        // at another instance of this fragment is ignored.
        if (response.getCmd() == 701 && response.getWhat() == hashCode()) {
            mFilterHelper.show();
        }
    }

    /**
     * 重置筛选视图
     */
    private void resetFilterView() {
        // Clears only the first FilterView found among the popup's views, and only when the popup
        // and its view list exist.
        if (mFilterHelper != null && mFilterHelper.getFilterWindow() != null
                && AbPreconditions.checkNotEmptyList(mFilterHelper.getFilterWindow().getPopViews())) {
            for (View v : mFilterHelper.getFilterWindow().getPopViews()) {
                if (v instanceof FilterView) {
                    ((FilterView) v).resetData();
                    break;
                }
            }
        }
        //重置筛选顶部筛选菜单类别视图的选中状态
        for (int i = 0; i < mFilter.getChildCount(); i++) {
            View view = mFilter.getChildAt(i);
            if (mFilter.getTabTextView(view) != null && mFilter.getTabTextView(view).getText().equals("筛选")) {
                mFilter.getTabTextView(view).setSelected(false);
                break;
            }
        }
    }

}
