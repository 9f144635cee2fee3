/*
 * Builds the content modules of a store detail page as detached Android views. Each add method
 * inflates a layout, fills its RecyclerView through RecyclerBuild and an adapter, and wires taps
 * to ARouter or JHRoute navigation. Most taps also record a MallBusinessMapBuilder event named
 * shop_page_element_click. The tracker page set through setITrackerPage is the only state the
 * methods share, so it should be set before any module is built. Some click paths also call
 * setPreAnalysisData, which passes the clicked view and an ActionAppDataVo to AnalysisUtils.
 */
package com.solletia.mall.store.commonstore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.databinding.MallViewStoreDetailCommentBinding;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.store.commonstore.adapter.BanquetAdapter;
import com.solletia.mall.store.commonstore.adapter.CaseAdapter;
import com.solletia.mall.store.commonstore.adapter.CommentFiltrateAdapter;
import com.solletia.mall.store.commonstore.adapter.CooperationWeddingAdapter;
import com.solletia.mall.store.commonstore.adapter.MenuAdapter;
import com.solletia.mall.store.commonstore.adapter.SeriesAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreCommentAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreDetailCommentAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreHallFilterAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreIntroduceImgAdapter;
import com.solletia.mall.store.storelist.ChannelStoreListAdapter;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps no views between calls: each add method inflates with a null parent and returns the new
 * root, so the caller must attach it to a container itself.
 */
public class CommonView {
    /**
     * Page that adapters and tap or exposure events report against; it stays null until
     * setITrackerPage runs. Adapters receive the value current at build time, while the click
     * lambdas read the field when they fire.
     */
    private ITrackerPage mITrackerPage;

    /**
     * Call this before any add method so the adapters built there get the page and not null.
     */
    public void setITrackerPage(ITrackerPage trackerPage) {
        mITrackerPage = trackerPage;
    }

    /**
     * Renders a hall list with an optional row of hall tags and a count label that opens the full
     * hall list. Item taps use the caller's result list by position, so result must hold the same
     * items in the same order that addAll puts into the adapter.
     */
    public View addHallModule(Context context, final List<GoodsListItemVo> result, String storeId,
                              String hallTotal, String cateId, String title, final List<StoreDetailExtendVo.TagList> tagList, final String childtitle) {
        View view = View.inflate(context, R.layout.mall_view_banquet_hall, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        RecyclerView tagsRecycler = view.findViewById(R.id.recycler_view_tag);
        recyclerView.setFocusable(false);
        TextView tvNum = view.findViewById(R.id.tv_num);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        // The count label shows only when hallTotal parses above 3: "5" shows the label with the
        // total, while "3" hides it. A hidden label cannot be tapped, so the listener set further
        // down can then never fire.
        if (ParseUtil.parseInt(hallTotal) > 3) {
            tvNum.setText("共" + hallTotal + "个");
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
        }
        // The adapter receives cateId and storeId at construction and the tracker page before any
        // items are added.
        BanquetAdapter mAdapter = new BanquetAdapter(context, cateId, storeId);
        mAdapter.setITrackerPage(mITrackerPage);
        RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView)
                .bindAdapter(mAdapter, true)
                .setLinerLayout(true)
                .setLinearLayouNoScroll();
        // Items go in after the adapter is bound by RecyclerBuild above.
        mAdapter.addAll(result);
        recyclerBuild.setOnItemClickLis((adapter, holder, position) -> {
            // A product id of 0 counts as no product: nothing navigates and no tap is recorded.
            // The null check covers result, but result was already passed to addAll above.
            if (null != result && (result.get(position).getProductId() != 0)) {
                Long id = result.get(position).getProductId();
                // Opens goods detail with the product id and cateId parsed to a long for
                // industryId.
                ARouter.getInstance().build("/hbh_mall/goods/detail")
                        .withLong("goods_id", id)
                        .withLong("industryId", ParseUtil.parseLong(cateId))
                        .navigation();
                // Records the tap with product title, id and list position. The link is always
                // empty here.
                new MallBusinessMapBuilder()
                        .setBlockName("商品")
                        .setContentTypeName("商品")
                        .setItemName(result.get(position).getProductTitle())
                        .setLink("")
                        .setStoreId(storeId)
                        .setGoodsId(String.valueOf(result.get(position).getProductId()))
                        .setGoodsName(result.get(position).getProductTitle())
                        .setItemIndex(String.valueOf(position))
                        .setIndustryId(cateId)
                        .trackTap(mITrackerPage, "shop_page_element_click");
            }
        });

        // The tag row gets its own adapter carrying the same industry id, store id and tracker
        // page.
        StoreHallFilterAdapter tagsAdapter = new StoreHallFilterAdapter(context);
        tagsAdapter.setIndustryId(cateId);
        tagsAdapter.setStoreId(storeId);
        tagsAdapter.setITrackerPage(mITrackerPage);
        RecyclerBuild tagsBuild = new RecyclerBuild(tagsRecycler)
                .bindAdapter(tagsAdapter, true)
                .setLinerLayout(false);
        // With a null or empty tagList the tag row is hidden and gets no click listener, so tag
        // taps cannot happen.
        if (AbPreconditions.checkNotEmptyList(tagList)) {
            tagsAdapter.addAll(tagList);
            tagsRecycler.setVisibility(View.VISIBLE);
            tagsBuild.setOnItemClickLis((adapter, holder, position) -> {
                // A tag tap opens the hall list filtered by that tag's value in hall_type. The
                // count-label path below passes hall_title instead and sends no tag.
                ARouter.getInstance().build("/hbh_mall/goods/hall_list")
                        .withString("store_id", storeId)
                        .withString("industryId", cateId)
                        .withString("param_child_title", childtitle)
                        .withBoolean("is_need_refresh", true)
                        .withString("hall_type", tagList.get(position).getTag())
                        .navigation();
                // Unlike the product tap, this event carries no goods id or goods name, only the
                // tag text and its position.
                new MallBusinessMapBuilder()
                        .setBlockName("商品")
                        .setItemName(tagList.get(position).getTag())
                        .setLink("")
                        .setItemIndex(String.valueOf(position))
                        .setStoreId(storeId)
                        .setContentTypeName("商品")
                        .setIndustryId(cateId)
                        .trackTap(mITrackerPage, "shop_page_element_click");
            });
        } else {
            tagsRecycler.setVisibility(View.GONE);
        }

        /**
         * 更多宴会厅
         */
        tvNum.setOnClickListener(view1 -> {
            // Opens the unfiltered hall list and passes the module title on as hall_title.
            ARouter.getInstance().build("/hbh_mall/goods/hall_list")
                    .withString("store_id", storeId)
                    .withString("industryId", cateId)
                    .withString("param_child_title", childtitle)
                    .withString("hall_title", title)
                    .withBoolean("is_need_refresh", true)
                    .navigation();
            // This event sets an empty item index and no store id, unlike the item and tag taps.
            new MallBusinessMapBuilder()
                    .setBlockName("商品")
                    .setContentTypeName("商品")
                    .setItemIndex("")
                    .setIndustryId(cateId)
                    .setLink("")
                    .setItemName("更多")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            // Reports the click to the Sensors auto-track helper after navigation and the shop
            // event.
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        return view;
    }

    /**
     * Renders menu products in a list, with a count label that opens the menu page once there are
     * more than six. Both tap paths call Long.valueOf on storeId and cateId, so both must be
     * numeric text or the click throws NumberFormatException.
     */
    public View addMenuModule(JHBaseActivity activity, final List<GoodsListItemVo> result, String storeId,
                              String menuTotal, String cateId, String title, String childtitle) {
        View view = View.inflate(activity, R.layout.mall_view_case_child, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setFocusable(false);
        // Adds 20dp of side padding to the list, converted to pixels for the screen density.
        recyclerView.setPadding(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(20), 0);
        TextView tvNum = view.findViewById(R.id.tv_num);
        MenuAdapter mAdapter = new MenuAdapter(activity);
        mAdapter.setITrackerPage(mITrackerPage);
        mAdapter.setIndustryId(cateId);
        mAdapter.setStoreId(storeId);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        // nullOrString is used so a null title does not reach setText.
        mTvTitle.setText(AbStringUtils.nullOrString(title));
        mTvTitle.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), 0, AbDisplayUtil.dip2px(4));
        RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView)
                .bindAdapter(mAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1, -1, false)
                .setLinearLayouNoScroll();
        // The adapter is filled only after RecyclerBuild has bound it and set the layout and
        // spacing.
        mAdapter.addAll(result);
        recyclerBuild.setOnItemClickLis((adapter, holder, position) -> {
            // Unlike addHallModule, there is no null check on result here. A product id of 0 skips
            // both navigation and tracking.
            if (result.get(position).getProductId() != 0) {
                ARouter.getInstance().build("/hbh_mall/goods/menu")
                        .withLong("store_id", Long.valueOf(storeId))
                        .withLong("goods_id", result.get(position).getProductId())
                        .withLong("cate_id", Long.valueOf(cateId))
                        .navigation();
                new MallBusinessMapBuilder()
                        .setBlockName("商品")
                        .setContentTypeName("商品")
                        .setIndustryId(cateId)
                        .setStoreId(storeId)
                        .setLink("")
                        .setItemName(result.get(position).getProductTitle())
                        .setItemIndex(String.valueOf(position))
                        .trackTap(mITrackerPage, "shop_page_element_click");
            }
        });
        // The threshold is 6 here, against 3 in the hall module: a total of "7" shows the label,
        // "6" hides it.
        if (ParseUtil.parseInt(menuTotal) > 6) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("共" + menuTotal + "个");
            tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count label opens the menu page on the first product, so result must be
                    // non-empty whenever menuTotal is above 6. Only this path passes
                    // param_child_title.
                    if (result.get(0).getProductId() != 0) {
                        ARouter.getInstance().build("/hbh_mall/goods/menu")
                                .withString("param_child_title", childtitle)
                                .withLong("store_id", Long.valueOf(storeId))
                                .withLong("goods_id", result.get(0).getProductId())
                                .withLong("cate_id", Long.valueOf(cateId))
                                .navigation();
                        new MallBusinessMapBuilder()
                                .setBlockName("商品")
                                .setContentTypeName("商品")
                                .setIndustryId(cateId)
                                .setStoreId(storeId)
                                .setLink("")
                                .setItemName("更多")
                                .setItemIndex("0")
                                .trackTap(mITrackerPage, "shop_page_element_click");
                    }
                    // Runs whether or not the first product id is 0, so the click is reported even
                    // when nothing opens.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            tvNum.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Renders album cards for a store. caseTypeTitle decides both the layout and how many albums
     * fit before the count label appears. Album taps open album details, and the count label opens
     * an album list whose route depends on cateId.
     */
    public View addCaseModule(Context context, final List<StoreDetailExtendVo.AlbumPageData> listEntities,
                              final String storeId, final String caseSum, int caseTypeTitle, final String cateId, final int type, String title, String childTitle) {
        View view = View.inflate(context, R.layout.mall_view_case_child, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setFocusable(false);
        TextView tvNum = view.findViewById(R.id.tv_num);
        TextView mTvTitle = view.findViewById(R.id.tv_title);

        mTvTitle.setText(AbStringUtils.nullOrString(title));
        // The label text is always set, even when the threshold check below hides the label.
        tvNum.setText("共" + caseSum + "个");
        // caseTypeTitle 1 uses a limit of 3 and any other value uses 4. With caseSum "4", type 1
        // shows the label while other types hide it.
        int limitCount = 4;
        if (caseTypeTitle == 1) {
            limitCount = 3;
        }
        if (ParseUtil.parseInt(caseSum) > limitCount) {
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
        }
        // The adapter receives caseTypeTitle too, so its item views can follow the same layout
        // choice.
        CaseAdapter mAdapter = new CaseAdapter(context, cateId, caseTypeTitle);
        mAdapter.setITrackerPage(mITrackerPage);
        mAdapter.setBlockName("相册");
        RecyclerBuild recyclerBuild;
        // Type 1 is a single non-scrolling linear list. Other types use a two-column non-scrolling
        // grid with 6dp of extra bottom padding.
        if (caseTypeTitle == 1) {
            recyclerBuild = new RecyclerBuild(recyclerView)
                    .bindAdapter(mAdapter, true)
                    .setLinerLayout(true)
                    .setLinearLayouNoScroll();
            recyclerView.setPadding(AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(15), 0);
        } else {
            recyclerBuild = new RecyclerBuild(recyclerView)
                    .bindAdapter(mAdapter, true)
                    .setGridLayoutNoScroll(2);
            recyclerView.setPadding(AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(6));
        }
        mAdapter.addAll(listEntities);
        recyclerBuild.setOnItemClickLis((adapter, holder, position) -> {
            // The tap reads the album from the adapter rather than listEntities. An empty or null
            // album id leaves the tap without navigation or tracking.
            if (!AbStringUtils.isNullOrEmpty(mAdapter.getItem(position).getAlbumId())) {
                Bundle params = new Bundle();
                params.putString("album_id", mAdapter.getItem(position).getAlbumId());
                params.putString("store_id", storeId);
                // Album details open through JHRoute with a Bundle, not through ARouter.
                JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", params);
                new MallBusinessMapBuilder()
                        .setBlockName("相册")
                        .setIndustryId(cateId)
                        .setLink("")
                        .setItemName(mAdapter.getItem(position).getAlbumName())
                        .setStoreId(storeId)
                        .setItemIndex(String.valueOf(position))
                        .setContentTypeName("相册")
                        .trackTap(mITrackerPage, "shop_page_element_click");
            }
        });
        tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is recorded before the storeId check, so it is logged even when storeId
                // is empty and nothing opens.
                new MallBusinessMapBuilder()
                        .setBlockName("相册")
                        .setLink("")
                        .setContentTypeName("相册")
                        .setItemName("更多")
                        .setItemIndex("0")
                        .setStoreId(storeId)
                        .setIndustryId(cateId)
                        .trackTap(mITrackerPage, "shop_page_element_click");
                if (!AbStringUtils.isNullOrEmpty(storeId)) {
                    // cateId 1080 opens the dress album list through ARouter. Every other value
                    // opens AlbumCaseActivity through JHRoute. Both routes receive type as a
                    // string.
                    if (AbStringUtils.toInt(cateId) == 1080) {
                        ARouter.getInstance().build("/hbh_mall/album/DressStoreAlbumListActivity")
                                .withString("param_child_title", childTitle)
                                .withString("store_id", storeId)
                                .withString("cate_id", cateId)
                                .withString("type", String.valueOf(type))
                                .navigation();
                    } else {
                        Bundle params = new Bundle();
                        params.putString("cate_id", cateId);
                        params.putString("store_id", storeId);
                        // The type is passed as its decimal string, so 2 becomes "2".
                        params.putString("type", "" + type);
                        params.putString("param_child_title", childTitle);
                        JHRoute.start("/hbh_mall/hbh_album/view/activity/AlbumCaseActivity", params);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * Builds the newer comment module through view binding: a header with average score, score
     * word, reviewer count and status filter chips, then a list of comments. The count text and
     * each chip open the store's comment list, and each comment opens its detail page.
     */
    public View addNewCommentModule(Context context, StoreDetailExtendVo.RemarkModuleBean bean,
                                    final String storeId, String title, final String cateId, String childTitle) {
        MallViewStoreDetailCommentBinding storeCommentBinding = MallViewStoreDetailCommentBinding.inflate(LayoutInflater.from(context));
        storeCommentBinding.tvTitle.setText(AbStringUtils.nullOrString(title));
        // The count text always opens the comment list with label "all". It records pre-analysis
        // data under store_comment_list first and only then navigates.
        AbViewUtils.setOnclickLis(storeCommentBinding.tvCount, v -> {
            /********************** 预埋 start ******************************/
            setPreAnalysisData(v,"store_comment_list",null,null,"mall_store_evaluation");
            /********************** 预埋 end ******************************/

            ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                    .withString("store_id", storeId)
                    .withString("param_child_title", childTitle)
                    .withString("label", "all")
                    .navigation();
            // The item name is whatever text tvCount shows when tapped.
            new MallBusinessMapBuilder().setIndustryId(cateId).setItemIndex("0").setStoreId(storeId)
                    .setItemName(storeCommentBinding.tvCount.getText().toString()).setLink("").setBlockName("点评")
                    .setContentTypeName("点评")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The score is shown only when getScoreAvg is non-empty, and then it must be numeric text,
        // as Double.parseDouble throws otherwise. The value is shown with one decimal place via
        // keepTheDecimalPointOne.
        if (!AbStringUtils.isNullOrEmpty(bean.getScoreAvg())) {
            storeCommentBinding.header.tvScoreAvg.setText(AbStringUtils.nullOrString(AbNumberUtils
                    .keepTheDecimalPointOne(Double.parseDouble(bean.getScoreAvg()))));
        }
        // The score word is set even when the average score above was skipped.
        storeCommentBinding.header.tvScoreAvgWord.setText(AbStringUtils.nullOrString(bean.getScoreAvgWord()));
        // INVISIBLE keeps the count's space in the header, so the layout does not shift when the
        // count is missing.
        if (AbStringUtils.isNullOrEmpty(bean.getDpUserCountDesc())) {
            storeCommentBinding.header.tvNewCommentCount.setVisibility(View.INVISIBLE);
        } else {
            storeCommentBinding.header.tvNewCommentCount.setVisibility(View.VISIBLE);
            // The reviewer description is shown with its digit runs bolded and darkened by
            // matchDigit.
            SpannableString style = matchDigit(bean.getDpUserCountDesc());
            storeCommentBinding.header.tvNewCommentCount.setText(style);
        }
        // The category name is set only when filter chips exist, so without chips the comment
        // adapter and its tap events carry an empty name.
        String cateName = "";
        if (AbPreconditions.checkNotEmptyList(bean.getRemarkStatusList())) {
            cateName = bean.getName();
            storeCommentBinding.header.commentFlowLayout.setVisibility(View.VISIBLE);
            CommentFiltrateAdapter mAdapter = new CommentFiltrateAdapter(context);
            mAdapter.setIndustry(cateId);
            mAdapter.setStoreId(storeId);
            mAdapter.setITrackerPage(mITrackerPage);
            // Removes the first existing item decoration, if the list has one, before the spacing
            // is configured below.
            if (storeCommentBinding.header.commentFlowLayout.getItemDecorationCount() > 0) {
                storeCommentBinding.header.commentFlowLayout.removeItemDecorationAt(0);
            }
            new RecyclerBuild(storeCommentBinding.header.commentFlowLayout)
                    .bindAdapter(mAdapter, true)
                    .setLinerLayout(false)
                    .setItemSpace(AbDisplayUtil.dip2px(10))
                    .setOnItemClickLis((adapter, holder, position) -> {
                        // A chip tap opens the comment list filtered by the chip's val. Unlike the
                        // count tap, it passes no param_child_title.
                        ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                                .withString("store_id", storeId)
                                .withString("label", bean.getRemarkStatusList().get(position).getVal())
                                .navigation();
                        new MallBusinessMapBuilder().setIndustryId(cateId).setItemIndex(String.valueOf(position))
                                .setItemName(bean.getRemarkStatusList().get(position).getName()).setLink("").setStoreId(storeId)
                                .setBlockName("点评").setContentTypeName("点评")
                                .trackTap(mITrackerPage, "shop_page_element_click");
                    });
            // replaceAll runs after the listener is attached and swaps in the whole status list.
            mAdapter.replaceAll(bean.getRemarkStatusList());
        } else {
            storeCommentBinding.header.commentFlowLayout.setVisibility(View.GONE);
        }
        // This copy is effectively final so the click lambdas below can capture the name chosen
        // above.
        String finalCateName = cateName;

        // With an empty or null remark list the comment RecyclerView is left unbound and shows
        // nothing.
        if (AbPreconditions.checkNotEmptyList(bean.getRemarkList())) {
            StoreDetailCommentAdapter storeCommentAdapter = new StoreDetailCommentAdapter(context);
            storeCommentAdapter.setCateName(finalCateName);
            storeCommentAdapter.setITrackerPage(mITrackerPage);
            storeCommentAdapter.setIndustryId(cateId);
            storeCommentAdapter.setStoreId(storeId);
            new RecyclerBuild(storeCommentBinding.recyclerView)
                    .bindAdapter(storeCommentAdapter, true)
                    .setLinearLayouNoScroll()
                    .setLinerLayout(true)
                    .setItemSpace(AbDisplayUtil.dip2px(12))
                    .setOnItemClickLis((adapter, holder, position) -> {
                        // The list, the item and its remark id are checked again at tap time. A
                        // comment without a remark id does nothing.
                        if (AbPreconditions.checkNotEmptyList(bean.getRemarkList()) && null != bean.getRemarkList().get(position)
                                && !AbStringUtils.isNullOrEmpty(bean.getRemarkList().get(position).getRemarkId())) {
                            ARouter.getInstance().build("/hbh_comment/CommentDetailActivity").withString("remark_id", bean.getRemarkList().get(position).getRemarkId()).navigation();
                            new MallBusinessMapBuilder().setBlockName("点评").setContentTypeName("点评")
                                    .setIndustryId(cateId)
                                    .setStoreId(storeId)
                                    .setContentId(bean.getRemarkList().get(position).getRemarkId())
                                    .setItemName("点评简述")
                                    .setItemIndex(String.valueOf(position))
                                    .setLink("")
                                    .setCateName(finalCateName)
                                    .setCateIndex("0")
                                    .trackTap(mITrackerPage, "shop_page_element_click");
                        }
                    });
            // Filled after the RecyclerBuild chain has bound this adapter.
            storeCommentAdapter.replaceAll(bean.getRemarkList());
        }
        // Returns the binding root, which is still detached and must be added by the caller.
        return storeCommentBinding.getRoot();
    }

    /**
     * Makes every run of digits in judge bold and colored #333333 and leaves other text unstyled.
     * For "12 of 30" it adds spans at [0,2) and [6,8). A string with no digits comes back without
     * spans.
     */
    private SpannableString matchDigit(String judge) {
        SpannableString style = new SpannableString(judge);
        // The pattern is compiled on every call. \d+ takes each maximal digit run as one match.
        Matcher mc = Pattern.compile("\\d+").matcher(judge);
        while (mc.find()) {
            int start = mc.start(); // start为匹配对象中第一个字符的索引
            int end = mc.end();
            // EXCLUSIVE_EXCLUSIVE spans do not grow to cover text later inserted at either edge of
            // a match.
            style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * Builds the older comment module: a read-only star bar with a raw score, status filter chips,
     * a count label and a comment list. Chips and the count label open the store's comment list,
     * and comments open their detail page.
     */
    public View addCommentModule(Context context, StoreDetailExtendVo.RemarkModuleBean bean,
                                 final String storeId, String title, final String cateId) {
        View view = View.inflate(context, R.layout.mall_view_comment_child, null);
        StarBar bar_store = view.findViewById(R.id.store_star_bar);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView tvNum = view.findViewById(R.id.tv_num);
        TextView tvStoreScore = view.findViewById(R.id.tv_store_score);
        RecyclerView flowLayout = view.findViewById(R.id.comment_flow_layout);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mTvTitle.setText(AbStringUtils.nullOrString(title));
        recyclerView.setPadding(0, 0, 0, 0);
        if (!AbStringUtils.isNullOrEmpty(bean.getScoreAvg())) {
            // The star bar gets the parsed float, and the text view below shows the raw score
            // string unformatted. Both run only when the score is non-empty.
            bar_store.setStarMark(ParseUtil.parseFloat(bean.getScoreAvg()));
        }
        if (!AbStringUtils.isNullOrEmpty(bean.getScoreAvg())) {
            tvStoreScore.setText(bean.getScoreAvg());
        }
        // The star bar is made read-only, so the user cannot change the displayed score.
        bar_store.setTouchable(false);
        String cateName = "";
        // The chip setup matches addNewCommentModule: the category name is set only when chips
        // exist, and the first decoration is dropped before spacing is configured.
        if (AbPreconditions.checkNotEmptyList(bean.getRemarkStatusList())) {
            cateName = bean.getName();
            flowLayout.setVisibility(View.VISIBLE);
            CommentFiltrateAdapter mAdapter = new CommentFiltrateAdapter(context);
            mAdapter.setIndustry(cateId);
            mAdapter.setStoreId(storeId);
            mAdapter.setITrackerPage(mITrackerPage);
            if (flowLayout.getItemDecorationCount() > 0) {
                flowLayout.removeItemDecorationAt(0);
            }
            new RecyclerBuild(flowLayout)
                    .bindAdapter(mAdapter, true)
                    .setLinerLayout(false)
                    .setItemSpace(AbDisplayUtil.dip2px(10))
                    .setOnItemClickLis((adapter, holder, position) -> {
                        // A chip tap opens the comment list filtered by its val, without
                        // param_child_title.
                        ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                                .withString("store_id", storeId)
                                .withString("label", bean.getRemarkStatusList().get(position).getVal())
                                .navigation();
                        new MallBusinessMapBuilder().setIndustryId(cateId).setItemIndex(String.valueOf(position))
                                .setItemName(bean.getRemarkStatusList().get(position).getName()).setLink("").setStoreId(storeId)
                                .setBlockName("点评").setContentTypeName("点评")
                                .trackTap(mITrackerPage, "shop_page_element_click");
                    });
            mAdapter.replaceAll(bean.getRemarkStatusList());
        } else {
            flowLayout.setVisibility(View.GONE);
        }
        String finalCateName = cateName;
        // The count label records pre-analysis data and then opens the full comment list with
        // label "all", tracking the label's current text as the item name.
        tvNum.setOnClickListener(view1 -> {
            /********************** 预埋 start ******************************/
            setPreAnalysisData(view1,"store_comment_list",null,null,"mall_store_evaluation");
            /********************** 预埋 end ******************************/

            ARouter.getInstance().build("/hbh_comment/CommentStoreActivity")
                    .withString("store_id", storeId)
                    .withString("label", "all")
                    .navigation();
            new MallBusinessMapBuilder().setIndustryId(cateId).setItemIndex("0").setStoreId(storeId)
                    .setItemName(tvNum.getText().toString()).setLink("").setBlockName("点评")
                    .setContentTypeName("点评")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // The comment adapter is always configured, but it is bound and filled only when the
        // remark list is non-empty.
        StoreCommentAdapter mAdapter = new StoreCommentAdapter(context, storeId);
        mAdapter.setCateName(finalCateName);
        mAdapter.setITrackerPage(mITrackerPage);
        mAdapter.setIndustryId(cateId);
        if (AbPreconditions.checkNotEmptyList(bean.getRemarkList())) {
            RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView)
                    .bindAdapter(mAdapter, true)
                    .setLinearLayouNoScroll()
                    .setItemSpaceWithMargin(true, true, -1, -1, -1, -1, false);
            mAdapter.addAll(bean.getRemarkList());
            // Before tracking, a comment tap records pre-analysis data with the remark id as
            // content id, and the tap is tracked under the category name chosen above.
            recyclerBuild.setOnItemClickLis((adapter, holder, position) -> {
                if (AbPreconditions.checkNotEmptyList(bean.getRemarkList()) && null != bean.getRemarkList().get(position)
                        && !AbStringUtils.isNullOrEmpty(bean.getRemarkList().get(position).getRemarkId())) {
                    ARouter.getInstance().build("/hbh_comment/CommentDetailActivity").withString("remark_id", bean.getRemarkList().get(position).getRemarkId()).navigation();

                    /********************** 预埋 start ******************************/
                    setPreAnalysisData(holder.itemView,"store_comment_list",null,bean.getRemarkList().get(position).getRemarkId(),"mall_store_evaluation");
                    /********************** 预埋 end ******************************/

                    new MallBusinessMapBuilder().setBlockName("点评").setContentTypeName("点评")
                            .setIndustryId(cateId)
                            .setStoreId(storeId)
                            .setContentId(bean.getRemarkList().get(position).getRemarkId())
                            .setItemName("点评简述")
                            .setItemIndex(String.valueOf(position))
                            .setLink("")
                            .setCateName(finalCateName)
                            .setCateIndex("0")
                            .trackTap(mITrackerPage, "shop_page_element_click");
                }
            });
        }
        return view;
    }

    /**
     * Renders the merchant introduction text and an optional picture strip. Tapping the whole view
     * or any picture opens StoreIntroduceActivity with the same extras.
     */
    public View addMerchantModule(final JHBaseActivity activity, StoreDetailExtendVo.Introduce introduce, String title, final String storeId, final String cateId, final String hotspotLink, final String childTitle) {
        View view = View.inflate(activity, R.layout.mall_view_merchant_introduce_child, null);
        TextView tvContent = view.findViewById(R.id.merchant_introduce_content);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        tvContent.setText(AbStringUtils.nullOrString(introduce.getDescribe()));
        mTvTitle.setText(AbStringUtils.nullOrString(title));
        RecyclerView picRecyclerView = view.findViewById(R.id.merchant_introduce_recycler_view);
        StoreIntroduceImgAdapter mAdapter = new StoreIntroduceImgAdapter(activity);
        // One builder, holding the title, index 0 and an empty content type, serves the exposure
        // event and both tap paths, so all three send the same fields.
        BusinessMapBuilder mapBuilder = new MallBusinessMapBuilder()
                .setIndustryId(cateId)
                .setContentTypeName("")
                .setStoreId(storeId)
                .setBlockName("商家介绍")
                .setLink("")
                .setItemIndex("0")
                .setItemName(title);
        // Registers an exposure event on the root view as soon as it is built, before the caller
        // attaches it.
        mapBuilder.trackExposure(mITrackerPage, view, "shop_page_element_show");
        // The picture strip is bound only when picture ids exist. With none, only the whole-view
        // click remains.
        if (AbPreconditions.checkNotEmptyList(introduce.getPicIds())) {
            RecyclerBuild recyclerBuild = new RecyclerBuild(picRecyclerView)
                    .bindAdapter(mAdapter, true)
                    .setLinerLayout(false);
            mAdapter.addAll(introduce.getPicIds());
            recyclerBuild.setOnItemClickLis((adapter, holder, position) -> {
                ARouter.getInstance().build("/hbh_mall/store/commonstore/StoreIntroduceActivity")
                        .withString("param_child_title", childTitle)
                        .withString("store_id", storeId)
                        .withString("industryCateId", cateId)
                        .withString("hotspotLink", hotspotLink)
                        .navigation();
                // Picture taps record the shared tap event but, unlike the whole-view click, make
                // no Sensors call.
                mapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            });
        }

        // The whole-view click opens the same page with the same extras as a picture tap.
        view.setOnClickListener(view1 -> {
            ARouter.getInstance().build("/hbh_mall/store/commonstore/StoreIntroduceActivity")
                    .withString("param_child_title", childTitle)
                    .withString("store_id", storeId)
                    .withString("industryCateId", cateId)
                    .withString("hotspotLink", hotspotLink)
                    .navigation();
            mapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        return view;
    }

    /**
     * Renders series products as a grid or a list, with a count label that opens the store's goods
     * list. The label threshold depends on seriesTitle 2 while the layout depends on seriesTitle
     * 1, so the two choices are separate.
     */
    public View addSeriesModule(Context context, final List<GoodsListItemVo> result,
                                final String storeId, final String seriesTotal,
                                final String cateId, int seriesTitle, String title, String childTitle) {
        View view = View.inflate(context, R.layout.mall_view_photo_child, null);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mTvTitle.setText(AbStringUtils.nullOrString(title));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView tvNum = view.findViewById(R.id.tv_num);
        tvNum.setText("共" + seriesTotal + "个");
        // seriesTitle 2 gives a limit of 3 and every other value 4. With seriesTotal "4", value 2
        // shows the label while value 1 hides it.
        int limitCount = 4;
        if (seriesTitle == 2) {
            limitCount = 3;
        }
        if (ParseUtil.parseInt(seriesTotal) > limitCount) {
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
        }
        SeriesAdapter mAdapter = new SeriesAdapter(context, cateId, seriesTitle);
        mAdapter.setITrackerPage(mITrackerPage);
        mAdapter.setStoreId(storeId);
        RecyclerBuild recyclerBuild;
        if (seriesTitle == 1) {
            // Adds 15dp to the left, right and bottom padding the layout already set, rather than
            // replacing it.
            recyclerView.setPadding(recyclerView.getPaddingLeft() + AbDisplayUtil.dip2px(15), recyclerView.getPaddingTop(), recyclerView.getPaddingRight() + AbDisplayUtil.dip2px(15), recyclerView.getPaddingBottom() + AbDisplayUtil.dip2px(15));
            // seriesTitle 1 uses a two-column non-scrolling grid with 5dp spacing. Any other value
            // uses a non-scrolling linear list.
            recyclerBuild = new RecyclerBuild(recyclerView)
                    .setGridLayout(2)
                    .bindAdapter(mAdapter, true)
                    .setItemSpace(-1, AbDisplayUtil.dip2px(5))
                    .setGridLayoutNoScroll(2);
        } else {
            recyclerBuild = new RecyclerBuild(recyclerView)
                    .bindAdapter(mAdapter, true)
                    .setLinerLayout(true)
                    .setLinearLayouNoScroll();
        }
        mAdapter.addAll(result);
        recyclerBuild.setOnItemClickLis((adapter, holder, position) -> {
            // Navigation uses the adapter's item and runs before the bounds check. Tracking uses
            // result and is skipped when position falls outside it.
            CiwHelper.startProductDetails(Long.valueOf(mAdapter.getItem(position).getProductId()), cateId);
            if (AbPreconditions.checkNotEmptyList(result) && result.size() > position) {
                new MallBusinessMapBuilder()
                        .setBlockName("商品")
                        .setContentTypeName("商品")
                        .setStoreId(storeId)
                        .setIndustryId(cateId)
                        .setItemName(result.get(position).getProductTitle())
                        .setItemIndex(String.valueOf(position))
                        .setLink("")
                        .trackTap(mITrackerPage, "shop_page_element_click");
            }
        });
        tvNum.setOnClickListener(view1 -> {
            new MallBusinessMapBuilder()
                    .setBlockName("商品")
                    .setContentTypeName("商品")
                    .setIndustryId(cateId)
                    .setStoreId(storeId)
                    .setItemName("更多")
                    .setItemIndex("")
                    .setLink("")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            // The count label opens the store's goods list with cate_type 138 when seriesTitle is
            // 2 and 0 otherwise. storeId and cateId must be numeric text for Long.valueOf.
            ARouter.getInstance().build("/hbh_mall/goods/newGoodsList")
                    .withString("param_child_title", childTitle)
                    .withBoolean("is_from_store", true)
                    .withBoolean("is_need_show_mark", true)
                    .withLong("store_id", Long.valueOf(storeId))
                    .withLong("product_cate_id", Long.valueOf(cateId))
                    .withInt("cate_type", (seriesTitle == 2 ? 138 : 0))
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        return view;
    }


    /**
     * Renders the partner stores in a list with the count label always hidden. Each item opens
     * HotelDetailActivity for the partner's own store id.
     */
    public View addCooperationWeddingView(Context context, String title, List<StoreDetailExtendVo.Cooperation> list, String cateId, String storeId) {
        View view = View.inflate(context, R.layout.mall_view_photo_child, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setPadding(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(20), 0);
        recyclerView.setFocusable(false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvNum = view.findViewById(R.id.tv_num);
        tvNum.setVisibility(View.GONE);
        CooperationWeddingAdapter adapter = new CooperationWeddingAdapter(context);
        // The module title is also the adapter's block name, while the tap event below uses its
        // own fixed block name.
        adapter.setBlockName(title);
        adapter.setIndustryId(cateId);
        adapter.setITrackerPage(mITrackerPage);
        new RecyclerBuild(recyclerView)
                .bindAdapter(adapter, true)
                .setLinerLayout(true)
                .setLinearLayouNoScroll()
                .setOnItemClickLis((adapter1, holder, position) -> {
                    // nullOrString keeps a null partner store id out of the route extras.
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                            .withString("store_id", AbStringUtils.nullOrString(adapter.getItem(position).getStoreId()))
                            .navigation();

                    /********************** 预埋 start ******************************/
                    setPreAnalysisData(holder.itemView,"store_coop_wedding_list",null,adapter.getItem(position).getStoreId(),"mall_store_teamwork");
                    /********************** 预埋 end ******************************/

                    new MallBusinessMapBuilder().setIndustryId(cateId).setLink("").setItemIndex(String.valueOf(position)).setStoreId(storeId)
                            .setItemName(adapter.getItem(position).getName()).setBlockName("合作婚庆").setContentTypeName("")
                            .trackTap(mITrackerPage, "shop_page_element_click");
                });
        // Items are added after the click listener is attached.
        adapter.addAll(list);
        return view;
    }

    /**
     * Renders recommended stores. A tap opens a detail page chosen by cateId, and these taps send
     * no shop tap event.
     */
    public View addGuessLikeView(Context context, List<StoreListVo.StoreList> list, String cateId, String title) {
        View view = View.inflate(context, R.layout.mall_view_series_child, null);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        mTvTitle.setText(AbStringUtils.nullOrString(title));
        RecyclerView recyclerView = view.findViewById(R.id.photo_recycler_view);
        recyclerView.setPadding(0, 0, 0, 0);
        ChannelStoreListAdapter mAdapter = new ChannelStoreListAdapter(context, 2, ParseUtil.parseLong(cateId));
        // The location permission state is passed only when context is an Activity. Otherwise the
        // adapter keeps whatever default it has.
        if (context instanceof Activity) {
            mAdapter.setLocationPermissonState(AbRxPermission.isGranted((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION));
        }
        RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView)
                .bindAdapter(mAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1)
                .setLinearLayouNoScroll();
        mAdapter.addAll(list);
        recyclerBuild.setOnItemClickLis((adapter, holder, position) -> {
            // cateId must be non-null, since equals is called on it. "2071" opens the travel store
            // page with the id parsed by Long.valueOf, "1080" the dress store page, and any other
            // value HotelDetailActivity.
            if (cateId.equals("2071")) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                        .withLong("store_id", Long.valueOf(list.get(position).getStoreId()))
                        .navigation();
            } else if (cateId.equals("1080")) {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                        .withString("store_id", list.get(position).getStoreId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                        .withString("store_id", list.get(position).getStoreId())
                        .navigation();
            }
        });
        return view;
    }

    /**
     * 商家头条动态
     */
    public View addStoreDynamic(Context context, StoreDetailExtendVo.StoreNews storeHeadlineDto,
                                String cateId, String storeId) {
        // Renders one store news item: its text, and an image shown only when an image URL is
        // present. The video icon appears only when hasVideo is 1. Tapping the container opens the
        // news link.
        View view = View.inflate(context, R.layout.mall_includ_store_headline_layout, null);
        TextView tvHeadlineTitle = view.findViewById(R.id.tv_headline_title);
        SimpleDraweeView sdvHeadlineImage = view.findViewById(R.id.sdv_headline_image);
        ImageView ivVideoIcon = view.findViewById(R.id.iv_video_icon);
        RelativeLayout rlHeadlineImageLayout = view.findViewById(R.id.rl_headline_image_layout);
        LinearLayout llDynamicContainer = view.findViewById(R.id.ll_dynamic_container);
        tvHeadlineTitle.setText(storeHeadlineDto.getContent());
        // One builder, carrying the news link and content as item name, is shared by the exposure
        // event and the tap event.
        BusinessMapBuilder mapBuilder = new MallBusinessMapBuilder()
                .setIndustryId(cateId)
                .setLink(storeHeadlineDto.getLink())
                .setStoreId(storeId)
                .setItemName(storeHeadlineDto.getContent())
                .setItemIndex("0")
                .setBlockName("商家动态")
                .setContentTypeName("商家动态");
        // Registers an exposure event on the root view as soon as it is built.
        mapBuilder.trackExposure(mITrackerPage, view, "shop_page_element_show");
        if (!TextUtils.isEmpty(storeHeadlineDto.getImgUrl())) {
            rlHeadlineImageLayout.setVisibility(View.VISIBLE);
            // Loads the image through Fresco with a placeholder color and the RULE_180 crop rule.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvHeadlineImage)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(storeHeadlineDto.getImgUrl(), ImgCropRuleEnum.RULE_180).builder();
            if (storeHeadlineDto.getHasVideo() == 1) {
                ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                ivVideoIcon.setVisibility(View.GONE);
            }
        } else {
            rlHeadlineImageLayout.setVisibility(View.GONE);
        }
        // The tap does something only when the link is non-empty; the Sensors call still runs
        // either way. context must be a JHBaseActivity here, or the cast throws
        // ClassCastException.
        llDynamicContainer.setOnClickListener(v -> {

            if (!AbStringUtils.isNullOrEmpty(storeHeadlineDto.getLink())) {
                /********************** 预埋 start ******************************/
                setPreAnalysisData(v,"store_dynamic",storeHeadlineDto.getLink(),null,"mall_store_news");
                /********************** 预埋 end ******************************/

                CiwHelper.startActivity((JHBaseActivity) context, storeHeadlineDto.getLink());
                mapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }


    /********************** 预埋 start ******************************/
    private void setPreAnalysisData(View v,String sourceType,String link,String contentId,String block){
        // Wraps link and contentId in an ActionAppDataVo; callers pass null for whichever does not
        // apply. It then hands the view, source type and block to AnalysisUtils, with block passed
        // third although it is this method's last parameter.
        ActionAppDataVo vo = new ActionAppDataVo();
        vo.setLink(link);
        vo.setDataId(contentId);
        AnalysisUtils.getInstance().setPreAnalysisData(v,sourceType,block,vo);
    }
    /********************** 预埋 end ******************************/
}
