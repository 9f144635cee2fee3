/*
 * Lists album cases, either across all stores (no store_id extra) or for a single store. initViews
 * requests the first page through AlbumPresenter, and the results come back through the AlbumView
 * callbacks. showList builds the RecyclerView layout when not loading more and merges each page
 * into list for the adapter. getFilterInfo fetches the filter options separately, and each
 * drop-down selection updates myMap and sortType, then reloads from the first page. Pull refresh,
 * load more and both retry views reissue the same request, and isLoadMore tells showList whether
 * to append a page or restart the list.
 */
package com.solletia.mall.album.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.album.presenter.AlbumPresenter;
import com.solletia.mall.album.ui.AlbumView;
import com.solletia.mall.album.ui.adapter.AlbumAdapter;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.filter.view.DropDownHelper;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumCaseActivity extends JHBaseTitleActivity implements IPullRefreshLister, AlbumView {

    @BindView(R2.id.mDdMenu)
    DropDownMenu mDdMenu;

    private AbEmptyViewHelper mAbEmptyViewHelper;
    private PullRefreshHelper mPullRefreshHelper;


    private List<String> strList = new ArrayList<>();

    private List<AlbumCaseResult.FilterInfo> filterInfos = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private String type;
    private String albumType;

    /**
     * Passed to AlbumAdapter when it is created; showList clears it on a first page, appends each
     * page and then notifies the adapter.
     */
    private List<AlbumCaseResult.AlbumItem> list = new ArrayList();
    private AlbumAdapter adapter;
    /**
     * False for refresh, retry and filter changes and true only after onLoadMore; showList
     * rebuilds the layout only when it is false.
     */
    private boolean isLoadMore = false;
    private String cate_id;
    private String store_id;
    /**
     * Null until the first filter selection and passed to getList as it stands.
     */
    private String sortType;
    private View headPlace, footPlace;
    private JHPullLayout rf_layout;
    private View contentView;
    /*筛选条件 需要把各项保存*/
    private SparseArray<ArrayMap<String, ArrayList<String>>> fmap = new SparseArray<>();
    /**
     * Filter selections flattened from fmap and sent with every getList call; cleared and refilled
     * on each selection.
     */
    private ArrayMap<String, ArrayList<String>> myMap = new ArrayMap<>();
    private AlbumPresenter presenter;
    private DropDownHelper helper;
    private String dest;
    private RecyclerView rvAlbum;
    private View mNoDataPage;
    private String[] titles;
    private LinearLayout llContent;

    @Override
    public void initData() {
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_album_case;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // store_id stays null when the extra is absent, and that null later selects the all-stores
        // request path.
        cate_id = getIntent().getStringExtra("cate_id");
        store_id = getIntent().getStringExtra("store_id");

        ReportDataVo indexResult = new ReportDataVo();
        indexResult.setStoreId(store_id);
        indexResult.setIndustryId(cate_id);
        businessJson = AbJsonParseUtils.getJsonString(indexResult);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String paramChildTitle = getIntent().getStringExtra("param_child_title");
        mTitleBar.setTitle(AbStringUtils.isNullOrEmpty(paramChildTitle) ? "全部相册" : paramChildTitle);

        // Only "1" is kept; null or any other value becomes "0".
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            type = "1";
        } else {
            type = "0";
        }

        llContent = findViewById(R.id.llContent);
        // The header and footer are inflated separately from the same layout, because one View
        // instance can have only one parent.
        headPlace = LayoutInflater.from(this).inflate(R.layout.mall_album_list_head_layout, null);
        footPlace = LayoutInflater.from(this).inflate(R.layout.mall_album_list_head_layout, null);
        contentView = View.inflate(mContext, R.layout.mall_layout_album_list, null);
        rvAlbum = contentView.findViewById(R.id.rvAlbum);
        rf_layout = contentView.findViewById(R.id.rf_layout);
        helper = new DropDownHelper(mContext, mDdMenu, contentView);

        // The activity is passed as the refresh listener, so the helper's refresh and load-more
        // events arrive in onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);
        adapter = new AlbumAdapter(mContext, list);
        adapter.setStoreId(store_id);
        presenter = new AlbumPresenter(this, this);
        // Without a store id, the full list is requested with filters and sort, and the filter
        // tabs are shown. With a store id, even an empty one, getWapList is used without filters
        // and the tabs are hidden.
        if (store_id == null) {
            adapter.showStoreName(true);
            helper.setTabVisi(true);
            presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
        } else {
            adapter.showStoreName(false);
            helper.setTabVisi(false);
            presenter.getWapList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type);
        }
        getFilterInfo();  //获取筛选信息

        mAbEmptyViewHelper = new AbEmptyViewHelper(llContent, this);
        // Network-error retry resets to first-page mode, then reloads the filter options and the
        // first page.
        mAbEmptyViewHelper.setNetWorkErrorView(v -> {
            if (presenter != null) {
                isLoadMore = false;
                getFilterInfo();
                if (store_id == null) {
                    helper.setTabVisi(true);
                    presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
                } else {
                    helper.setTabVisi(false);
                    presenter.getWapList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Placed above the pull list; after the full-height menu in llContent it would get no height.
        mNoDataPage = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_album_no_data_layout, (ViewGroup) contentView, false);
        // Shown again only when showList ends with an empty list.
        mNoDataPage.setVisibility(View.GONE);
        ((ViewGroup) contentView).addView(mNoDataPage, 0);

        mDdMenu.setTextSelectedColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }


    /*获取筛选条件数据*/
    public void getFilterInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The store id goes under relate_store when type is "1" and under store_id otherwise; null
        // or empty ids are left out.
        if (store_id != null && !"".equals(store_id)) {
            if ("1".equals(type)) {
                map.put("relate_store", store_id);
            } else {
                map.put("store_id", store_id);
            }
        }
        if (cate_id != null && !"".equals(cate_id)) {
            map.put("industryCateId", cate_id);
        }
        // Each non-null filter response rebuilds the menu and registers a fresh selection
        // callback; a null result leaves the menu as it was.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAlbumFilter(map).doOnSubscribe(this), bindToLifecycle(), new NetSubscriber<AlbumFilterVo>(mRequestDialog) {
            @Override
            public void onNext(HttpResult<AlbumFilterVo> listHttpResult) {
                if (listHttpResult != null) {
                    helper.initAlbumFilter(listHttpResult.getData());
                    helper.setIAlbumFilterCallBack(new DropDownHelper.IAlbumFilterCallBack() {
                        @Override
                        public void setFilterValue(int selectedSortType, SparseArray<ArrayMap<String, ArrayList<String>>> filterValues) {
                            // Any new selection restarts from the first page.
                            isLoadMore = false;
                            sortType = selectedSortType + "";
                            fmap = filterValues;
                            // myMap is rebuilt from group 2 and then group 1; putAll overwrites,
                            // so a key present in both keeps group 1's values. Other indexes in
                            // filterValues are not sent.
                            myMap.clear();
                            if (fmap.get(2) != null) {
                                myMap.putAll((Map) fmap.get(2));
                            }
                            if (fmap.get(1) != null) {
                                myMap.putAll((Map) fmap.get(1));
                            }
                            presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showList(HttpResult<AlbumCaseResult> result, int pageNum) {
        // A null result or null data leaves the screen unchanged.
        if (result != null) {
            if (result.getData() != null) {
                albumType = result.getData().getType();
                // The layout is built only on the first page. Type "1" uses two staggered columns
                // with headPlace as footer. Any other type uses one column with headPlace as header
                // and footPlace as footer.
                if (!isLoadMore) {
                    setMargins(rvAlbum, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(15), 0);
                    if ("1".equals(albumType)) {
                        adapter.setType("1");
                        new RecyclerBuild(rvAlbum).bindAdapter(adapter, true).setStaggeredGridLayoutManager(2).addFootView(headPlace).reLayoutStaggeredGridHeaderView();
                    } else {
                        adapter.setType("0");
                        new RecyclerBuild(rvAlbum).setGridLayout(1).bindAdapter(adapter, true).addHeadView(headPlace).addFootView(footPlace);
                    }
                }
                // Hidden first, then shown again below if no items remain after merging.
                mNoDataPage.setVisibility(View.GONE);
                if (result.getData().getList() != null) {
                    // The first page replaces the list and later pages append to it; the boolean
                    // tells the refresh helper which case applies.
                    if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                        list.clear();
                        mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getList(), rf_layout);
                    } else {
                        mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getList(), rf_layout);
                    }
                    list.addAll(result.getData().getList());
                    adapter.notifyDataSetChanged();
                }
                // An empty first page leaves list empty and brings up the no-data view.
                if (list == null || list.size() == 0) {
                    mNoDataPage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showFilter(HttpResult<AlbumCaseResult> result) {

    }

    @Override
    public void fail(Throwable pageNum) {
        // Stops the refresh animation, then hands the error to the empty-view helper, whose retry
        // reloads the filters and the first page.
        rf_layout.refreshComplete();
        mAbEmptyViewHelper.endRefreshNotList(pageNum, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFilterInfo();  //获取筛选信息
                if (store_id == null) {
                    helper.setTabVisi(true);
                    presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
                } else {
                    helper.setTabVisi(false);
                    presenter.getWapList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void error(Throwable pageNum) {
    }

    /**
     * Changes margins only when the layout params support them; any other params leave the view
     * untouched. requestLayout makes the new margins take effect.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more mode makes showList append without rebuilding the layout, and the page number
        // comes from the refresh helper.
        isLoadMore = true;
        if (store_id == null) {
            helper.setTabVisi(true);
            presenter.getList(mPullRefreshHelper.getLoadMorePageNum(), cate_id, store_id, type, myMap, sortType);
        } else {
            helper.setTabVisi(false);
            presenter.getWapList(mPullRefreshHelper.getLoadMorePageNum(), cate_id, store_id, type);
        }

    }

    @Override
    public void onRefresh() {
        // Refresh resets to first-page mode and requests the initial page with the current filters
        // and sort.
        isLoadMore = false;
        if (store_id == null) {
            helper.setTabVisi(true);
            presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
        } else {
            helper.setTabVisi(false);
            presenter.getWapList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type);
        }
    }
}
