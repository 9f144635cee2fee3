/*
 * Shows stores for one industry category in a two-column staggered grid, paged through the same
 * presenter as the product list. getInstance stores the category id and a filter flag as
 * arguments, which initViews reads before building the presenter, the filter helper and a
 * RefreshHelper over the adapter. onLazyLoad shows 30 null placeholder rows and then loads the
 * first page, and load-more loads further pages. No filter callback is registered, so getParams2
 * always sends sort type 0 and an empty filter map, plus cate_id when the id is positive, and
 * onDataSuccess1 leaves the filter menu unchanged.
 */
package com.solletia.mall.travel.view.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.solletia.component.base.BaseFragment;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.store.vo.StoreListVo.StoreList;
import com.solletia.mall.travel.presenter.impl.TravelDestinationPresent;
import com.solletia.mall.travel.view.ITravelStoreView;
import com.solletia.mall.travel.view.activity.TravelDestinationActivity;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TravelStoreFragment extends BaseFragment implements ITravelStoreView {
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.filter)
    FilterMenu mFilterMenu;

    private FilterHelper mFilterHelper;
    private long mIndustryId;
    private boolean mIsShowFilterMenu;
    private int mSortType;
    private RefreshHelper<StoreList, ViewHolderHelper> mRefreshHelper;
    /**
     * Never reassigned here, so it stays an empty SparseArray and getParams2 finds nothing under
     * keys 1 or 2.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap = new SparseArray<>();
    private TravelDestinationPresent mTravelDestinationPresent;

    public static TravelStoreFragment getInstance(long industryCategoryId, boolean isShowFilterMenu) {
        Bundle bundle = new Bundle();
        TravelStoreFragment fragment = new TravelStoreFragment();
        bundle.putLong("product_cate_id", industryCategoryId);
        bundle.putBoolean("is_show_FILTER", isShowFilterMenu);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_common_album_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mIndustryId = bundle.getLong("product_cate_id");
            mIsShowFilterMenu = bundle.getBoolean("is_show_FILTER", true);
        }
        mTravelDestinationPresent = new TravelDestinationPresent();

        //筛选
        mFilterHelper = new FilterHelper(mFilterMenu);
        // The cast requires the host activity to be a TravelDestinationActivity; any other host
        // throws ClassCastException when a menu item is clicked.
        mFilterHelper.setOnItemMenuClickListener((view, position) -> ((TravelDestinationActivity) getActivity()).setExpanded(false));

        // Two columns stacked vertically; this adapter is the one RefreshHelper fills with rows.
        StoreAdapter mAdapter = new UniversalBind.Builder<>(mRecyclerView, new StoreAdapter())
            .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).build().getAdapter();
        //初始化刷新组件
        mRefreshHelper = new RefreshHelper(mRefreshLayout, mAdapter);

        // Load-more fetches the next page; pull-to-refresh is switched off, and load-more starts
        // switched off as well.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false))
            .setEnableRefresh(false)
            .setEnableLoadMore(false);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        //占位数据
        List<StoreList> list = new ArrayList<>();
        // Thirty null placeholder rows fill the grid until the first page replaces them.
        for (int i = 0; i < 30; i++) {
            list.add(null);
        }
        mRefreshHelper.handleData(!isEmpty(list), list);
        // The first page replaces the placeholder rows.
        getData(true);
    }

    @Override
    public void initData() {

    }

    /**
     * Same page convention as the product list: true asks for the first page, false for the next
     * one.
     */
    private void getData(boolean isRefresh) {
        mTravelDestinationPresent.getIndustryStoreList(isRefresh, mRefreshHelper, this);
    }

    @Override
    public HashMap<String, Object> getParams1() {
        return null;
    }

    @Override
    public HashMap<String, Object> getParams2() {
        HashMap<String, Object> map = new HashMap<>();
        // A missing argument leaves the id at 0, and then no cate_id key is sent.
        if (mIndustryId > 0) {
            map.put("cate_id", mIndustryId);
        }

        SimpleArrayMap<String, ArrayList<String>> filterMap = new ArrayMap<>();
        if (mFilterMap != null) {
            ArrayMap<String, ArrayList<String>> arrayList1 = mFilterMap.get(2);
            if (arrayList1 != null) {
                filterMap.putAll(arrayList1);
            }

            ArrayMap<String, ArrayList<String>> arrayList2 = mFilterMap.get(1);
            if (arrayList2 != null) {
                filterMap.putAll(arrayList2);
            }
        }
        // Always present, and empty here because mFilterMap never gains entries.
        map.put("filter", filterMap);
        map.put("sortType", mSortType);
        return map;
    }

    @Override
    public void onDataSuccess1(HttpResult<StoreFilterVo> data) {

    }

    @Override
    public void onDataSuccess2(HttpResult<StoreListVo> data) {
        if (data != null && data.getData() != null) {
            List<StoreList> list = data.getData().getList();
            mRefreshHelper.handleData(!isEmpty(list), list);
        } else {
            // A missing result or payload is reported to RefreshHelper as a page with no data.
            mRefreshHelper.handleData(false, null);
        }
    }

    @Override
    public void onDataError(int source, Throwable e) {

    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Only the instance whose hashCode equals the event's what value opens its filter menu.
        if (response.getCmd() == 701) {
            int code = response.getWhat();
            if (code != hashCode()) {
                return;
            }
            mFilterHelper.show();
        }
    }

    private class StoreAdapter extends ListBasedAdapterWrap<StoreList, ViewHolderHelper> {
        public StoreAdapter() {
            addItemLayout(R.layout.mall_item_travel_album);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, StoreList item, int position) {
            TextView tvCount = holder.getView(R.id.tv_count);
            TextView tvDestination = holder.getView(R.id.tv_destination);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvStoreName = holder.getView(R.id.tv_store_name);
        }
    }
}
