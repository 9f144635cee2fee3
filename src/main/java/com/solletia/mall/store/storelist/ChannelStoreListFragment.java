/*
 * Shows a paged list of stores for one industry category, with either a top filter menu or a
 * bottom filter card, plus an optional row of single-select category chips. On lazy load it asks
 * the presenter for the filter options and for page one; getFilterSuccess then decides which
 * filter UI to build. Each filter callback stores its choices in fields and asks for page one
 * again. getParams builds every request from those shared fields, so refresh, load-more and filter
 * changes all send the same filter state. Results come back through the view callbacks: page one
 * rebuilds the adapter, and later pages are appended.
 */
package com.solletia.mall.store.storelist;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterHelper;
import com.solletia.mall.filter.view.NewFilterMenuView;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.store.vo.StoreListVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, as the pull-refresh listener, and as a scrollable container whose
 * scrolling view is the store list.
 */
public class ChannelStoreListFragment extends JHBaseFragment implements ChannelStoreListView, IPullRefreshLister,
        ScrollableHelper.ScrollableContainer {

    @BindView(R2.id.dd_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R2.id.filter)
    FilterMenu mFilter;
    @BindView(R2.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R2.id.rv_goods)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R2.id.top_line)
    View mTopLine;
    @BindView(R2.id.filter_bottom)
    NewFilterMenuView mNewFilterBottom;
    @BindView(R2.id.card_view_filter)
    CardView mCardViewFilter;

    /**
     * Read from the "product_cate_id" argument (default 0). Sent as industryCateId, used in the
     * filter request, and recorded in analytics.
     */
    private long mIndustryId;
    private ChannelStoreListPresenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    public static final String VIEW_TYPE = "view_type";
    public static final String SPOTS_NAME = "spots_name";
    public static final String IS_TRAVEL = "is_travel";
    public static final String STORE_TYPE_NAME = "store_type_name";
    private ChannelStoreListAdapter mChannelStoreListAdapter;
    /**
     * Used only as the second argument of the filter request.
     */
    private int viewType = 0;
    private FilterHelper mFilterHelper;
    private NewFilterHelper mNewFilterHelper;
    /**
     * Both are parsed from a filter callback's cateValue. They stay empty until the user picks an
     * area.
     */
    private String mAreaName = "";
    private String mSysAreasId = "";
    /**
     * Starts at 0, so sortType is sent until a callback changes it. The value -1 makes getParams
     * leave sortType out and send hotelType instead.
     */
    private int sortType;
    /**
     * getParams reads only key 1, which it sends as filterName. A callback replaces the whole map,
     * but only when it passes a non-null one.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mMap = new SparseArray<>();
    private String mSpotsName = "";
    private boolean mIsTravel = false;
    /**
     * When true, the bottom filter card is used instead of the top menu. The same flag is passed
     * to the adapter.
     */
    private boolean mIsShowBottomFilter = false;
    private String mMinPrice;
    private String mMaxPrice;
    private List<Integer> mDiscountTypes;
    private String mStoreTypeName;
    /**
     * Holds the id of the selected category chip. Empty means no chip is selected, and getParams
     * then leaves propertyLinkId out.
     */
    private String mPropertyLinkId = "";
    private String mBlockName;
    private String mCateName;
    private String mHotelType;//酒店筛选类型

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_channel_store_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mDropDownMenu.setTextSelectedColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        // Without arguments, every field keeps its declared default.
        if (getArguments() != null) {
            mIndustryId = getArguments().getLong("product_cate_id", 0);
            viewType = getArguments().getInt(VIEW_TYPE, 0);
            mSpotsName = getArguments().getString(SPOTS_NAME, "");
            mIsTravel = getArguments().getBoolean(IS_TRAVEL, false);
            mBlockName = getArguments().getString("blockname", "");
            mCateName = getArguments().getString("product_cate_name", "");
            mIsShowBottomFilter = getArguments().getBoolean("is_show_bottom_FILTER", false);
        }
        mRecyclerView.setPadding(0, 0, 0, 0);
        mPresenter = new ChannelStoreListPresenter(mContext, this);
        mRecyclerView.setNestedScrollingEnabled(true);
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRefreshEnable(false);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_store);
        mFilterHelper = new FilterHelper(mFilter);
        mRecyclerView.setItemViewCacheSize(15);
        // Fresco image loading is paused whenever the list is not idle, and resumed once scrolling
        // stops.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动时暂停图片加载，停止后恢复
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the list scrolls with dy > 0, nested scrolling is switched off so a parent
                // does not take part. Any dy of zero or below switches it back on.
                mRecyclerView.setNestedScrollingEnabled(dy <= 0);
            }
        });

        // A tap on a top-menu item records an analytics event and posts bus event 702. The menu
        // opens at once only when the host is TravelStoreListActivity. Otherwise it opens when a
        // matching 701 event arrives in onReceive.
        mFilterHelper.setOnItemMenuClickListener((itemView, view) -> {
            HashMap<String, Object> businessData = new HashMap<>();
            businessData.put("blockName", "筛选区块");
            businessData.put("itemName", itemView.getText());
            businessData.put("industryId", mIndustryId);
            AnalysisUtils.getInstance().postBuryingPoint("cms", businessData, "tap");
            post(702);
            if (getActivity() instanceof TravelStoreListActivity) {
                mFilterHelper.show();
            }
        });

        // 新版筛选
        mNewFilterHelper = new NewFilterHelper(mNewFilterBottom);
        // Unlike the top menu, the bottom filter opens on any item tap and records no analytics.
        mNewFilterHelper.setOnItemMenuClickListener((itemView, view) -> {
            mNewFilterHelper.show();
        });
    }

    @Override
    public void onReceive(BaseResponse busEvent) {
        super.onReceive(busEvent);
        // Acts only on command 701 whose what equals this instance's hashCode. Other instances
        // listening on the same bus therefore ignore events meant for this one.
        if (busEvent.getCmd() == 701) {
            if (busEvent.getWhat() == hashCode()) {
                mFilterHelper.show();
            }
        }
    }

    @Override
    public void initData() {
        AbKJLoger.e("<<<", "initData");
    }

    /**
     * Starts both requests: the filter options, and page one built from the fields' current
     * values.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Log.e("<<<", "onLazyLoad");
        mPresenter.getFilter("" + mIndustryId, viewType);
        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void getStoreListRefreshSuccess(StoreListVo storeListVos, int pageNum) {
        // A response with a null list is ignored completely. The adapter and the refresh footer
        // stay as they were.
        if (storeListVos.getList() == null) {
            return;
        }
        // A first-page result creates a new adapter and rebinds the RecyclerView, so earlier rows
        // and adapter settings are discarded. Any other page number appends to the existing
        // adapter.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mChannelStoreListAdapter = new ChannelStoreListAdapter(mContext, storeListVos.getTemplateType(), mIndustryId);
            // Location permission is checked only when the adapter is built. A permission granted
            // later shows up after the next first-page load.
            mChannelStoreListAdapter.setLocationPermissonState(AbRxPermission.isGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION));
            mChannelStoreListAdapter.setBlockName(mBlockName);
            mChannelStoreListAdapter.setCateName(mCateName);
            mChannelStoreListAdapter.setFromChannel(mIsShowBottomFilter);
            new RecyclerBuild(mRecyclerView).bindAdapter(mChannelStoreListAdapter, true).
                    setLinerLayout(true).setItemSpaceWithMargin(true, true,
                    -1, -1, -1);
            mChannelStoreListAdapter.replaceAll(storeListVos.getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, storeListVos.getList(), mRfLayout);
        } else {
            mChannelStoreListAdapter.addAll(storeListVos.getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, storeListVos.getList(), mRfLayout);
        }
    }

    @Override
    public void getStoreListLoadMoreSuccess(StoreListVo storeListVos, int pageNum) {
        // Ignored until a first page has created the adapter.
        if (null != mChannelStoreListAdapter) {
            mChannelStoreListAdapter.addAll(storeListVos.getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, storeListVos.getList(), mRfLayout);
        }
    }

    @Override
    public void getFilterSuccess(StoreFilterVo storeFilterVo) {
        // 下拉筛选
        if (!AbPreconditions.checkNotEmptyList(storeFilterVo.getAreaList())
                && storeFilterVo.getDiscountFilter() == null && !AbPreconditions.checkNotEmptyList(storeFilterVo.getFilterSort())
                && storeFilterVo.getPriceFilter() == null && storeFilterVo.getPropertyFilter() == null) {
            mCardViewFilter.setVisibility(View.GONE);
            mFilter.setVisibility(View.GONE);
        } else {
            // In bottom mode the card is shown and the top menu is hidden. In top mode, initFilter
            // decides the menu's visibility.
            if (mIsShowBottomFilter) {
                mCardViewFilter.setVisibility(View.VISIBLE);
                mFilter.setVisibility(View.GONE);
                initBottomFilter(storeFilterVo);
            } else {
                initFilter(storeFilterVo);
            }
        }
        // 顶部分割线
        mTopLine.setVisibility(AbPreconditions.checkNotEmptyList(storeFilterVo.getPropertyLinkList()) ? View.GONE : View.VISIBLE);
        // 分类筛选
        if (AbPreconditions.checkNotEmptyList(storeFilterVo.getPropertyLinkList())) {
            // The top divider line is shown only when this chip list is empty.
            mRvFilter.setVisibility(View.VISIBLE);
            initFilterList(storeFilterVo);
        } else {
            mRvFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a horizontal row of toggle chips that act as a single choice. Example with chips A
     * and B, A selected: tapping B selects B, clears A and sets mPropertyLinkId to B's id. Tapping
     * B again leaves no chip selected and sets the id to "". Every tap reloads page one.
     */
    private void initFilterList(StoreFilterVo storeFilterVo) {
        final List<StoreFilterVo.ListFilter> filterList = storeFilterVo.getPropertyLinkList();
        final StoreListFilterAdapter filterAdapter = new StoreListFilterAdapter(mContext);
        new RecyclerBuild(mRvFilter).setLinerLayout(false)
                .setItemSpace(dip2px(mContext, 10))
                .bindAdapter(filterAdapter, true).setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                StoreFilterVo.ListFilter item = filterList.get(position);
                HashMap<String,String> businessData = new HashMap<>();
                businessData.put("itemName",item.getLinkName());
                AnalysisUtils.getInstance().postBuryingPoint("cate_filter",businessData,"tap");
                mPropertyLinkId = item.getPropertyLinkId();
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    mPropertyLinkId = item.getPropertyLinkId();
                    for (StoreFilterVo.ListFilter filter : filterList) {
                        // Chips are compared by id, so a chip with the same id as the tapped one
                        // keeps its state.
                        if (!item.getPropertyLinkId().equals(filter.getPropertyLinkId())) {
                            filter.setSelect(false);
                        }
                    }
                } else {
                    mPropertyLinkId = "";
                }
                filterAdapter.notifyDataSetChanged();
                // The adapter is not cleared here. The first-page response replaces it when it
                // arrives.
                mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
            }
        });
        // The data is supplied only after the click listener is attached.
        filterAdapter.replaceAll(filterList);
    }

    /**
     * Sets up the bottom filter. Its confirm callback does the same work as initFilter's callback,
     * except that it leaves mHotelType unchanged.
     */
    private void initBottomFilter(StoreFilterVo storeFilterVo) {
        // 新版
        mNewFilterHelper.initNewStoreFilter(storeFilterVo);
        // 筛选点击确定的回调
        mNewFilterHelper.setStoreListFilterCallBack((cateValue, sortType, mDiscountTypes, mMinPrice, mMaxPrice, mMap) -> {
            if (cateValue != null) {
                AbLazyLogger.e("cateValue -- " + cateValue.toString());
                try {
                    // The code takes the text after the first "=", drops its last character and
                    // splits on a comma: the first part is the id, the second the name. Example:
                    // "{k=12,Downtown}" gives "12,Downtown}", then "12,Downtown", so mSysAreasId
                    // is "12" and mAreaName is "Downtown". If the "=" or the comma is missing, the
                    // exception is thrown before either field is assigned, so both keep their old
                    // values.
                    String[] split = cateValue.toString().split("=");
                    String substring = split[1].substring(0, split[1].length() - 1);
                    mAreaName = substring.split(",")[1];
                    mSysAreasId = substring.split(",")[0];
                } catch (Exception e) {
                    AbKJLoger.e("<<<", e.toString());
                }
            }
            // The lambda's parameters share the fields' names, so "this." is needed to write the
            // fields.
            this.sortType = sortType;
            this.mMinPrice = mMinPrice;
            this.mMaxPrice = mMaxPrice;
            this.mDiscountTypes = mDiscountTypes;
            if (mMap != null) {
                AbLazyLogger.e("filter -- " + mMap.toString());
                this.mMap = mMap;
            }
            // Old rows are cleared before the reload so they do not show under the new filter
            // while the request runs.
            if (mChannelStoreListAdapter != null) {
                mChannelStoreListAdapter.clear();
            }
            mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
        });
    }

    @Override
    public void setDataCommonCall(int requestCode, Throwable t) {
        if (null != mChannelStoreListAdapter && !AbPreconditions.checkNotEmptyList(mChannelStoreListAdapter.getDatas())) {
            mRfLayout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        } else {
            mRfLayout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        }
        mAbEmptyViewHelper.endRefresh(null != mChannelStoreListAdapter ? mChannelStoreListAdapter.getDatas() : null, t, null);
    }

    @Override
    public void onLoadMore() {
        mRfLayout.setHoldFootView(true);
        mPresenter.getChannelStoreList(getParams(false), mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        mRfLayout.setHoldFootView(false);
        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), false);
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    /**
     * Each overload writes a different set of argument keys, and initViews falls back to defaults
     * for any key that is missing. productCateId must not be null, because putLong unboxes it.
     */
    public static ChannelStoreListFragment newFragment(Long productCateId, int viewType, String spots_name, boolean isTravel, boolean isShowBottomFilter, boolean isShowTopLine) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putInt(VIEW_TYPE, viewType);
        bundle.putString(SPOTS_NAME, spots_name);
        bundle.putBoolean(IS_TRAVEL, isTravel);
        bundle.putBoolean("is_show_bottom_FILTER", isShowBottomFilter);
        bundle.putBoolean("is_show_top_line", isShowTopLine);
        ChannelStoreListFragment channelStoreListFragment = new ChannelStoreListFragment();
        channelStoreListFragment.setArguments(bundle);
        return channelStoreListFragment;
    }

    /**
     * This overload sets no bottom-filter flag, so the fragment uses the top menu.
     */
    public static ChannelStoreListFragment newFragment(Long productCateId, int viewType, String spots_name, boolean isTravel) {
        ChannelStoreListFragment storeListFragment = new ChannelStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putInt(VIEW_TYPE, viewType);
        bundle.putString(SPOTS_NAME, spots_name);
        bundle.putBoolean(IS_TRAVEL, isTravel);
        storeListFragment.setArguments(bundle);
        return storeListFragment;
    }

    public static ChannelStoreListFragment newFragment(Long productCateId, int viewType, String spots_name, boolean isTravel, String storeTypeName) {
        ChannelStoreListFragment storeListFragment = new ChannelStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putInt(VIEW_TYPE, viewType);
        bundle.putString(SPOTS_NAME, spots_name);
        bundle.putBoolean(IS_TRAVEL, isTravel);
        bundle.putString(STORE_TYPE_NAME, storeTypeName);
        storeListFragment.setArguments(bundle);
        return storeListFragment;
    }

    /**
     * This is the only overload that supplies the block and category names, which initViews passes
     * to the adapter.
     */
    public static ChannelStoreListFragment newFragment(Long productCateId, int viewType, String spots_name, boolean isTravel, String storeTypeName, String blockName, String cateName) {
        ChannelStoreListFragment storeListFragment = new ChannelStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putInt(VIEW_TYPE, viewType);
        bundle.putString(SPOTS_NAME, spots_name);
        bundle.putBoolean(IS_TRAVEL, isTravel);
        bundle.putString(STORE_TYPE_NAME, storeTypeName);
        bundle.putString("blockname", blockName);
        bundle.putString("product_cate_name", cateName);
        storeListFragment.setArguments(bundle);
        return storeListFragment;
    }

    private void initFilter(StoreFilterVo storeFilterVo) {
        // An isShowFilter of 0 gives the chip row a 5dp top margin, hides the top menu and returns
        // before any callback is set. Any other value uses a 3dp margin and builds either the
        // travel menu or the standard menu.
        if (storeFilterVo.getIsShowFilter() == 0) {
            ((ViewGroup.MarginLayoutParams) mRvFilter.getLayoutParams()).topMargin = dip2px(mContext, 5);
        } else {
            ((ViewGroup.MarginLayoutParams) mRvFilter.getLayoutParams()).topMargin = dip2px(mContext, 3);
        }
        if (storeFilterVo.getIsShowFilter() == 0) {
            mFilter.setVisibility(View.GONE);
            return;
        }
        if (mIsTravel) {
            mFilterHelper.initTravelStoreFilter(storeFilterVo);
        } else {
            mFilterHelper.initNewStoreFilter(storeFilterVo);
        }

        // 筛选点击确定的回调
        mFilterHelper.setStoreListFilterCallBack((cateValue, sortType, mDiscountTypes, mMinPrice, mMaxPrice, mMap, hoteType) -> {
            if (cateValue != null) {
                AbLazyLogger.e("cateValue -- " + cateValue.toString());
                try {
                    String[] split = cateValue.toString().split("=");
                    String substring = split[1].substring(0, split[1].length() - 1);
                    mAreaName = substring.split(",")[1];
                    mSysAreasId = substring.split(",")[0];
                } catch (Exception e) {
                    AbKJLoger.e("<<<", e.toString());
                }
            }
            this.sortType = sortType;
            this.mMinPrice = mMinPrice;
            this.mMaxPrice = mMaxPrice;
            this.mDiscountTypes = mDiscountTypes;
            this.mHotelType = hoteType;
            if (mMap != null) {
                AbLazyLogger.e("filter -- " + mMap.toString());
                this.mMap = mMap;
            }
            if (mChannelStoreListAdapter != null) {
                mChannelStoreListAdapter.clear();
            }
            mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
        });
    }

    /**
     * Builds the request map for any page from the filter fields. Price, discount and hotel values
     * are put even when null. refresh chooses between the first page number and the load-more page
     * number.
     */
    private HashMap<String, Object> getParams(boolean refresh) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("industryCateId", mIndustryId);
        if (refresh) {
            paramMap.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            paramMap.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        paramMap.put("pageSize", 10);
        paramMap.put("cityName", UserInfoPreference.getInstance().getCityName());
        paramMap.put("areaName", mAreaName);
        if (!isEmpty(mPropertyLinkId)) {
            paramMap.put("propertyLinkId", mPropertyLinkId);
        }
        // If key 1 is missing, filterName is still present in the map, with a null value.
        paramMap.put("filterName", mMap.get(1));
        if (sortType != -1) {
            paramMap.put("sortType", sortType);
        }
        paramMap.put("sysAreasId", mSysAreasId);
        paramMap.put("spotsName", mSpotsName);
        paramMap.put("discountTypeList", mDiscountTypes);
        paramMap.put("maxPrice", mMaxPrice);
        paramMap.put("minPrice", mMinPrice);
        if (sortType == -1) {//酒店属性中添加
            paramMap.put("hotelType", mHotelType);
        }

        // 经纬度
        String cityName = UserInfoPreference.getInstance().getCityName();
        String localCity = UserInfoPreference.getInstance().getLocalCity();
        // 城市和定位城市都不为空、经度不为0且两者一致时才传定位
        if (!AbStringUtils.isNullOrEmpty(cityName)
                && !AbStringUtils.isNullOrEmpty(localCity)) {
            if (UserInfoPreference.getInstance().getLng() != 0) {
                if (cityName.equals(localCity) || cityName.contains(localCity) || localCity.contains(cityName)) {
                    paramMap.put("location", (long) (UserInfoPreference.getInstance().getLng() * 1_000_000)
                            + "," + (long) (UserInfoPreference.getInstance().getLat() * 1_000_000));
                }
            }
        }
        return paramMap;
    }
}
