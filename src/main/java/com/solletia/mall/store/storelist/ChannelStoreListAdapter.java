/*
 * Binds a list of stores, parsed from JSON by setData, for a channel or industry page, and draws
 * every row in one of five layouts chosen by the template type given to the constructor. The
 * constructor registers one item delegate, and that delegate's isForViewType checks only the
 * template type, so all rows of one adapter instance share a layout. Each convert call fills the
 * row's views and builds a fresh tracking map from the page fields set through the setters. It
 * then reports an exposure with that map and wires the row click and nested-list clicks to a store
 * detail route chosen by industry id. The setters should run before rows bind, because each bind
 * reads the current field values and rows already on screen keep the map they were bound with.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.PermissionHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.store.weight.StoreItemView;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * trackListExposure and trackTap are called unqualified in every delegate, so they come from this
 * type's supertypes. The element type is StoreListVo.StoreList, and every row is one store.
 */
public class ChannelStoreListAdapter extends MultiItemTypeRecyclerAdapter<StoreListVo.StoreList> implements ITracker, IUiHandler {
    /**
     * Category position, written as text into every tracking map; it stays 0 until setCateIndex is
     * called.
     */
    private int mCateIndex;
    //分类名称
    private String mCateName;
    //榜单名称
    private String mBlockName;
    //区域名称
    private String mAreaName;
    //精选策略类型
    private String mFilterTypeName;
    //行业名称
    private String mIndustryName;
    //行业id
    private Long mIndustryId;
    //列表模板类型
    private final int mTemplateType;
    /**
     * Distance shown with a "km" suffix; -1 means no distance. Every template that shows distance
     * hides tv_distance and its divider while this equals -1, and only a value other than -1
     * reaches formatDistance.
     */
    private double mDistance = -1;
    // 是频道页还是行业页
    private boolean fromChannel = false;
    /**
     * Page handle passed to every exposure and tap call; it stays null until setITrackerPage is
     * called.
     */
    private ITrackerPage mITrackerPage;
    // 是否获取到定位
    private boolean mIsLocationPermissionState = false;

    /**
     * Sort choice and sort type are copied into each tracking map. Both start as the placeholder
     * "无", so maps built before the page sets them carry that placeholder.
     */
    private String filterSortChoose = "无";
    private String filterSortType = "无";

    /**
     * Only the hotel template (type 2) puts this value into its tracking map.
     */
    public void setFilterTypeName(String filterTypeName){
        mFilterTypeName = filterTypeName;
    }
    public void setIndustryName(String mIndustryName){
        this.mIndustryName = mIndustryName;
    }
    /**
     * The area name goes into the tracking map of every template on its next bind.
     */
    public void setAreaName(String mAreaName) {
        this.mAreaName = mAreaName;
    }

    public void setFilterSortChoose(String filterSortChoose) {
        this.filterSortChoose = filterSortChoose;
    }

    public void setFilterSortType(String filterSortType) {
        this.filterSortType = filterSortType;
    }

    public void setCateIndex(int mCateIndex) {
        this.mCateIndex = mCateIndex;
    }
    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }
    /**
     * The block name is read by every delegate when it builds its tracking map.
     */
    public void setBlockName(String mBlockName){
        this.mBlockName = mBlockName;
    }

    public void setCateName(String mCateName) {
        this.mCateName = mCateName;
    }

    /**
     * Only the dress template (type 4) reads this flag; when it is false that template hides the
     * distance and its divider, whatever mDistance holds.
     */
    public void setLocationPermissonState(boolean isGiven){
        mIsLocationPermissionState = isGiven;
    }

    /**
     * Gson needs the anonymous TypeToken subclass to keep the List element type at runtime;
     * without it the elements would not be parsed as StoreListVo.StoreList. The parsed list
     * replaces all current rows.
     */
    public void setData(String data) {
        replaceAll(AbJsonParseUtils.jsonToBean(data, new TypeToken<List<StoreListVo.StoreList>>() {
        }.getType()));
    }

    /**
     * When true, the row at position 0 gets extra top and bottom padding in every template.
     */
    public void setFromChannel(boolean fromChannel) {
        this.fromChannel = fromChannel;
    }


    /**
     * Rounds half up to one decimal and turns the result back into text through a double: 3.25
     * becomes "3.3", 12.04 becomes "12.0" and 2 becomes "2.0". BigDecimal.valueOf starts from the
     * double's shortest decimal string, so 3.25 is rounded as exactly 3.25. A value as large as
     * 1.0E7 prints in Double's exponent form.
     */
    public String formatDistance(double distance) {
        return BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }

    /**
     * Exactly one delegate is registered. Types 1 and 3 share the wedding layout, 2 is the hotel
     * layout, 4 the dress layout, 5 the default layout and 6 the ym layout; any other type adds no
     * delegate. mIndustryId is a boxed Long that every click handler compares with ==, which
     * unboxes it, so it must be non-null before any row or nested item is tapped.
     */
    public ChannelStoreListAdapter(Context context, int tempType, Long mIndustryId) {
        super(context);
        // Each delegate's isForViewType reads this final field, so the layout chosen here cannot
        // change for the life of the adapter.
        mTemplateType = tempType;
        this.mIndustryId = mIndustryId;
        switch (tempType) {
            case 1:
            case 3:
                addHaveProductList();
                break;
            case 2:
                addHotelList();
                break;
            case 4:
                addDressList();
                break;
            case 5:
                addDefaultList();
                break;
            case 6:
                addYmHaveProductList();
                break;
            default:
                break;
        }
        // itemTypes is declared below, but its field initialiser has already run by this point,
        // because Java runs instance initialisers right after super(context) returns. The list
        // always ends up holding 1 through 6, whatever tempType is.
        itemTypes.add(1);
        itemTypes.add(2);
        itemTypes.add(3);
        itemTypes.add(4);
        itemTypes.add(5);
        itemTypes.add(6);
    }

    /**
     * Public and mutable; the constructor fills it with the six template ids.
     */
    public ArrayList<Integer> itemTypes = new ArrayList<>();

    /**
     * Ym row layout for template type 6. It shows the star rating, comment count, certification
     * labels, board rank, activities, tags, products, address with distance and the logo. It also
     * wires the row click and activity clicks.
     */
    private void addYmHaveProductList() {
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_channel_store_list_ym;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                // The item and position are ignored, so with type 6 every row uses this layout.
                return mTemplateType == 6;
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList item, int position) {
                // Only the first row on the channel page gets 9dp of top padding and 15dp of
                // bottom padding.
                if (position == 0 && fromChannel) {
                    holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(9), 0, AbDisplayUtil.dip2px(15));
                }
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view_picture);
                RecyclerView recyclerViewAct = (RecyclerView) holder.getView(R.id.recycler_view_activity);
                SimpleDraweeView store_logo = holder.getView(R.id.store_logo);
                final TextView tv_rank_content = holder.getView(R.id.tv_rank_content);
                final TextView tvNaming = holder.getView(R.id.tv_naming);
                StoreCertificationLabelView storeCertificationLabelView = holder.getView(R.id.sclView);
                View vLogoCover = holder.getView(R.id.v_logo_cover);

                holder.setText(R.id.tv_store_name, item.getName());
                // The sponsor text and the logo cover are shown or hidden together. Both branches
                // set visibility because the holder may be reused from a different store.
                if (isEmpty(item.getNamingSponsorStr())) {
                    tvNaming.setVisibility(View.GONE);
                    vLogoCover.setVisibility(View.GONE);
                } else {
                    tvNaming.setVisibility(View.VISIBLE);
                    vLogoCover.setVisibility(View.VISIBLE);
                    tvNaming.setText(item.getNamingSponsorStr());
                }

                // vStarWrap must hold at least five children, each cast to ImageView. Slot i, from
                // 1 to 5, shows a full star when i is at most the average, a half star when the
                // average lies strictly between i-1 and i, and an empty star otherwise. For an
                // average of 3.5, slots 1 to 3 are full, slot 4 is half (4 - 3.5 = 0.5 < 1) and
                // slot 5 is empty (1.5). For 4.0, slot 5 gives exactly 1 and stays empty.
                LinearLayout vStarWrap = holder.getView(R.id.v_star_wrap);
                for (int i = 1; i < 6; i++) {
                    ImageView imageView = (ImageView) vStarWrap.getChildAt(i - 1);
                    if (i <= item.getScoreAvg()) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.mall_ic_home_item_star_select);
                    } else {
                        if (i - item.getScoreAvg() < 1) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.mall_ic_home_item_star_half);
                        } else {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.mall_ic_home_item_star_normal);
                        }
                    }
                }
                TextView tv_star_score = holder.getView(R.id.tv_star_score);
                // The average is shown through Java string conversion, so its digits follow the
                // getter's type.
                tv_star_score.setText("" + item.getScoreAvg());

                // A comment count of zero hides the label; otherwise it reads "点评" followed by the
                // count.
                if (item.getCommentNum() != 0) {
                    holder.setText(R.id.tv_comment_count, "点评" + item.getCommentNum());
                    holder.setVisible(R.id.tv_comment_count, true);
                } else {
                    holder.setVisible(R.id.tv_comment_count, false);
                }
                // 行业标识
                if (AbPreconditions.checkNotEmptyList(item.getIdentsList())) {
                    // loadData takes a StoreCertificationLabelVo, so a new one is built on each
                    // bind with only the idents list filled.
                    storeCertificationLabelView.setVisibility(View.VISIBLE);
                    // 行业标识
                    StoreCertificationLabelVo businessCertificationVo = new StoreCertificationLabelVo();
                    businessCertificationVo.setIdentsList(item.getIdentsList());
                    storeCertificationLabelView.loadData(businessCertificationVo);
                } else {
                    storeCertificationLabelView.setVisibility(View.GONE);
                }


                // The board rank appears only when getBoard is non-empty. It is hidden in the
                // other case so a reused row does not keep another store's rank.
                if (!AbStringUtils.isNullOrEmpty(item.getBoard())) {
                    tv_rank_content.setText(item.getBoard());
                    tv_rank_content.setVisibility(View.VISIBLE);
                } else {
                    tv_rank_content.setVisibility(View.GONE);
                }
                // A new map is built on each bind from the current page fields and this item. It
                // is final so the click listeners below capture it. The + "" conversions turn a
                // null industry id into the text "null". The item index is the position argument
                // as text.
                final HashMap trackHashMap = new BusinessMapBuilder().setIndustryId(mIndustryId+"")
                        .setBlockId("goods_stores_list")
                        .setContentId(item.getStoreId()+"")
                        .setStoreId(item.getStoreId()+"")
                        .setBlockName(mBlockName)
                        .setCateName(mCateName)
                        .setCateIndex(mCateIndex+"")
                        .setFilterSortType(filterSortType)
                        .setFilterSortChoose(filterSortChoose)
                        .setAreaName(mAreaName)
                        .setItemName(item.getName()).setItemIndex(position+"")
                        .setContentTypeName("商家")
                        .create();
                // The row's root view, the map and the position are handed to the exposure call
                // under "industry_page_shop_show" on every bind.
                trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", trackHashMap, position+"");
                // A new activity adapter and RecyclerBuild are created on every bind. Nested
                // scrolling is disabled so the inner list does not take part in scrolling with the
                // outer list.
                if (AbPreconditions.checkNotEmptyList(item.getShowEventList())) {
                    ChannelStoreListYmActivityAdapter adapter = new ChannelStoreListYmActivityAdapter(mContext);
                    RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerViewAct).bindAdapter(adapter, true).setLinearLayouNoScroll();
                    recyclerViewAct.setNestedScrollingEnabled(false);
                    adapter.addAll(item.getShowEventList());
                    recyclerViewAct.setVisibility(View.VISIBLE);
                    recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                            // In this template an inner item tap reports the tap before it
                            // navigates. SensorsDataAutoTrackHelper is not called here, unlike in
                            // the row click.
                            trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                            // Route by industry. 2071 opens the travel detail with store_id as a
                            // Long, and Long.valueOf throws NumberFormatException for a
                            // non-numeric id. 1080 opens the dress detail and any other id opens
                            // the hotel detail, both with the id as a string.
                            if(mIndustryId==2071L){
                                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                        .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                            }else if (mIndustryId == 1080){
                                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                        .withString("store_id", item.getStoreId()).navigation();
                            }else {
                                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                        .withString("store_id", item.getStoreId()).navigation();
                            }
                        }
                    });
                } else {
                    recyclerViewAct.setVisibility(View.GONE);
                }

                // The address is always set. The distance appears only when mDistance is not -1,
                // for example 3.25 shows as "3.3km".
                holder.setText(R.id.tv_address, item.getAreaName());
                if (mDistance != -1) {
                    holder.setText(R.id.tv_distance, formatDistance(mDistance) + "km");
                    holder.setVisible(R.id.tv_distance, true);
                } else {
                    holder.setVisible(R.id.tv_distance, false);
                }

                // 标签
                RecyclerView tagRecyclerView = (RecyclerView) holder.getView(R.id.rv_ym_view_tag);
                // Tags lay out as chips with at most five per row, each centred and without
                // scrolling. The layout manager and tag adapter are rebuilt on every bind, and the
                // list is hidden when there are no property values.
                if (AbPreconditions.checkNotEmptyList(item.getPropertyValueList())) {
                    tagRecyclerView.setVisibility(View.VISIBLE);
                    ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(holder.itemView.getContext())
                            .setChildGravity(Gravity.TOP)
                            .setScrollingEnabled(false)
                            .setMaxViewsInRow(5)
                            .setGravityResolver(new IChildGravityResolver() {
                                @Override
                                public int getItemGravity(int position) {
                                    return Gravity.CENTER;
                                }
                            })
                            .setOrientation(ChipsLayoutManager.HORIZONTAL)
                            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                            .withLastRow(true)
                            .build();
                    ChannelStoreListYmTagAdapter adapter = new ChannelStoreListYmTagAdapter(mContext);
                    tagRecyclerView.setLayoutManager(chipsLayoutManager);
                    new RecyclerBuild(tagRecyclerView).bindAdapter(adapter, false);
                    tagRecyclerView.setNestedScrollingEnabled(false);
                    adapter.addAll(item.getPropertyValueList());
                } else {
                    tagRecyclerView.setVisibility(View.GONE);
                }

                // The product list is filled only when the item has products; otherwise the whole
                // list view is hidden so a reused row shows none.
                if (AbPreconditions.checkNotEmptyList(item.getProductList())) {
                    ChannelStoreListYmProductAdapter adapter = new ChannelStoreListYmProductAdapter(mContext);
                    new RecyclerBuild(recyclerView).bindAdapter(adapter, true).setLinerLayout(true);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setNestedScrollingEnabled(false);
                    if (null != item.getProductList()) {
                        adapter.addAll(item.getProductList());
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

                // The logo is passed through nullOrString and loaded with crop rule RULE_500 at
                // 70dp by 70dp, with a grey placeholder and a one-unit stroke.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(store_logo)
                        .setUrl(AbStringUtils.nullOrString(item.getLogo()), ImgCropRuleEnum.RULE_500, AbDisplayUtil.dip2px(70), AbDisplayUtil.dip2px(70))
                        .setPlaceHolder(R.color.service_cl_eeeeee).setStroke(R.color.cl_e1e1e1, 1).builder();

                // The row click routes by industry as the activity click does, then reports the
                // tap with the same map. trackViewOnClick then records the click for Sensors
                // Analytics. The listener is set again on each bind, so it always refers to the
                // item bound last.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mIndustryId==2071L){
                            ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                    .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                        }else if (mIndustryId == 1080){
                            ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }else {
                            ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }
                        trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }
    /**
     * Wedding row layout shared by types 1 and 3. Only type 1 shows the address block and a
     * three-column product grid, which needs at least three products. Type 3 uses a two-column
     * grid, which needs at least two.
     */
    private void addHaveProductList() {
        // 婚礼样式
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_channel_store_list_wedding;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                // Any item matches when the adapter was built with type 1 or 3.
                return mTemplateType == 1 || mTemplateType == 3;
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList item, int position) {
                // The first row on the channel page gets 9dp of top padding and 15dp of bottom
                // padding.
                if (position == 0 && fromChannel) {
                    holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(9), 0, AbDisplayUtil.dip2px(15));
                }
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view_picture);
                RecyclerView recyclerViewAct = (RecyclerView) holder.getView(R.id.recycler_view_activity);
                SimpleDraweeView store_logo = holder.getView(R.id.store_logo);
                final TextView tv_rank_content = holder.getView(R.id.tv_rank_content);
                final TextView tvNaming = holder.getView(R.id.tv_naming);
                final LinearLayout llNaming = holder.getView(R.id.ll_naming);
                final TextView tvStoreName = holder.getView(R.id.tv_store_name);
                StoreCertificationLabelView storeCertificationLabelView = holder.getView(R.id.sclView);

                // The sponsor text is measured with a paint set to 10dp and the paint's default
                // typeface. The store name is then capped at getDisplayWidth(115) minus that width
                // minus 32dp, so a long name cannot push the sponsor label off the row. If
                // getDisplayWidth(115) gave 900 px, the text measured 120 px and 32dp were 96 px,
                // the cap would be 684 px.
                if (!AbStringUtils.isNullOrEmpty(item.getNamingSponsorStr())) {
                    tvNaming.setText(item.getNamingSponsorStr());
                    llNaming.setVisibility(View.VISIBLE);
                    TextPaint paint = new TextPaint();
                    paint.setTextSize(AbDisplayUtil.dip2px(10));
                    float length = paint.measureText(item.getNamingSponsorStr());
                    tvStoreName.setMaxWidth(AbDisplayUtil.getDisplayWidth(115) - (int) length - AbDisplayUtil.dip2px(32)); //防止命名赞助不显示
                } else {
                    llNaming.setVisibility(View.GONE);
                    // Integer.MAX_VALUE lifts the cap again. A reused row could otherwise keep the
                    // narrower width set for a sponsored store.
                    tvStoreName.setMaxWidth(Integer.MAX_VALUE);
                }

                if (!AbStringUtils.isNullOrEmpty(item.getBoard())) {
                    tv_rank_content.setText(item.getBoard());
                    tv_rank_content.setVisibility(View.VISIBLE);
                } else {
                    tv_rank_content.setVisibility(View.GONE);
                }
                // Unlike the other templates, the item index here comes from
                // holder.getAdapterPosition(), while the exposure call below gets the position
                // argument. RecyclerView reports -1 as the adapter position while it is
                // unresolved. The store id is passed as is, without the + "" conversion.
                final HashMap trackHashMap = new BusinessMapBuilder().setIndustryId(mIndustryId+"")
                        .setBlockName(mBlockName)
                        .setCateName(mCateName)
                        .setCateIndex(mCateIndex+"")
                        .setContentId(item.getStoreId())
                        .setBlockId("goods_stores_list")
                        .setAreaName(mAreaName)
                        .setStoreId(item.getStoreId())
                        .setFilterSortType(filterSortType)
                        .setFilterSortChoose(filterSortChoose)
                        .setItemName(item.getName()).setItemIndex(holder.getAdapterPosition()+"")
                        .setContentTypeName("商家")
                        .create();
                trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", trackHashMap, position+"");
                // This template uses ChannelStoreListActivityAdapter for events. An inner item tap
                // navigates first and then reports the tap.
                if (AbPreconditions.checkNotEmptyList(item.getShowEventList())) {
                    ChannelStoreListActivityAdapter adapter = new ChannelStoreListActivityAdapter(mContext);
                    RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerViewAct).bindAdapter(adapter, true).setLinearLayouNoScroll();
                    recyclerViewAct.setNestedScrollingEnabled(false);
                    adapter.addAll(item.getShowEventList());
                    recyclerViewAct.setVisibility(View.VISIBLE);
                    recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                            // The route follows the same industry split as the row click: 2071
                            // goes to travel with a Long id, 1080 to dress, and any other id to
                            // hotel.
                            if(mIndustryId==2071L){
                                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                        .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                            }else if (mIndustryId == 1080){
                                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                        .withString("store_id", item.getStoreId()).navigation();
                            }else{
                                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                        .withString("store_id", item.getStoreId()).navigation();
                            }
                            trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                        }
                    });
                } else {
                    recyclerViewAct.setVisibility(View.GONE);
                }

                // The name is set after the sponsor branch above has already fixed its maximum
                // width.
                holder.setText(R.id.tv_store_name, item.getName());
                // 行业标识
                if (AbPreconditions.checkNotEmptyList(item.getIdentsList())) {
                    storeCertificationLabelView.setVisibility(View.VISIBLE);
                    // 行业标识
                    StoreCertificationLabelVo businessCertificationVo = new StoreCertificationLabelVo();
                    businessCertificationVo.setIdentsList(item.getIdentsList());
                    storeCertificationLabelView.loadData(businessCertificationVo);
                } else if (AbPreconditions.checkNotEmptyList(item.getLastTagArray())) {
                    // The older tag array is used only when there are no idents, and it is drawn
                    // through oldAddLabel instead of loadData. With neither list present the label
                    // view is hidden.
                    storeCertificationLabelView.setVisibility(View.VISIBLE);
                    // 标签
                    storeCertificationLabelView.oldAddLabel(item.getLastTagArray());
                } else {
                    storeCertificationLabelView.setVisibility(View.GONE);
                }
                // 仅模板1显示地址
                holder.setVisible(R.id.ll_address, mTemplateType == 1);
                // With zero comments, both the rate and the count are hidden. Otherwise the count
                // shows as the number followed by "条评价", and the rate shows only when
                // getSatisfactionRate is non-empty. The rate text is written only in that case, so
                // a hidden rate view may keep old text.
                if (item.getCommentNum() != 0) {
                    if (!AbStringUtils.isNullOrEmpty(item.getSatisfactionRate())) {
                        holder.setText(R.id.tv_good_comment_rate, item.getSatisfactionRate());
                    }
                    holder.setText(R.id.tv_comment_count, item.getCommentNum() + "条评价");
                    holder.setVisible(R.id.tv_good_comment_rate, !AbStringUtils.isNullOrEmpty(item.getSatisfactionRate()));
                    holder.setVisible(R.id.tv_comment_count, true);
                } else {
                    holder.setVisible(R.id.tv_good_comment_rate, false);
                    holder.setVisible(R.id.tv_comment_count, false);
                }

                holder.setText(R.id.tv_address, item.getAreaName());
                // The divider line and the distance are shown or hidden together.
                if (mDistance != -1) {
                    holder.setText(R.id.tv_distance, formatDistance(mDistance) + "km");
                    holder.setVisible(R.id.view_address_line, true);
                    holder.setVisible(R.id.tv_distance, true);
                } else {
                    holder.setVisible(R.id.view_address_line, false);
                    holder.setVisible(R.id.tv_distance, false);
                }
                // Only types 1 and 3 reach this delegate, so one of these branches always runs.
                // Too few products hide the grid: type 1 with two products shows none.
                if (mTemplateType == 1) {
                    if (AbPreconditions.checkNotEmptyList(item.getProductList()) && item.getProductList().size() >= 3) {
                        // The product adapter gets the column count, the industry id as text and
                        // the store id. It also gets this row's tracking map and page, so product
                        // taps can report with the row's fields.
                        ChannelStoreListProductAdapter adapter = new ChannelStoreListProductAdapter(mContext, 3, mIndustryId+"", item.getStoreId());
                        adapter.setTrackHashMap(trackHashMap);
                        adapter.setITrackerPage(mITrackerPage);
                        new RecyclerBuild(recyclerView).bindAdapter(adapter, true).setGridLayoutNoScroll(3);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setNestedScrollingEnabled(false);
                        if (null != item.getProductList()) {
                            adapter.addAll(item.getProductList());
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else if (mTemplateType == 3) {
                    // Type 3 uses the same product adapter with two columns and needs at least two
                    // products.
                    if (AbPreconditions.checkNotEmptyList(item.getProductList()) && item.getProductList().size() >= 2) {
                        ChannelStoreListProductAdapter adapter = new ChannelStoreListProductAdapter(mContext, 2, mIndustryId+"", item.getStoreId());
                        adapter.setTrackHashMap(trackHashMap);
                        adapter.setITrackerPage(mITrackerPage);
                        new RecyclerBuild(recyclerView).bindAdapter(adapter, true).setGridLayoutNoScroll(2);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setNestedScrollingEnabled(false);
                        if (null != item.getProductList()) {
                            adapter.addAll(item.getProductList());
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                // Same logo load as the ym layout, with 10 on every corner radius entry.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(store_logo)
                        .setUrl(AbStringUtils.nullOrString(item.getLogo()), ImgCropRuleEnum.RULE_500, AbDisplayUtil.dip2px(70), AbDisplayUtil.dip2px(70))
                        .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(new float[]{10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f}).setStroke(R.color.cl_e1e1e1, 1).builder();

                // The row click navigates by industry, then reports the tap and records the click
                // for Sensors Analytics.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mIndustryId==2071L){
                            ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                    .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                        }else if (mIndustryId == 1080){
                            ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }else {
                            ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }
                        trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    /**
     * Hotel row layout for type 2. StoreItemView.setStoreList draws the row content from the item
     * and industry id. This delegate adds only the first-row padding, tracking and the row click.
     */
    private void addHotelList() {
        // 酒店样式
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_store_list_hotel_container;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                return mTemplateType == 2;
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList item, int position) {
                if (position == 0 && fromChannel) {
                    // The first row on the channel page gets 9dp of top padding and 16dp of bottom
                    // padding.
                    holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(9), 0, AbDisplayUtil.dip2px(16));
                }
                ((StoreItemView) holder.getView(R.id.fl_container)).setStoreList(item,mIndustryId);
                // This is the only template whose map includes mFilterTypeName.
                final HashMap trackHashMap = new BusinessMapBuilder().setIndustryId(mIndustryId+"")
                        .setBlockId("goods_stores_list")
                        .setContentId(item.getStoreId()+"")
                        .setStoreId(item.getStoreId()+"")
                        .setBlockName(mBlockName)
                        .setCateName(mCateName)
                        .setItemName(item.getName())
                        .setFilterSortType(filterSortType)
                        .setFilterSortChoose(filterSortChoose)
                        .setFilterTypeName(mFilterTypeName)
                        .setItemIndex(position+"")
                        .setCateIndex(mCateIndex+"")
                        .setAreaName(mAreaName)
                        .setContentTypeName("商家")
                        .create();
                trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", trackHashMap, position+"");
                // A hotel row has no nested activity list, so this listener is the only tap route,
                // split by industry like the others.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mIndustryId==2071L){
                            ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                    .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                        }else if (mIndustryId == 1080){
                            ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        } else {
                            ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }
                        trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        });
    }

    /**
     * Dress row layout for type 4. It differs from the default layout in four ways: it uses the
     * broadwise logo, it falls back to a 5.0 rating, it gates distance on location state, and its
     * clicks route only to the travel or dress detail.
     */
    private void addDressList() {
        // 婚纱礼服
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_channel_store_list_dress;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                return mTemplateType == 4;
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList item, int position) {
                // The first row on the channel page gets 9dp of top padding and 16dp of bottom
                // padding.
                if (position == 0 && fromChannel) {
                    holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(9), 0, AbDisplayUtil.dip2px(16));
                }
                RecyclerView recyclerViewAct = holder.getView(R.id.recycler_view_activity);
                SimpleDraweeView store_logo = holder.getView(R.id.store_logo);
                final TextView tv_rank_content = holder.getView(R.id.tv_rank_content);
                final TextView tv_price_tag = holder.getView(R.id.tv_price_tag);
                final TextView tv_price = holder.getView(R.id.tv_price);
                final TextView tv_price_unit = holder.getView(R.id.tv_price_unit);
                final LinearLayout ll_top = holder.getView(R.id.ll_top);
                StoreCertificationLabelView storeCertificationLabelView = holder.getView(R.id.sclView);

                final TextView tvNaming = holder.getView(R.id.tv_naming);
                final LinearLayout llNaming = holder.getView(R.id.ll_naming);
                final TextView tvStoreName = holder.getView(R.id.tv_store_name);
                // Same sponsor width cap as the wedding layout, measured the same way and reset to
                // Integer.MAX_VALUE when there is no sponsor.
                if (!AbStringUtils.isNullOrEmpty(item.getNamingSponsorStr())) {
                    tvNaming.setText(item.getNamingSponsorStr());
                    llNaming.setVisibility(View.VISIBLE);
                    TextPaint paint = new TextPaint();
                    paint.setTextSize(AbDisplayUtil.dip2px(10));
                    float length = paint.measureText(item.getNamingSponsorStr());
                    tvStoreName.setMaxWidth(AbDisplayUtil.getDisplayWidth(115) - (int) length - AbDisplayUtil.dip2px(32)); //防止命名赞助不显示
                } else {
                    llNaming.setVisibility(View.GONE);
                    tvStoreName.setMaxWidth(Integer.MAX_VALUE);
                }
                // The price block appears only when the price string is non-empty and parses to a
                // non-zero value, so "0" or "0.00" hides it. The currency and unit come from the
                // item beside the price.
                if (!AbStringUtils.isNullOrEmpty(item.getPrice()) && ParseUtil.parseFloat(item.getPrice()) != 0f) {
                    tv_price_tag.setVisibility(View.VISIBLE);
                    tv_price_tag.setText(item.getCurrency());
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText(item.getPrice());
                    tv_price_unit.setVisibility(View.VISIBLE);
                    tv_price_unit.setText(item.getPriceUnit());
                    holder.setVisible(R.id.ll_price, true);
                } else {
                    holder.setVisible(R.id.ll_price, false);
                }
                // The suffix text is set on every bind, even when the price block is hidden.
                holder.setText(R.id.tv_qi, AbStringUtils.nullOrString(item.getPriceSuffix()));

                if (!AbStringUtils.isNullOrEmpty(item.getBoard())) {
                    tv_rank_content.setText(item.getBoard());
                    tv_rank_content.setVisibility(View.VISIBLE);
                } else {
                    tv_rank_content.setVisibility(View.GONE);
                }
                // Store features show only when non-empty.
                if (!AbStringUtils.isNullOrEmpty(item.getStoreFeature())) {
                    holder.setText(R.id.tv_store_features, item.getStoreFeature());
                    holder.setVisible(R.id.tv_store_features, true);
                } else {
                    holder.setVisible(R.id.tv_store_features, false);
                }
                // The map is built per bind and captured by both click listeners. The item index
                // is the position argument as text.
                final HashMap trackHashMap = new BusinessMapBuilder().setIndustryId(mIndustryId+"")
                        .setBlockId("goods_stores_list")
                        .setContentId(item.getStoreId()+"")
                        .setStoreId(item.getStoreId()+"")
                        .setBlockName(mBlockName)
                        .setCateName(mCateName)
                        .setItemName(item.getName())
                        .setFilterSortType(filterSortType)
                        .setFilterSortChoose(filterSortChoose)
                        .setItemIndex(position+"")
                        .setCateIndex(mCateIndex+"")
                        .setAreaName(mAreaName)
                        .setContentTypeName("商家")
                        .create();
                trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", trackHashMap, position+"");

                // Inner event taps here have only two routes: 2071 opens the travel detail with a
                // Long id, and any other industry opens the dress detail.
                if (AbPreconditions.checkNotEmptyList(item.getShowEventList())) {
                    ChannelStoreListActivityAdapter adapter = new ChannelStoreListActivityAdapter(mContext);
                    RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerViewAct).bindAdapter(adapter, true).setLinearLayouNoScroll();
                    recyclerViewAct.setNestedScrollingEnabled(false);
                    adapter.addAll(item.getShowEventList());
                    recyclerViewAct.setVisibility(View.VISIBLE);
                    recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                            if(mIndustryId==2071L){
                                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                        .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                            }else{
                                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                        .withString("store_id", item.getStoreId()).navigation();
                            }
                            trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                        }
                    });
                } else {
                    recyclerViewAct.setVisibility(View.GONE);
                }

                // A parsed starAvg above 0 is shown as given, for example "4.6". Otherwise "5.0"
                // is shown when the store has at least one comment, so starAvg "0" with 4 comments
                // shows "5.0". With no rating and no comments the view is hidden.
                if (!AbStringUtils.isNullOrEmpty(item.getStarAvg()) && ParseUtil.parseFloat(item.getStarAvg()) > 0) {
                    holder.setText(R.id.tv_good_comment_rate, item.getStarAvg());
                    holder.setVisible(R.id.tv_good_comment_rate, true);
                } else {
                    if (item.getCommentNum() > 0) {
                        holder.setText(R.id.tv_good_comment_rate, "5.0");
                        holder.setVisible(R.id.tv_good_comment_rate, true);
                    } else {
                        holder.setVisible(R.id.tv_good_comment_rate, false);
                    }
                }

                // The count and its unit label are shown or hidden together, and only when there
                // is at least one comment.
                if (item.getCommentNum() > 0) {
                    holder.setText(R.id.tv_comment_count, item.getCommentNum() + "");
                    holder.setVisible(R.id.tv_comment_count, true);
                    holder.setVisible(R.id.tv_unit, true);
                } else {
                    holder.setVisible(R.id.tv_comment_count, false);
                    holder.setVisible(R.id.tv_unit, false);
                }

                holder.setText(R.id.tv_store_name, item.getName());

                // 行业标识
                if (AbPreconditions.checkNotEmptyList(item.getIdentsList())) {
                    storeCertificationLabelView.setVisibility(View.VISIBLE);
                    // 行业标识
                    StoreCertificationLabelVo businessCertificationVo = new StoreCertificationLabelVo();
                    businessCertificationVo.setIdentsList(item.getIdentsList());
                    storeCertificationLabelView.loadData(businessCertificationVo);
                } else {
                    storeCertificationLabelView.setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_address, item.getAreaName());
                // Distance is hidden when the latitude or longitude is exactly 0, when the page
                // has not reported location permission, or when the device's location service is
                // off. Only then is the usual mDistance -1 check applied.
                if (item.getLatitude() == 0 || item.getLongitude() == 0 || !mIsLocationPermissionState
                    || !PermissionHelper.isLocServiceEnable(mContext)) {
                    holder.setVisible(R.id.view_address_line, false);
                    holder.setVisible(R.id.tv_distance, false);
                } else {
                    if (mDistance != -1) {
                        holder.setText(R.id.tv_distance, formatDistance(mDistance) + "km");
                        holder.setVisible(R.id.view_address_line, true);
                        holder.setVisible(R.id.tv_distance, true);
                    } else {
                        holder.setVisible(R.id.view_address_line, false);
                        holder.setVisible(R.id.tv_distance, false);
                    }
                }

                // The logo size comes from the view's layout params. Those hold pixel sizes only
                // when the layout fixes them, since MATCH_PARENT and WRAP_CONTENT are the negative
                // constants -1 and -2.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(store_logo)
                        .setUrl(AbStringUtils.nullOrString(item.getBroadwiseLogo()),
                            ImgCropRuleEnum.RULE_500, store_logo.getLayoutParams().width,
                            store_logo.getLayoutParams().height).setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(
                            new float[] {10f, 10f,
                                10f, 10f,
                                10f, 10f,
                                10f, 10f})
                        .setStroke(R.color.cl_e1e1e1, 1).builder();
                // The row click uses the same two routes as the event list, then reports the tap
                // and records the click for Sensors Analytics.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mIndustryId==2071L){
                            ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                    .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                        }else{
                            ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }
                        trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }


    /**
     * Default row layout for type 5. Price, board, events, comments, labels, distance and logo
     * follow the same rules as the dress and wedding layouts. The comment block uses a single
     * container.
     */
    private void addDefaultList() {
        // 默认样式
        addItemViewDelegate(new ItemViewDelegate<StoreListVo.StoreList>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_channel_store_list_default;
            }

            @Override
            public boolean isForViewType(StoreListVo.StoreList item, int position) {
                return mTemplateType == 5;
            }

            @Override
            public void convert(ViewRecycleHolder holder, StoreListVo.StoreList item, int position) {
                // The first row on the channel page gets 9dp of top padding and 16dp of bottom
                // padding.
                if (position == 0 && fromChannel) {
                    holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(9), 0, AbDisplayUtil.dip2px(16));
                }
                RecyclerView recyclerViewAct = holder.getView(R.id.recycler_view_activity);
                SimpleDraweeView store_logo = holder.getView(R.id.store_logo);
                final TextView tv_rank_content = holder.getView(R.id.tv_rank_content);
                final TextView tv_price_tag = holder.getView(R.id.tv_price_tag);
                final TextView tv_price = holder.getView(R.id.tv_price);
                final TextView tv_price_unit = holder.getView(R.id.tv_price_unit);
                StoreCertificationLabelView storeCertificationLabelView = holder.getView(R.id.sclView);

                final TextView tvNaming = holder.getView(R.id.tv_naming);
                final LinearLayout llNaming = holder.getView(R.id.ll_naming);
                final TextView tvStoreName = holder.getView(R.id.tv_store_name);
                if (!AbStringUtils.isNullOrEmpty(item.getNamingSponsorStr())) {
                    tvNaming.setText(item.getNamingSponsorStr());
                    llNaming.setVisibility(View.VISIBLE);
                    TextPaint paint = new TextPaint();
                    paint.setTextSize(AbDisplayUtil.dip2px(10));
                    float length = paint.measureText(item.getNamingSponsorStr());
                    tvStoreName.setMaxWidth(AbDisplayUtil.getDisplayWidth(115) - (int) length - AbDisplayUtil.dip2px(32)); //防止命名赞助不显示
                } else {
                    llNaming.setVisibility(View.GONE);
                    tvStoreName.setMaxWidth(Integer.MAX_VALUE);
                }
                // Hidden when the price is empty or parses to zero. The suffix line after the if
                // is set either way.
                if (!AbStringUtils.isNullOrEmpty(item.getPrice()) && ParseUtil.parseFloat(item.getPrice()) != 0f) {
                    tv_price_tag.setVisibility(View.VISIBLE);
                    tv_price_tag.setText(item.getCurrency());
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText(item.getPrice());
                    tv_price_unit.setVisibility(View.VISIBLE);
                    tv_price_unit.setText(item.getPriceUnit());
                    holder.setVisible(R.id.ll_price, true);
                } else {
                    holder.setVisible(R.id.ll_price, false);
                }
                holder.setText(R.id.tv_qi, AbStringUtils.nullOrString(item.getPriceSuffix()));

                if (!AbStringUtils.isNullOrEmpty(item.getBoard())) {
                    tv_rank_content.setText(item.getBoard());
                    tv_rank_content.setVisibility(View.VISIBLE);
                } else {
                    tv_rank_content.setVisibility(View.GONE);
                }

                // The map is built per bind with the position argument as the item index, and both
                // click paths below report with it.
                final HashMap trackHashMap = new BusinessMapBuilder().setIndustryId(mIndustryId+"")
                        .setContentId(item.getStoreId()+"")
                        .setStoreId(item.getStoreId()+"")
                        .setBlockName(mBlockName)
                        .setCateName(mCateName)
                        .setItemName(item.getName())
                        .setFilterSortType(filterSortType)
                        .setBlockId("goods_stores_list")
                        .setFilterSortChoose(filterSortChoose)
                        .setItemIndex(position+"")
                        .setCateIndex(mCateIndex+"")
                        .setAreaName(mAreaName)
                        .setContentTypeName("商家")
                        .create();
                trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", trackHashMap, position+"");

                // The event list click is a lambda with the same three-way industry routing as the
                // row click. It navigates before it reports the tap.
                if (AbPreconditions.checkNotEmptyList(item.getShowEventList())) {
                    ChannelStoreListActivityAdapter adapter = new ChannelStoreListActivityAdapter(mContext);
                    RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerViewAct).bindAdapter(adapter, true).setLinearLayouNoScroll();
                    recyclerViewAct.setNestedScrollingEnabled(false);
                    adapter.addAll(item.getShowEventList());
                    recyclerViewAct.setVisibility(View.VISIBLE);
                    recyclerBuild.setOnItemClickLis(((adapter1, holder1, position1) -> {
                        if(mIndustryId==2071L){
                            ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                    .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                        }else if (mIndustryId == 1080){
                            ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }else {
                            ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }
                        trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                    }));
                } else {
                    recyclerViewAct.setVisibility(View.GONE);
                }

                // With zero comments the whole ll_comment block is hidden. Otherwise the count
                // shows and the rate appears only when non-empty.
                if (item.getCommentNum() != 0) {
                    if (!AbStringUtils.isNullOrEmpty(item.getSatisfactionRate())) {
                        holder.setText(R.id.tv_good_comment_rate, item.getSatisfactionRate());
                    }
                    holder.setText(R.id.tv_comment_count, item.getCommentNum() + "条评价");
                    holder.setVisible(R.id.tv_good_comment_rate, !AbStringUtils.isNullOrEmpty(item.getSatisfactionRate()));
                    holder.setVisible(R.id.ll_comment, true);
                } else {
                    holder.setVisible(R.id.ll_comment, false);
                }

                holder.setText(R.id.tv_store_name, item.getName());

                // 行业标识
                if (AbPreconditions.checkNotEmptyList(item.getIdentsList())) {
                    storeCertificationLabelView.setVisibility(View.VISIBLE);
                    // 行业标识
                    StoreCertificationLabelVo businessCertificationVo = new StoreCertificationLabelVo();
                    businessCertificationVo.setIdentsList(item.getIdentsList());
                    storeCertificationLabelView.loadData(businessCertificationVo);
                } else {
                    storeCertificationLabelView.setVisibility(View.GONE);
                }
                // The address is always set; the distance and divider appear only when mDistance
                // is not -1.
                holder.setText(R.id.tv_address, item.getAreaName());
                if (mDistance != -1) {
                    holder.setText(R.id.tv_distance, formatDistance(mDistance) + "km");
                    holder.setVisible(R.id.view_address_line, true);
                    holder.setVisible(R.id.tv_distance, true);
                } else {
                    holder.setVisible(R.id.view_address_line, false);
                    holder.setVisible(R.id.tv_distance, false);
                }

                // The logo is sized from its layout params like the dress layout, but it loads
                // getLogo instead of the broadwise logo.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(store_logo)
                        .setUrl(AbStringUtils.nullOrString(item.getLogo()), ImgCropRuleEnum.RULE_500, store_logo.getLayoutParams().width, store_logo.getLayoutParams().height).setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f})
                        .setStroke(R.color.cl_e1e1e1, 1).builder();
                // The row click navigates by industry, then reports the tap and records the click
                // for Sensors Analytics.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mIndustryId==2071L){
                            ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                    .withLong("store_id", Long.valueOf(item.getStoreId())).navigation();
                        }else if (mIndustryId == 1080){
                            ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }else {
                            ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                    .withString("store_id", item.getStoreId()).navigation();
                        }
                        trackTap(mITrackerPage, "industry_page_shop_click", trackHashMap);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

}
