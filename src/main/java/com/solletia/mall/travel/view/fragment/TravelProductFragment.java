/*
 * Shows travel products for one industry category as a vertical, paged list with a filter menu.
 * getInstance stores the category id and a filter flag as arguments, and initViews reads them back
 * before building the presenter, the filter helper and a RefreshHelper over the list adapter.
 * onLazyLoad shows 30 blank placeholder rows and then asks the presenter for the first page, and
 * load-more asks for the next one. getParams2 turns the category id and the last sort and filter
 * choices into a parameter map, and onDataSuccess1 and onDataSuccess2 feed filter options and list
 * pages back into the views.
 */
package com.solletia.mall.travel.view.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.travel.presenter.impl.TravelDestinationPresent;
import com.solletia.mall.travel.view.ITravelProductView;
import com.solletia.mall.travel.view.activity.TravelDestinationActivity;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TravelProductFragment extends BaseFragment implements ITravelProductView {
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
    private RefreshHelper<GoodsListItemVo, ViewHolderHelper> mRefreshHelper;
    /**
     * Filter selections grouped by an int key and replaced as a whole by each filter callback;
     * getParams2 reads only keys 1 and 2, and the field can become null if the callback passes
     * null.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap = new SparseArray<>();
    private TravelDestinationPresent mTravelDestinationPresent;

    /**
     * Only the category id and the show-filter flag go into the arguments; initViews reads them
     * back under the same keys, so the keys here and there must stay equal.
     */
    public static TravelProductFragment getInstance(long industryCategoryId, String filterMenusId, boolean isShowFilterMenu) {
        Bundle bundle = new Bundle();
        TravelProductFragment fragment = new TravelProductFragment();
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
        // A chosen sort or filter is kept for getParams2 and the list loads again from its first page.
        mFilterHelper.setProductFilterCallBack((cateVo, sortType, discountTypes, minPrice, maxPrice, filterMap) -> {
            mSortType = sortType;
            mFilterMap = filterMap;
            getData(true);
        });

        //初始化刷新组件
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false))
            .setEnableRefresh(false)
            .setEnableLoadMore(false);
        ProductAdapter mAdapter = new UniversalBind.Builder<>(mRecyclerView, new ProductAdapter())
            .setLinearLayoutManager(LinearLayoutManager.VERTICAL).build().getAdapter();
        // This one RefreshHelper receives both the placeholder rows and every loaded page, and it
        // is passed to the presenter on each load.
        mRefreshHelper = new RefreshHelper(mRefreshLayout, mAdapter);

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        //占位数据
        List<GoodsListItemVo> list = new ArrayList<>();
        // Thirty null items act as placeholder rows; onBindViewHolder returns early for null, so
        // each row shows its layout unfilled until real data replaces it.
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
     * true reloads from the first page (lazy load and filter changes), false fetches the next page
     * (load-more listener).
     */
    private void getData(boolean isRefresh) {
        mTravelDestinationPresent.getIndustryProductList(isRefresh, mRefreshHelper, this);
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
        // Group 2 is copied first and group 1 second, so a key present in both ends up with group
        // 1's list; if both hold the same key with [a] and [b], the map gets [b]. With no
        // selections the filter entry is an empty map, not absent.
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
        map.put("filter", filterMap);
        // Stays 0 until the filter callback sets a sort.
        map.put("sortType", mSortType);
        return map;
    }

    @Override
    public void onDataSuccess1(HttpResult<ProductFilterVo> data) {
        // Filter options in the response build the filter menu; a null result or payload leaves
        // the menu as it is.
        if (data != null) {
            if (data != null && data.getData() != null) {
                mFilterHelper.initNewProductFilter(data.getData(), "", true);
            }
        }
    }

    @Override
    public void onDataSuccess2(HttpResult<GoodsListNewInfo> data) {
        // A missing result or payload is still reported to RefreshHelper, as a page with no data.
        if (data != null && data.getData() != null) {
            List<GoodsListItemVo> list = data.getData().getData();
            mRefreshHelper.handleData(!isEmpty(list), list);
        } else {
            mRefreshHelper.handleData(false, null);
        }
    }

    @Override
    public void onDataError(int source, Throwable e) {

    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Event 701 names its target in getWhat; only the fragment whose hashCode matches opens
        // its filter menu, so other instances receiving the same event ignore it.
        if (response.getCmd() == 701) {
            int code = response.getWhat();
            if (code != hashCode()) {
                return;
            }
            mFilterHelper.show();
        }
    }

    private class ProductAdapter extends ListBasedAdapterWrap<GoodsListItemVo, ViewHolderHelper> {
        public ProductAdapter() {
            addItemLayout(R.layout.mall_item_travel_product);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, GoodsListItemVo item, int position) {
            if (null == item) {
                return;
            }
            SimpleDraweeView svProduct = holder.getView(R.id.sv_product_image);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvSubTitle = holder.getView(R.id.tv_sub_title);
            TagFlowLayout tagFlowLayout = holder.getView(R.id.tag);
            TextView tvPrice = holder.getView(R.id.tv_price);

            setText(tvTitle, item.getTitle());
            setText(tvSubTitle, item.getProductTitle());
            setText(tvPrice, item.getProductSellPrice());

            // The cover is requested at the full UI width and three quarters of it in height; with
            // a width of 750 that is 750 × 3 / 4.0 = 562.5, truncated by the int cast to 562.
            new FrescoLoaderUtils.FrescoBuilder(svProduct)
                .setUrl(item.getProductCoverUrl(), BaseLibConfig.UI_WIDTH, (int) (BaseLibConfig.UI_WIDTH * 3 / 4.0F))
                .builder();
        }
    }
}
