/*
 * Screen that lists albums in pages, with drop-down filters and pull-to-refresh. initViews reads
 * cate_id, store_id and type from the intent, builds the filter menu around the list and sends the
 * first-page request and the filter-options request. With no store_id, it loads through
 * presenter.getList with filters and sort; otherwise it uses getWapList and calls
 * setTabVisi(false). Results arrive in showList, which on a first-page response picks a staggered
 * two-column or a single-column layout from the response type, then replaces or extends the list
 * it shares with AlbumAdapter. isLoadMore, myMap and sortType carry state between the filter
 * callback, the refresh callbacks and showList.
 */
package com.solletia.albumorcase.list;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.album.presenter.AlbumPresenter;
import com.solletia.mall.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.filter.view.DropDownHelper;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.vo.AlbumFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/albumorcase/list/AlbumCaseActivity")
public class AlbumCaseActivity extends JHBaseTitleActivity implements AlbumView, IPullRefreshLister {
    @BindView(R.id.dd_menu)
    DropDownMenu mDdMenu;

    private LinearLayout llContent;
    private String[] titles;
    private View contentView, headPlace, footPlace;
    private RecyclerView rvAlbum;

    private JHPullLayout rf_layout;

    private String cate_id;
    private String store_id;
    private String dest;
    private String type;
    private String albumType;//1表示双列 0表示单列
    private String sortType;
    private List<String> strList = new ArrayList<>();
    private List<AlbumCaseResult.FilterInfo> filterInfos = new ArrayList<>();
    private AlbumPresenter presenter;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private List<AlbumCaseResult.AlbumItem> list = new ArrayList<>();
    private AlbumAdapter adapter;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * False for first-page requests; showList rebuilds the layout only while this is false.
     */
    private boolean isLoadMore = false;
    /**
     * The filter selections last reported by DropDownHelper, keyed by group number; only groups 1
     * and 2 are read.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> fmap = new SparseArray<>();
    /**
     * The merged filter parameters sent with getList; the same instance is cleared and refilled on
     * every filter change.
     */
    private ArrayMap<String, ArrayList<String>> myMap = new ArrayMap<>();

    private AlbumCashFragment albumCashFragment;
    private DropDownHelper helper;

    private AbEmptyViewHelper mAbEmptyViewHelper;
    private View mNoDataPage;

    @Override
    public boolean isIgnored() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_album_case;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("全部相册");
        mTitleBar.getTitleTextView().setTextSize(16);
        mTitleBar.getTitleTextView().setTextColor(getResources().getColor(R.color.cl_333333));
        cate_id = getIntent().getStringExtra("cate_id");
        store_id = getIntent().getStringExtra("store_id");
        type = getIntent().getStringExtra("type");
        // The intent value is normalized to "1" or "0", so a missing extra becomes "0" before it
        // reaches the requests and the filter parameters.
        if ("1".equals(type)) {
            type = "1";
        } else {
            type = "0";
        }
        llContent = findViewById(R.id.llContent);
        // Header and footer come from the same layout, but as two instances, because one view
        // cannot have two parents.
        headPlace = LayoutInflater.from(this).inflate(R.layout.album_list_head_layout, null);
        footPlace = LayoutInflater.from(this).inflate(R.layout.album_list_head_layout, null);
        contentView = View.inflate(mContext, R.layout.layout_album_list, null);
        rvAlbum = contentView.findViewById(R.id.rvAlbum);
        rf_layout = contentView.findViewById(R.id.rf_layout);
        helper = new DropDownHelper(mContext, mDdMenu, contentView);
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(rf_layout);
        // The adapter gets the same list object that showList clears and fills.
        adapter = new AlbumAdapter(mContext, list);
        presenter = new AlbumPresenter(this, this);
        // Only null counts as no store here: an empty store_id goes to getWapList, while
        // getFilterInfo, which also checks for "", then sends no store parameter.
        if (store_id == null) {
            helper.setTabVisi(true);
            presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
        } else {
            helper.setTabVisi(false);
            presenter.getWapList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type);
        }
        // The filter options are requested apart from the list, so the menu can fill in while the
        // first page loads.
        getFilterInfo();

        mAbEmptyViewHelper = new AbEmptyViewHelper(llContent, this);
        // The retry resets to first-page mode and repeats both requests with the current filters
        // and sort.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            }
        });

        // Placed above the pull list; after the full-height menu in llContent it would get no height.
        mNoDataPage = LayoutInflater.from(mBaseActivity).inflate(R.layout.album_no_data_layout, (ViewGroup) contentView, false);
        // Hidden until showList finds the list empty after a response.
        mNoDataPage.setVisibility(View.GONE);
        ((ViewGroup) contentView).addView(mNoDataPage, 0);

    }

    @Override
    public void initData() {

    }

    public void getFilterInfo() {
        HashMap<String, Object> param = new HashMap<>();
        // The store parameter's key depends on type: type "1" sends relate_store, anything else
        // sends store_id.
        if (store_id != null && !"".equals(store_id)) {
            if ("1".equals(type)) {
                param.put("relate_store", store_id);
            } else {
                param.put("store_id", store_id);
            }
        }
        if (cate_id != null && !"".equals(cate_id)) {
            param.put("industryCateId", cate_id);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAlbumFilter(param).doOnSubscribe(this),
                bindToLifecycle(), new NetSubscriber<AlbumFilterVo>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<AlbumFilterVo> homePageVoHttpResult) {
                        if (homePageVoHttpResult != null) {
                            helper.initAlbumFilter(homePageVoHttpResult.getData());

                            // A new callback is registered after each successful filter fetch and
                            // replaces any earlier one.
                            helper.setIAlbumFilterCallBack(new DropDownHelper.IAlbumFilterCallBack() {
                                @Override
                                public void setFilterValue(int sort, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap) {
                                    isLoadMore = false;
                                    sortType = "" + sort;
                                    fmap = filterMap;
                                    myMap.clear();
                                    if (fmap.get(2) != null) {
                                        myMap.putAll((Map) fmap.get(2));
                                    }

                                    if (fmap.get(1) != null) {
                                        myMap.putAll((Map) fmap.get(1));
                                    }

                                    // Filter changes always go through getList, whatever store_id
                                    // holds.
                                    presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);

                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void showList(HttpResult<AlbumCaseResult> result, int position) {
        if (result != null && result.getData() != null) {
            albumType = result.getData().getType();
            // The layout is rebuilt only for first-page responses, so an appended page keeps the
            // existing layout manager, header and footer.
            if (!isLoadMore) {
                if ("1".equals(albumType)) {
                    setMargins(rvAlbum, AbDisplayUtil.dip2px(7.5f), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(7.5f), 0);
                    // Two staggered columns with headPlace added as a footer; the single-column
                    // branch adds headPlace as a header and footPlace as a footer.
                    RecyclerBuild recyclerBuild = new RecyclerBuild(rvAlbum).bindAdapter(adapter, true).setStaggeredGridLayoutManager(2).addFootView(headPlace);
                    recyclerBuild.reLayoutStaggeredGridHeaderView();
                    // The adapter's type is set after binding, so holders created in the coming
                    // layout pass use the matching card layout.
                    adapter.setType("1");
                } else {
                    setMargins(rvAlbum, AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(0), 0);
                    new RecyclerBuild(rvAlbum).bindAdapter(adapter, true).addHeadView(headPlace).addFootView(footPlace).setGridLayout(1);
                    adapter.setType("0");
                }
            }
            mNoDataPage.setVisibility(View.GONE);
            if (result.getData().getList() != null) {
                adapter.setStoreId(store_id);
                // A response for the initial page number replaces the list; any other page number
                // appends. For example, page 1 clears and adds, while page 3 only adds.
                if (position == mPullRefreshHelper.getInitPageNum()) {
                    list.clear();
                    mPullRefreshHelper.listViewNotifyDataSetChanged(true, result.getData().getList(), rf_layout);
                } else {
                    mPullRefreshHelper.listViewNotifyDataSetChanged(false, result.getData().getList(), rf_layout);
                }
                list.addAll(result.getData().getList());
                adapter.notifyDataSetChanged();
            }

            // The list field is never null here, so only emptiness matters. A first-page response
            // with a null list keeps the old items, and the no-data page stays hidden unless the
            // list was already empty.
            if (list == null || list.size() == 0) {
                mNoDataPage.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showFilter(HttpResult<AlbumCaseResult> myListHttpResult) {
    }

    @Override
    public void error(Throwable e) {

    }

    /**
     * Stops the refresh animation and shows an error view with a retry. Unlike the network-error
     * retry, this one leaves isLoadMore as it was.
     */
    @Override
    public void fail(Throwable e) {
        rf_layout.refreshComplete();
        mAbEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFilterInfo();
                if (store_id == null) {
                    helper.setTabVisi(true);
                    presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
                } else {
                    helper.setTabVisi(false);
                    presenter.getWapList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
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
        isLoadMore = false;
        if (store_id == null) {
            helper.setTabVisi(true);
            presenter.getList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type, myMap, sortType);
        } else {
            helper.setTabVisi(false);
            presenter.getWapList(mPullRefreshHelper.getInitPageNum(), cate_id, store_id, type);
        }
    }

    /**
     * Changes nothing unless the view's layout params support margins; every call in this class
     * passes 0 for the bottom margin.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
