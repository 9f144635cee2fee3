/*
 * Shows a paged, pull-to-refresh list of goods for a product category, optionally narrowed to a
 * store or a destination, with a top filter menu, an optional bottom filter card and an optional
 * row of tag chips. The static factories pack options into the argument Bundle. initData unpacks
 * them into fields, and onLazyLoad decides which filter requests and which first goods request go
 * out through GoodsListPresenter. Filter callbacks, menu taps and chip taps write shared filter
 * fields (category, sort type, price range, discounts, property maps, tag), and
 * getNewGoodsListParams folds these into one request map. Results return through the
 * IGoodsListView callbacks, which rebuild the adapter on page one and append on later pages.
 */
package com.solletia.mall.goods.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterHelper;
import com.solletia.mall.filter.view.NewFilterMenuView;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.goods.presenter.GoodsListPresenter;
import com.solletia.mall.goods.presenter.impl.GoodsListPresenterImpl;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.mall.goods.ui.adapter.TravelProductFilterAdapter;
import com.solletia.mall.goods.ui.view.IGoodsListView;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.TravelFilterVo;
import com.solletia.mall.goods.vo.TravelProductFilterVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own refresh listener and presenter view, and exposes mRvGoods as the scrollable view
 * so an enclosing scrollable layout can coordinate with the list.
 */
public class GoodsListFragment extends JHBaseFragment implements IPullRefreshLister, IGoodsListView, ScrollableHelper.ScrollableContainer {
    @BindView(R2.id.rv_goods)
    RecyclerView          mRvGoods;
    @BindView(R2.id.mFilter)
    FilterMenu            mFilter;
    @BindView(R2.id.mNewFilterBottom)
    NewFilterMenuView     mNewFilterBottom;
    @BindView(R2.id.rf_layout)
    JHPullLayout          mRfLayout;
    @BindView(R2.id.ll_default)
    LinearLayout          mLlDefault;
    @BindView(R2.id.nsv_scroll)
    NestedScrollView      mNsvScroll;
    @BindView(R2.id.cardView_filter)
    CardView              mCardViewFilter;
    @BindView(R2.id.top_line)
    View                  mTopLine;
    @BindView(R2.id.tag_rv)
    RecyclerView          mTagRv;
    /**
     * When true, filter requests send category id 0 instead of productCateId, and the filter
     * helpers receive false as their last flag; together with storeId it switches the adapter to
     * store mode.
     */
    private boolean               fromStore;
    private long                  productCateId;
    /**
     * Template type of the current first page: 1 or 4 selects the two-column grid in setShowType,
     * any other value selects a linear list.
     */
    private int                   showType;
    private AbEmptyViewHelper     abEmptyViewHelper;
    private PullRefreshHelper     mPullRefreshHelper;
    private FilterHelper          mFilterHelper;
    private NewFilterHelper       mNewFilterHelper;
    /**
     * Stays true unless "is_show_FILTER" is in the arguments, so factories that omit the key still
     * show and load the top filter menu.
     */
    private boolean               isShowFilterMenu              = true;
    private boolean               isShowBottomFilterMenu        = false;
    private boolean               isNeedShowMark                = false;
    /**
     * Stays true unless "is_need_refresh" is passed; it is only pushed into the refresh helper
     * when the key exists.
     */
    private boolean               isNeedRefresh                 = true;
    private long                  storeId;
    /**
     * Becomes true once tag chips are built and is read only when setShowType creates the next
     * adapter, so it affects pages loaded after the chips appear.
     */
    private boolean               hasTravelStoreFilter;
    private GoodsListNewAdapter   mAdapter;
    private GoodsListPresenter    mGoodsListPresenter;
    private RecyclerBuild         mListRecyclerBuild;
    private String                destination;
    /**
     * Sent with every filter request; it is 1 when a destination is given, there is no store and
     * the top menu is shown, otherwise it stays 0.
     */
    private int                   viewType;
    /**
     * 埋点数据
     */
    private String                mBlockName;
    private String                mCateName;
    /**
     * 筛选数据
     */
    private int                   mCateId;
    private int                   mCateType;
    private String                mSortCateName;
    private String                mBrandId;
    private String                mBrandName;
    private String                mFilterType;
    private String                mFilterValue;
    private String                mMinPrice;
    private String                mMaxPrice;
    /**
     * Empty means no tag. When non-empty it replaces any catePropertyFilter in the request with a
     * single "storecate" entry.
     */
    private String                travelTag                     = "";
    private List<Integer>         mDiscountTypes;
    private FilterCateVo          mFilterCateVo;
    /**
     * Starts at 1. In the category 2071 menu, position 0 sets 1, position 1 sets 9, and price taps
     * set 2, 3 and back to 1.
     */
    private int                   mSortType                     = 1;
    /**
     * Key 0 holds category property filters and key 1 holds store property filters; the request
     * map reads exactly these two keys.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    /**
     * Cycles 0, 1, 2, 3; setPriceFilterLvpai turns 3 back into 0.
     */
    private int                   lvpaiPriceClickNum            = 0;                                                      // 旅拍点击价格次数

    /**
     * When true, the first goods load waits until the tag filter request finishes instead of
     * starting in onLazyLoad.
     */
    private boolean               isTravelStoreFilter;

    /**
     * signIn and signOut are always opposite: signIn true means the bottom card has slid out and
     * should slide back when scrolling stops.
     */
    private boolean               signIn                        = false;
    private boolean               signOut                       = true;

    /**
     * Every factory writes only its own keys and initData reads a key only when present, so any
     * omitted option keeps the field's default.
     */
    public static GoodsListFragment newInstance(boolean isShowBottomFilter, long productCateId, boolean isShowFilter, boolean isNeedRefresh, boolean isShowTopLine) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_show_bottom_FILTER", isShowBottomFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putBoolean("is_show_top_line", isShowTopLine);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Omits the bottom-filter and top-line keys, so the bottom card stays hidden and the top line
     * keeps its layout visibility.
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
     * Adds a block name and category name, which setShowType hands to the adapter for tracking.
     */
    public static GoodsListFragment newInstance(long productCateId, boolean isShowFilter, boolean isNeedRefresh, String blockName,String cateName) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putString("blockname", blockName);
        bundle.putString("product_cate_name", cateName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GoodsListFragment newInstance(long productCateId, boolean isShowFilter, boolean isNeedRefresh, boolean isShowTopLine) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putBoolean("is_show_top_line", isShowTopLine);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Forces is_from_store to true and passes no is_show_FILTER, so the top menu is shown; with no
     * cate_id, cate_type alone never builds mFilterCateVo.
     */
    public static GoodsListFragment newInstance(long productCateId, int cateType, long storeId) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putInt("cate_type", cateType);
        bundle.putLong("store_id", storeId);
        bundle.putBoolean("is_from_store", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no is_from_store, but a storeId above 0 still puts the adapter in store mode.
     */
    public static GoodsListFragment newInstance(boolean isNeedShowMark, long productCateId, long storeId, String destination, boolean isShowFilter, boolean isNeedRefresh) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putLong("store_id", storeId);
        bundle.putString("param_destination", destination);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putBoolean("is_need_show_mark", isNeedShowMark);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the previous variant, but fromStore is explicit, so filter requests send category id 0
     * when it is true.
     */
    public static GoodsListFragment newInstance(boolean isFromStore, long productCateId, long storeId, String destination, boolean isShowFilter, boolean isNeedRefresh, boolean isNeedShowMark) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_store", isFromStore);
        bundle.putLong("product_cate_id", productCateId);
        bundle.putLong("store_id", storeId);
        bundle.putString("param_destination", destination);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putBoolean("is_need_show_mark", isNeedShowMark);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks a store with tag chips: the top line is hidden and the goods load is deferred until
     * the tag filter call completes.
     */
    public static GoodsListFragment newInstance(long productCateId, long storeId, String destination, boolean isShowFilter, boolean isNeedRefresh, boolean isTravelStore) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", productCateId);
        bundle.putLong("store_id", storeId);
        bundle.putString("param_destination", destination);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putBoolean("is_travel_store", isTravelStore);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Carries preset filters (brand, one property type and value, price range, sort category);
     * initData turns them into initial request fields and announces them with toasts.
     */
    public static GoodsListFragment newInstance(boolean isFromStore, long productCateId, long storeId, String destination, boolean isShowFilter, boolean isNeedRefresh, boolean isNeedShowMark,
                                                String brandId, String brandName, String filterType, String filterValue, String minPrice, String maxPrice, String sortCateName, int cateId, int cateType) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_store", isFromStore);
        bundle.putLong("product_cate_id", productCateId);
        bundle.putLong("store_id", storeId);
        bundle.putString("param_destination", destination);
        bundle.putBoolean("is_show_FILTER", isShowFilter);
        bundle.putBoolean("is_need_refresh", isNeedRefresh);
        bundle.putBoolean("is_need_show_mark", isNeedShowMark);
        bundle.putString("brand_id", brandId);
        bundle.putString("brand_name", brandName);
        bundle.putString("filter_type", filterType);
        bundle.putString("filter_value", filterValue);
        bundle.putString("min_price", minPrice);
        bundle.putString("max_price", maxPrice);
        bundle.putString("sortCateName", sortCateName);
        bundle.putInt("cate_id", cateId);
        bundle.putInt("cate_type", cateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_goods_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mFilterHelper = new FilterHelper(mFilter);
        // This fragment is passed as the listener, so pulls reach onRefresh and onLoadMore; page
        // numbers and page size are later read back from this helper.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        abEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        abEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);
        // Tapping the network error view reloads the first page with the loading dialog.
        abEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoodsAdapter(true, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Every top menu tap posts a tracking event and event 702. Only category 2071 maps
        // positions to sort orders; every other category just opens the filter panel.
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView textView, int position) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("blockName", "筛选区块");
                map.put("itemName", textView.getText());
                map.put("industryId", productCateId);
                AnalysisUtils.getInstance().postBuryingPoint("cms", map, "tap");
                post(702);
                // 旅拍筛选处理
                if (productCateId == 2071L) {
                    // The price label is taken as the first child of the menu's fifth child, so
                    // taps on other positions can reset its icon; this depends on the menu's child
                    // layout.
                    TextView mTvFilterPrice = (TextView) ((LinearLayout) mFilter.getChildAt(4)).getChildAt(0);
                    switch (position) {
                        case 0://综合
                            mSortType = 1;
                            //价格列表项恢复原状
                            if (lvpaiPriceClickNum != 0) {
                                lvpaiPriceClickNum = 0;
                                setPriceFilterLvpai(mTvFilterPrice);
                            }
                            break;
                        case 1://销量
                            mSortType = 9;
                            //价格列表项恢复原状
                            if (lvpaiPriceClickNum != 0) {
                                lvpaiPriceClickNum = 0;
                                setPriceFilterLvpai(mTvFilterPrice);
                            }
                            break;
                        case 2://价格：升序 -> 降序 -> 正常
                            // Each tap advances the counter. Example: from 0, taps give 1
                            // (ascending, sort 2), 2 (descending, sort 3), then 3, which
                            // setPriceFilterLvpai resets to 0 with sort 1.
                            lvpaiPriceClickNum++;
                            setPriceFilterLvpai(textView);
                            break;
                        // Opens the panel without reloading here; the reload comes from the lvpai
                        // filter callback once the user confirms.
                        case 3:
                            mFilterHelper.show();
                            //价格列表项恢复原状
                            if (lvpaiPriceClickNum != 0) {
                                lvpaiPriceClickNum = 0;
                                setPriceFilterLvpai(mTvFilterPrice);
                            }
                    }
                    // Positions 0 to 2 only change the sort order, so the list reloads from the
                    // first page right away; position 3 waits for the panel.
                    if (position < 3) {
                        getGoodsAdapter(true, true);
                    }
                } else {
                    mFilterHelper.show();
                }
            }
        });

        mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list moves and resumed when it comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
                // When the bottom card is enabled, it slides down 250px once a drag begins and
                // back to 0 once scrolling stops. The signIn/signOut pair makes each animation run
                // once per gesture instead of on every state change.
                if (isShowBottomFilterMenu) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && signIn) {
                        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mCardViewFilter, "translationY", 0);
                        mAnimator.setDuration(200);
                        mAnimator.start();
                        signIn = false;
                        signOut = true;
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && signOut) {
                        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mCardViewFilter, "translationY", 250.0F);
                        mAnimator.setDuration(200);
                        mAnimator.start();
                        signIn = true;
                        signOut = false;
                    }
                }
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nested scrolling is switched off while moving toward later items and back on
                // otherwise, so the enclosing container takes part only when scrolling back.
                if (dy > 0) {
                    mRvGoods.setNestedScrollingEnabled(false);
                } else {
                    mRvGoods.setNestedScrollingEnabled(true);
                }
            }
        });
        // Bottom menu taps only open the bottom panel; unlike the top menu they send no tracking
        // event and change no sort.
        mNewFilterHelper = new NewFilterHelper(mNewFilterBottom);
        mNewFilterHelper.setOnItemMenuClickListener(new NewFilterMenuView.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView textView, int position) {
                mNewFilterHelper.show();
            }
        });
    }

    @Override
    public void initData() {
        // Each key is read only when present, so a Bundle from any factory leaves unrelated fields
        // at their defaults.
        if (getArguments().containsKey("is_from_store")) {
            fromStore = getArguments().getBoolean("is_from_store", false);
        }
        if (getArguments().containsKey("product_cate_id")) {
            productCateId = getArguments().getLong("product_cate_id", 0);
        }
        if (getArguments().containsKey("cate_id")) {
            mCateId = getArguments().getInt("cate_id", 0);
        }
        if (getArguments().containsKey("sortCateName")) {
            mSortCateName = getArguments().getString("sortCateName");
        }
        if (getArguments().containsKey("cate_type")) {
            mCateType = getArguments().getInt("cate_type");
        }
        // A preset category is built only when id > 0, the name is non-empty and type > 0;
        // otherwise mFilterCateVo stays null and the request sends a null filterCate.
        if (mCateId > 0 && !AbStringUtils.isNullOrEmpty(mSortCateName) && mCateType > 0) {
            mFilterCateVo = new FilterCateVo();
            mFilterCateVo.setCateId(mCateId);
            mFilterCateVo.setCateName(mSortCateName);
            mFilterCateVo.setCateType(mCateType);
        }
        // An empty fallback keeps the toast text free of "null" when no sort category name was
        // passed.
        String sortCateName = !AbStringUtils.isNullOrEmpty(mSortCateName) ? mSortCateName : "";
        if (getArguments().containsKey("store_id")) {
            storeId = getArguments().getLong("store_id", 0);
        }
        if (getArguments().containsKey("is_show_FILTER")) {
            isShowFilterMenu = getArguments().getBoolean("is_show_FILTER");
        }
        if (getArguments().containsKey("is_show_bottom_FILTER")) {
            isShowBottomFilterMenu = getArguments().getBoolean("is_show_bottom_FILTER");
        }
        if (getArguments().containsKey("is_need_refresh")) {
            isNeedRefresh = getArguments().getBoolean("is_need_refresh");
            mPullRefreshHelper.setRefreshEnable(isNeedRefresh);
        }
        if (getArguments().containsKey("is_show_top_line")) {
            // Applied before is_travel_store is read, so a travel store later overrides this
            // visibility.
            mTopLine.setVisibility(getArguments().getBoolean("is_show_top_line") ? View.VISIBLE : View.GONE);
        }
        if (getArguments().containsKey("param_destination")) {
            destination = getArguments().getString("param_destination");
        }
        // Example: destination present, storeId 0, top menu shown gives viewType 1; any storeId
        // above 0 leaves it at 0.
        if (!AbStringUtils.isNull(destination) && storeId == 0 && isShowFilterMenu) {
            viewType = 1;
        }
        if (getArguments().containsKey("blockname")) {
            mBlockName = getArguments().getString("blockname");
        }
        if (getArguments().containsKey("product_cate_name")) {
            mCateName = getArguments().getString("product_cate_name");
        }
        if (getArguments().containsKey("is_travel_store")) {
            isTravelStoreFilter = getArguments().getBoolean("is_travel_store");
            mTopLine.setVisibility(isTravelStoreFilter ? View.GONE : View.VISIBLE);
        }
        if (getArguments().containsKey("is_need_show_mark")) {
            isNeedShowMark = getArguments().getBoolean("is_need_show_mark");
        }
        if (getArguments().containsKey("brand_id")) {
            mBrandId = getArguments().getString("brand_id");
        }
        // A non-empty brand name shows a toast such as 为您筛选 + category + brand + 全部商品; brand,
        // value and price toasts can all appear in turn.
        if (getArguments().containsKey("brand_name")) {
            mBrandName = getArguments().getString("brand_name");
            if (!AbStringUtils.isNullOrEmpty(mBrandName)) {
                AbToast.show("为您筛选" + sortCateName + mBrandName + "全部商品");
            }
        }
        if (getArguments().containsKey("filter_type")) {
            mFilterType = getArguments().getString("filter_type");
        }
        if (getArguments().containsKey("filter_value")) {
            mFilterValue = getArguments().getString("filter_value");
            if (!AbStringUtils.isNullOrEmpty(mFilterValue)) {
                AbToast.show("为您筛选" + sortCateName + mFilterValue + "全部商品");
            }
        }
        if (getArguments().containsKey("min_price")) {
            mMinPrice = getArguments().getString("min_price");
        }
        if (getArguments().containsKey("max_price")) {
            mMaxPrice = getArguments().getString("max_price");
        }
        // Example: min "100", max "500" gives "100元-500元"; only max "500" gives "500元以下"; only min
        // gives "100元以上". If the joined text contains 面议 the label is 面议, and with no prices it
        // stays empty and no toast shows.
        String priceText = "";
        if (!isShowUnit(mMinPrice + mMaxPrice)) {
            priceText = "面议";
        } else if (!AbStringUtils.isNullOrEmpty(mMinPrice) && !AbStringUtils.isNullOrEmpty(mMaxPrice)) {
            priceText = mMinPrice + "元-" + mMaxPrice + "元";
        } else if (AbStringUtils.isNullOrEmpty(mMinPrice) && !AbStringUtils.isNullOrEmpty(mMaxPrice)) {
            priceText = mMaxPrice + "元以下";
        } else if (!AbStringUtils.isNullOrEmpty(mMinPrice) && AbStringUtils.isNullOrEmpty(mMaxPrice)) {
            priceText = mMinPrice + "元以上";
        }
        if (!AbStringUtils.isNullOrEmpty(priceText)) {
            AbToast.show("为您筛选" + sortCateName + priceText + "全部商品");
        }
        // The generic category toast appears only when no brand, value or price toast was
        // produced.
        if (!AbStringUtils.isNullOrEmpty(mSortCateName) && AbStringUtils.isNullOrEmpty(mBrandName) && AbStringUtils.isNullOrEmpty(mFilterValue) && AbStringUtils.isNullOrEmpty(priceText)) {
            AbToast.show("为您筛选" + sortCateName + "全部商品");
        }
        // A preset property filter needs both type and value; it goes under key 0 and is sent as
        // catePropertyFilter.
        if (!AbStringUtils.isNullOrEmpty(mFilterType) && !AbStringUtils.isNullOrEmpty(mFilterValue)) {
            mFilterMap = new SparseArray<>();
            ArrayMap<String, ArrayList<String>> filterMap = new ArrayMap<>();
            ArrayList<String> list = new ArrayList<>();
            list.add(mFilterValue);
            filterMap.put(mFilterType, list);
            mFilterMap.put(0, filterMap);
        }
        // Created only once, so a repeated initData keeps the existing presenter.
        if (mGoodsListPresenter == null) {
            mGoodsListPresenter = new GoodsListPresenterImpl((BaseActivity) mContext, this);
        }
    }

    /**
     * 是否显示单位
     */
    private boolean isShowUnit(String str) {
        return !str.contains("面议");
    }

    /**
     * Runs the first loads in order: bottom filters, top filters, then goods, unless tag chips are
     * expected. In that case getTravelFilterAdapter issues the tag request and
     * setTravelProductFilterCommonCall starts the goods load.
     */
    @Override
    public void onLazyLoad() {
        if (isShowBottomFilterMenu) {
            mCardViewFilter.setVisibility(View.VISIBLE);
            getBottomFiltersData(true);
        } else {
            mCardViewFilter.setVisibility(View.GONE);
        }
        if (isShowFilterMenu) {
            mFilter.setVisibility(View.VISIBLE);
            getFiltersAdapter(true);
        } else {
            mFilter.setVisibility(View.GONE);
        }
        if (!isTravelStoreFilter) {
            getGoodsAdapter(true, true);
        }
        getTravelFilterAdapter(isTravelStoreFilter);

    }

    /**
     * Unlike getFiltersAdapter, this always sends productCateId, even when fromStore is true.
     */
    private void getBottomFiltersData(boolean isShowLoading) {
        mGoodsListPresenter.getNewGoodsFilters(productCateId, viewType, isShowLoading);
    }

    /**
     * Builds a fresh two-column grid binding for the current adapter with 5dp spacing.
     */
    private void gridRecycleView() {
        new RecyclerBuild(mRvGoods)
                .setGridLayout(2)
                .bindAdapter(mAdapter, true)
                .setItemSpace(-1, AbDisplayUtil.dip2px(5))
                .reLayoutGridHeaderView();
    }

    /**
     * Binds a vertical list; item margins of 5dp are added except for category 2071 or template
     * type 2.
     */
    private void listRecycleView() {
        mListRecyclerBuild = new RecyclerBuild(mRvGoods)
                .setLinerLayout(true)
                .bindAdapter(mAdapter, true);
        if (productCateId != 2071L && showType != 2) {
            mListRecyclerBuild.setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), -1, -1, false);
        }
    }

    /**
     * Creates a new adapter on every call and rebinds the list, so each first-page result replaces
     * the whole adapter while later pages reuse it. Store mode is on when fromStore is true or
     * storeId > 0.
     */
    private void setShowType(int showType) {
        this.showType = showType;
        mAdapter = new GoodsListNewAdapter(mContext, fromStore || storeId > 0, this.showType, hasTravelStoreFilter,isNeedShowMark);
        mAdapter.setIndustryCateId(productCateId);
        mAdapter.setFromChannel(isShowBottomFilterMenu);
        mAdapter.setBlockName(mBlockName);
        mAdapter.setCateName(mCateName);
        if (getActivity() instanceof ITrackerPage) {
            mAdapter.setITrackerPage((ITrackerPage) getActivity());
        }
        if (showType == 1 || showType == 4) {
            gridRecycleView();
        } else {
            listRecycleView();
        }
    }

    /**
     * Load-more keeps the footer visible and skips the loading dialog.
     */
    @Override
    public void onLoadMore() {
        mRfLayout.setHoldFootView(true);
        getGoodsAdapter(false, false);
    }

    @Override
    public void onRefresh() {
        mRfLayout.setHoldFootView(false);
        getGoodsAdapter(true, false);
    }

    /**
     * Always uses grid template 1 on the first page, unlike setNewGoodsListResult, which takes the
     * template type from the response.
     */
    @Override
    public void setDataSuccess(int page, List<GoodsListItemVo> goodsVos) {
        if (page == mPullRefreshHelper.getInitPageNum()) {
            setShowType(1);
            mAdapter.replaceAll(goodsVos);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, goodsVos, mRfLayout);
        } else {
            mAdapter.addAll(goodsVos);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, goodsVos, mRfLayout);
        }

    }

    @Override
    public void setDataError(int page, Throwable throwable) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(throwable, mRfLayout);
    }

    /**
     * Switches to the empty or error scroll view only when an adapter exists and holds no items.
     * Before any first page succeeds the adapter is null, the pull layout stays visible and the
     * empty helper gets null data.
     */
    @Override
    public void setDataCommonCall(int page, Throwable throwable) {
        if (mAdapter != null && !AbPreconditions.checkNotEmptyList(mAdapter.getDatas())) {
            mRfLayout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        } else {
            mRfLayout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        }
        abEmptyViewHelper.endRefresh(mAdapter != null ? mAdapter.getDatas() : null, throwable, null);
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
     * Builds one request from the shared filter fields. Null values such as filterCate, discount
     * and prices are still put, while brandId, storeId and spots are added only when set. Example:
     * travelTag "A" replaces catePropertyFilter with {storecate: [A]} and keeps any
     * storePropertyFilter from key 1.
     */
    private HashMap<String, Object> getNewGoodsListParams(boolean isRefresh) {
        HashMap<String, Object> itemParams = new HashMap<>();
        itemParams.put("filterCate", mFilterCateVo);
        if (mFilterMap != null) {
            itemParams.put("catePropertyFilter", mFilterMap.get(0));
            itemParams.put("storePropertyFilter", mFilterMap.get(1));
        }
        if (!AbStringUtils.isNullOrEmpty(travelTag)) {
            SparseArray<ArrayMap<String, ArrayList<String>>> tempMap = new SparseArray<>();
            ArrayMap<String, ArrayList<String>> filterMap = new ArrayMap<>();
            ArrayList<String> list = new ArrayList<>();
            list.add(travelTag);
            filterMap.put("storecate", list);
            tempMap.put(0, filterMap);
            itemParams.put("catePropertyFilter", tempMap.get(0));
        }
        itemParams.put("discount", mDiscountTypes);
        itemParams.put("industryCateId", productCateId);
        itemParams.put("maxPrice", mMaxPrice);
        itemParams.put("minPrice", mMinPrice);
        if (!AbStringUtils.isNullOrEmpty(mBrandId)) {
            itemParams.put("brandId", mBrandId);
        }
        // A refresh asks for the helper's initial page; load-more asks for the helper's next page.
        if (isRefresh) {
            itemParams.put("pageNum", mPullRefreshHelper.getInitPageNum());//请求页码
        } else {
            itemParams.put("pageNum", mPullRefreshHelper.getLoadMorePageNum());//请求页码
        }
        itemParams.put("pageSize", mPullRefreshHelper.getPageSize());
        itemParams.put("sortType", mSortType);
        if (storeId > 0) {
            itemParams.put("storeId", storeId);
        }
        if (!AbStringUtils.isNull(destination)) {
            List<String> list = new ArrayList<>();
            list.add(destination);
            itemParams.put("spots", list);
        }
        return itemParams;
    }

    /**
     * Hides both menus when the response is missing or all six filter groups are null; otherwise
     * each menu is filled only if its flag is set.
     */
    @Override
    public void setGoodsFilterResult(HttpResult<ProductFilterVo> result) {
        if (result != null && result.getData() != null) {
            if (result.getData().getCatePropertyFilter() == null &&
                    result.getData().getDiscountFilter() == null &&
                    result.getData().getFilterCate() == null &&
                    result.getData().getFilterSort() == null &&
                    result.getData().getPriceFilter() == null &&
                    result.getData().getStorePropertyFilter() == null) {
                mFilter.setVisibility(View.GONE);
                mCardViewFilter.setVisibility(View.GONE);
                return;
            }
            if (isShowFilterMenu) {
                mFilter.setVisibility(View.VISIBLE);
                initFilter(result.getData());
            }
            if (isShowBottomFilterMenu) {
                initBottomFilter(result.getData());
            }
        } else {
            mFilter.setVisibility(View.GONE);
            mCardViewFilter.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom card becomes visible only here, after data arrives. Its callback overwrites
     * category, sort, property map, prices and discounts and reloads page one, but leaves mBrandId
     * and travelTag as they were.
     */
    private void initBottomFilter(ProductFilterVo data) {
        mNewFilterHelper.initNewProductFilter(data, !fromStore);
        mCardViewFilter.setVisibility(View.VISIBLE);
        mNewFilterHelper.setProductFilterCallBack(new NewFilterHelper.IProductFilterCallBack() {
            @Override
            public void setFilterValue(FilterCateVo cateVo, int sortType, List<Integer> discountTypes, String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> mapArrayList) {
                mFilterCateVo = cateVo;
                mSortType = sortType;
                mFilterMap = mapArrayList;
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                mDiscountTypes = discountTypes;
                getGoodsData(true, true);
            }
        });
    }

    /**
     * Issues the same request as getGoodsAdapter: the page number and the params' pageNum both
     * come from isRefresh.
     */
    private void getGoodsData(boolean isRefresh, boolean isShowLoading) {
        int page;
        if (isRefresh) {
            page = mPullRefreshHelper.getInitPageNum();
        } else {
            page = mPullRefreshHelper.getLoadMorePageNum();
        }
        mGoodsListPresenter.getNewGoodsListInfo(page, getNewGoodsListParams(isRefresh), isShowLoading);

    }

    /**
     * Passes an empty string as the second argument, whereas initFilter passes null for the same
     * position.
     */
    @Override
    public void setFilterByCategory(HttpResult<ProductFilterVo> result) {
        if (result != null && result.getData() != null) {
            if (result.getData().getIsShowFilter() == 0) {
                mFilter.setVisibility(View.GONE);
            } else {
                mFilterHelper.initNewProductFilter(result.getData(), "", !fromStore);
            }
        }
    }

    /**
     * On the first page the response's template type picks grid or list through setShowType before
     * its items replace the list; later pages append.
     */
    @Override
    public void setNewGoodsListResult(int page, HttpResult<GoodsListNewInfo> result) {
        if (page == mPullRefreshHelper.getInitPageNum()) {
            setShowType(result.getData().getTemplateType());
            mAdapter.replaceAll(result.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getData(), mRfLayout);
        } else {
            mAdapter.addAll(result.getData().getData());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getData(), mRfLayout);
        }
    }

    @Override
    public void setTravelProductFilterResult(TravelFilterVo data) {
        initTravelFilter(data);
    }

    /**
     * Starts the first goods load for stores with tag chips, since onLazyLoad skips it when
     * isTravelStoreFilter is true.
     */
    @Override
    public void setTravelProductFilterCommonCall() {
        getGoodsAdapter(true, true);
    }

    /**
     * 处理旅拍筛选
     */
    private void initTravelFilter(TravelFilterVo data) {
        if (AbPreconditions.checkNotEmptyList(data.getStorecate())) {
            List<TravelProductFilterVo> list = new ArrayList<>();
            for (int i = 0; i < data.getStorecate().size(); i++) {
                TravelProductFilterVo vo = new TravelProductFilterVo();
                vo.setTag(data.getStorecate().get(i));
                if (i == 0) {
                    vo.setSelected(true);
                }
                list.add(vo);
            }
            mTagRv.setVisibility(View.VISIBLE);
            TravelProductFilterAdapter adapter = new TravelProductFilterAdapter(mContext);
            RecyclerBuild recyclerBuild = new RecyclerBuild(mTagRv)
                    .setLinerLayout(false)
                    .bindAdapter(adapter, true);
            adapter.addAll(list);
            recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerAdapterWithHF hfAdapter, RecyclerView.ViewHolder holder, int position) {
                    // Selection lives in the captured list, so flags are cleared and set on it
                    // before it is handed back with replaceAll.
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).setSelected(false);
                    }
                    list.get(position).setSelected(true);
                    adapter.replaceAll(list);
                    if (position == 0) {
                        travelTag = "";
                    } else {
                        travelTag = adapter.getDatas().get(position).getTag();
                    }
                    getGoodsAdapter(true, true);
                }
            });
            hasTravelStoreFilter = true;
        }
    }

    /**
     * Category 2071 gets the lvpai layout, whose callback keeps mFilterCateVo and mSortType
     * because sorting comes from menu taps. The general callback also clears mBrandId, so a preset
     * brand is dropped once the user applies filters.
     */
    private void initFilter(ProductFilterVo data) {
        if (data.getIsShowFilter() == 0) {
            mFilter.setVisibility(View.GONE);
        } else {
            mFilter.setVisibility(View.VISIBLE);
            if (productCateId == 2071L) {
                mFilterHelper.initLvpaiGoodsListFilter(data, !fromStore);
                mFilterHelper.setILvpaiFilterCallBack(new FilterHelper.ILvpaiGoodsFilterCallBack() {
                    @Override
                    public void setFilterValue(int sortType, List<Integer> discountTypes, String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> mapArrayList) {
                        mFilterMap = mapArrayList;
                        mMinPrice = minPrice;
                        mMaxPrice = maxPrice;
                        mDiscountTypes = discountTypes;
                        getGoodsAdapter(true, true);
                    }
                });
            } else {
                mFilterHelper.initNewProductFilter(data, null, !fromStore);
                mFilterHelper.setProductFilterCallBack(new FilterHelper.IProductFilterCallBack() {
                    @Override
                    public void setFilterValue(FilterCateVo cateVo, int sortType, List<Integer> discountTypes, String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> mapArrayList) {
                        mBrandId = "";
                        mFilterCateVo = cateVo;
                        mSortType = sortType;
                        mFilterMap = mapArrayList;
                        mMinPrice = minPrice;
                        mMaxPrice = maxPrice;
                        mDiscountTypes = discountTypes;
                        getGoodsAdapter(true, true);
                    }
                });
            }
        }
    }

    /**
     * Both branches send viewType; only the category id differs.
     */
    private void getFiltersAdapter(boolean isShowLoading) {
        if (fromStore) {
            // 如果是美店进来，接口中品类id传值为0
            mGoodsListPresenter.getNewGoodsFilters(0, viewType, isShowLoading);
        } else {
            mGoodsListPresenter.getNewGoodsFilters(productCateId, viewType, isShowLoading);
        }
    }

    /**
     * A refresh requests the initial page and load-more the next page; the params map carries the
     * same page choice.
     */
    private void getGoodsAdapter(boolean isRefresh, boolean isShowLoading) {
        int page;
        if (isRefresh) {
            page = mPullRefreshHelper.getInitPageNum();
        } else {
            page = mPullRefreshHelper.getLoadMorePageNum();
        }
        if (fromStore) {
            mGoodsListPresenter.getNewGoodsListInfo(page, getNewGoodsListParams(isRefresh), isShowLoading);
        } else {
            mGoodsListPresenter.getNewGoodsListInfo(page, getNewGoodsListParams(isRefresh), isShowLoading);
        }
    }

    /**
     * Only stores with tag chips send this request, keyed by storeId and without a loading dialog.
     */
    private void getTravelFilterAdapter(boolean isTravelStore) {
        if (isTravelStore) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("storeId", storeId);
            mGoodsListPresenter.getTravelProductFilterResult(params, false);
        }
    }

    @Override
    public View getScrollableView() {
        return mRvGoods;
    }

    /**
     * Event 701 opens the filter panel only when its what value equals this fragment's hashCode,
     * so other instances ignore it.
     */
    @Override
    public void onReceive(BaseResponse baseEvent) {
        super.onReceive(baseEvent);
        if (baseEvent.getCmd() == 701 && baseEvent.getWhat() == hashCode()) {
            mFilterHelper.show();
        }
    }

    /**
     * 旅拍价格排序样式改变
     */
    private void setPriceFilterLvpai(TextView mTvFilterPrice) {
        if (lvpaiPriceClickNum == 1) {
            mTvFilterPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_filter_price_up, 0);
            mSortType = 2;
        } else if (lvpaiPriceClickNum == 2) {
            mTvFilterPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_filter_price_down, 0);
            mSortType = 3;
        } else if (lvpaiPriceClickNum == 3) {
            mTvFilterPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_filter_price_normal, 0);
            mSortType = 1;
            lvpaiPriceClickNum = 0;
        } else if (lvpaiPriceClickNum == 0) {
            mTvFilterPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_ic_filter_price_normal, 0);
        }
    }
}
