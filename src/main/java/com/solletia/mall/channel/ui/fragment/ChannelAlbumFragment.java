/*
 * Shows a paged list of album cases, either for one store master, when mStoreMasterId is injected,
 * or for a category with optional top and bottom filter menus. initViews reads the arguments and
 * builds the adapter, the paging helper and the presenter. onLazyLoad then fetches filter options
 * and the first page. The presenter reports back through showList, fail and error, and showList
 * picks a staggered two-column grid or a one-column grid. Both filter menus write the same
 * sortType and myMap state and request the first page again, and onLoadMore reuses that state for
 * later pages.
 */
package com.solletia.mall.channel.ui.fragment;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.ChildRecyclerView;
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
import com.solletia.mall.filter.vo.FilterPropertyVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's AlbumView and the pull-refresh listener, and exposes the album list to
 * an enclosing scrollable layout.
 */
public class ChannelAlbumFragment extends JHBaseFragment implements AlbumView, IPullRefreshLister, ScrollableHelper.ScrollableContainer {
    @BindView(R2.id.filter)
    FilterMenu mFilter;
    @BindView(R2.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R2.id.top_line)
    View mTopLine;
    @BindView(R2.id.card_view_filter)
    CardView mCardViewFilter;
    @BindView(R2.id.filter_bottom)
    NewFilterMenuView newFilterBottom;
    private AbEmptyViewHelper abEmptyViewHelper;
    private AlbumFragmentPresenter presenter;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Merged filter selections sent with every category list request, mapping a property id to its
     * selected option ids; each filter choice rebuilds it from fmap groups 2 and 1.
     */
    private ArrayMap<String, ArrayList<String>> myMap = new ArrayMap<>();
    private ChildRecyclerView rvAlbum;//RecyclerViewAlbum
    private RecyclerView.OnScrollListener mSpanScrollListener;
    private JHPullLayout rf_layout;
    private List<AlbumCaseResult.AlbumItem> list = new ArrayList<>();
    private AlbumAdapter adapter;
    /**
     * True after onLoadMore; while it is true, showList keeps the current layout manager and
     * margins. Only the two filter callbacks set it back to false.
     */
    private boolean isLoadMore = false;
    /**
     * Last selection reported by a filter menu, keyed by group; only groups 1 and 2 are read.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> fmap = new SparseArray<>();
    /**
     * Category id as a decimal string, built from a long argument, so a missing "product_cate_id"
     * becomes "0".
     */
    private String cate_id;
    private String type;
    private String store_id;

    /**
     * Sort id from the last filter choice, as a string. It is null until a filter is applied and
     * is passed to getList as it is.
     */
    private String sortType;
    private boolean isShowFilterMenu = true;
    private boolean isShowBottomFilterMenu = false;
    private boolean isReportStat = false;
    private String blockName = "";
    private int blockIndex = 0;
    private String cateName = "";
    private int catePosition = 0;
    private FilterHelper mFilterHelper;
    private NewFilterHelper newFilterHelper;
    private View viewPlace;

    /**
     * Package-private so the injector in this package can assign it. A non-null value switches to
     * store-master mode, which hides both filter menus and loads cases through getMasterCaseList.
     */
    String mStoreMasterId;
    /**
     * Layout type from the latest response; "1" selects the staggered two-column grid.
     */
    private String albumType;
    private int mCateIndex;

    /**
     * Takes effect only if called before initViews, which copies the value into the adapter once.
     */
    public void setCateIndex(int cateIndex) {
        this.mCateIndex = cateIndex;
    }

    private ITrackerPage mITrackerPage;

    /**
     * Like setCateIndex, this must run before initViews, because the page is handed to the adapter
     * only there.
     */
    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * Puts the category and reporting settings into the arguments that initViews reads back.
     * Because putLong unboxes cate_id, a null id throws NullPointerException. No store master id,
     * bottom-menu flag or top-line flag is set here, so these fragments run in category mode with
     * the bottom menu off.
     */
    public static ChannelAlbumFragment getInstance(Long cate_id, boolean is_show_FILTER, boolean is_report_stat, String blockname, int blockindex, String catename, int cate_position) {
        ChannelAlbumFragment fragment = new ChannelAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", cate_id);
        bundle.putBoolean("is_show_FILTER", is_show_FILTER);
        bundle.putBoolean("is_report_stat", is_report_stat);
        bundle.putString("blockname", blockname);
        bundle.putInt("blockindex", blockindex);
        bundle.putString("catename", catename);
        bundle.putInt("cate_position", cate_position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_album_channel_fragment_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection runs first so that mStoreMasterId is already set when the adapter and the
        // empty view are configured from it below.
        ARouter.getInstance().inject(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            cate_id = bundle.getLong("product_cate_id") + "";
            isShowFilterMenu = bundle.getBoolean("is_show_FILTER", true);
            isShowBottomFilterMenu = bundle.getBoolean("is_show_bottom_FILTER", false);
            isReportStat = bundle.getBoolean("is_report_stat", false);
            blockName = bundle.getString("blockname", "");
            // An absent "blockindex" becomes -1 here, while a null bundle leaves the field at 0.
            blockIndex = bundle.getInt("blockindex", -1);
            cateName = bundle.getString("catename", "");
            catePosition = bundle.getInt("cate_position", 0);
            // The top line's visibility changes only when the key is present; otherwise the
            // layout's own setting stands.
            if (getArguments().containsKey("is_show_top_line")) {
                mTopLine.setVisibility(getArguments().getBoolean("is_show_top_line") ? View.VISIBLE : View.GONE);
            }
        }

        // Footer view that both list layouts append after the items; it is inflated without a
        // parent.
        viewPlace = LayoutInflater.from(mContext).inflate(R.layout.mall_album_list_head_layout, null);
        mFilterHelper = new FilterHelper(mFilter);
        rvAlbum = rootView.findViewById(R.id.rvAlbum);
        rf_layout = rootView.findViewById(R.id.rf_layout);
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);

        // Refresh is switched off here. First pages come from onLazyLoad, the filter callbacks and
        // the retry handler instead.
        mPullRefreshHelper.setRefreshEnable(false);
        adapter = new AlbumAdapter(mContext, list);
        adapter.setITrackPage(mITrackerPage);
        adapter.setCateIndex(mCateIndex);
        // Store names are shown only when no store master id was injected.
        adapter.showStoreName(mStoreMasterId == null);
        adapter.setStoreMasterId(mStoreMasterId);
        adapter.setReportStat(isReportStat, blockName, blockIndex, cateName, catePosition, cate_id);
        presenter = new AlbumFragmentPresenter(mContext, this);
        abEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        if (mStoreMasterId != null) {
            abEmptyViewHelper.setEmptyViewData("Ta还没有上传案例o(╯□╰)o", R.drawable.mall_ic_noresult);
        } else {
            abEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_content), R.drawable.mall_ic_no_goods);
        }
        // Retry reloads the first page for the current mode, using the current filters and sort.
        abEmptyViewHelper.setNetWorkErrorView(v -> {
            if (mStoreMasterId != null) {
                presenter.getMasterCaseList(mPullRefreshHelper.getInitPageNum(), mStoreMasterId);
            } else {
                presenter.getList(1, cate_id, myMap, sortType);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping a top menu item posts event 702 and logs a "tap" event with the item's text and
        // the category id.
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView menuItem, int position) {
                post(702);
                HashMap<String, Object> map = new HashMap<>();
                map.put("blockName", "筛选区块");
                map.put("itemName", menuItem.getText());
                map.put("industryId", cate_id);
                AnalysisUtils.getInstance().postBuryingPoint("cms", map, "tap");
            }
        });
        // Must come after rvAlbum is looked up above, because onSetListener uses it.
        onSetListener();
        newFilterHelper = new NewFilterHelper(newFilterBottom);
    }

    public ChannelAlbumFragment() {

    }

    /**
     * Runs after initViews. In store-master mode both menus are hidden and only the master's case
     * list is requested.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The bottom card stays hidden unless the bottom flag is on in category mode; in that case
        // initFilterBottom reveals it once filter data arrives.
        if (isShowBottomFilterMenu && mStoreMasterId == null) {
            getFilterInfo();
        } else {
            mCardViewFilter.setVisibility(View.GONE);
        }

        // The top menu is shown before any filter data arrives; the response hides it again if
        // isShowFilter is 0.
        if (isShowFilterMenu && mStoreMasterId == null) {
            mFilter.setVisibility(View.VISIBLE);
            getFilterInfo();//筛选条件
        } else {
            mFilter.setVisibility(View.GONE);
        }

        if (mStoreMasterId != null) {
            presenter.getMasterCaseList(mPullRefreshHelper.getInitPageNum(), mStoreMasterId);
        } else {
            presenter.getList(1, cate_id, myMap, sortType);
        }
    }

    @Override
    public void showFilter(HttpResult<AlbumCaseResult> result) {

    }

    /**
     * Handles every page from either presenter call. Store id and type are refreshed on each
     * response. The layout is rebuilt only when isLoadMore is false, that is on the first load and
     * after each filter change, so paging keeps the current grid.
     */
    @Override
    public void showList(HttpResult<AlbumCaseResult> result, int page) {
        if (result != null && result.getData() != null) {
            adapter.setStoreId(result.getData().getStore_id());

            albumType = result.getData().getType();
            adapter.setType(albumType);

            if (!isLoadMore) {
                // Type "1" gives a staggered two-column grid with the footer; any other type gives
                // a one-column grid.
                if ("1".equals(albumType)) {
                    setMargins(rvAlbum, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(15), 0);
                    RecyclerBuild recyclerBuild = new RecyclerBuild(rvAlbum).bindAdapter(adapter, true).addFootView(viewPlace).setStaggeredGridLayoutManager2(2).reLayoutStaggeredGridHeaderView();
                    // The previous span listener is removed before a new one is added, so repeated
                    // rebuilds do not stack listeners.
                    if (mSpanScrollListener != null) {
                        rvAlbum.removeOnScrollListener(mSpanScrollListener);
                    }
                    mSpanScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // The cast holds because this builder was given a staggered layout
                            // manager above. Invalidating span assignments on each scroll state
                            // change makes the manager recompute item columns.
                            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerBuild.getLayoutManager();
                            layoutManager.invalidateSpanAssignments();
                        }
                    };
                    rvAlbum.addOnScrollListener(mSpanScrollListener);
                } else {
                    setMargins(rvAlbum, AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(15), 0);
                    new RecyclerBuild(rvAlbum).bindAdapter(adapter, true).setGridLayout(1).addFootView(viewPlace);
                }
            }

            // A null list leaves the current items and the paging state as they were.
            if (result.getData().getList() != null) {
                // A response for the initial page number clears the items before the new ones are
                // added, so a filter change replaces the old results; any other page appends.
                if (page == mPullRefreshHelper.getInitPageNum()) {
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

    /**
     * Adds one listener that switches nested scrolling, pauses Fresco during scrolls and slides
     * the bottom filter card. Calling this method again adds a second listener.
     */
    public void onSetListener() {
        rvAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nested scrolling is turned off while the list scrolls down (dy > 0) and turned
                // back on for upward or zero movement.
                if (dy > 0) {
                    rvAlbum.setNestedScrollingEnabled(false);
                } else {
                    rvAlbum.setNestedScrollingEnabled(true);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading resumes only when the list is idle and pauses while it is dragged
                // or flung.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }

                if (isShowBottomFilterMenu) {
                    // States 0 and 1 are RecyclerView idle and dragging. When a drag starts and
                    // signOut is true, the card moves to 250 px and signIn becomes true. The next
                    // idle state moves it back to 0 and restores signOut, so each slide runs once
                    // per transition.
                    if (newState == 0 && signIn) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mCardViewFilter, "translationY", 0f);
                        animator.setDuration(200);
                        animator.start();
                        signIn = false;
                        signOut = true;
                    }
                    if (newState == 1 && signOut) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mCardViewFilter, "translationY", 250f);
                        animator.setDuration(200);
                        animator.start();
                        signIn = true;
                        signOut = false;
                    }
                }

            }
        });
    }

    /**
     * Exactly one of these flags is true at a time; signOut true means the card is in place and
     * may slide out.
     */
    private boolean signIn = false;
    private boolean signOut = true;

    /**
     * If the adapter has no items, the empty/error container is shown in place of the list;
     * otherwise the list stays visible. The empty-view helper then picks its content from the list
     * and the error.
     */
    @Override
    public void fail(Throwable e) {
        rf_layout.refreshComplete();
        if (adapter != null && !AbPreconditions.checkNotEmptyList(adapter.getList())) {
            rf_layout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        } else {
            rf_layout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        }
        abEmptyViewHelper.endRefresh(adapter != null ? adapter.getList() : null, e, null);
    }

    /**
     * Passes the error to the paging helper and leaves view visibility unchanged, unlike fail.
     */
    @Override
    public void error(Throwable e) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, rf_layout);
    }

    /**
     * Requests filter options for the category. With a non-null result it sets up the top menu
     * and, if enabled, the bottom menu. The request is tied to the fragment's lifecycle through
     * bindToLifecycle.
     */
    public void getFilterInfo() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The store id is sent as "relate_store" when type is "1" and as "store_id" otherwise;
        // neither key is sent when store_id is null or empty.
        if (store_id != null && !"".equals(store_id)) {
            if ("1".equals(type)) {
                paramMap.put("relate_store", store_id);
            } else {
                paramMap.put("store_id", store_id);
            }
        }
        if (cate_id != null && !"".equals(cate_id)) {
            paramMap.put("industryCateId", cate_id);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAlbumFilter(paramMap).doOnSubscribe(this),
                bindToLifecycle(), new NetSubscriber<AlbumFilterVo>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<AlbumFilterVo> result) {
                        if (result != null && result.getData() != null) {
                            // An isShowFilter of 0 hides the top menu and skips its setup; any
                            // other value shows the menu and fills it.
                            if (result.getData().getIsShowFilter() == 0) {
                                mFilter.setVisibility(View.GONE);
                            } else {
                                mFilter.setVisibility(View.VISIBLE);
                                mFilterHelper.initNewAlbumFilter(result.getData());

                                // Gives the adapter the current summary strings, which are still
                                // "无" before any filter has been applied.
                                filterDataSet();
                                // On a top-menu choice, paging resets and group 2 selections are
                                // merged into myMap before group 1's, so group 1 wins on a shared
                                // key. For example, if both groups hold key "5", group 1's option
                                // list is kept. The first page is then requested.
                                mFilterHelper.setIAlbumFilterCallBack((sortId, filterArray) -> {
                                    isLoadMore = false;
                                    sortType = sortId + "";
                                    fmap = filterArray;
                                    myMap.clear();
                                    if (fmap != null && fmap.get(2) != null) {
                                        myMap.putAll((java.util.Map<String, ArrayList<String>>) fmap.get(2));
                                    }
                                    if (fmap != null && fmap.get(1) != null) {
                                        myMap.putAll((java.util.Map<String, ArrayList<String>>) fmap.get(1));
                                    }

                                    presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, myMap, sortType);
                                    // Rebuilds the summary strings from the new myMap and passes
                                    // them to the adapter.
                                    if (result.getData() != null) {
                                        filterCollection(result.getData());
                                    }
                                });
                            }
                            // The bottom menu is set up from this same response, and only when it
                            // is enabled.
                            if (isShowBottomFilterMenu) {
                                initFilterBottom(result);
                            }
                        }
                    }
                });
    }

    /**
     * Builds comma-terminated summaries by matching myMap ids against the response's album
     * property filter. For example, selection {"p1": ["o2"]}, where p1 is named Style and o2 is
     * named Modern, gives type "Style," and choice "Modern,". An empty myMap keeps the previous
     * strings and updates nothing.
     */
    private void filterCollection(AlbumFilterVo data) {
        if (myMap != null && myMap.size() > 0) {
            filterSortChoose = new StringBuilder();
            filterSortType = new StringBuilder();
            for (Map.Entry<String, ArrayList<String>> entry : myMap.entrySet()) {
                String key = entry.getKey();
                List<FilterPropertyVo.FilterPropertyValueVo> propertyValue = data.getAlbumPropertyFilter() != null
                        ? data.getAlbumPropertyFilter().getPropertyValue() : null;
                if (data.getAlbumPropertyFilter() != null && data.getAlbumPropertyFilter().getPropertyValue() != null) {
                    for (FilterPropertyVo.FilterPropertyValueVo propertyVo : propertyValue) {
                        // A property with a null id, or one that is not selected in myMap, adds
                        // nothing.
                        if (propertyVo.getId() != null && propertyVo.getId().equals(key)) {
                            filterSortType.append(AbStringUtils.nullOrString(propertyVo.getName())).append(",");
                            ArrayList<String> value = entry.getValue();
                            List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> option =
                                    propertyVo.getOption();
                            if (option != null && value != null) {
                                for (FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo optionVo : option) {
                                    // Only options whose id appears in the selected list are
                                    // named.
                                    if (value.contains(optionVo.getId())) {
                                        filterSortChoose.append(AbStringUtils.nullOrString(optionVo.getName())).append(",");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            filterDataSet();
        }
    }

    /**
     * Summary strings handed to the adapter. They start as "无" and are replaced only when a
     * top-menu choice has selections.
     */
    private StringBuilder filterSortChoose = new StringBuilder("无");
    private StringBuilder filterSortType = new StringBuilder("无");

    /**
     * Does nothing if the adapter has not been built yet.
     */
    private void filterDataSet() {
        if (adapter != null) {
            adapter.setFilterSortChoose(filterSortChoose.toString());
            adapter.setFilterSortType(filterSortType.toString());
        }
    }

    /**
     * Fills the bottom filter panel from the response, shows its card and wires its callbacks.
     * Unlike the top-menu callback, this one does not rebuild the summary strings.
     */
    private void initFilterBottom(HttpResult<AlbumFilterVo> result) {
        if (result.getData() == null) {
            return;
        }
        newFilterHelper.initNewAlbumFilter(result.getData());
        mCardViewFilter.setVisibility(View.VISIBLE);
        newFilterHelper.setIAlbumFilterCallBack(new NewFilterHelper.IAlbumFilterCallBack() {
            @Override
            public void setFilterValue(int sortId, SparseArray<ArrayMap<String, ArrayList<String>>> filterArray) {
                isLoadMore = false;
                sortType = sortId + "";
                fmap = filterArray;
                myMap.clear();
                if (fmap != null && fmap.get(2) != null) {
                    myMap.putAll((java.util.Map<String, ArrayList<String>>) fmap.get(2));
                }
                if (fmap != null && fmap.get(1) != null) {
                    myMap.putAll((java.util.Map<String, ArrayList<String>>) fmap.get(1));
                }

                presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, myMap, sortType);
            }
        });
        // Tapping any bottom menu item opens the full filter panel.
        newFilterHelper.setOnItemMenuClickListener(new NewFilterMenuView.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView menuItem, int position) {
                newFilterHelper.show();
            }
        });
    }

    /**
     * Sets isLoadMore so that showList appends without rebuilding the layout, then requests the
     * helper's next page with the current mode, filters and sort.
     */
    @Override
    public void onLoadMore() {
        isLoadMore = true;
        rf_layout.setHoldFootView(true);
        if (mStoreMasterId != null) {
            presenter.getMasterCaseList(mPullRefreshHelper.getLoadMorePageNum(), mStoreMasterId);
        } else {
            presenter.getList(mPullRefreshHelper.getLoadMorePageNum(), cate_id, myMap, sortType);
        }
    }

    /**
     * Only releases the footer hold; no request is made here.
     */
    @Override
    public void onRefresh() {
        rf_layout.setHoldFootView(false);
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Event 701 opens the top filter panel only when the event's "what" equals this fragment's
        // hashCode, so other instances ignore it.
        if (baseResponse.getCmd() == 701 && baseResponse.getWhat() == hashCode()) {
            mFilterHelper.show();
        }
    }

    /**
     * Does nothing if the view's layout params carry no margins. Otherwise it sets all four
     * margins in pixels (callers convert from dp) and requests a new layout.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Returns the album list to the enclosing scrollable layout; the value is null before
     * initViews runs.
     */
    @Override
    public View getScrollableView() {
        return rvAlbum;
    }
}
