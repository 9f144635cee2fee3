/*
 * Shows a paged list of album cases in a load-more RecyclerView for one of two sources: a single
 * store master, when ARouter injects mStoreMasterId, or a product category with optional filter
 * menus. initViews reads the arguments bundle and builds the adapter, helpers and empty view.
 * onLazyLoad then chooses which filter menus to show, fetches filter options and asks
 * AlbumFragmentPresenter for the first page. Results come back through the AlbumView callbacks
 * showList, fail and error; showList picks the layout from the returned type and replaces or
 * appends to the list shared with the adapter. Filter callbacks rebuild myMap and sortType and
 * reload from the first page, while onLoadMore asks for the next page with the same criteria.
 */
package com.solletia.mall.album.view.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.album.presenter.AlbumFragmentPresenter;
import com.solletia.mall.album.ui.AlbumView;
import com.solletia.mall.album.ui.adapter.AlbumAdapter;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.filter.view.FilterHelper;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterHelper;
import com.solletia.mall.filter.view.NewFilterMenuView;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumFragment extends JHBaseFragment implements AlbumView, IPullRefreshLister, ScrollableHelper.ScrollableContainer {

    private PullRefreshHelper mPullRefreshHelper;
    /**
     * cate_id holds "product_cate_id" as a string. store_id and type only choose which store
     * parameter getFilterInfo sends.
     */
    private String cate_id, store_id, type;
    private AlbumFragmentPresenter presenter;
    private View viewPlace;
    @BindView(R2.id.filter)
    FilterMenu mFilter;
    private FilterHelper mFilterHelper;
    //新底部筛选器
    @BindView(R2.id.card_view_filter)
    CardView mCardViewFilter;
    @BindView(R2.id.filter_bottom)
    NewFilterMenuView newFilterBottom;
    private NewFilterHelper newFilterHelper;
    private AlbumAdapter adapter;

    /**
     * Merged filter selections sent with every category request. Each filter change clears it and
     * refills it from fmap slot 2, then slot 1, so on a duplicate key the slot 1 value wins.
     */
    private ArrayMap<String, ArrayList<String>> myMap = new ArrayMap<>();
    /**
     * The same list instance is handed to AlbumAdapter, so showList changes it in place and then
     * notifies the adapter.
     */
    private List<AlbumCaseResult.AlbumItem> list = new ArrayList<>();
    private String sortType;
    private JHPullLayout rf_layout;
    /**
     * Tells showList whether the layout may be rebuilt. onLoadMore sets it to true, and both
     * filter callbacks reset it to false before reloading.
     */
    private boolean isLoadMore = false;
    /**
     * Set by ARouter.inject in initViews. Non-null means store home page mode: master cases load
     * and the filter menus stay hidden.
     */
    @Autowired(name = "store_master_id")
    String mStoreMasterId;
    //案例类型
    private String albumType;
    //筛选器选中数据
    private SparseArray<ArrayMap<String, ArrayList<String>>> fmap = new SparseArray<>();
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    private AbEmptyViewHelper abEmptyViewHelper;
    @BindView(R2.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    private RecyclerView rvAlbum;
    /**
     * Kept so a rebuilt staggered layout can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener spanScrollListener;
    private boolean isShowFilterMenu = true;
    private boolean isShowBottomFilterMenu = false;
    private boolean isReportStat = false;//是否上报统计
    private String blockName = "";
    /**
     * The field default is replaced in initViews, where a missing "blockindex" key gives -1.
     */
    private int blockIndex = 0;
    private String cateName = "";
    private int catePosition = 0;
    @BindView(R2.id.top_line)
    View mTopLine;

    //底部筛选器显示or隐藏
    private boolean signIn = false;//已隐藏，待显示
    private boolean signOut = true; //已显示，可隐藏

    /**
     * Each factory writes keys that initViews reads back under the same names. product_cate_id
     * must be non-null, because putLong unboxes it.
     */
    public static AlbumFragment getInstance(Long product_cate_id, boolean isShowFilterMenu, boolean isShowBottomFilterMenu, boolean isShowTopLine) {
        AlbumFragment albumFragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", product_cate_id);
        bundle.putBoolean("is_show_FILTER", isShowFilterMenu);
        bundle.putBoolean("is_show_bottom_FILTER", isShowBottomFilterMenu);
        bundle.putBoolean("is_show_top_line", isShowTopLine);
        albumFragment.setArguments(bundle);
        return albumFragment;
    }

    /**
     * Omits "is_show_top_line", so initViews leaves the top line as the layout defines it. It also
     * omits the bottom filter flag, which then reads as false.
     */
    public static AlbumFragment getInstance(Long product_cate_id, boolean isShowFilterMenu) {
        AlbumFragment albumFragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", product_cate_id);
        bundle.putBoolean("is_show_FILTER", isShowFilterMenu);
        albumFragment.setArguments(bundle);
        return albumFragment;
    }

    /**
     * Adds the statistics fields that initViews passes on to the adapter through setReportStat.
     */
    public static AlbumFragment getInstance(Long product_cate_id, boolean isShowFilterMenu, boolean isReportStat, String blockName, int blockIndex, String cateName, int catePosition) {
        AlbumFragment albumFragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", product_cate_id);
        bundle.putBoolean("is_show_FILTER", isShowFilterMenu);
        bundle.putBoolean("is_report_stat",isReportStat);
        bundle.putString("blockname",blockName);
        bundle.putInt("blockindex",blockIndex);
        bundle.putString("catename",cateName);
        bundle.putInt("cate_position",catePosition);//业态位置
        albumFragment.setArguments(bundle);
        return albumFragment;
    }

    /**
     * With only the category id set, initViews falls back to defaults: top filter shown, bottom
     * filter hidden, no statistics.
     */
    public static AlbumFragment getInstance(Long product_cate_id) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", product_cate_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_album_fragment_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the adapter and empty view setup below, because both branch on
        // mStoreMasterId.
        ARouter.getInstance().inject(this);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // getLong returns 0 for a missing key, so an absent id becomes "0". An id of 42
            // becomes "42".
            cate_id = bundle.getLong("product_cate_id") + "";
            isShowFilterMenu = bundle.getBoolean("is_show_FILTER", true);
            isShowBottomFilterMenu = bundle.getBoolean("is_show_bottom_FILTER", false);
            isReportStat = bundle.getBoolean("is_report_stat",false);
            blockName = bundle.getString("blockname","");
            blockIndex = bundle.getInt("blockindex",-1);
            cateName = bundle.getString("catename","");
            catePosition = bundle.getInt("cate_position",0);
            // The top line's visibility is changed only when a factory supplied the flag.
            if (getArguments().containsKey("is_show_top_line")){
                mTopLine.setVisibility(getArguments().getBoolean("is_show_top_line")?View.VISIBLE:View.GONE);
            }
        }
        // Inflated without a parent; showList attaches it as the list footer.
        viewPlace= LayoutInflater.from(mContext).inflate(R.layout.mall_album_list_head_layout, null);
        mFilterHelper = new FilterHelper(mFilter);
        rvAlbum = rootView.findViewById(R.id.rvAlbum);
        rf_layout = rootView.findViewById(R.id.rf_layout);
        // This fragment receives onLoadMore and onRefresh. The next-but-one line turns the refresh
        // gesture off, so the list reloads only through lazy load, filters or the retry view.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);
        mPullRefreshHelper.setRefreshEnable(false);

        // The adapter receives the shared list before any data arrives; showList fills it later.
        adapter = new AlbumAdapter(mContext, list);
        adapter.showStoreName(mStoreMasterId == null);//不是店铺主页才显示店铺名称
        adapter.setStoreMasterId(mStoreMasterId);
        adapter.setReportStat(isReportStat,blockName,blockIndex,cateName,catePosition,cate_id);

        presenter = new AlbumFragmentPresenter(mContext, this);

        abEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        if (mStoreMasterId != null) {//--如果是店铺主页的话
            abEmptyViewHelper.setEmptyViewData("Ta还没有上传案例o(╯□╰)o", R.drawable.mall_ic_noresult);
        } else {
            abEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);
        }
        // Retry repeats the first-page request for the current mode. Category mode passes the
        // literal page 1 with the current filters and sort.
        abEmptyViewHelper.setNetWorkErrorView(v -> {
            if (mStoreMasterId != null) {//--如果是店铺主页的话
                presenter.getMasterCaseList(mPullRefreshHelper.getInitPageNum(), mStoreMasterId);
            } else {
                presenter.getList(1, cate_id, myMap, sortType);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A tap on the top filter menu posts event 702 and records a "tap" point with the category
        // id. The popup itself opens in onReceive when command 701 arrives for this instance.
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView view, int position) {
                //通过eventbus回调弹出筛选--弹框
                post(702);

                Map<String, Object> map = new HashMap<>();
                map.put("blockName", "筛选区块");
                map.put("itemName", view.getText());
                map.put("industryId", cate_id);
                AnalysisUtils.getInstance().postBuryingPoint("cms", map, "tap");
            }
        });
        // Needs rvAlbum, which is looked up above.
        onSetListener();
        // The bottom helper is only created here; initFilterBottom wires it once filter data
        // arrives.
        newFilterHelper = new NewFilterHelper(newFilterBottom);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Both filter menus apply only in category mode. When both are enabled, each branch calls
        // getFilterInfo.
        if (isShowBottomFilterMenu && mStoreMasterId == null) {
            getFilterInfo();
        } else {
            mCardViewFilter.setVisibility(View.GONE);
        }
        if (isShowFilterMenu && mStoreMasterId == null) {
            mFilter.setVisibility(View.VISIBLE);
            getFilterInfo();
        } else {
            mFilter.setVisibility(View.GONE);
        }
        // The first request of the fragment's life happens here, not in initData.
        if (mStoreMasterId != null) {//--如果是店铺主页的话
            presenter.getMasterCaseList(mPullRefreshHelper.getInitPageNum(), mStoreMasterId);
        } else {
            presenter.getList(1, cate_id, myMap, sortType);
        }

    }

    @Override
    public void showList(HttpResult<AlbumCaseResult> result, int pageNum) {
        // A null result or null data leaves the list and layout unchanged.
        if (null != result && null != result.getData()) {
            albumType = result.getData().getType();
            adapter.setType(albumType);
            // The layout is rebuilt only on first-page and filter loads, so paging keeps the
            // current layout manager and footer.
            if (!isLoadMore) {
                // Type "1" gives a two-column staggered grid with 15dp side margins. Any other
                // value, including null, gives a one-column grid with the same side margins.
                if ("1".equals(albumType)) {
                    setMargins(rvAlbum, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(15), 0);
                    RecyclerBuild recyclerBuild = new RecyclerBuild(rvAlbum)
                            .bindAdapter(adapter, true)
                            .addFootView(viewPlace)
                            .setStaggeredGridLayoutManager2(2)
                            .reLayoutStaggeredGridHeaderView();
                    // Without this removal, every filter change would stack another span-reset
                    // listener on rvAlbum.
                    if (spanScrollListener != null) {
                        rvAlbum.removeOnScrollListener(spanScrollListener);
                    }
                    spanScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            //重置span状态来清空缓存，解决滑到底部时，item位置移动的bug
                            ((StaggeredGridLayoutManager) recyclerBuild.getLayoutManager()).invalidateSpanAssignments();
                        }
                    };
                    rvAlbum.addOnScrollListener(spanScrollListener);
                } else {
                    setMargins(rvAlbum, AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(15), 0);
                    new RecyclerBuild(rvAlbum)
                            .bindAdapter(adapter, true)
                            .setGridLayout(1)
                            .addFootView(viewPlace);
                }
            }
            // A null list leaves the current items untouched.
            if (null != result.getData().getList()) {
                // On the first page the list is cleared before appending, and the helper is told
                // it is a fresh load. For example, page 1 with 10 items leaves 10 items; page 2
                // with 10 more leaves 20.
                if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                    list.clear();
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getList(), rf_layout);
                } else {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getList(), rf_layout);
                }
                list.addAll(result.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void onSetListener() {
        // This listener is added once and is never removed, unlike spanScrollListener.
        rvAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //RecyclerView滑动停止了，恢复图片下载
                    Fresco.getImagePipeline().resume();
                } else {
                    //RecyclerView开始滑动了，暂停图片下载
                    Fresco.getImagePipeline().pause();
                }

                // State 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING. The paired flags
                // make each animation run once per hide/show cycle, and the settling state changes
                // nothing.
                if (isShowBottomFilterMenu) {
                    //停止滚动的情况
                    if (newState == 0 && signIn) {
                        //显示
                        ObjectAnimator dy = ObjectAnimator.ofFloat(mCardViewFilter, "translationY", 0);
                        dy.setDuration(200);
                        dy.start();
                        signIn = false;
                        signOut = true;
                    }

                    //开始拖动的情况
                    if (newState == 1 && signOut) {
                        //隐藏
                        ObjectAnimator hideY = ObjectAnimator.ofFloat(mCardViewFilter, "translationY", 250);
                        hideY.setDuration(200);
                        hideY.start();
                        signIn = true;
                        signOut = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //为了解决嵌套滑动后-滑动到顶部界面还可以滑动问题(同时也是解决最讨厌的双层滚动，一定要处理)
                if (dy > 0) {
                    rvAlbum.setNestedScrollingEnabled(false);
                } else {
                    rvAlbum.setNestedScrollingEnabled(true);
                }
            }
        });
    }

    /**
     * Filter data is handled in getFilterInfo, so this callback does nothing.
     */
    @Override
    public void showFilter(HttpResult<AlbumCaseResult> result) {

    }

    @Override
    public void fail(Throwable e) {
        rf_layout.refreshComplete();
        // With an empty adapter list, the list is hidden and the scroll view holding the
        // empty/error view is shown; otherwise the list stays visible. endRefresh then gets the
        // list and the error.
        if (null != adapter && !AbPreconditions.checkNotEmptyList(adapter.getList())) {
            rf_layout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        } else {
            rf_layout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        }
        abEmptyViewHelper.endRefresh(adapter != null ? adapter.getList() : null, e, null);
    }

    @Override
    public void error(Throwable e) {
        // Unlike fail, this only passes the error to the load-more helper and leaves the view
        // visibility as it is.
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, rf_layout);
    }

    /**
     * 获取筛选信息
     */
    public void getFilterInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // A non-empty store_id is sent as "relate_store" when type is "1" and as "store_id"
        // otherwise. With no store_id, only the category goes out as "industryCateId".
        if (store_id != null && !"".equals(store_id)) {
            if ("1".equals(type)) {
                params.put("relate_store", store_id);
            } else {
                params.put("store_id", store_id);
            }
        }
        if (cate_id != null && !"".equals(cate_id)) {
            params.put("industryCateId", cate_id);
        }
        // The request is bound to the fragment lifecycle and uses mRequestDialog as its request
        // dialog.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAlbumFilter(params).doOnSubscribe(this),
                bindToLifecycle(),
                new NetSubscriber<AlbumFilterVo>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<AlbumFilterVo> data) {
                        if (data != null && data.getData() != null) {
                            // isShowFilter 0 hides the top menu and leaves its callback unset. The
                            // bottom menu is still set up if it is enabled.
                            if (data.getData().getIsShowFilter() == 0) {
                                mFilter.setVisibility(View.GONE);
                            } else {
                                mFilterHelper.initNewAlbumFilter(data.getData());
                                // Resetting isLoadMore lets showList rebuild the layout for the
                                // filtered first page.
                                mFilterHelper.setIAlbumFilterCallBack((index, indexArray) -> {
                                    isLoadMore = false;
                                    sortType = index + "";
                                    fmap = indexArray;
                                    myMap.clear();
                                    if (null != fmap && null != fmap.get(2)) {
                                        myMap.putAll((Map<String, ArrayList<String>>) fmap.get(2));
                                    }
                                    if (null != fmap && null != fmap.get(1)) {
                                        myMap.putAll((Map<String, ArrayList<String>>) fmap.get(1));
                                    }
                                    presenter.getList(mPullRefreshHelper.getInitPageNum(),
                                            cate_id, myMap, sortType);
                                });
                            }
                            // The bottom menu uses the same response, so it works even when the
                            // top menu is hidden.
                            if (isShowBottomFilterMenu) {
                                initFilterBottom(data);
                            }
                        }
                    }
                });
    }

    /**
     * 初始化底部筛选器
     * @param data
     */
    private void initFilterBottom(HttpResult<AlbumFilterVo> data) {
        // Guard for callers that pass a result without data.
        if (data.getData() == null) {
            return;
        }
        newFilterHelper.initNewAlbumFilter(data.getData());
        mCardViewFilter.setVisibility(View.VISIBLE);
        // Same merge and reload as the top menu callback. Both write the shared fmap, myMap and
        // sortType, so the menu used last sets the criteria.
        newFilterHelper.setIAlbumFilterCallBack(new NewFilterHelper.IAlbumFilterCallBack() {
            @Override
            public void setFilterValue(int index, SparseArray<ArrayMap<String, ArrayList<String>>> indexArray) {
                isLoadMore = false;
                sortType = index + "";
                fmap = indexArray;
                myMap.clear();
                if (null != fmap && null != fmap.get(2)) {
                    myMap.putAll((Map<String, ArrayList<String>>) fmap.get(2));
                }
                if (null != fmap && null != fmap.get(1)) {
                    myMap.putAll((Map<String, ArrayList<String>>) fmap.get(1));
                }
                presenter.getList(mPullRefreshHelper.getInitPageNum(),
                        cate_id, myMap, sortType);
            }
        });
        // Here a tap opens the bottom popup directly; the top menu goes through the event bus
        // instead.
        newFilterHelper.setOnItemMenuClickListener(new NewFilterMenuView.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView view, int position) {
                newFilterHelper.show();
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Lets showList append the page without rebuilding the layout. Store mode and category
        // mode call different presenter methods with the helper's next page number.
        isLoadMore = true;
        rf_layout.setHoldFootView(true);
        if (mStoreMasterId != null) {//--如果是店铺主页的话
            presenter.getMasterCaseList(mPullRefreshHelper.getLoadMorePageNum(), mStoreMasterId);
        } else {
            presenter.getList(mPullRefreshHelper.getLoadMorePageNum(), cate_id, myMap, sortType);
        }
    }

    @Override
    public void onRefresh() {
        // Only releases the footer; no data is reloaded here.
        rf_layout.setHoldFootView(false);
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        //通过eventbus回调弹出筛选--弹框
        if (baseResponse.getCmd() == 701 && baseResponse.getWhat() == hashCode()) {
            mFilterHelper.show();
        }
    }

    /**
     * Applies the margins only when the layout params support them; otherwise the call changes
     * nothing.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public View getScrollableView() {
        // Gives ScrollableHelper the list view whose scrolling the outer container coordinates
        // with.
        return rvAlbum;
    }

}
