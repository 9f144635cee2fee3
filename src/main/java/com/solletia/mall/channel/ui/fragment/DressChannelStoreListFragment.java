/*
 * Shows a paged, filterable list of stores for one product category, with quick-filter tags and a
 * filter menu above it. A ChannelStoreListPresenter loads the filter config and the first page
 * when the fragment lazily loads. Its callbacks build the filter widgets, create the list adapter,
 * or append pages. Each filter change (menu callback, quick tag, or a 20002 event) updates the
 * fragment's fields and reloads page one. getParams turns those fields into the request map, so
 * any new filter condition must be stored in a field and then added there. Tracking strings for
 * sort and filter choices are gathered here and given to each new adapter.
 */
package com.solletia.mall.channel.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbPreconditions;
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
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.FilterView;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.store.storelist.ChannelStoreListAdapter;
import com.solletia.mall.store.storelist.ChannelStoreListPresenter;
import com.solletia.mall.store.storelist.ChannelStoreListView;
import com.solletia.mall.store.storelist.StoreListFilterAdapter;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description 新嫁娘门店列表
 */
@PageName("new_dresser_channel")
public class DressChannelStoreListFragment extends JHBaseFragment implements
        ChannelStoreListView, IPullRefreshLister{

    @BindView(R2.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R2.id.filter)
    FilterMenu mFilter;//筛选
    @BindView(R2.id.rv_filter)
    RecyclerView mRvFilter;//快捷筛选标签列表
    @BindView(R2.id.rv_goods)
    ChildRecyclerView mRvGoods;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.default_view)
    View mDefaultView;
    @BindView(R2.id.top_line)
    View mTopLine;

    private ChannelStoreListPresenter mPresenter;

    private ChannelStoreListAdapter mChannelStoreListAdapter;

    private PullRefreshHelper mPullRefreshHelper;

    private AbEmptyViewHelper mAbEmptyViewHelper;

    private FilterHelper mFilterHelper;

    private String mAreaName = ""; //地区条件
    private String mSysAreasId = "";
    private String mPropertyLinkId = ""; // 快捷筛选条件
    /**
     * Filter-name selections from the menu callback or a 20002 event; only key 1 is read, by
     * getParams and filterSortCollect.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mMap = new SparseArray<>();
    private String mMinPrice;
    private String mMaxPrice;

    private String areaName;
    /**
     * Starts at 0, so requests send sortType 0 until the filter callback sets it; only -1 switches
     * getParams to sending hotelType.
     */
    private int sortType;
    private List<Integer> mDiscountTypes;
    private long mIndustryId;
    private String mHotelType;
    private int mCateIndex;
    private String mBlockName;
    private String mCateName;

    /**
     * Both builders read "无" until the first filter callback rebuilds them in filterSortCollect.
     */
    private StringBuilder filterSortChoose = new StringBuilder("无");
    private StringBuilder filterSortType = new StringBuilder("无");
    public void setCateIndex(int cateIndex) {
        mCateIndex = cateIndex;
    }

    /**
     * The bundle keys written here are read back in initViews, with defaults of 0 and "" when a
     * key is missing.
     */
    public static DressChannelStoreListFragment newInstance(long categoryId, String blockName, String productCateName) {
        DressChannelStoreListFragment fragment = new DressChannelStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", categoryId);
        bundle.putString("blockname", blockName);
        bundle.putString("product_cate_name",productCateName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_dress_channel_goods_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mRvTag.setVisibility(View.GONE);
        if (getArguments() != null) {
            // The category id becomes the industryCateId sent with every request and the
            // industryId in each tracking map.
            mIndustryId = (long)getArguments().getLong("product_cate_id",0);
            mBlockName = getArguments().getString("blockname","");
            mCateName = getArguments().getString("product_cate_name","");
        }
        mPresenter = new ChannelStoreListPresenter(mContext, this);
        // The 10 here equals the pageSize that getParams sends.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Pull-to-refresh is switched off, so reloads come from filter changes and events, not
        // from the user pulling.
        mPullRefreshHelper.setRefreshEnable(false);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mDefaultView, getActivity());
        mAbEmptyViewHelper.setEmptyViewData(getString(com.solletia.mall.R.string.mall_goods_no_content),
                R.drawable.mall_ic_no_store);

        mFilterHelper = new FilterHelper(mFilter);

        mRvGoods.setPadding(0,0,0,0);
        mRvGoods.setItemViewCacheSize(15);

        mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fresco image loading pauses while the list moves and resumes once it settles, so
                // decoding does not compete with scrolling.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    Fresco.getImagePipeline().resume();
                }else {
                    Fresco.getImagePipeline().pause();
                }

            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nested scrolling stays on only while moving toward the top or not moving (dy <=
                // 0), and is switched off while scrolling down.
                mRvGoods.setNestedScrollingEnabled(dy <= 0);
            }
        });

        // Each menu tap posts a "tap" tracking event with the tapped item's text, then posts 705.
        mFilterHelper.setOnItemMenuClickListener((textView, position) -> {
            HashMap map = new HashMap<>();
            map.put("blockName","人气好店");
            map.put("cateName","筛选区域");
            map.put("itemName",textView.getText());
            map.put("industryId",mIndustryId + "");
            AnalysisUtils.getInstance().postBuryingPoint(
                   "cms", map,
                    "tap");
            post(705);
        });

        HashMap<String, String> blockNameMap = new HashMap<>();
        blockNameMap.put("blockName","人气好店");
        blockNameMap.put("cateName","筛选区域");
        blockNameMap.put("industryId",mIndustryId + "");
        // Registers exposure tracking for the filter menu with the same block and category names
        // used by the tap event.
        AnalysisUtils.getInstance().setExposureData(mFilter,
                blockNameMap,
                "cms");

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Log.e("<<<","onLazyLoad");
        // The filter config and the first page are requested together; getFilterSuccess and
        // getStoreListRefreshSuccess handle the replies in whatever order they arrive.
        mPresenter.getFilter(mIndustryId + "", 0);

        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
    }

    /**
     * Builds the request from the current filter fields. isRefresh picks the first page number or
     * the next page number from the helper. propertyLinkId is sent only when a quick tag is
     * selected. filterName may be null when nothing is stored under key 1.
     */
    private HashMap<String, Object> getParams(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryCateId", mIndustryId);//当前产品分类id
        if (isRefresh) {
            map.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            map.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        map.put("pageSize", 10);
        map.put("cityName", UserInfoPreference.getInstance().getCityName());
        map.put("areaName", mAreaName);
        if (!isEmpty(mPropertyLinkId)) map.put("propertyLinkId", mPropertyLinkId);

        map.put("filterName", mMap.get(1));

        // 有排序方式时传排序方式，否则传 hotelType
        if(sortType != -1){
            map.put("sortType", sortType);
        }else {
            map.put("hotelType", mHotelType);
        }

        map.put("sysAreasId", mSysAreasId);//地区id
        map.put("discountTypeList", mDiscountTypes);
        map.put("maxPrice", mMaxPrice);
        map.put("minPrice", mMinPrice);
        String cityName = UserInfoPreference.getInstance().getCityName();
        String localCity = UserInfoPreference.getInstance().getLocalCity();
        // Location is sent only when both city names are present, the longitude is not 0, and the
        // chosen city equals, contains or is contained in the local city.
        if (!AbStringUtils.isNullOrEmpty(cityName) && !AbStringUtils.isNullOrEmpty(localCity)
                && UserInfoPreference.getInstance().getLng() != 0) {
            if (cityName.equals(localCity) || cityName.contains(localCity) || localCity.contains(cityName)) {
                // Coordinates are scaled by 1,000,000 and truncated. For example, lng 116.4 and
                // lat 39.9 give "116400000,39900000".
                String local = (long) (UserInfoPreference.getInstance().getLng() * 1000000)
                        + "," + (long) (UserInfoPreference.getInstance().getLat() * 1000000);
                map.put("location", local);
            }
        }
        return map;
    }

    @Override
    public void onLoadMore() {
        // The footer is held during load-more and released on refresh, which keeps the helper's
        // footer state matched to the kind of request.
        mRfLayout.setHoldFootView(true);
        mPresenter.getChannelStoreList(getParams(false), mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        mRfLayout.setHoldFootView(false);
        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), false);
    }

    @Override
    public void getStoreListRefreshSuccess(StoreListVo storeListVo, int total) {
        if(storeListVo.getList() != null) {
            mChannelStoreListAdapter = new ChannelStoreListAdapter(mContext,storeListVo.getTemplateType(),mIndustryId);
            // Must come after the adapter is created, because setFilterData does nothing while the
            // adapter is null.
            setFilterData();
            mChannelStoreListAdapter.setITrackerPage(this);
            // The adapter gets the current fine-location permission state, checked against the
            // current activity.
            mChannelStoreListAdapter.setLocationPermissonState(AbRxPermission.isGranted(ActivityManager.create().
                    getCurrentActivity(), Manifest.permission.ACCESS_FINE_LOCATION));
            mChannelStoreListAdapter.setBlockName(mBlockName);
            mChannelStoreListAdapter.setCateName(mCateName);
            mChannelStoreListAdapter.setCateIndex(mCateIndex);
            new RecyclerBuild(mRvGoods)
                    .bindAdapter(mChannelStoreListAdapter, true)
                    .setLinerLayout(true)
                    .setItemSpaceWithMargin(true,true,-1,-1,-1);

            mChannelStoreListAdapter.replaceAll(storeListVo.getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, storeListVo.getList(), mRfLayout);
        }
    }

    @Override
    public void getStoreListLoadMoreSuccess(StoreListVo storeListVo, int total) {
        if (mChannelStoreListAdapter != null) {
            mChannelStoreListAdapter.addAll(storeListVo.getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, storeListVo.getList(), mRfLayout);
        }
    }

    @Override
    public void getFilterSuccess(StoreFilterVo data) {
        // The filter menu is hidden when the response has no areas, discounts, sort options, price
        // filter or property filter. Otherwise initFilter decides what to show.
        if (!AbPreconditions.checkNotEmptyList(data.getAreaList())
                && data.getDiscountFilter() == null
                && !AbPreconditions.checkNotEmptyList(data.getFilterSort())
                && data.getPriceFilter() == null
                && data.getPropertyFilter() == null
                ) {
            mFilter.setVisibility(View.GONE);
        } else {
            initFilter(data);
        }
        // The top divider and the quick-tag list are shown in turn: the tags when the response has
        // entries, the divider otherwise.
        mTopLine.setVisibility(AbPreconditions.checkNotEmptyList(data.getPropertyLinkList()) ? View.GONE : View.VISIBLE);
        mRvFilter.setVisibility(AbPreconditions.checkNotEmptyList(data.getPropertyLinkList()) ? View.VISIBLE : View.GONE);
        if (AbPreconditions.checkNotEmptyList(data.getPropertyLinkList())) {
            initFilterList(data);
        }
    }

    private void initFilterList(StoreFilterVo data) {
        List<StoreFilterVo.ListFilter> filterList = data.getPropertyLinkList();
        // Removes null entries and entries without a name from the response's own list. The click
        // handler indexes this same pruned list, so each position matches a shown tag.
        Iterator<StoreFilterVo.ListFilter> iterator = filterList.iterator();
        while (iterator.hasNext()){
            StoreFilterVo.ListFilter filter = iterator.next();
            if(filter == null || isEmpty(filter.getLinkName())){
                iterator.remove();
            }
        }
        StoreListFilterAdapter filterAdapter = new StoreListFilterAdapter(mContext);
        filterAdapter.setIndustryId(mIndustryId);
        new RecyclerBuild(mRvFilter).setLinerLayout(false).setItemSpace(dip2px(mContext, 10)).bindAdapter(filterAdapter, true)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        StoreFilterVo.ListFilter filter = filterList.get(position);

                        HashMap<String, String> map102 = new HashMap<>();
                        map102.put("block_name","快捷筛选标签");
                        map102.put("industry_id",mIndustryId+"");
                        map102.put("item_index",position+"");
                        map102.put("item_name",filter.getLinkName());
                        AnalysisUtils.getInstance().trackTap((ITrackerPage) getContext(), "industry_page_shop_click", map102);
                        // A tap toggles the tag. Selecting it clears every tag with a different
                        // id. Deselecting it sets the id to "", so getParams leaves propertyLinkId
                        // out. Either way, page one reloads.
                        mPropertyLinkId = filter.getPropertyLinkId();
                        filter.setSelect(!filter.isSelect());
                        if (filter.isSelect()) {
                            mPropertyLinkId = filter.getPropertyLinkId();
                            for (StoreFilterVo.ListFilter item : filterList) {
                                if (!filter.getPropertyLinkId().equals(item.getPropertyLinkId())) {
                                    item.setSelect(false);
                                }
                            }
                        } else {
                            mPropertyLinkId = "";
                        }
                        filterAdapter.notifyDataSetChanged();
                        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
                    }
                });
        filterAdapter.replaceAll(filterList);
    }

    private void initFilter(StoreFilterVo data) {//初始化筛选组件

        // The quick-tag list sits 5dp below the menu when the filter is hidden (isShowFilter 0)
        // and 3dp below otherwise.
        if (data.getIsShowFilter() == 0) {
            ((ConstraintLayout.LayoutParams) mRvFilter.getLayoutParams()).topMargin = dip2px(mContext, 5);
        } else {
            ((ConstraintLayout.LayoutParams) mRvFilter.getLayoutParams()).topMargin = dip2px(mContext, 3);
        }
        // With isShowFilter 0 no callback is registered, so only quick tags and events can change
        // the filter.
        if (data.getIsShowFilter() == 0) {
            mFilter.setVisibility(View.GONE);
            return;
        }
        mFilterHelper.initNewStoreFilter(data);

        // Sets the default tracking area name before the user picks one.
        filterDataCollect(data);
        mFilterHelper.setStoreListFilterCallBack((areaValue, sortType, discountTypes, priceMin, priceMax, filterNames, hotelType) -> {
            if (areaValue != null) {
                AbLazyLogger.e("cateValue -- " + areaValue.toString());
                try {
                    // 从 "{名称=id,名称}" 形式的字符串中解析地区
                    String[] split = areaValue.toString().split("=");
                    areaName = split[0].replace("{", "");

                    String param = split[1].substring(0, split[1].length() - 1);

                    mAreaName = param.split(",")[1];
                    mSysAreasId = param.split(",")[0];
                } catch (Exception e) {
                    AbKJLoger.e("<<<", e.toString());
                }
            }
            this.sortType = sortType;
            mMinPrice = priceMin;
            mMaxPrice = priceMax;
            mDiscountTypes = discountTypes;
            mHotelType = hotelType;

            // A null filterNames keeps the previous selection rather than clearing it.
            if (filterNames != null) {
                AbLazyLogger.e("filter -- " + filterNames.toString());
                mMap = filterNames;
            }
            // The current rows are cleared before the refresh request, so old results disappear
            // while page one loads.
            if (mChannelStoreListAdapter != null) mChannelStoreListAdapter.clear();
            mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);

            // The tracking strings are rebuilt after the request is sent, but they only reach the
            // adapter created by the next refresh success.
            filterSortCollect();
        });
    }
    /**
     * Joins the keys and values stored under key 1 into strings that each end in a comma. For
     * example, {"Style": ["A","B"]} gives type "Style," and choose "A,B,". When nothing is stored
     * under key 1, both become empty strings.
     */
    private void filterSortCollect() {
        ArrayMap<String, ArrayList<String>> arrayMap = mMap.get(1);
        filterSortType = new StringBuilder();
        filterSortChoose = new StringBuilder();
        if (arrayMap != null) {
            for (Map.Entry<String, ArrayList<String>> entry : arrayMap.entrySet()) {
                filterSortType.append(entry.getKey()).append(",");
                for (String str : entry.getValue()) {
                    filterSortChoose.append(str).append(",");
                }
            }

        }
    }

    /**
     * Takes the first area's name only when every link from the data down to that area is non-null
     * and the list is not empty.
     */
    private void filterDataCollect(StoreFilterVo data) {
        if (data != null
                && data.getAreaList() != null
                && !data.getAreaList().isEmpty()
                && data.getAreaList().get(0) != null
                && data.getAreaList().get(0).getArea() != null) {
            areaName = data.getAreaList().get(0).getArea().getAreaName();
        }
    }

    private void setFilterData(){
        if(mChannelStoreListAdapter != null) {
            mChannelStoreListAdapter.setFilterSortType(filterSortType.toString());
            mChannelStoreListAdapter.setFilterSortChoose(filterSortChoose.toString());
            mChannelStoreListAdapter.setAreaName(areaName);
        }
    }

    @Override
    public void setDataCommonCall(int page, Throwable error) {
        if(mChannelStoreListAdapter != null && !AbPreconditions.checkNotEmptyList(mChannelStoreListAdapter.getDatas())){
            mDefaultView.setVisibility(View.VISIBLE);
            mRfLayout.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }else {
            mDefaultView.setVisibility(View.GONE);
            mRfLayout.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryBackground));
        }
        mAbEmptyViewHelper.endRefresh(mChannelStoreListAdapter != null
                ? mChannelStoreListAdapter.getDatas()
                : null, error, null);
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Only a 701 whose "what" equals this fragment's hashCode opens the filter menu. This
        // keeps one fragment's event from opening another's menu.
        if (response.getCmd() == 701 && response.getWhat() == this.hashCode()) {
            mFilterHelper.show();
        } else if (response.getCmd() == 20002) {
            // Replaces the whole filter-name selection with the event's data, resets the visible
            // FilterView, and reloads page one.
            mMap = (SparseArray<ArrayMap<String, ArrayList<String>>>) response.getData();
            if (getFilterView() != null) {
                getFilterView().resetData();
            }
            mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), false);

        }
    }

    /**
     * Returns the first direct child of the filter menu that is a FilterView, or null when there
     * is none.
     */
    private FilterView getFilterView() {
        for (int i = 0; i < mFilter.getChildCount(); i++) {
            View view = mFilter.getChildAt(i);
            if (view instanceof FilterView) {
                return (FilterView) view;
            }
        }
        return null;
    }
}
