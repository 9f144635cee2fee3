/*
 * Builds the research result list from StoreListVo.StoreList items and picks one of four row
 * layouts by each item's researchDisplayType. Store rows bind a StoreItemView and report exposure
 * and tap events through MallBusinessMapBuilder before opening the store page. Wedding rows nest a
 * vertical ResearchWeddingStoreAdapter list of the item's stores. Album rows flatten the item's
 * case list of products and albums into ResearchAlbumGoodVo cards shown in a two-column
 * ResearchAlbumGoodAdapter grid. The report, tracker page, count, title and distance flag are read
 * at bind time, so they must be set before rows are bound to take effect.
 */
package com.solletia.mall.research.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.PermissionHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.research.vo.ResearchAlbumGoodVo;
import com.solletia.mall.research.vo.ResearchResultVo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.store.weight.StoreItemView;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ResearchResultAdapter extends MultiItemTypeRecyclerAdapter<StoreListVo.StoreList> {

    /**
     * Each constant is matched by equals against getResearchDisplayType, so the value must agree
     * exactly with what the data carries.
     */
    private final String TYPE_HOTEL_ITEM = "item";
    private final String TYPE_MORE_RECOMMEND = "more";
    public static final String TYPE_WEDDING_ITEM = "wedding_item";
    /**
     * The match is exact, so album items must carry this value including its two trailing spaces.
     */
    public static final String TYPE_GOOD_ALBUM_ITEM = "good_album_item  ";
    private ITrackerPage mITrackerPage;
    private ResearchResultVo.Report mReport;
    private String mIsShowDistance = "0";//距离是否展示 0->不展示 1->展示
    private String mIndustryId;//行业类型
    /**
     * Offset subtracted from the position of rows in the "更多推荐" block, so their reported item
     * index counts from the block start.
     */
    private int mCount = 0;
    /**
     * Shown as the heading of every album row.
     */
    private String searchCaseTitle = "更多参考案例";

    /**
     * The four delegates are registered here, once per adapter. industryId must hold a decimal
     * long, because store rows parse it with Long.parseLong.
     */
    public ResearchResultAdapter(Context context, String industryId) {
        super(context);
        this.mIndustryId = industryId;
        addHotelItem();
        addMoreRecommend();
        addWeddingStoreItem();
        addWeddingAlbumGoodItem();
    }

    public String getSearchCaseTitle() {
        return searchCaseTitle;
    }

    public int getCount() {
        return mCount;
    }

    public ITrackerPage getITrackerPage() {
        return mITrackerPage;
    }

    public ResearchResultVo.Report getReport() {
        return mReport;
    }

    public void setSearchCaseTitle(String searchCaseTitle) {
        this.searchCaseTitle = searchCaseTitle;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public void setReport(ResearchResultVo.Report report) {
        mReport = report;
    }

    /**
     * Only "1" turns on the location permission check in store rows.
     */
    public void setIsShowDistance(String isShowDistance) {
        mIsShowDistance = isShowDistance;
    }
    /**
     * Store row: StoreItemView inside a container whose first row also shows a gradient
     * background.
     */
    private void addHotelItem() {
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_research_page_store_list_hotel_container;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                return TYPE_HOTEL_ITEM.equals(item.getResearchDisplayType());
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList d, int position) {
                StoreItemView storeItemView = ((StoreItemView) holder.getView(R.id.fl_container));
                View viewBg = holder.getView(R.id.view_bg);
                viewBg.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_ffffff, R.color.service_cl_F7F8F9}));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) storeItemView.getLayoutParams();
                // Only the row at position 0 gets the background and a 12dp top margin; later rows
                // have side margins only, so consecutive cards join without a gap.
                if (position == 0) {
                    viewBg.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12), 0);
                } else {
                    viewBg.setVisibility(View.GONE);
                    layoutParams.setMargins(AbDisplayUtil.dip2px(12), 0, AbDisplayUtil.dip2px(12), 0);
                }
                storeItemView.setLayoutParams(layoutParams);
                storeItemView.setItemBg();

                //拿距离计算的条件
                if ("1".equals(mIsShowDistance)) {
                    boolean granted = false;
                    // A non-Activity context leaves granted false, so the location-service check
                    // below is skipped.
                    if (mContext instanceof Activity) {
                        granted = AbRxPermission.isGranted((Activity) mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    //拿距离计算的条件
                    if (d.getLatitude() != 0 && d.getLongitude() != 0 && granted) {
                        PermissionHelper.isLocServiceEnable(mContext);
                    }
                }
                storeItemView.setTvDistanceVisible(false, "");
                // Throws NumberFormatException here if mIndustryId is null or not a decimal long.
                storeItemView.setStoreList(d, Long.parseLong(mIndustryId));
                // A new builder per bind; the click lambda captures it, so a tap reports the same
                // fields as the exposure.
                MallBusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder();
                // Report filters are added only when a report was set; otherwise they are left
                // off.
                if (mReport != null) {
                    mallBusinessMapBuilder.setFeastPlace(mReport.getFeast_place())
                            .setPriceRange(mReport.getPrice_range())
                            .setStoreType(mReport.getStore_type());
                }
                // For example, with mCount 5 a "更多推荐" row at position 7 reports item index "2";
                // other rows report their raw position.
                if ("更多推荐".equals(d.getBlockName())) {
                    mallBusinessMapBuilder.setItemIndex(String.valueOf(position - mCount));
                } else {
                    mallBusinessMapBuilder.setItemIndex(String.valueOf(position));
                }

                mallBusinessMapBuilder.setBlockName(d.getBlockName())
                        .setContentId(d.getStoreId())
                        .setItemName(d.getName())
                        .setIndustryId(mIndustryId)
                        .setContentTypeName("商家")
                        .setFloor(String.valueOf(0))
                        .trackListExposure(mITrackerPage, holder.getConvertView(), "schedule_query_result_show", String.valueOf(position));
                // The tap opens the store middle page with this row's store id, then records the
                // tap event.
                AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
                    ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity")
                            .withString("store_id", d.getStoreId())
                            .navigation();
                    mallBusinessMapBuilder.trackTap(mITrackerPage, "schedule_query_result_click");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
    }

    /**
     * 使用BigDecimal保留1位小数，并且四舍五入
     */
    public String formatOneDecimal(double f) {
        BigDecimal bigDecimal = BigDecimal.valueOf(f);
        double num = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return num + "";
    }

    /**
     * 更多推荐视图
     */
    private void addMoreRecommend() {
        // "More" row: a fixed layout that needs no per-item binding, which is why convert is
        // empty.
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_research_result_list_more;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                return TYPE_MORE_RECOMMEND.equals(item.getResearchDisplayType());
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList d, int position) {

            }
        });
    }

    /**
     * 婚礼供应商
     */
    private void addWeddingStoreItem() {
        // Wedding row: a vertical, non-scrolling list of the item's stores.
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            // Holds the position from this delegate's most recent isForViewType call. The bound
            // row's position, not this field, is passed to the child adapter as its floor.
            private int floor;

            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_wedding_store_layout;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                floor = position;
                return TYPE_WEDDING_ITEM.equals(item.getResearchDisplayType());
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList d, int position) {
                List<StoreListVo.StoreList> list = d.getFiveStoreList();
                // With a null or empty store list, the nested list is not rebound.
                if (AbPreconditions.checkNotEmptyList(list)) {
                    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rvWeddingStore);
                    // Removing the decoration at index 0 before adding keeps a reused row from
                    // stacking offsets; this assumes the one added here is the only decoration.
                    if (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Every child except the first gets a 7dp top gap, so gaps fall only
                            // between stores.
                            int postion = parent.getChildAdapterPosition(view);
                            if (postion != 0) {
                                outRect.top = AbDisplayUtil.dip2px(7);
                            }
                        }
                    });
                    // The row position is passed as the child adapter's floor, together with the
                    // shared industry, report and tracker page.
                    ResearchWeddingStoreAdapter weddingStoreAdapter = new ResearchWeddingStoreAdapter(mContext, mIndustryId, mReport, mITrackerPage, position);
                    new RecyclerBuild(recyclerView).bindAdapter(weddingStoreAdapter, true)
                            .setLinearLayouNoScroll();
                    weddingStoreAdapter.replaceAll(list);
                }
            }
        });
    }

    /**
     * Album row: a titled two-column grid of products and albums taken from the item's case list.
     */
    private void addWeddingAlbumGoodItem() {
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            // Overwritten by every isForViewType call, including calls for items of other types.
            private int floor;

            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_wedding_album_good_layout;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                floor = position;
                return TYPE_GOOD_ALBUM_ITEM.equals(item.getResearchDisplayType());
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList d, int position) {
                View viewLine = holder.getView(R.id.viewLine);
                // Accent bar beside the title, drawn with a 1.5dp corner.
                viewLine.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, AbDisplayUtil.dip2px(1.5f), R.color.service_cl_FF3A5B));
                // The title is set on every bind, even when the case list is empty and the grid is
                // not refilled.
                holder.setText(R.id.tvTitle, searchCaseTitle);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.tvWeddingStore);
                List<StoreDetailExtendVo.DataListBean> caseList = d.getCaseList();
                if (AbPreconditions.checkNotEmptyList(caseList)) {
                    // Cards are appended in case-list order, product entries and album entries
                    // mixed as they come.
                    List<ResearchAlbumGoodVo> weddingStoreSuppliers = new ArrayList<>();
                    for (StoreDetailExtendVo.DataListBean bean : caseList) {
                        // Type 1 holds products; a null product or empty product data adds no
                        // cards.
                        if (bean.getType() == 1) {//商品
                            StoreDetailExtendVo.Product product = bean.getProduct();
                            if (product != null) {
                                List<GoodsListItemVo> data = product.getData();
                                if (AbPreconditions.checkNotEmptyList(data)) {
                                    for (GoodsListItemVo vo : data) {
                                        ResearchAlbumGoodVo researchAlbumGoodVo = new ResearchAlbumGoodVo();
                                        researchAlbumGoodVo.setImgUrl(vo.getProductCoverUrl());
                                        researchAlbumGoodVo.setTitle(vo.getProductTitle());
                                        // Tags are copied into a new list, so a missing label list
                                        // yields an empty tag list rather than null.
                                        List<String> tags = new ArrayList<>();
                                        if (AbPreconditions.checkNotEmptyList(vo.getPropertyLabel())) {
                                            tags.addAll(vo.getPropertyLabel());
                                        }
                                        researchAlbumGoodVo.setTag(tags);
                                        // Product cards link by product id and carry this
                                        // adapter's industry id; album cards link by album id
                                        // only.
                                        researchAlbumGoodVo.setLink("ciw://mall/product?product_id=" + vo.getProductId() + "&industry_Id=" + mIndustryId);
                                        researchAlbumGoodVo.setId(String.valueOf(vo.getProductId()));
                                        researchAlbumGoodVo.setContentTypeName("商品");
                                        weddingStoreSuppliers.add(researchAlbumGoodVo);
                                    }
                                }
                            }
                        } else if (bean.getType() == 2) {//案例
                            StoreDetailExtendVo.AlbumPage album = bean.getAlbum();
                            if (album != null) {
                                List<StoreDetailExtendVo.AlbumPageData> data = album.getData();
                                if (AbPreconditions.checkNotEmptyList(data)) {
                                    for (StoreDetailExtendVo.AlbumPageData pageData : data) {
                                        ResearchAlbumGoodVo researchAlbumGoodVo = new ResearchAlbumGoodVo();
                                        researchAlbumGoodVo.setImgUrl(pageData.getShowImgId());
                                        researchAlbumGoodVo.setTitle(pageData.getAlbumName());
                                        List<String> tags = new ArrayList<>();
                                        if (AbPreconditions.checkNotEmptyList(pageData.getPropertyLabel())) {
                                            tags.addAll(pageData.getPropertyLabel());
                                        }
                                        researchAlbumGoodVo.setTag(tags);
                                        // Only album cards carry a picture count.
                                        researchAlbumGoodVo.setNum(pageData.getPicCount());
                                        researchAlbumGoodVo.setId(pageData.getAlbumId());
                                        researchAlbumGoodVo.setContentTypeName("案例");
                                        researchAlbumGoodVo.setLink("ciw://album/detail?album_id="+pageData.getAlbumId());
                                        weddingStoreSuppliers.add(researchAlbumGoodVo);
                                    }
                                }

                            }
                        }
                    }
                    ResearchAlbumGoodAdapter researchAlbumGoodAdapter = new ResearchAlbumGoodAdapter(mContext, mIndustryId, mReport, mITrackerPage, position);
                    if (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    // Each card gets 3.5dp on both sides and 7dp below, so neighbouring columns
                    // end up 7dp apart.
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            outRect.bottom = AbDisplayUtil.dip2px(7);
                            outRect.left = AbDisplayUtil.dip2px(3.5f);
                            outRect.right = AbDisplayUtil.dip2px(3.5f);
                        }
                    });
                    // A non-scrolling two-column grid; the cards replace any previous ones in the
                    // fresh adapter.
                    new RecyclerBuild(recyclerView).bindAdapter(researchAlbumGoodAdapter, true)
                            .setGridLayoutNoScroll(2);
                    researchAlbumGoodAdapter.replaceAll(weddingStoreSuppliers);
                }
            }
        });
    }
}
