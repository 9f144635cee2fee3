/*
 * Shows a paged list of stores for one industry inside a scrollable host, with a filter menu (a
 * top FilterMenu or a bottom card) and a row of quick tag filters above the list. initViews reads
 * the industry, sub-category and display flags from the arguments, and onLazyLoad asks
 * ChannelStoreListPresenter for the filter options and the first page of stores. The presenter
 * answers through the ChannelStoreListView methods here, which build the filter UI and rebuild the
 * list adapter on each initial page. Each filter change rewrites shared fields such as area, sort,
 * price, discount, tag and filter map. getParams then turns those fields into the request map for
 * every refresh, reload and load-more.
 */
package com.solletia.mall.channel.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.ChildRecyclerView;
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
import com.solletia.mall.store.storelist.ChannelStoreListAdapter;
import com.solletia.mall.store.storelist.ChannelStoreListPresenter;
import com.solletia.mall.store.storelist.ChannelStoreListView;
import com.solletia.mall.store.storelist.StoreListFilterAdapter;
import com.solletia.mall.store.storelist.TravelStoreListActivity;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and the pull-refresh helper's listener. Through getScrollableView
 * it is also the scroll source of an outer ScrollableHelper layout.
 */
public class NewChannelStoreListFragment extends JHBaseFragment implements ChannelStoreListView, IPullRefreshLister, ScrollableHelper.ScrollableContainer {


    @BindView(R2.id.recycler_view)
    ChildRecyclerView mRecyclerView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    private ChannelStoreListPresenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private long mIndustryCateId;//顶级行业id
    private long mCateId;//行业子分类id
    private ChannelStoreListAdapter mChannelStoreListAdapter;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R2.id.dd_menu)
    DropDownMenu mDropDownMenu;

    /**
     * Filter selections keyed by filter group. Either filter callback replaces the whole array
     * when it delivers a non-null one. Only key 1 is ever read, both by getParams as the default
     * filterName and by filterSortCollect.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mMap = new SparseArray<>();
    private List<Integer> mDiscountTypes;
    /**
     * Used only as the second argument of the presenter's getFilter request.
     */
    private int viewType = 0;
    /**
     * Starts at 0 and is overwritten by each filter callback. A value of -1 makes getParams leave
     * out sortType and send hotelType instead.
     */
    private int sortType;
    private String mMinPrice;
    private String mMaxPrice;
    /**
     * Stays empty until a filter callback parses an area value. getParams sends this field and
     * mSysAreasId on every request, even when empty.
     */
    private String mAreaName = "";
    private String mSysAreasId = "";
    /**
     * One-shot filter from the arguments in "key,value" form. getParams consumes it on its first
     * call and then sets it to null.
     */
    private String mFilterName;
    /**
     * Id of the selected quick tag. An empty value means no tag is selected, and getParams then
     * omits propertyLinkId.
     */
    private String mPropertyLinkId = "";
    private String mBlockName;
    private String mCateName;
    /**
     * One-shot filter map handed in by the ten-argument factory. getParams sends it once, only
     * when mFilterName is empty, and then sets it to null.
     */
    private Object mFilterMap;
    /**
     * Set by the top menu callback and sent as hotelType only while sortType is -1.
     */
    private String mHotelType;
    @BindView(R2.id.cl_wrap)
    ConstraintLayout mClWrap;
    @BindView(R2.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R2.id.v_top_bg)
    View mVTopBg;
    private String mSpotsName = "";
    private boolean mIsTravel = false;
    @BindView(R2.id.filter)
    FilterMenu mFilter;
    @BindView(R2.id.cardViewFilter)
    CardView mCardViewFilter;
    @BindView(R2.id.new_filter_bottom)
    NewFilterMenuView mNewFilterBottom;
    /**
     * Decides whether the bottom card menu, driven by NewFilterHelper, replaces the top FilterMenu
     * when filter data arrives.
     */
    private boolean mIsShowBottomFilter = false;
    @BindView(R2.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R2.id.topLine)
    View mTopLine;
    /**
     * Comma-joined choices and keys of filter group 1. filterSortCollect rebuilds both, and
     * setFilterData hands them to each new adapter.
     */
    private StringBuilder filterSortChoose = new StringBuilder();
    private StringBuilder filterSortType = new StringBuilder();
    /**
     * Holds the first hotel type from the filter data, or the picked hotel type when the industry
     * id is 1000. The value is passed to the adapter as a label.
     */
    private String filterTypeName = "";
    /**
     * Area label for the adapter: first the first area in the filter data, later the key parsed
     * from the top menu's area value. It differs from mAreaName, which goes into the request.
     */
    private String areaName;
    /**
     * This field and mCateIndex are read only when an initial page builds a new adapter. Values
     * set after that point reach the list only on the next initial page.
     */
    private ITrackerPage mITrackerPage;
    private int mCateIndex;

    public Object getFilterMap() {
        return mFilterMap;
    }

    public void setFilterMap(Object filterMap) {
        mFilterMap = filterMap;
    }

    public void setCateIndex(int cateIndex) {
        mCateIndex = cateIndex;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public static final String IS_TRAVEL = "is_travel";
    public static final String VIEW_TYPE = "view_type";
    public static final String SPOTS_NAME = "spots_name";
    public static final String STORE_TYPE_NAME = "store_type_name";

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_channel_store_list_new;
    }

    /**
     * 初始化视图控件等
     *
     * @param savedInstanceState
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mDropDownMenu.setTextSelectedColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        // Without arguments every id stays 0, viewType stays 0 and every flag stays false.
        if (getArguments() != null) {
            mIndustryCateId = getArguments().getLong("industryId", getArguments().getLong("product_cate_id", 0));
            mCateId = getArguments().getLong("KEY_CATE_ID", 0);
            mFilterName = getArguments().getString("KEY_FILTER_NAME");
            viewType = getArguments().getInt(VIEW_TYPE, 0);
            mSpotsName = getArguments().getString(SPOTS_NAME, "");
            mIsTravel = getArguments().getBoolean(IS_TRAVEL, false);
            mBlockName = getArguments().getString("blockname", "");
            mCateName = getArguments().getString("product_cate_name", "");
            mIsShowBottomFilter = getArguments().getBoolean("is_show_bottom_FILTER", false);
        }
        // Industry id 2110 gets its own styling: 6dp side padding on the list, a different root
        // colour, a gradient strip behind the top and a transparent (0) filter background.
        // getStoreListRefreshSuccess also skips item spacing for this id.
        if (mIndustryCateId == 2110L) {
            int dip2px = dip2px(mContext, 6);
            mRecyclerView.setPadding(dip2px, 0, dip2px, 0);
            mLlRoot.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F7F8F9));
            mVTopBg.setVisibility(View.VISIBLE);
            mVTopBg.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_ffffff, R.color.service_cl_F7F8F9}));
            mFilter.setBackgroundColor(0);
        } else {
            mLlRoot.setBackgroundColor(getCompatColor(mContext, R.color.white));
            mVTopBg.setVisibility(View.GONE);
            mFilter.setBackgroundColor(getCompatColor(mContext, R.color.white));
        }

        // The presenter reports its results back to this fragment through the ChannelStoreListView
        // callbacks.
        mPresenter = new ChannelStoreListPresenter(mContext, this);
        mRecyclerView.setNestedScrollingEnabled(true);
        mPullRefreshHelper = new PullRefreshHelper(10, 1,
                this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Pull-to-refresh is switched off. The helper still supplies the initial and load-more
        // page numbers used by every request here.
        mPullRefreshHelper.setRefreshEnable(false);

        mFilterHelper = new FilterHelper(mFilter);
        mRecyclerView.setItemViewCacheSize(15);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动时恢复图片加载
                    Fresco.getImagePipeline().resume();
                } else {
                    // 滚动时暂停图片加载
                    Fresco.getImagePipeline().pause();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nested scrolling stays on while the list moves up or not at all (dy <= 0) and
                // turns off while it scrolls down. For example, dy = 12 disables it until the next
                // upward or zero move.
                mRecyclerView.setNestedScrollingEnabled(dy <= 0);
            }
        });
        // Each tap on the top menu is tracked first. Inside TravelStoreListActivity the menu
        // always opens. Elsewhere it opens only when a sub-category id is set; otherwise event 702
        // is posted and the menu stays closed here.
        mFilterHelper.setOnItemMenuClickListener((item, position) -> {
            HashMap<String, Object> filterHashMap = new HashMap<>();
            filterHashMap.put("blockName", "筛选区块");
            filterHashMap.put("itemName", item.getText());
            filterHashMap.put("industryId", mIndustryCateId);
            AnalysisUtils.getInstance().postBuryingPoint("cms", filterHashMap, "tap");
            if (getActivity() instanceof TravelStoreListActivity) {
                mFilterHelper.show();
            } else {
                if (mCateId <= 0) {
                    post(702);
                } else {
                    mFilterHelper.show();
                }
            }
        });

        mNewFilterHelper = new NewFilterHelper(mNewFilterBottom);
        // The bottom menu opens on any tap, with no tracking and no category check.
        mNewFilterHelper.setOnItemMenuClickListener((item, position) -> {
            mNewFilterHelper.show();
        });

    }

    private FilterHelper mFilterHelper;
    private NewFilterHelper mNewFilterHelper;

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Only command 701 whose what equals this instance's hashCode opens the top menu, so other
        // instances of this fragment ignore it.
        if (response.getCmd() == 701 && response.getWhat() == hashCode()) {
            mFilterHelper.show();
        }
    }

    @Override
    public void initData() {
        AbKJLoger.e("<<<", "initData");
    }

    /**
     * 请求数据，数据更新等
     */
    @Override
    public void onLazyLoad() {
        // Both requests go out together. The store request calls getParams and so consumes any
        // one-shot filter name or map passed in the arguments.
        super.onLazyLoad();
        Log.e("<<<", "onLazyLoad");
        //请求筛选条件
        mPresenter.getFilter(mIndustryCateId + "", viewType);
        //请求门店数据
        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void getStoreListRefreshSuccess(StoreListVo vo, int page) {
        // A null list is ignored entirely, which leaves the adapter and footer unchanged.
        if (vo.getList() != null) {
            // An initial page rebuilds the adapter from scratch, using the response's template
            // type and the labels from setFilterData, and rebinds it to the list. Any later page
            // reaching this method is appended to the existing adapter.
            if (page == mPullRefreshHelper.getInitPageNum()) {
                mChannelStoreListAdapter = new ChannelStoreListAdapter(mContext, vo.getTemplateType(), mIndustryCateId);
                setFilterData();
                mChannelStoreListAdapter.setLocationPermissonState(AbRxPermission.isGranted(getActivity(),
                        "android.permission.ACCESS_FINE_LOCATION"));
                mChannelStoreListAdapter.setBlockName(mBlockName);
                mChannelStoreListAdapter.setCateName(mCateName);
                mChannelStoreListAdapter.setFromChannel(mIsShowBottomFilter);
                mChannelStoreListAdapter.setCateIndex(mCateIndex);
                mChannelStoreListAdapter.setITrackerPage(mITrackerPage);
                RecyclerBuild recyclerBuild = new RecyclerBuild(mRecyclerView).bindAdapter(mChannelStoreListAdapter, true)
                        .setLinerLayout(true);
                if (mIndustryCateId != 2110L) {
                    recyclerBuild.setItemSpaceWithMargin(true, true, -1, -1, -1);
                }

                // Rows are filled only if the adapter supports the response's template type.
                // Otherwise the new adapter stays empty, but the helper is still notified.
                if (mChannelStoreListAdapter.itemTypes.contains(vo.getTemplateType())) {
                    mChannelStoreListAdapter.replaceAll(vo.getList());
                }
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, vo.getList(), mRfLayout);
            } else {
                mChannelStoreListAdapter.addAll(vo.getList());
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, vo.getList(), mRfLayout);
            }
        }
    }

    @Override
    public void getStoreListLoadMoreSuccess(StoreListVo vo, int page) {
        // Does nothing until a first page has built the adapter.
        if (mChannelStoreListAdapter != null) {
            mChannelStoreListAdapter.addAll(vo.getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, vo.getList(), mRfLayout);
        }
    }

    @Override
    public void getFilterSuccess(StoreFilterVo vo) {
        // The menu is shown when any of the area, discount, sort, price or property filters is
        // present. When none is present, both the card and the top menu are hidden.
        if (AbPreconditions.checkNotEmptyList(vo.getAreaList()) || vo.getDiscountFilter() != null
                || AbPreconditions.checkNotEmptyList(vo.getFilterSort())
                || vo.getPriceFilter() != null
                || vo.getPropertyFilter() != null) {
            if (mIsShowBottomFilter) {
                mCardViewFilter.setVisibility(View.VISIBLE);
                mFilter.setVisibility(View.GONE);
                //筛选菜单
                initBottomFilter(vo);
            } else {
                //筛选菜单
                initFilter(vo);
            }
        } else {
            mCardViewFilter.setVisibility(View.GONE);
            mFilter.setVisibility(View.GONE);
        }
        // The divider and the quick tag row swap: when tags are present the divider is hidden, and
        // when there are none it is shown.
        mTopLine.setVisibility(AbPreconditions.checkNotEmptyList(vo.getPropertyLinkList()) ? View.GONE : View.VISIBLE);
        if (AbPreconditions.checkNotEmptyList(vo.getPropertyLinkList())) {
            mRvFilter.setVisibility(View.VISIBLE);
            //筛选快捷标签
            initFilterList(vo);
        } else {
            mRvFilter.setVisibility(View.GONE);
        }
    }

    private void initFilterList(StoreFilterVo vo) {
        // Null or blank-named tags are removed from the response's own list in place, so click
        // positions match the adapter rows.
        final List<StoreFilterVo.ListFilter> filterList = vo.getPropertyLinkList();
        //剔除纯空数据
        Iterator<StoreFilterVo.ListFilter> iterator = filterList.iterator();
        while (iterator.hasNext()) {
            StoreFilterVo.ListFilter filter = iterator.next();
            if (filter == null || isEmpty(filter.getLinkName())) {
                iterator.remove();
            }
        }
        final StoreListFilterAdapter filterAdapter = new StoreListFilterAdapter(mContext);
        filterAdapter.setIndustryId(mIndustryCateId);
        new RecyclerBuild(mRvFilter).setLinerLayout(false).setItemSpace(dip2px(mContext, 10)).bindAdapter(filterAdapter, true).setOnItemClickLis((hf, holder, position) -> {
            // The position indexes filterList, the same list that replaceAll hands to the adapter
            // below.
            final StoreFilterVo.ListFilter listFilter = filterList.get(position);
            HashMap<String, String> params_industry = new HashMap<>();
            params_industry.put("block_name", "快捷筛选标签");
            params_industry.put("industry_id", mIndustryCateId + "");
            params_industry.put("item_index", position + "");
            params_industry.put("item_name", listFilter.getLinkName());
            // The host context must implement ITrackerPage, or this cast throws.
            AnalysisUtils.getInstance().trackTap((ITrackerPage) getContext(), "industry_page_shop_click", params_industry);

            mPropertyLinkId = listFilter.getPropertyLinkId();
            // Selection is single. Choosing a tag clears every tag with a different id, and
            // tapping the selected tag again clears mPropertyLinkId so the next request omits it.
            // Every tap reloads from the initial page.
            listFilter.setSelect(!listFilter.isSelect());
            if (listFilter.isSelect()) {
                mPropertyLinkId = listFilter.getPropertyLinkId();
                for (StoreFilterVo.ListFilter filter : filterList) {
                    if (!listFilter.getPropertyLinkId().equals(filter.getPropertyLinkId())) {
                        filter.setSelect(false);
                    }
                }
            } else {
                mPropertyLinkId = "";
            }
            filterAdapter.notifyDataSetChanged();
            mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
        });

        filterAdapter.replaceAll(filterList);
    }

    private void initBottomFilter(StoreFilterVo filterList) {
        mNewFilterHelper.initNewStoreFilter(filterList);
        mNewFilterHelper.setStoreListFilterCallBack((cateValue,
                                                     sort,
                                                     filter,
                                                     minPrice,
                                                     maxPrice,
                                                     objectSparseArray) -> {
            // The string form of cateValue is parsed as {key=id,name}. For "{7=12,Centre}" the
            // text after '=' is "12,Centre}"; dropping its last character gives sysAreasId "12"
            // and area name "Centre". Any other shape throws, is logged, and leaves the previous
            // area values.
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
            sortType = sort;
            mMinPrice = minPrice;
            mMaxPrice = maxPrice;
            mDiscountTypes = filter;
            if (objectSparseArray != null) {
                AbLazyLogger.e("filter -- " + objectSparseArray.toString());
                mMap = objectSparseArray;
            }
            // Clearing empties the list while the new request runs, and the next initial page
            // builds a fresh adapter anyway.
            if (mChannelStoreListAdapter != null) {
                mChannelStoreListAdapter.clear();
            }
            mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(),
                    true);
        });
    }

    @Override
    public void setDataCommonCall(int tag, Throwable t) {
        // The empty view is shown only when an adapter exists and holds no rows. Before the first
        // page, or whenever rows exist, it stays hidden, whatever the tag or error.
        if (mChannelStoreListAdapter == null || AbPreconditions.checkNotEmptyList(mChannelStoreListAdapter.getDatas())) {
            mLlDefault.setVisibility(View.GONE);
        } else {
            mLlDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the helper's next page. Because isRefresh is false, getParams also sends that
        // load-more page number.
        mRfLayout.setHoldFootView(true);
        mPresenter.getChannelStoreList(getParams(false), mPullRefreshHelper.getLoadMorePageNum(),
                false);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from the initial page. Unlike the filter reloads, it passes false as
        // the presenter's last argument.
        mRfLayout.setHoldFootView(false);
        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(),
                false);
    }

    /**
     * initViews reads "industryId" and "KEY_CATE_ID", and falls back to "product_cate_id" for the
     * industry id. Fragments made by the first three factories therefore start with the given id
     * as the industry and no sub-category, so no "cateId" is sent and the top menu posts 702.
     */
    public static NewChannelStoreListFragment newFragment(Long cateId, int viewType,
                                                          String spotsName,
                                                          boolean isTravel, boolean isShowBottomFilter,
                                                          boolean isShowTopLine) {
        Bundle args = new Bundle();
        args.putLong("product_cate_id", cateId);
        args.putInt(VIEW_TYPE, viewType);
        args.putString(SPOTS_NAME, spotsName);
        args.putBoolean(IS_TRAVEL, isTravel);
        args.putBoolean("is_show_bottom_FILTER", isShowBottomFilter);
        args.putBoolean("is_show_top_line", isShowTopLine);
        NewChannelStoreListFragment fragment = new NewChannelStoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static NewChannelStoreListFragment newFragment(Long cateId, int viewType,
                                                          String spotsName, boolean isTravel) {
        NewChannelStoreListFragment fragment = new NewChannelStoreListFragment();
        Bundle args = new Bundle();
        args.putLong("product_cate_id", cateId);
        args.putInt(VIEW_TYPE, viewType);
        args.putString(SPOTS_NAME, spotsName);
        args.putBoolean(IS_TRAVEL, isTravel);

        fragment.setArguments(args);
        return fragment;
    }

    public static NewChannelStoreListFragment newFragment(Long cateId, int viewType,
                                                          String spotsName, boolean isTravel,
                                                          String storeTypeName) {
        NewChannelStoreListFragment fragment = new NewChannelStoreListFragment();
        Bundle args = new Bundle();
        args.putLong("product_cate_id", cateId);
        args.putInt(VIEW_TYPE, viewType);
        args.putString(SPOTS_NAME, spotsName);
        args.putBoolean(IS_TRAVEL, isTravel);
        args.putString(STORE_TYPE_NAME, storeTypeName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the only factory that stores an industry and a sub-category under separate keys.
     * With cateId > 0, the request carries cateId and the top menu opens directly. The filter map
     * is set on the instance through setFilterMap rather than put in the Bundle.
     */
    public static NewChannelStoreListFragment newFragment(long industryId, long cateId,
                                                          String filterName, Object map,
                                                          int viewType,
                                                          String spotsName, boolean isTravel, String entranceParam,
                                                          String blockName, String categoryName) {
        NewChannelStoreListFragment fragment = new NewChannelStoreListFragment();
        fragment.setFilterMap(map);
        Bundle args = new Bundle();
        args.putLong("industryId", industryId);
        args.putLong("KEY_CATE_ID", cateId);
        args.putInt(VIEW_TYPE, viewType);
        args.putString(SPOTS_NAME, spotsName);
        args.putString("KEY_FILTER_NAME", filterName);
        args.putBoolean(IS_TRAVEL, isTravel);
        args.putString("blockname", blockName);
        args.putString("product_cate_name", categoryName);

        fragment.setArguments(args);
        return fragment;
    }

    private void initFilter(StoreFilterVo vo) {
        // An isShowFilter value of 0 hides the menu and gives the tag row a 5dp top margin. Any
        // other value keeps the menu and uses a 3dp margin.
        if (vo.getIsShowFilter() == 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRvFilter.getLayoutParams();
            layoutParams.topMargin = dip2px(mContext, 5);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRvFilter.getLayoutParams();
            layoutParams.topMargin = dip2px(mContext, 3);
        }

        if (vo.getIsShowFilter() == 0) {//不展示筛选菜单
            mFilter.setVisibility(View.GONE);
        } else {
            if (mIsTravel) {
                mFilterHelper.initTravelStoreFilter(vo);
            } else {
                mFilterHelper.initNewStoreFilter(vo);
            }
            // Seeds the area and type labels from the first options before the user makes any
            // choice.
            filterDataCollect(vo);
            mFilterHelper.setStoreListFilterCallBack((areaVo, sort, filter, minPrice, maxPrice,
                                                      objectSparseArray, hotelName) -> {
                if (areaVo != null) {
                    AbLazyLogger.e("cateValue -- " + areaVo.toString());
                    try {
                        // Here the key is kept as well. For "{North=12,Centre}", areaName becomes
                        // "North", mSysAreasId "12" and mAreaName "Centre". A malformed value is
                        // logged and leaves the earlier fields unchanged.
                        String[] split = areaVo.toString().split("=");
                        areaName = split[0].replace("{", "");
                        String substring = split[1].substring(0, split[1].length() - 1);
                        mAreaName = substring.split(",")[1];
                        mSysAreasId = substring.split(",")[0];
                    } catch (Exception e) {
                        AbKJLoger.e("<<<", e.toString());
                    }
                }
                sortType = sort;
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                mDiscountTypes = filter;
                mHotelType = hotelName;
                // For industry 1000, the chosen hotel type also becomes the adapter's type label.
                if (mIndustryCateId == 1000L) {
                    filterTypeName = mHotelType;
                }
                if (objectSparseArray != null) {
                    AbLazyLogger.e("filter -- " + objectSparseArray.toString());
                    mMap = objectSparseArray;
                }
                if (mChannelStoreListAdapter != null) {
                    mChannelStoreListAdapter.clear();
                }
                mPresenter.getChannelStoreList(getParams(true),
                        mPullRefreshHelper.getInitPageNum(),
                        true);
                // Runs after the request is issued. The labels it builds reach the adapter through
                // setFilterData when an initial page arrives.
                filterSortCollect();
            });
        }
    }

    private void filterSortCollect() {
        // Builds both strings from filter group 1 in the map's iteration order, each entry
        // followed by a comma. For example, {brand:[A,B]} gives type "brand," and choice "A,B,". A
        // missing group leaves both strings empty.
        ArrayMap<String, ArrayList<String>> filterMap = mMap.get(1);
        filterSortType = new StringBuilder();
        filterSortChoose = new StringBuilder();
        if (filterMap != null) {
            for (Map.Entry<String, ArrayList<String>> mall : filterMap.entrySet()) {
                filterSortType.append(AbStringUtils.nullOrString(mall.getKey())).append(",");
                if (mall.getValue() != null) {
                    ArrayList<String> chooseSort = mall.getValue();
                    for (String s : chooseSort) {
                        filterSortChoose.append(AbStringUtils.nullOrString(s)).append(",");
                    }
                }
            }
        }
    }

    private void filterDataCollect(StoreFilterVo vo) {
        // Labels go straight to an existing adapter only when they are non-empty. Otherwise they
        // stay in fields until setFilterData applies them.
        if (vo != null) {
            if (AbPreconditions.checkNotEmptyList(vo.getAreaList())) {
                if (vo.getAreaList().get(0) != null && vo.getAreaList().get(0).getArea() != null){
                    areaName = vo.getAreaList().get(0).getArea().getAreaName();
                    if (mChannelStoreListAdapter != null && !AbStringUtils.isNullOrEmpty(areaName)) {
                        mChannelStoreListAdapter.setAreaName(areaName);
                    }
                }
            }
            if (AbPreconditions.checkNotEmptyList(vo.getHotelTypeList())) {
                filterTypeName = vo.getHotelTypeList().get(0);
                if (mChannelStoreListAdapter != null && !AbStringUtils.isNullOrEmpty(filterTypeName)) {
                    mChannelStoreListAdapter.setFilterTypeName(filterTypeName);
                }
            }
        }
    }

    private void setFilterData() {
        // Called on each newly built adapter, so labels picked before an initial page survive the
        // rebuild.
        if (mChannelStoreListAdapter != null) {
            mChannelStoreListAdapter.setFilterSortType(filterSortType.toString());
            mChannelStoreListAdapter.setFilterSortChoose(filterSortChoose.toString());
            mChannelStoreListAdapter.setFilterTypeName(filterTypeName);
            mChannelStoreListAdapter.setAreaName(areaName);
        }
    }

    /**
     * Builds the store request. propertyLinkId, cateId and sortType are added only when set. The
     * area, spots, discount and price entries are always put, even when null or empty.
     */
    private HashMap<String, Object> getParams(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryCateId", mIndustryCateId);
        if (mCateId > 0) {
            map.put("cateId", mCateId);
        }
        map.put("pageNum", isRefresh ? mPullRefreshHelper.getInitPageNum() :
                mPullRefreshHelper.getLoadMorePageNum());
        map.put("pageSize", 10);
        //城市
        map.put("cityName", UserInfoPreference.getInstance().getCityName());
        if (!isEmpty(mPropertyLinkId)) { //属性搜索
            map.put("propertyLinkId", mPropertyLinkId);
        }
        //外部传入的筛选条件只使用一次，之后使用筛选菜单的条件
        if (!isEmpty(mFilterName)) {
            // A value such as "brand,Acme" becomes {brand:[Acme]}. It must contain a comma, and
            // any parts after the second are ignored. Precedence is this one-shot name, then the
            // one-shot map, then group 1 of mMap, which may be null.
            String temp[] = mFilterName.split(",");
            ArrayMap<String, ArrayList<String>> linkedHashMaps = new ArrayMap<String, ArrayList<String>>();
            ArrayList<String> arrayList = new ArrayList<String>();
            arrayList.add(temp[1]);
            linkedHashMaps.put(temp[0], arrayList);
            map.put("filterName", linkedHashMaps);
            mFilterName = null;
        } else if (mFilterMap != null) {
            map.put("filterName", mFilterMap);
            mFilterMap = null;
        } else {
            map.put("filterName", mMap.get(1));
        }
        if (sortType != -1) { //排序
            map.put("sortType", sortType);
        }
        map.put("areaName", mAreaName);
        map.put("sysAreasId", mSysAreasId);
        map.put("spotsName", mSpotsName);
        map.put("discountTypeList", mDiscountTypes);
        map.put("maxPrice", mMaxPrice);
        map.put("minPrice", mMinPrice);
        if (sortType == -1) {
            map.put("hotelType", mHotelType);
        }
        String mCityName = UserInfoPreference.getInstance().getCityName();
        String mLocalCity = UserInfoPreference.getInstance().getLocalCity();
        // Location is sent only when both city names exist, a non-zero longitude is stored, and
        // the cities match or one contains the other. Longitude and latitude are each scaled by
        // 1,000,000 and truncated, longitude first: 116.5 and 39.25 give "116500000,39250000".
        if (!AbStringUtils.isNullOrEmpty(mCityName) && !AbStringUtils.isNullOrEmpty(mLocalCity)) {
            if (UserInfoPreference.getInstance().getLng() != 0D) {
                if (mCityName.equals(mLocalCity) || mCityName.contains(mLocalCity) ||
                        mLocalCity.contains(mCityName)) {
                    String lat =
                            (long) (UserInfoPreference.getInstance().getLng() * 1000000) + "," + (long) (UserInfoPreference.getInstance().getLat() * 1000000);
                    map.put("location", lat);
                }
            }
        }
        return map;
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }
}
