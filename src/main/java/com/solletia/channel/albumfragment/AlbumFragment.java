/*
 * Shows a filterable album list for one product category, laid out as a two-column staggered grid
 * or a one-column grid depending on the type returned with the data. The category id arrives
 * through getInstance's arguments and is read in initViews; onLazyLoad then requests the filter
 * menu and page 1. Filter changes, load-more and the network-error retry each call
 * presenter.getList with the current myMap and sortType, and the answers come back through
 * showList, fail or error. isLoadMore tells showList whether to rebuild the layout, as on the
 * first load and on a filter change, or only to add rows.
 */
package com.solletia.channel.albumfragment;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.R;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.albumorcase.list.AlbumView;
import com.solletia.mall.api.ApiManager;
import com.solletia.channel.NewChannelActivity;
import com.solletia.channel.view.FilterHelper;
import com.solletia.channel.view.FilterMenu;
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
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.filter.view.DropDownHelper;
import com.solletia.mall.filter.vo.AlbumFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumFragment extends JHBaseFragment implements AlbumView, IPullRefreshLister {

    @BindView(R.id.filter)
    FilterMenu mFilter;
    @BindView(R.id.ll_default)
    LinearLayout mLlDefault;

    @BindView(R.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    private PullRefreshHelper mPullRefreshHelper;
    private String cate_id;
    /**
     * Merged filter selections sent with every list request; rebuilt from fmap's groups 2 and 1
     * whenever the filter changes.
     */
    private ArrayMap<String, ArrayList<String>> myMap = new ArrayMap<>();
    /**
     * Passed to the adapter's constructor; showList changes it in place instead of replacing it,
     * then notifies the adapter.
     */
    private List<AlbumCaseResult.AlbumItem> list = new ArrayList<>();
    private String albumType;
    private String store_id;
    private String type;

    private AlbumFragmentAdapter adapter;
    private RecyclerView rvAlbum;
    /**
     * Scroll listener tied to the current staggered layout, kept so the next rebuild can remove it
     * before adding another.
     */
    private RecyclerView.OnScrollListener spanScrollListener;
    /**
     * Set by onLoadMore and cleared by a filter change; while it is set, showList keeps the
     * current layout and only updates rows.
     */
    private boolean isLoadMore = false;
    private AlbumFragmentPresenter presenter;
    private AbEmptyViewHelper abEmptyViewHelper;

    private JHPullLayout rf_layout;
    private View contentView;

    //筛选
    private FilterHelper mFilterHelper;
    /**
     * Last selection from the filter menu, keyed by group index; only groups 1 and 2 are read.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> fmap = new SparseArray
            <ArrayMap<String, ArrayList<String>>>();
    private String sortType;
    private DropDownHelper helper;
    private View viewPlace;

    /**
     * The id is stored as a long and turned into a decimal string in initViews, so 12L becomes
     * "12".
     */
    public static AlbumFragment getInstance(Long cateId) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_cate_id", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // With no arguments cate_id stays null, and getFilterInfo then leaves out
            // industryCateId.
            cate_id = bundle.getLong("product_cate_id") + "";
        }
        viewPlace = LayoutInflater.from(mContext).inflate(R.layout.album_list_head_layout, null);
        mFilterHelper = new FilterHelper(mFilter);
        rvAlbum = (RecyclerView) rootView.findViewById(R.id.rvAlbum);
        rf_layout = (JHPullLayout) rootView.findViewById(R.id.rf_layout);
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);
        // Pull-to-refresh is switched off; onRefresh only releases the footer hold.
        mPullRefreshHelper.setRreshEnable(false);

        adapter = new AlbumFragmentAdapter(mContext, list);
        presenter = new AlbumFragmentPresenter(mContext, this);
        abEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        abEmptyViewHelper.setEmptyViewData(getString(R.string.goods_no_content), R.drawable.ic_no_goods);
        abEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry always asks for page 1 with the current filters and sort.
                presenter.getList(1, cate_id, myMap, sortType);
            }
        });
        // Opening a filter menu calls setExpanded(false) on the host, which must be a
        // NewChannelActivity or the cast throws.
        mFilterHelper.setOnItemMenuClickListener(new FilterMenu.OnItemMenuClickListener() {
            @Override
            public void OnItemMenuClick(TextView textView, int index) {
                ((NewChannelActivity) getActivity()).setExpanded(false);
            }
        });
        onSetListener();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Both requests go out together, so page 1 loads with empty filters and a null sort,
        // before any menu choice.
        getFilterInfo();
        presenter.getList(1, cate_id, myMap, sortType);
    }

    @Override
    public void initData() {
    }

    @Override
    public void showList(HttpResult<AlbumCaseResult> albumCase, int pageNum) {
        if (null != albumCase && null != albumCase.getData()) {
            albumType = albumCase.getData().getType();
            // The layout is rebuilt only on non-load-more responses, which means the first load
            // and each filter change. Each rebuild drops the previous span scroll listener.
            if (!isLoadMore) {
                if (spanScrollListener != null) {
                    rvAlbum.removeOnScrollListener(spanScrollListener);
                }
                // Type "1" gets a two-column staggered grid whose span assignments are redone on
                // every scroll state change; any other type, null included, gets a one-column
                // grid.
                if ("1".equals(albumType)) {
                    final RecyclerBuild recyclerBuild = new RecyclerBuild(rvAlbum).bindAdapter(adapter, true).addFootView
                            (viewPlace).setStaggeredGridLayoutManager2(2).setItemSpace(-1, AbDisplayUtil.dip2px(5)).reLayoutStaggeredGridHeaderView();
                    spanScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            ((StaggeredGridLayoutManager) recyclerBuild.getLayoutManager())
                                    .invalidateSpanAssignments();
                        }
                    };
                    rvAlbum.addOnScrollListener(spanScrollListener);
                    adapter.setType("1");
                } else {
                    new RecyclerBuild(rvAlbum).bindAdapter(adapter, true).addFootView(viewPlace).setGridLayout(1).setItemSpace(-1, AbDisplayUtil.dip2px(5));
                    adapter.setType("0");
                }
            }

            // A null list leaves both the rows and the pull layout's state untouched.
            if (null != albumCase.getData().getList()) {
                // A first-page response clears the rows before the new ones are added, which drops
                // the previous filter's results; any later page is appended.
                if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                    list.clear();
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, albumCase.getData().getList(), rf_layout);
                } else {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, albumCase.getData().getList(),
                            rf_layout);
                }
                list.addAll(albumCase.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.album_fragment_layout;
    }

    @Override
    public void showFilter(HttpResult<AlbumCaseResult> albumCase) {
    }

    public void onSetListener() {

        rvAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while the list moves and resumes once it comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nested scrolling is off while scrolling down (dy > 0) and on again for upward or
                // zero movement.
                if (dy > 0) {
                    rvAlbum.setNestedScrollingEnabled(false);
                } else {
                    rvAlbum.setNestedScrollingEnabled(true);
                }
            }
        });
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public void fail(Throwable ex) {
        rf_layout.refreshComplete();
        // With no rows, the pull layout is hidden and the nested scroll view is shown in its
        // place; otherwise the list stays visible.
        if (null != adapter && !AbPreconditions.checkNotEmptyList(adapter.getList())) {
            rf_layout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        } else {
            rf_layout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        }
        abEmptyViewHelper.endRefresh(adapter != null ? adapter.getList() : null, ex, null);
    }

    @Override
    public void error(Throwable ex) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(ex, rf_layout);
    }

    public void getFilterInfo() {
        HashMap<String, Object> parame = new HashMap<>();
        // A non-empty store_id is sent as relate_store when type is "1" and as store_id otherwise;
        // if it is empty, only the category id, when present, is sent.
        if (store_id != null && !"".equals(store_id)) {
            if ("1".equals(type)) {
                parame.put("relate_store", store_id);
            } else {
                parame.put("store_id", store_id);
            }
        }
        if (cate_id != null && !"".equals(cate_id)) {
            parame.put("industryCateId", cate_id);
        }
        AbRxJavaUtils.<HttpResult<AlbumFilterVo>>toSubscribe(ApiManager.getInstance().getAlbumFilter(parame).doOnSubscribe(this), bindToLifecycle(),
                new NetSubscriber<AlbumFilterVo>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<AlbumFilterVo> result) {
                        if (result != null) {
                            mFilterHelper.initNewAlbumFilter(result.getData());
                            // The filter callback is set only once the filter response has
                            // arrived.
                            mFilterHelper.setIAlbumFilterCallBack(new FilterHelper.IAlbumFilterCallBack() {
                                @Override
                                public void setFilterValue(int pcnt, SparseArray<ArrayMap<String,
                                        ArrayList<String>>> map) {
                                    // Clearing isLoadMore and asking for the initial page makes
                                    // showList rebuild the layout and replace the rows.
                                    isLoadMore = false;
                                    sortType = pcnt + "";
                                    fmap = map;
                                    // Group 2 is merged first and group 1 second, so where both
                                    // hold the same key, group 1's values win.
                                    myMap.clear();
                                    if (fmap.get(2) != null) {
                                        myMap.putAll((java.util.Map<String, ArrayList<String>>) fmap.get(2));
                                    }
                                    if (fmap.get(1) != null) {
                                        myMap.putAll((java.util.Map<String, ArrayList<String>>) fmap.get(1));
                                    }
                                    presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, myMap, sortType);
                                }
                            });
                        }
                    }
                });
    }


    @Override
    public void onLoadMore() {
        // Setting the flag before the request keeps showList from rebuilding the layout for the
        // next page.
        isLoadMore = true;
        rf_layout.setHoldFootView(true);
        presenter.getList(mPullRefreshHelper.getLoadMorePageNum(), cate_id, myMap, sortType);
    }

    @Override
    public void onRefresh() {
        rf_layout.setHoldFootView(false);
    }

    @Override
    public void onReceive(BaseResponse event){
        super.onReceive(event);
        // Only command 701 sent to this fragment, matched by its hashCode, opens the filter menu.
        if (event.getCmd() == 701 && event.getWhat() == this.hashCode()) {
            mFilterHelper.show();
        }
    }
}
