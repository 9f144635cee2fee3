/*
 * Shows a paged two-column staggered grid of album, review and video items, with a filter row
 * above it, for several page contexts that the factory methods choose. Each factory packs its
 * arguments into a Bundle, and onCreateView unpacks them into fields before the base view is
 * created. initViews then builds the filter adapter, the grid adapter and the refresh helper, and
 * onLazyLoad asks for the first page. getData hands the refresh flag, the helper and this fragment
 * to TravelDestinationPresent, and onDataSuccess pushes each returned page into the helper and the
 * filter row. A filter tap rewrites the query key and value and reloads from the first page.
 */
package com.solletia.mall.album.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.album.ui.IAtlasListView;
import com.solletia.mall.album.ui.adapter.AtlasFilterAdapter;
import com.solletia.mall.album.vo.AtlasListItemVo;
import com.solletia.mall.album.vo.AtlasListResult;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.travel.presenter.impl.TravelDestinationPresent;
import com.solletia.mall.travel.view.activity.TravelDestinationActivity;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.HashMap;
import java.util.List;

/**
 * getScrollableView exposes the grid to ScrollableHelper, so an outer scrolling container can work
 * with it.
 */
public class AtlasListFragment extends JHBaseFragment implements ITrackerIgnore, IAtlasListView, ScrollableHelper.ScrollableContainer {

    @BindView(R2.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.state_layout)
    StateLayout mStateLayout;

    private RefreshHelper<AtlasListItemVo, ViewHolderHelper> mRefreshHelper;
    private AtlasFilterAdapter mFilterAdapter;
    private AlbumAdapter mAlbumAdapter;

    private long mIndustryId;
    private long mStoreId;
    private String mDestinationName;
    /**
     * Until a filter item is tapped, the key stays "type" and the value comes from the
     * "key_atlas_type" argument. getParams1 sends the pair only when both are non-null, so a page
     * opened without that argument sends no type filter.
     */
    private String mParamKey = "type";
    private String mParamValue;
    /**
     * When true, initViews also turns on pull-to-refresh, which reloads from the first page.
     */
    private boolean mNeedRefresh;

    /**
     * The grid adapter reads this flag to choose the top margin of the first two cells, so it must
     * be set before the grid is redrawn.
     */
    private boolean hasFilter;
    private List<AtlasListResult.AtlasFilterItemVo> mFilter;
    private TravelDestinationPresent mTravelDestinationPresent;

    /**
     * Page types stored under "KEY_DESTINATION_ALBUM_TYPE". A fragment with no arguments reads 0,
     * which equals KEY_DESTINATION_ALBUM.
     */
    public final static int KEY_DESTINATION_ALBUM = 0;
    public final static int KEY_STORE_DESTINATION_ALBUM = 1;
    public final static int KEY_TRAVEL_ALBUM = 2;
    public final static int KEY_STORE_HOME_ALBUM = 3;//店铺首页的相册列表

    private int mPageType;

    /**
     * These belong to each instance. Only the store-home factory sets them, and instances made
     * through other factories leave them null.
     */
    private String mBlockName;
    private ITrackerPage mITrackPage;

    /**
     * Travel album page: store id 0, no destination, and param becomes the initial "type" value.
     */
    public static AtlasListFragment getInstance(long industryId, boolean needRefresh, String param) {
        return getInstance(industryId, 0, null, needRefresh, param, KEY_TRAVEL_ALBUM);
    }

    /**
     * Destination page: the name is sent as "dest_name". The store id is 0, so every cell shows
     * its store logo and name.
     */
    public static AtlasListFragment getInstance(long industryId, String destinationName, boolean needRefresh) {
        return getInstance(industryId, 0, destinationName, needRefresh, null, KEY_DESTINATION_ALBUM);
    }

    public static AtlasListFragment getInstance(long industryId, long storeId, boolean needRefresh, String param,ITrackerPage trackerPage) {
        // The fields are written before the fragment is returned, so tracking already sees this page
        // when the first item is bound.
        AtlasListFragment fragment = getInstance(industryId, storeId, null, needRefresh, null, KEY_STORE_HOME_ALBUM);
        // Here param is the tracking block name, not an atlas type. The shared factory gets null,
        // so no "key_atlas_type" argument is stored.
        fragment.mBlockName = param;
        fragment.mITrackPage = trackerPage;
        return fragment;
    }

    public static AtlasListFragment getInstance(long industryId, long storeId, String destinationName, boolean needRefresh) {
        return getInstance(industryId, storeId, destinationName, needRefresh, null, KEY_STORE_DESTINATION_ALBUM);
    }

    /**
     * Every other factory routes here. An empty param is treated like null and leaves mParamValue
     * null, so no type filter is sent.
     */
    public static AtlasListFragment getInstance(long industryId, long storeId, String destinationName, boolean needRefresh, String param, int pageType) {
        Bundle mBundle = new Bundle();
        AtlasListFragment fragment = new AtlasListFragment();
        mBundle.putLong("industryId", industryId);
        mBundle.putLong("storeId", storeId);
        mBundle.putString("destinationName", destinationName);
        mBundle.putBoolean("is_need_refresh", needRefresh);
        if (!TextUtils.isEmpty(param)) {
            mBundle.putString("key_atlas_type", param);
        }
        mBundle.putInt("KEY_DESTINATION_ALBUM_TYPE",pageType);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before the arguments are read, so the bundle values below are what the
        // fields end up with.
        JHRoute.inject(this);
        Bundle bundle = this.getArguments();
        // Without arguments, the ids stay 0, the strings stay null, mPageType stays 0 and
        // businessJson is not set.
        if (bundle != null) {
            mIndustryId = bundle.getLong("industryId");
            mStoreId = bundle.getLong("storeId");
            mDestinationName = bundle.getString("destinationName");
            mNeedRefresh = bundle.getBoolean("is_need_refresh", false);
            mParamValue = bundle.getString("key_atlas_type");
            mPageType = bundle.getInt("KEY_DESTINATION_ALBUM_TYPE");

            // Both ids are written as decimal strings, so a fragment with no store reports "0" as
            // its store id.
            ReportDataVo mReportDataVo = new ReportDataVo();
            mReportDataVo.setStoreId(mStoreId + "");
            mReportDataVo.setIndustryId(mIndustryId + "");
            this.businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_new_common_album_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        mTravelDestinationPresent = new TravelDestinationPresent();
        mFilterAdapter = new AtlasFilterAdapter(mContext);
        new RecyclerBuild(mRvFilter)
                .setLinerLayout(false)
                .bindAdapter(mFilterAdapter, true)
                .setItemSpace(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(20));

        // The grid has two spans and scrolls vertically. The adapter is fetched back from the
        // built binding so it can be used with the refresh helper.
        mAlbumAdapter = (AlbumAdapter) new UniversalBind.Builder<>(mRecyclerView, new AlbumAdapter())
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .build()
                .getAdapter();

        mRefreshHelper = new RefreshHelper<AtlasListItemVo, ViewHolderHelper>(mRefreshLayout, mAlbumAdapter);
        // Paging by load-more is always on, while pull-to-refresh starts off.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false))
                .setEnableRefresh(false)
                .setEnableLoadMore(true);
        if (mNeedRefresh) {
            mRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true))
                    .setEnableRefresh(true);
        }
        addListener();

    }

    private void addListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading in Fresco pauses while the list is dragged or flinging, and
                // resumes once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止
                    Fresco.getImagePipeline().resume();
                } else {
                    //拖动或惯性滚动
                    Fresco.getImagePipeline().pause();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy turns nested scrolling off for the grid, and zero or a negative dy
                // turns it back on, which changes how the grid passes scroll to its parent.
                if (dy > 0) {
                    mRecyclerView.setNestedScrollingEnabled(false);
                } else {
                    mRecyclerView.setNestedScrollingEnabled(true);
                }
            }
        });

        // A tap replaces both the key and the value, so a filter can switch to a different query
        // key than "type". The reload then starts from the first page.
        mFilterAdapter.setOnItemClickListener((type, value) -> {
            mParamKey = type;
            mParamValue = value;
            getData(true);
            // Collapsing is only asked of a TravelDestinationActivity host, and other hosts are
            // left alone.
            if (getActivity() instanceof TravelDestinationActivity) {
                ((TravelDestinationActivity) getActivity()).setExpanded(false);
            }
        });
    }

    @Override
    public void onDataError(Throwable throwable) {

    }

    /**
     * An inner class, so binding reads the fragment's current mStoreId, hasFilter, mBlockName,
     * mIndustryId and mITrackPage.
     */
    private class AlbumAdapter extends ListBasedAdapterWrap<AtlasListItemVo, ViewHolderHelper> {
        private int mWidth = 0;

        public AlbumAdapter() {
            // Each column is half of the UI width minus 50dp. With a width of 1080px and 50dp
            // equal to 150px, mWidth is (1080 - 150) / 2 = 465.
            mWidth = (int) ((BaseLibConfig.UI_WIDTH - dip2px(mContext, 50)) / 2.0F);
            addItemLayout(R.layout.mall_item_travel_album);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, AtlasListItemVo data, int position) {
            if (data == null) {
                return;
            }
            ConstraintLayout clRootView = helper.getView(R.id.cl_root_view);
            SimpleDraweeView svImage = helper.getView(R.id.sv_image);
            TextView tvCount = helper.getView(R.id.tv_count);
            TextView tvDestination = helper.getView(R.id.tv_destination);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvStoreName = helper.getView(R.id.tv_store_name);
            SimpleDraweeView svStoreLogo = helper.getView(R.id.sv_store_logo);
            TextView tvTypeTag = helper.getView(R.id.tv_type_tag);
            ImageView ivVideoIcon = helper.getView(R.id.iv_video_icon);
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) clRootView.getLayoutParams();


            // The first two positions get a top margin of 0 when the filter row is shown and 16dp
            // when it isn't. Every later cell gets 10dp, and the side margins are always 5dp.
            if (position < 2) {
                if (hasFilter) {
                    params.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(5), 0);
                } else {
                    params.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(5), 0);
                }
            } else {
                params.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(5), 0);
            }

            String url = null;
            int width = 0;
            int height = 0;
            // A video takes precedence over the cover. With neither, url stays null and both sizes
            // stay 0.
            if (data.getVideo() != null) {
                ivVideoIcon.setVisibility(View.VISIBLE);
                width = ParseUtil.parseInt(data.getVideo().getWidth());
                height = ParseUtil.parseInt(data.getVideo().getHeight());
                url = data.getVideo().getUrl();
            } else {
                ivVideoIcon.setVisibility(View.GONE);
                if (data.getCover() != null) {
                    width = ParseUtil.parseInt(data.getCover().getWidth());
                    height = ParseUtil.parseInt(data.getCover().getHeight());
                    url = data.getCover().getUrl();
                }
            }

            // The height keeps the media aspect ratio. mWidth times height is multiplied as ints
            // before the float division: with 465, 600 and 800, that gives 279000 / 800.0 =
            // 348.75, stored as 348. If either dimension is 0, the cell is a square.
            if (width != 0 && height != 0) {
                svImage.getLayoutParams().width = mWidth;
                svImage.getLayoutParams().height = (int) (mWidth * height / (width * 1.0f));
            } else {
                svImage.getLayoutParams().width = mWidth;
                svImage.getLayoutParams().height = mWidth;
            }

            new FrescoLoaderUtils.FrescoBuilder(svImage)
                    .setUrl(url, null)
                    .builder();

            // The count badge appears only when pic_count is non-empty and the type is not "3".
            if (!isEmpty(data.getPic_count()) && !"3".equals(data.getType())) {
                tvCount.setVisibility(View.VISIBLE);
                setText(tvCount, data.getPic_count());
            } else {
                tvCount.setVisibility(View.GONE);
            }
            setText(tvCount, data.getPic_count());


            // Hidden destination labels are also cleared, so a recycled cell doesn't keep old
            // text.
            if (!isEmpty(data.getDests())) {
                tvDestination.setVisibility(View.VISIBLE);
                setText(tvDestination, data.getDests());
            } else {
                tvDestination.setVisibility(View.GONE);
                setText(tvDestination, "");
            }

            setText(tvTitle, data.getTitle());

            // The store logo and name appear only when mStoreId is 0, that is, on pages not tied
            // to one store.
            if (mStoreId == 0) {
                svStoreLogo.setVisibility(View.VISIBLE);
                new FrescoLoaderUtils.FrescoBuilder(svStoreLogo)
                        .setUrl(data.getImg_url(), svStoreLogo.getLayoutParams().width, svStoreLogo.getLayoutParams().height)
                        .setStroke(R.color.service_cl_f0f0f0, 1)
                        .builder();
                tvStoreName.setVisibility(View.VISIBLE);
                setText(tvStoreName, data.getImg_title());
            } else {
                svStoreLogo.setVisibility(View.GONE);
                tvStoreName.setVisibility(View.GONE);
            }

            if (!isEmpty(data.getIcon_title())) {
                tvTypeTag.setVisibility(View.VISIBLE);
                setText(tvTypeTag, data.getIcon_title());
            } else {
                tvTypeTag.setVisibility(View.GONE);
            }

            // The builder is captured by the click listener below, so exposure and tap tracking
            // carry the same block name, index and item name.
            BusinessMapBuilder builder = new MallBusinessMapBuilder()
                    .setBlockName(mBlockName)
                    .setIndustryId(String.valueOf(mIndustryId))
                    .setLink("")
                    .setItemIndex(String.valueOf(position))
                    .setStoreId(String.valueOf(mStoreId))
                    .setItemName(data.getTitle());
            // Type "2" and type "3" each get their own content type name, and any other type,
            // including null, gets the album name.
            String type = data.getType();
            if ("2".equals(type)) {
                builder.setContentTypeName("点评");
            } else if ("3".equals(type)) {
                builder.setContentTypeName("微电影");
            } else {
                builder.setContentTypeName("相册");
            }

            // mITrackPage is set only by the store-home factory and is null for every other page
            // type.
            builder.trackListExposure(mITrackPage, clRootView, "shop_page_element_show", String.valueOf(position));

            // The ButterKnife debouncing listener drops clicks that arrive in quick succession.
            // Each bind replaces the previous listener on the recycled view.
            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    builder.trackTap(mITrackPage, "shop_page_element_click");

                    // Type "1" opens album details and type "2" opens comment details. Every other
                    // type, including "3" and unknown ones, opens the preview screen with is_image
                    // set to false.
                    if ("1".equals(data.getType())) {
                        JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", data.getId());
                    } else if ("2".equals(data.getType())) {
                        JHRoute.start("/hbh_comment/CommentDetailActivity", "remark_id", data.getId());
                    } else {
                        ARouter.getInstance().build("/preview/PreviewActivity").withString("film_detail_id", data.getId()).withBoolean("is_image", false).navigation();
                    }
                }
            });
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load counts as a refresh, so it starts from the first page and re-enables
        // load-more.
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // onDataSuccess turns load-more off after an empty page, so a refresh has to turn it back
        // on.
        if (isRefresh) {
            mRefreshLayout.setEnableLoadMore(true);
        }
        mTravelDestinationPresent.getAtlasList(isRefresh, mRefreshHelper, this);
    }

    /**
     * These checks cover three of the four page types, and KEY_STORE_HOME_ALBUM has none.
     */
    public boolean isTravelAlbum() {
        return mPageType == KEY_TRAVEL_ALBUM;
    }

    public boolean isTravelDestinationAlbum() {
        return mPageType == KEY_DESTINATION_ALBUM;
    }

    public boolean isTravelStoreDestinationAlbum() {
        return mPageType == KEY_STORE_DESTINATION_ALBUM;
    }

    @Override
    public HashMap<String, Object> getParams1() {
        HashMap<String, Object> params = new HashMap<>();
        if (mIndustryId != 0) {
            params.put("cate_id", mIndustryId);
        }
        if (mDestinationName != null) {
            params.put("dest_name", mDestinationName);
        }
        if (mStoreId > 0) {
            params.put("store_id", mStoreId);
        }
        if (mParamKey != null && mParamValue != null) {
            params.put(mParamKey, mParamValue);
        }
        return params;
    }

    @Override
    public void onDataSuccess(HttpResult<AtlasListResult> result) {

        List<AtlasListItemVo> list = null;
        // A null result or null data skips the filter handling, and the page is handled as empty
        // with a null list.
        if (result != null && result.getData() != null) {
            list = result.getData().getList();
            mFilter = result.getData().getFilter();
            // A non-empty filter shows the row and replaces its items. An empty filter hides the
            // row only while the helper is still on its first page, so later pages without a
            // filter keep it visible.
            if (!isEmpty(result.getData().getFilter())) {
                mRvFilter.setVisibility(View.VISIBLE);
                mFilterAdapter.replaceAll(result.getData().getFilter());

                hasFilter = true;
            } else {
                if (mRefreshHelper.isFirstPage()) {
                    mRvFilter.setVisibility(View.GONE);
                    hasFilter = false;
                }
            }
            // The redraw lets the first two cells pick up the new hasFilter margin.
            mAlbumAdapter.notifyDataSetChanged();
        }
        // An empty or null page is passed as unsuccessful, and load-more stays off until the next
        // refresh.
        mRefreshHelper.handleData(!isEmpty(list), list);
        mRefreshLayout.setEnableLoadMore(!isEmpty(list));

        // The empty state is judged by the total item count held by the helper, not by the size of
        // this page.
        mStateLayout.checkEmptyView(mRefreshHelper.size());
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }
}
