/*
 * Shows a paged list of stores with drop-down filters above it, optionally limited to an industry
 * category taken from the launching intent. initViews builds the list, the pull-to-refresh layout
 * and the empty views. initData then asks the presenter for the filter options and for page one,
 * and the presenter answers through the StoreListView callbacks. Once the filters load, initFilter
 * installs a callback that copies the chosen values into fields and reloads page one, and
 * getParams turns those fields into the parameter map for every request. initData and the retry
 * listener rely on mPullRefreshHelper and the views that initViews creates.
 */
package com.solletia.storelist;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.filter.view.DropDownHelper;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description : 全部店铺列表
 */
@Route(path = "/app/storelist/StoreListActivity")
public class StoreListActivity extends JHBaseActivity implements StoreListView, IPullRefreshLister {

    @BindView(R.id.dd_menu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    private StoreListAdapter mStoreListAdapter;
    private RecyclerView mRecyclerView;
    private JHPullLayout mRfLayout;
    private LinearLayout mNoFilterResultLl;
    private View contentView;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Category, area name and area id are sent as empty strings, not null, until a value is
     * chosen.
     */
    private String industryCateId = "";
    private String areaName = "";
    private String sysAreasId = "";
    private int sortType;
    /**
     * Price bounds and discount types stay null until the filter callback sets them, and until
     * then they go into the parameter map as null values.
     */
    private String mMinPrice;
    private String mMaxPrice;
    private List<Integer> mDiscountTypes;
    private StoreListPresenter mPresenter;
    /**
     * Filter selections keyed by int; getParams sends only the entry under key 1, as filterName.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mMap = new SparseArray<>();

    private DropDownHelper helper;
    private PullRefreshHelper mPullRefreshHelper;

    @Override
    public int layoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleTv.setText("全部店铺");
        // Inflated without a parent view; it is handed to DropDownHelper below rather than
        // attached here.
        contentView = View.inflate(mContext, R.layout.view_search_list_child, null);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        mRfLayout =  (JHPullLayout) contentView.findViewById(R.id.rf_layout);
        mNoFilterResultLl = (LinearLayout) contentView.findViewById(R.id.ll_no_filter_result);

        // The 20 matches the pageSize put in getParams. The presenter treats page index 1 as a
        // refresh, so the initial page number must stay 1 for refreshed results to replace the
        // list.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.goods_no_store),
                R.drawable.ic_no_store);
        // After a network error, retry reloads both the filter options and page one, with the
        // request dialog shown.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getFilter(industryCateId);
                mPresenter.getStoreList(getParams(true),
                        mPullRefreshHelper.getInitPageNum(), true);
            }
        });

        mStoreListAdapter = new StoreListAdapter(mContext);
        RecyclerBuild build = new RecyclerBuild(mRecyclerView)
                .bindAdapter(mStoreListAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1);
        helper = new DropDownHelper(mContext, dropDownMenu, contentView);
        build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                // Items without a store id are not opened.
                String storeId = ((SearchVo.StoreList) mStoreListAdapter.getItem(position)).getStoreId();
                if (storeId != null) {
                    ARouter.getInstance().build("/app/storedetails/HotelDetailActivity")
                            .withString("store_id", storeId)
                            .navigation();

                }

            }
        });
    }

    @Override
    public void initData() {
        // When the extras are missing, the empty category id and the default title set in
        // initViews are kept.
        if (getIntent().getStringExtra("industryCateId") != null) {
            industryCateId = getIntent().getStringExtra("industryCateId");
        }

        if (getIntent().getStringExtra("industryCateName") != null) {
            mTitleTv.setText(getIntent().getStringExtra("industryCateName") + "全部店铺");
        }

        mPresenter = new StoreListPresenterImpl(this);
        mPresenter.getFilter(industryCateId);
        mPresenter.getStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void getFilterSuccess(StoreFilterVo result) {
        initFilter(result);
    }

    @Override
    public void getStoreListRefreshSuccess(List<SearchVo.StoreList> mStoreVos) {
        // An empty first page shows the no-result block, hides the list and switches the empty
        // view's text and image to the filter wording. The adapter itself is left unchanged here.
        if (mStoreVos.isEmpty()) {
            mNoFilterResultLl.setVisibility(View.VISIBLE);
            mAbEmptyViewHelper.setEmptyViewData("没有筛选结果",
                    R.drawable.ic_no_filter);
            mRfLayout.setVisibility(View.GONE);
        } else {
            mStoreListAdapter.replaceAll(mStoreVos);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, mStoreVos, mRfLayout);
            mNoFilterResultLl.setVisibility(View.GONE);
            mRfLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getStoreListLoadMoreSuccess(List<SearchVo.StoreList> mStoreVos) {
        // Later pages are appended, and the helper is told the result was not a refresh.
        mStoreListAdapter.addAll(mStoreVos);
        mPullRefreshHelper.listViewNotifyDataSetChanged(false, mStoreVos, mRfLayout);
    }

    @Override
    public void getStoreListFail(Throwable throwable) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(throwable, mRfLayout);
    }

    private void initFilter(StoreFilterVo result) {
        helper.initStoreFilter(result);
        helper.setStoreListFilterCallBack(new DropDownHelper.IStoreListFilterCallBack() {
            @Override
            public void setFilterValue(HashMap<String, String> cateMap, int sortType, List<Integer> mDiscountTypes, String mMinPrice, String mMaxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap) {
                if (cateMap != null) {
                    AbLazyLogger.e("cateValue -- " + cateMap.toString());
                    try {
                        // Parses the map's toString form. Example: a single entry k ->
                        // "12,Downtown" prints as "{k=12,Downtown}". Splitting on "=" gives
                        // "12,Downtown}", dropping the last character gives "12,Downtown", and the
                        // comma split sets sysAreasId "12" and areaName "Downtown".
                        String[] split = cateMap.toString().split("=");
                        String substring = split[1].substring(0, split[1].length() - 1);
                        areaName = substring.split(",")[1];
                        sysAreasId = substring.split(",")[0];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                StoreListActivity.this.sortType = sortType;
                StoreListActivity.this.mMinPrice = mMinPrice;
                StoreListActivity.this.mMaxPrice = mMaxPrice;
                StoreListActivity.this.mDiscountTypes = mDiscountTypes;

                // A null map keeps the previous selections.
                if (filterMap != null) {
                    AbLazyLogger.e("filter -- " + filterMap.toString());
                    mMap = filterMap;
                }

                // The old rows are removed first, then page one for the new filter values is
                // requested with the dialog.
                mStoreListAdapter.clear();
                mPresenter.getStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), true);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Load more asks for the helper's next page without the dialog. The same page number goes
        // into the map and to the presenter, which uses it to choose the append callback.
        mPresenter.getStoreList(getParams(false), mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page one without the request dialog.
        mPresenter.getStoreList(getParams(true), mPullRefreshHelper.getInitPageNum(), false);
    }

    /**
     * Builds a new map on every call from the current fields, so a filter change is picked up by
     * the next request. pageNum follows isRefresh, and pageSize is fixed at 20. mMap.get(1) is
     * null when there is no key 1, and that null is put into the map as is.
     */
    private HashMap<String, Object> getParams(boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryCateId", industryCateId);
        if (isRefresh) {
            params.put("pageNum", mPullRefreshHelper.getInitPageNum());
        } else {
            params.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());
        }
        params.put("pageSize", 20);
        params.put("cityName", UserInfoPreference.getInstance().getCityName());
        params.put("areaName", areaName);
        params.put("filterName", mMap.get(1));
        params.put("sortType", sortType);
        params.put("sysAreasId", sysAreasId);
        params.put("discountTypeList", mDiscountTypes);
        params.put("maxPrice", mMaxPrice);
        params.put("minPrice", mMinPrice);
        return params;
    }

    /**
     * Back closes the screen, and the search bar opens the search page by route.
     */
    @OnClick({R.id.ll_back, R.id.rl_go_search})
    public  void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.rl_go_search) {
            JHRoute.start("/app/common/SearchBeforeActivity");
        }
    }
}
