/*
 * Shows a paged list of stores for one industry, with a filter bar above it. newFragment puts the
 * industry id in the arguments, and initViews reads it back and builds the presenter, paging
 * helper, empty view and filter helper. onLazyLoad asks ChannelStoreListPresenter for the filter
 * options and the first page. Results come back through the ChannelStoreListView callbacks. Filter
 * choices are kept in fields that getParams reads for every later request, so each new page uses
 * the current selection.
 */
package com.solletia.channel.storelist;

import com.solletia.mall.store.vo.StoreListVo;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.R;
import com.solletia.channel.NewChannelActivity;
import com.solletia.channel.view.FilterHelper;
import com.solletia.channel.view.FilterMenu;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelStoreListFragment extends JHBaseFragment implements ChannelStoreListView, IPullRefreshLister {

    @BindView(R.id.dd_menu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.filter)
    FilterMenu mFilter;
    @BindView(R.id.rv_goods)
    RecyclerView mRecyclerView;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    @BindView(R.id.ll_default)
    LinearLayout mLlDefault;
    /**
     * Read from the "product_cate_id" argument; sent as industryCateId and passed to each new
     * ChannelStoreListAdapter.
     */
    private Long mIndustryId;
    private ChannelStoreListPresenter mPresenter;
    private List<StoreListVo.StoreList> mList;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private ChannelStoreListAdapter mChannelStoreListAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private RecyclerBuild mRecyclerBuild;
    private FilterHelper mFilterHelper;
    /**
     * areaName and sysAreasId stay empty until an area is picked in the filter; getParams sends
     * them as they are.
     */
    private String areaName="";
    private String sysAreasId = "";
    private String mMinPrice;
    private String mMaxPrice;
    private List<Integer> mDiscountTypes;
    /**
     * Defaults to 0 until the filter callback sets it.
     */
    private int sortType;
    /**
     * Only key 1 is read, as filterName; the filter callback replaces the whole array when it gets
     * a non-null one.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mMap =  new SparseArray<>();

    @Override
    public int layoutId() {
        return R.layout.fragment_channel_store_list;
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getArguments() must not be null, as newFragment ensures; a missing id falls back to 0.
        mIndustryId=getArguments().getLong("product_cate_id", 0);
        mRecyclerView.setPadding(0, 0, 0, 0);
        mPresenter = new ChannelStoreListPresenter(this);
        // Refresh is switched off right after the view is set up, so the first page comes from
        // onLazyLoad and filter changes rather than a pull gesture.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRreshEnable(false);
        this.mAbEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.goods_no_content), R.drawable.ic_no_goods);
        mFilterHelper = new FilterHelper(mFilter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list moves and resumed once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nested scrolling is turned off while scrolling down (dy > 0) and back on for
                // upward or zero movement.
                if (dy > 0) {
                    mRecyclerView.setNestedScrollingEnabled(false);
                } else {
                    mRecyclerView.setNestedScrollingEnabled(true);
                }
            }
        });
        // The click handler casts the host to NewChannelActivity, so this fragment must live in
        // that activity or the cast throws.
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView tabView, int idx) {
                ((NewChannelActivity) getActivity()).setExpanded(false);
            }
        });

    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // The filter opens only for command 701 when its what equals this instance's hashCode, so
        // other fragments' broadcasts are ignored.
        if (response.getCmd() == 701 && response.getWhat() == hashCode()) {
            mFilterHelper.show();
        }
    }

    @Override
    public void initData() {}

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first page is loaded with the request dialog shown, while onRefresh loads it without
        // one.
        mPresenter.getFilter(mIndustryId+ "");
        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void onLoadMore() {
        // The foot view is held while loading more and released on refresh.
        mRfLayout.setHoldFootView(true);
        mPresenter.getChannelStoreList(getParams(false), mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        mRfLayout.setHoldFootView(false);
        mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), false);
    }

    @Override
    public void getFilterSuccess(StoreFilterVo storeFilterVo) {
       // If all five filter groups are null, the bar is hidden and initFilter never runs.
       if (storeFilterVo.getAreaList()==null&&storeFilterVo.getDiscountFilter()==null&&storeFilterVo.getFilterSort()==null&&storeFilterVo.getPriceFilter()==null&&storeFilterVo.getPropertyFilter()==null){
           mFilter.setVisibility(View.GONE);
       }else {
           initFilter(storeFilterVo);
       }
    }

    /**
     * Filter failure is ignored; the bar keeps its layout state.
     */
    @Override
    public void getFilterFail(Throwable e) {
        
    }

    @Override
    public void getStoreListRefreshSuccess(StoreListVo storeListVo, int page) {
        List<StoreListVo.StoreList> list = storeListVo.getList();
        if (list != null) {
            // For the first page, a new adapter and RecyclerBuild are built each time, using the
            // template type from the response. Any later page is appended to the existing adapter.
            if (page == mPullRefreshHelper.getInitPageNum()) {
                mChannelStoreListAdapter = new ChannelStoreListAdapter(mContext,storeListVo.getTemplateType(),mIndustryId);
                mRecyclerBuild = new RecyclerBuild(mRecyclerView).bindAdapter(mChannelStoreListAdapter, true).setLinerLayout(true)
                        .setItemSpaceWithMargin(true, true, -1, -1, -1);
                mChannelStoreListAdapter.replaceAll(list);
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, list, mRfLayout, true);
                mRecyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                        // Navigation happens only when the adapter, its data, the row and its
                        // store id are all non-null.
                        if (mChannelStoreListAdapter != null && mChannelStoreListAdapter.getDatas() != null
                                && mChannelStoreListAdapter.getDatas().get(position) != null && mChannelStoreListAdapter.getDatas().get(position)
                                .getStoreId() != null) {
                            ARouter.getInstance().build("/app/storedetails/HotelDetailActivity")
                                    .withString("store_id", mChannelStoreListAdapter.getDatas().get(position)
                                            .getStoreId())
                                    .navigation();
                        }

                    }
                });
            } else {
                mChannelStoreListAdapter.addAll(list);
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, list, mRfLayout);
            }
        }
    }

    @Override
    public void getStoreListLoadMoreSuccess(StoreListVo storeListVo, int page) {
        // Pages are appended only once a first page has created the adapter.
        if (mChannelStoreListAdapter != null) {
            mChannelStoreListAdapter.addAll(storeListVo.getList());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, storeListVo.getList(), mRfLayout);
        }
    }

    @Override
    public void getStoreListFail(Throwable e, List<StoreListVo.StoreList> result) {
        // With no items yet, the list is hidden and the scroll view holding the empty view is
        // shown. Otherwise the list stays and the empty helper handles the error.
        if (!AbPreconditions.checkNotEmptyList(result)) {
            mRfLayout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        } else {
            mRfLayout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        }

        this.mAbEmptyViewHelper.endRefresh(result, e, null);
    }

    /**
     * putLong unboxes industryId, so a null id throws here.
     */
    public static ChannelStoreListFragment newFragment(Long industryId) {
        Log.e("dev","行业id"+industryId);
        ChannelStoreListFragment channelStoreListFragment = new ChannelStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id",industryId);
        channelStoreListFragment.setArguments(bundle);
        return channelStoreListFragment;
    }

    /**
     * Builds the filter menu and registers the callback that saves each selection and reloads page
     * one.
     */
    private void  initFilter(StoreFilterVo storeFilterVo) {
        mFilterHelper.initNewStoreFilter(storeFilterVo);
        mFilterHelper.setStoreListFilterCallBack(new FilterHelper.IStoreListFilterCallBack() {
            @Override
            public void setFilterValue(HashMap<String, String> cateValue, int sort,List<Integer> discountType,String minValue,String maxValue,  SparseArray<ArrayMap<String, ArrayList<String>>> useMap) {
                if(null != cateValue){
                    AbLazyLogger.e("cateValue -- "+cateValue.toString());
                    try {
                        // map text looks like "{key=id,name}"; take the value and split it
                        String [] areaString= cateValue.toString().split("=");
                        String areaId = areaString[1].substring(0, areaString[1].length()-1);
                        areaName = areaId.split(",")[1];
                        sysAreasId = areaId.split(",")[0];
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                // Sort, prices and discount types are overwritten on every callback, even with
                // null.
                sortType = sort;
                mMinPrice = minValue;
                mMaxPrice = maxValue;
                mDiscountTypes = discountType;
                if(null != useMap){
                    AbLazyLogger.e("filter -- "+useMap.toString());
                    mMap = useMap;
                }
                // Old rows are cleared before page one is requested again with the dialog.
                if (null!=mChannelStoreListAdapter)
                mChannelStoreListAdapter.clear();
                mPresenter.getChannelStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
            }
        });

    }

    /**
     * Builds the request body shared by every list call. isRefresh chooses the first page number
     * or the next load-more page number.
     */
    private HashMap<String, Object> getParams(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryCateId", mIndustryId);
        if (isRefresh) {
            map.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            map.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        // The page size is fixed at 10, the same number given to PullRefreshHelper.
        map.put("pageSize", 10);
        // The city comes from the stored user preferences, not from the filter.
        map.put("cityName", UserInfoPreference.getInstance().getCityName());
        map.put("areaName", areaName);
        // Gives null when the filter has not set key 1.
        map.put("filterName", mMap.get(1));
        map.put("sortType", sortType);
        map.put("sysAreasId", sysAreasId);
        map.put("discountTypeList", mDiscountTypes);
        map.put("maxPrice", mMaxPrice);
        map.put("minPrice", mMinPrice);

        return map;
    }


}
