/*
 * Renders product list rows in a RecyclerView using one of several card layouts, which is chosen
 * once from templateType when the adapter is built. The constructor registers exactly one
 * ItemViewDelegate for that template, and its convert method fills a recycled holder with the
 * item's images, title, price, store and tags. Most layouts then hand the holder to jump2Detail,
 * which sets up exposure tracking and a row click that opens product details. The dress layout
 * builds its own tracking and adds consult and online-chat buttons, which call a shared presenter
 * asynchronously. Page context such as block name, category and filter choices comes in through
 * setters and is read each time a row binds.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.goods.presenter.ProductListKeziPresenter;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.ProductImInfo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row data comes from the base adapter's list of GoodsListItemVo, and setData fills that list. The
 * integer constants below act as template ids. In practice each instance shows every row in the
 * same layout, because every delegate's isForViewType tests only templateType.
 */
public class GoodsListNewAdapter extends MultiItemTypeRecyclerAdapter<GoodsListItemVo> implements ITracker {
    /**
     * Template ids passed to the constructor as templateType. TYPE_HOME_DECORATION_LIST has no
     * layout of its own and uses the same delegate as TYPE_NORMAL_LIST. Any value outside 1 to 8
     * and 9 registers no delegate at all.
     */
    public static final int TYPE_NORMAL_LIST = 1;
    public static final int TYPE_BIG_IMAGE = 2;
    public static final int TYPE_HALL_LIST = 3;
    public static final int TYPE_WEDDING_VEIL = 4;
    public static final int TYPE_DIAMOND_LIST = 5;
    public static final int TYPE_MENU_LIST = 6;
    public static final int TYPE_LVPAI = 7;
    public static final int TYPE_YM_LIST = 8;
    public static final int TYPE_HOME_DECORATION_LIST = 9;

    /**
     * Filled by the constructor with eight of the constants, from TYPE_NORMAL_LIST through
     * TYPE_YM_LIST, in declaration order. TYPE_HOME_DECORATION_LIST is not added. The list is
     * public and mutable.
     */
    public ArrayList<Integer> itemTypes = new ArrayList<>();

    /**
     * When true, the row is on a store's own page. Layouts then hide the store name, show the
     * product tag instead, and jump2Detail uses the shop-page block and event names.
     */
    private boolean fromStore;
    private boolean fromChannel = false;
    /**
     * Final, and it is the only input to every isForViewType below. To change the row layout you
     * must build a new adapter.
     */
    private final int templateType;
    /**
     * Controls the mark image in the big image, hall, diamond and travel-shoot layouts. In the
     * dress layout it only controls the main tag text, and the dress mark image shows whenever a
     * mark URL is present.
     */
    private boolean isShowMark;
    /**
     * Read only by the travel-shoot layout, where it decides whether the vertical gap between
     * cards sits below each card or above it.
     */
    private boolean isShowFilter;

    /**
     * Only the dress layout reads this. The value "dress_store_detail" switches it to the
     * shop-page builder and event names, and any other value, including null, uses the
     * industry-page ones.
     */
    private String trackFromType;
    private String mBlockName;
    private long industryCateId;
    private int mCateIndex;
    /**
     * These three filter fields start as fixed placeholder strings, or empty, until their setters
     * run. Only the dress layout's industry-page tracking builder reads them.
     */
    private String filterSortType = "无";
    private String filterSortChoose = "无";
    private String filterTypeName = "";
    private String mStoreId;
    /**
     * Passed to every exposure and tap tracking call. It stays null until setITrackerPage is
     * called, so set it before the first bind.
     */
    private ITrackerPage mITrackerPage;

    /**
     * The booleans and templateType are stored before the switch so the delegates registered there
     * can read them from their convert methods later. Only one delegate is registered per adapter.
     */
    public GoodsListNewAdapter(Context context, boolean fromStore, int templateType, boolean isShowFilter, boolean isShowMark) {
        super(context);
        this.fromStore = fromStore;
        this.templateType = templateType;
        this.isShowFilter = isShowFilter;
        this.isShowMark = isShowMark;
        // Each case registers one delegate whose isForViewType matches this same templateType.
        // TYPE_NORMAL_LIST and TYPE_HOME_DECORATION_LIST fall through to the same normal layout.
        // The default case registers nothing.
        switch (templateType) {
            case TYPE_NORMAL_LIST:
            case TYPE_HOME_DECORATION_LIST:
                normalListItem();
                break;
            case TYPE_BIG_IMAGE:
                bigImageListItem();
                break;
            case TYPE_HALL_LIST:
                hallListItem();
                break;
            case TYPE_WEDDING_VEIL:
                dressListItem();
                break;
            case TYPE_DIAMOND_LIST:
                diamondListItem();
                break;
            case TYPE_MENU_LIST:
                menuListItem();
                break;
            case TYPE_LVPAI:
                goodsLvpaiList();
                break;
            case TYPE_YM_LIST:
                ymBigImageListItem();
                break;
            default:
                break;
        }

        // This runs after the switch and does not depend on templateType, so every adapter holds
        // the same eight ids whatever template it uses.
        itemTypes.add(TYPE_NORMAL_LIST);
        itemTypes.add(TYPE_BIG_IMAGE);
        itemTypes.add(TYPE_HALL_LIST);
        itemTypes.add(TYPE_WEDDING_VEIL);
        itemTypes.add(TYPE_DIAMOND_LIST);
        itemTypes.add(TYPE_MENU_LIST);
        itemTypes.add(TYPE_LVPAI);
        itemTypes.add(TYPE_YM_LIST);
    }

    /**
     * This setter and those below only store a value. The delegates copy the values into tracking
     * builders and views when a row binds. A change therefore reaches rows bound afterwards, while
     * rows already bound keep the values they were bound with.
     */
    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public void setTrackFromType(String trackFromType) {
        this.trackFromType = trackFromType;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public void setFilterSortType(String filterSortType) {
        this.filterSortType = filterSortType;
    }

    public void setFilterSortChoose(String filterSortChoose) {
        this.filterSortChoose = filterSortChoose;
    }

    /**
     * Declared here among the setters. It feeds the area name into the dress layout's
     * industry-page builder and into jump2Detail's non-store builder.
     */
    private String mAreaName;

    public void setAreaName(String areaName) {
        mAreaName = areaName;
    }

    /**
     * Sent as the string form of the index in the cate index tracking field. It is 0 until this
     * setter runs.
     */
    public void setCateIndex(int cateIndex) {
        mCateIndex = cateIndex;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * Used in three ways: as the category key for ImgSizeHelper's width-to-height scale, as the
     * industry id in tracking, and as an argument when opening product details. It is 0 until set.
     */
    public void setIndustryCateId(long industryCateId) {
        this.industryCateId = industryCateId;
    }

    /**
     * Gives the first row extra top padding in the big image, YM, hall, menu and diamond layouts.
     * In the dress layout, when fromStore is false, it also shows the authorization label.
     */
    public void setFromChannel(boolean fromChannel) {
        this.fromChannel = fromChannel;
    }

    /**
     * Block name used in non-store tracking. For store pages jump2Detail uses a fixed block name
     * instead.
     */
    public void setBlockName(String blockName) {
        mBlockName = blockName;
    }

    /**
     * Category name for the dress industry-page builder and jump2Detail's non-store builder.
     */
    private String mCateName;

    public void setCateName(String cateName) {
        mCateName = cateName;
    }

    /**
     * 设置数据
     */
    public void setData(String json) {
        // Gson needs the anonymous TypeToken subclass to keep the List element type at runtime, so
        // the JSON array parses into GoodsListItemVo objects rather than raw maps. The parsed list
        // then replaces the whole data set through the base adapter.
        replaceAll((List<GoodsListItemVo>) AbJsonParseUtils.jsonToBean(json, new TypeToken<List<GoodsListItemVo>>() {
        }.getType()));
    }

    /**
     * 婚纱 布局
     */
    private void dressListItem() {
        // Created once when the delegate is registered, and captured by every row's consult and
        // online-chat click handlers, so all dress rows share one presenter.
        ProductListKeziPresenter presenter = new ProductListKeziPresenter();
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_list_dress;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                // Ignores the item and the position. With this delegate registered, every row of
                // the adapter uses the dress layout.
                return templateType == TYPE_WEDDING_VEIL;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                // One builder per bind. The exposure call below, the row click and the two button
                // callbacks all read it, so changes made by a callback show up in later tracking
                // from the same row.
                BusinessMapBuilder mallTrackBuilder;
                if ("dress_store_detail".equals(trackFromType)) {
                    mallTrackBuilder = new MallBusinessMapBuilder()
                            .setBlockName(mBlockName)
                            .setIndustryId(String.valueOf(industryCateId))
                            .setContentTypeName("商品")
                            .setStoreId(mStoreId)
                            .setItemIndex(String.valueOf(position))
                            .setItemName(item.getProductTitle())
                            .setLink("");
                    // The position string is the exposure key for this row, and the same position
                    // goes into the builder's item index.
                    trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", mallTrackBuilder.create(), String.valueOf(position));
                } else {
                    mallTrackBuilder = new BusinessMapBuilder()
                            .setBlockName(mBlockName)
                            .setItemName(item.getProductTitle())
                            .setBlockId("goods_stores_list")
                            .setIndustryId(String.valueOf(industryCateId))
                            .setContentId(String.valueOf(item.getProductId()))
                            .setCateIndex(String.valueOf(mCateIndex))
                            .setFilterSortType(filterSortType)

                            .setFilterSortChoose(filterSortChoose)
                            .setFilterTypeName(filterTypeName)
                            .setContentTypeName("商品")
                            .setStoreId(item.getStoreId())
                            .setCateName(mCateName)
                            .setAreaName(mAreaName)
                            .setItemIndex(String.valueOf(position));
                    trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", mallTrackBuilder.create(), String.valueOf(position));
                }

                ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
                // The cast needs the convert view to be laid out directly by the RecyclerView. The
                // 5-unit margin is written on every side of the params object on each bind.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;

                params.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5)
                        , AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));

                SimpleDraweeView sdvImage = holder.getView(R.id.sdv_image);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvTags = holder.getView(R.id.tv_tags);
                ConstraintLayout clBlurBg = holder.getView(R.id.cl_blur_bg);
                TextView tvMainTag = holder.getView(R.id.tv_main_tag);//主标签

                // A new white, stroked, rounded background is built on every bind and replaces
                // whatever a recycled view carried.
                holder.getConvertView().setBackground(new AbDrawableUtil(mContext)
                        .setBackgroundColor(R.color.white)
                        .setStroke(1, R.color.cl_e1e1e1)
                        .setCornerRadii(6).build());

                // The corner array sets 6 for its first four values and 0 for the last four. The
                // URL goes through nullOrString before loading, with crop rule 330.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setCornerRadii(new float[]{6, 6, 6, 6, 0, 0, 0, 0})
                        .setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_330).builder();
                //标题
                holder.setText(R.id.tv_title, item.getProductTitle());

                //亮点词
                holder.setVisible(R.id.tv_tags, !TextUtils.isEmpty(item.getTags()));
                // Visibility is set from the tags just above, so a recycled row with no tags hides
                // the view even though the text is still written.
                holder.setText(R.id.tv_tags, item.getTags());

                //价格
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getCurrency()) + AbStringUtils.nullOrString(item.getProductSellPrice()) + AbStringUtils.nullOrString(item.getPriceUnit()));
                //原价
                holder.setVisible(R.id.tv_original_price, !TextUtils.isEmpty(item.getProductOriginalPrice()));
                // The original price uses the same currency prefix and unit suffix as the sell
                // price. It is shown only when the original price is not empty.
                holder.setText(R.id.tv_original_price, AbStringUtils.nullOrString(item.getCurrency()) + AbStringUtils.nullOrString(item.getProductOriginalPrice()) + AbStringUtils.nullOrString(item.getPriceUnit()));
                TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
                tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                /*
                 * 处理尺寸
                 **/
                float scale = ImgSizeHelper.getWidthHeightScale(String.valueOf(industryCateId), "product_list");
                // A configured scale of exactly 1 is treated as "not configured", and 0.75 is used
                // instead. Any other returned value is used as is.
                if (scale == 1) {
                    scale = (float) 0.75; //默认3:4
                }

                // Fresco reads the aspect ratio as width divided by height. At 0.75, a 300 px wide
                // image gets a height of 300 / 0.75 = 400 px.
                sdvImage.setAspectRatio(scale);

                //高斯模糊背景
                SimpleDraweeView sdvBlur = holder.getView(R.id.blurring_view);
                // The same cover URL loads again at crop rule 750 and is blurred by Fresco's
                // iterative box blur, with 8 iterations and radius 25. This gives the blurred
                // background behind the card.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBlur)
                        .setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_750, new IterativeBoxBlurPostProcessor(8, 25))
                        .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .builder();

                // With FOCUS_CROP, the focus point (0, 1) in normalized coordinates is the
                // bottom-left corner, so cropping keeps the lower-left part of the blurred image.
                sdvBlur.getHierarchy().setActualImageFocusPoint(new PointF(0f, 1f));
                // Navigation and the click tracking run only for a positive product id. The
                // Sensors click hook runs on every click. Before tracking, the item name and link
                // are reset, because the consult button may have overwritten them on the shared
                // builder.
                AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
                    if (item.getProductId() > 0) {
                        mallTrackBuilder.setItemName(item.getProductTitle());
                        mallTrackBuilder.setLink("");
                        if ("dress_store_detail".equals(trackFromType)) {
                            trackTap(mITrackerPage, "shop_page_element_click", mallTrackBuilder.create());
                        } else {
                            trackTap(mITrackerPage, "industry_page_shop_click", mallTrackBuilder.create());
                        }
                        CiwHelper.startProductDetails(item.getProductId(), industryCateId);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                SimpleDraweeView sdvMark = holder.getView(R.id.sdv_mark);
                // Shown whenever a mark URL is present, whatever isShowMark says. A recycled row
                // without a mark URL is set to GONE.
                if (!AbStringUtils.isNullOrEmpty(item.getMarkUrl())) {
                    final FrescoLoaderUtils.FrescoBuilder mBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvMark)
                            .setUrl(AbStringUtils.nullOrString(item.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                            .setPlaceHolder(R.color.service_cl_eeeeee);
                    mBuilder.builder();
                    sdvMark.setVisibility(View.VISIBLE);
                } else {
                    sdvMark.setVisibility(View.GONE);
                }
                //主标签
                if (!AbStringUtils.isNullOrEmpty(item.getProductTags()) && isShowMark) {
                    // Reached only when product tags exist and isShowMark is true. setBg picks the
                    // colour from tagType, and for this template it picks the radius set shared
                    // with the travel-shoot layout.
                    tvMainTag.setText(item.getProductTags());
                    tvMainTag.setBackground(setBg(item.getTagType()));
                    tvMainTag.setVisibility(View.VISIBLE);
                } else {
                    tvMainTag.setVisibility(View.GONE);
                }

                // 店铺信息
                holder.setVisible(R.id.group_store_name, !fromStore);
                TextView tvStoreName = holder.getView(R.id.tv_store_name);
                // With an area suffix, the store name's maximum width is half of
                // getDisplayWidth(42), minus the suffix width measured at text size 10, minus
                // dip2px(20). Suppose those give 1000, 60 and 60. The limit is then 500 - 60 - 60
                // = 380 px, leaving room for the suffix.
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    holder.setText(R.id.tv_area, " | " + item.getAreaName());
                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(AbDisplayUtil.dip2px(10));
                    float measureText = textPaint.measureText(" | " + item.getAreaName());
                    tvStoreName.setMaxWidth(AbDisplayUtil.getDisplayWidth(42) / 2 - (int) measureText - AbDisplayUtil.dip2px(20));
                } else {
                    holder.setText(R.id.tv_area, "");
                    // Without an area, the limit left by a recycled row that did have one is
                    // lifted.
                    tvStoreName.setMaxWidth(Integer.MAX_VALUE);
                }
                tvStoreName.setText(item.getStoreName());

                // 授权状态
                holder.setVisible(R.id.tv_authorization_status, (fromChannel && !fromStore) || item.getAuthorize() != 0);
                //咖子按钮区域
                holder.setVisible(R.id.cl_kezi_btn_layout, !fromStore);
                // The authorization label above shows when the page comes from a channel and not
                // from a store, or when the item's authorize value is non-zero. The button area
                // holding this view is hidden on store pages.
                TextView tvExperience = holder.getView(R.id.tv_experience);//体验详情
                tvExperience.setBackground(new AbDrawableUtil(mContext)
                        .setCornerRadii(2)
                        .setStroke(AbDisplayUtil.dip2px(1), R.color.service_cl_D2AB70)
                        .build());
                // The presenter call runs asynchronously. Tracking and opening the link happen
                // only inside its callback, so nothing is tracked for this button if the callback
                // never runs. The Sensors hook runs right away on every tap.
                AbViewUtils.setOnclickLis(tvExperience, v -> {
                    // 传递店铺id，商品id，商品分类id
                    presenter.getProductKezi(item.getStoreId(), String.valueOf(item.getProductId()), item.getProductCateId(), keziVo -> {
                        // These setters change the same builder the row click uses. The row click
                        // sets the item name and link again before it tracks.
                        mallTrackBuilder.setLink(keziVo.getLink());
                        mallTrackBuilder.setItemName("consult");
                        trackTap(mITrackerPage, "industry_page_shop_click", mallTrackBuilder.create());
                        CiwHelper.startActivity(keziVo.getLink());
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                TextView tvZiXun = holder.getView(R.id.tv_zixun);//在线咨询
                tvZiXun.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                        2, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_AF7D41, R.color.service_cl_deb67a}));
                // The tap is tracked before the login check, so it is recorded even when the
                // context is not a JHBaseActivity or checkLogin returns false. In those cases the
                // chat page never opens.
                AbViewUtils.setOnclickLis(tvZiXun, v -> {
                    mallTrackBuilder.setItemName("在线咨询IM");
                    trackTap(mITrackerPage, "industry_page_shop_click", mallTrackBuilder.create());
                    if (mContext instanceof JHBaseActivity && ((JHBaseActivity) mContext).checkLogin()) {
                        presenter.getProductImInfo(item.getStoreId(), String.valueOf(item.getProductId()), (ProductImInfo productImInfo) -> {
                            ImParamVo vo = new ImParamVo();
                            vo.setTeamId(productImInfo.getTeamId());
                            vo.setEntranceType(33);
                            IMServiceUtil.startImPage(vo);
                            // Read when the callback runs, so it is the text the button shows at
                            // that moment, or empty if getText returns null.
                            String buttonName = tvZiXun.getText() != null ? tvZiXun.getText().toString() : "";
                            // A separate fresh builder, not the row's shared one, so this consult
                            // event does not carry or change the block and item fields used by the
                            // other taps.
                            new BusinessMapBuilder()
                                    .setGoodsId(String.valueOf(item.getProductId()))
                                    .setGoodsName(item.getProductTitle())
                                    .setIndustryId(String.valueOf(industryCateId))
                                    .setPressButtonName(buttonName)
                                    .setStoreId(item.getStoreId())
                                    .setBlockName("三师区")
                                    .trackTap(mITrackerPage, "consult_click");
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
    }

    /**
     * 普通产品列表样式
     */
    private void normalListItem() {
        // The normal layout is also used for TYPE_HOME_DECORATION_LIST. Its tracking and click
        // handling are delegated to jump2Detail.
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_item_good_list;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return templateType == TYPE_NORMAL_LIST || templateType == TYPE_HOME_DECORATION_LIST;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                View clGood = holder.getView(R.id.clGood);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) clGood.getLayoutParams();
                // Even positions get the smaller gap on the left and the 3.5 gap on the right, and
                // odd positions are mirrored. This way, in two columns, the inner gaps meet at 3.5
                // + 3.5 between neighbours. Every row gets a bottom gap of 7.
                if (position % 2 == 0) {//左
                    marginLayoutParams.setMargins(AbDisplayUtil.dip2px(1), 0, AbDisplayUtil.dip2px(3.5f),
                            AbDisplayUtil.dip2px(7));
                } else {//右
                    marginLayoutParams.setMargins(AbDisplayUtil.dip2px(3.5f), 0, AbDisplayUtil.dip2px(1),
                            AbDisplayUtil.dip2px(7));
                }
                clGood.setLayoutParams(marginLayoutParams);
                clGood.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 3, R.color.service_cl_ffffff));//圆角背景


                //动态加载图片完整显示
                SimpleDraweeView sdvImage = holder.getView(R.id.sdvImage);
                // Height is derived from width. For example, if getDisplayWidth(31) is 1000, then
                // width = 500, and a scale of 0.75 gives height = (int) (500 / 0.75) = 666. Unlike
                // the dress layout, a scale of 1 is used as is, which gives a square image.
                int width = AbDisplayUtil.getDisplayWidth(31) / 2;
                float heightScale = ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_list");
                int height = (int) (width / heightScale);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(item.getProductCoverUrl(), width, height)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0})
                        .builder();

                //商品名称
                TextView tvGoodName = holder.getView(R.id.tvGoodName);
                // handleText drops one leading space from the title before display.
                tvGoodName.setText(handleText(item.getProductTitle()));
                //店铺名称
                TextView tvStoreName = holder.getView(R.id.tvStoreName);
                tvStoreName.setText(item.getStoreName());

                //商品价格
                TextView tvPrice = holder.getView(R.id.tvPrice);
                tvPrice.setText(item.getProductSellPrice());
                //价格后缀
                TextView tvPriceSuffix = holder.getView(R.id.tvPriceSuffix);
                tvPriceSuffix.setText(item.getPriceSuffix());

                //价格前缀
                TextView tvPriceCurrency = holder.getView(R.id.tvPriceCurrency);
                tvPriceCurrency.setText(item.getCurrency());

                // Fonts are set on every bind, so recycled views always carry these typefaces
                // whatever the previous row had.
                FontTypeFaceKt.setFontTypeFace(tvGoodName, FontTypeFace.Companion.getFONT_MEDIUM());
                FontTypeFaceKt.setFontTypeFace(tvPrice, FontTypeFace.Companion.getFONT_BOLD());
                FontTypeFaceKt.setFontTypeFace(tvPriceCurrency, FontTypeFace.Companion.getFONT_MEDIUM());
                FontTypeFaceKt.setFontTypeFace(tvPriceSuffix, FontTypeFace.Companion.getFONT_MEDIUM());


                // false means the click opens details through CiwHelper, not the hall route.
                jump2Detail(holder, item, false);
            }
        });
    }

    /**
     * 大图样式
     */
    private void bigImageListItem() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_list_big_image;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return templateType == TYPE_BIG_IMAGE;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                // 商品标签
                SimpleDraweeView sdvMark = holder.getView(R.id.sdv_mark);
                // The mark shows only when isShowMark is true and a mark URL exists. Both other
                // outcomes hide it, so a recycled view does not keep an old mark.
                if (isShowMark) {
                    if (!AbStringUtils.isNullOrEmpty(item.getMarkUrl())) {
                        final FrescoLoaderUtils.FrescoBuilder mBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvMark)
                                .setUrl(AbStringUtils.nullOrString(item.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                                .setPlaceHolder(R.color.service_cl_eeeeee);
                        mBuilder.builder();
                        sdvMark.setVisibility(View.VISIBLE);
                    } else {
                        sdvMark.setVisibility(View.GONE);
                    }
                } else {
                    sdvMark.setVisibility(View.GONE);
                }
                RelativeLayout rlProductLogo = holder.getView(R.id.rl_product_logo);
                // Only the first row of a channel page gets a larger top padding of 9. Every other
                // row gets 5 on all sides, which also resets a recycled first-row view.
                if (position == 0 && fromChannel) { // 第一个并且来自频道的
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(9), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
                } else {
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
                }
                SimpleDraweeView sdvImage = holder.getView(R.id.sdv_image);
                // The image box is getDisplayWidth(40) wide, and its height is the width divided
                // by the configured scale, as in the normal layout.
                int width = AbDisplayUtil.getDisplayWidth(40);
                float widthHeightScale = ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_list");
                int height = (int) (width / widthHeightScale);
                // A brand-new RelativeLayout.LayoutParams replaces whatever params the layout file
                // gave this view, so only the size is kept and any earlier rules are dropped.
                rlProductLogo.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_690, width, height)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(14)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .builder();

                // 商品名称
                holder.setText(R.id.tv_goods_name, handleText(item.getProductTitle()));
                // On store pages the store name is hidden and the product tag is shown instead,
                // coloured by setBg. Elsewhere the tag view is left untouched.
                if (fromStore) {
                    holder.setVisible(R.id.tv_store_name, false);
                    TextView tvProductTag = holder.getView(R.id.tv_product_tag);
                    if (!AbStringUtils.isNullOrEmpty(item.getProductTags())) {
                        tvProductTag.setText(item.getProductTags());
                        tvProductTag.setBackgroundDrawable(setBg(item.getTagType()));
                        tvProductTag.setVisibility(View.VISIBLE);
                    } else {
                        tvProductTag.setVisibility(View.GONE);
                    }
                } else {
                    holder.setVisible(R.id.tv_store_name, true);
                    TextView tvStoreName = holder.getView(R.id.tv_store_name);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvStoreName.getLayoutParams();
                    // The store name is fixed at half the screen width on every bind.
                    layoutParams.width = AbDisplayUtil.getScreenWidth() / 2;
                    tvStoreName.setLayoutParams(layoutParams);
                    holder.setText(R.id.tv_store_name, item.getStoreName());
                }

                // 价格
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getCurrency()) + " " + AbStringUtils.nullOrString(item.getProductSellPrice()) + AbStringUtils.nullOrString(item.getPriceSuffix()));
                holder.setTextColor(R.id.tv_price, SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                // The activity badge image appears only when an icon URL is present. It is loaded
                // at dip2px(52) by dip2px(16), with no crop rule.
                if (AbStringUtils.isNull(item.getIconPicUrl())) { // 放活动相关素材
                    holder.setVisible(R.id.sdv_activity, false);
                } else {
                    holder.setVisible(R.id.sdv_activity, true);
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_activity))
                            .setUrl(item.getIconPicUrl(), null, AbDisplayUtil.dip2px(52), AbDisplayUtil.dip2px(16))
                            .builder();
                }
                jump2Detail(holder, item, false);
            }
        });
    }

    /**
     * 大图样式（YM）
     */
    private void ymBigImageListItem() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_list_big_image_ym;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return templateType == TYPE_YM_LIST;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                RelativeLayout rlProductLogo = holder.getView(R.id.rl_product_logo);
                // Same first-row padding rule as the big image layout.
                if (position == 0 && fromChannel) { // 第一个并且来自频道的
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(9), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
                } else {
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
                }

                SimpleDraweeView sdvImage = holder.getView(R.id.sdv_image);
                // The image height comes from getDisplayWidth(23) and the configured scale. The
                // logo container keeps its width at match-parent and takes only this computed
                // height.
                int width = AbDisplayUtil.getDisplayWidth(23);
                float widthHeightScale = ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_list");
                int height = (int) (width / widthHeightScale);

                // These params belong to the view and are changed in place, not replaced, unlike
                // in the big image layout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlProductLogo.getLayoutParams();
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;

                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_690, width, height)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .builder();
                // 商品名称
                holder.setText(R.id.tv_goods_name, handleText(item.getProductTitle()));

                holder.setVisible(R.id.tv_store_name, true);
                // In this layout the store name is always shown, even on store pages, and the
                // currency sits in its own view in front of the price.
                holder.setText(R.id.tv_store_name, item.getStoreName());
                holder.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(item.getCurrency()));
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getProductSellPrice()) + AbStringUtils.nullOrString(item.getPriceSuffix()));
                jump2Detail(holder, item, false);
            }
        });
    }

    /**
     * 婚礼场地布局
     */
    private void hallListItem() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_list_hall_new;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return templateType == TYPE_HALL_LIST;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                // A channel's first row also gets a bottom padding of 16, where the big image
                // layout's first row keeps 5.
                if (position == 0 && fromChannel) {
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(9), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(16));
                } else {
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
                }
                // 商品标签
                SimpleDraweeView sdvMark = holder.getView(R.id.sdv_mark);
                if (isShowMark) {
                    if (!AbStringUtils.isNullOrEmpty(item.getMarkUrl())) {
                        final FrescoLoaderUtils.FrescoBuilder mBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvMark)
                                .setUrl(AbStringUtils.nullOrString(item.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                                .setPlaceHolder(R.color.service_cl_eeeeee);
                        mBuilder.builder();
                        sdvMark.setVisibility(View.VISIBLE);
                    } else {
                        sdvMark.setVisibility(View.GONE);
                    }
                } else {
                    sdvMark.setVisibility(View.GONE);
                }

                SimpleDraweeView sdvImage = holder.getView(R.id.sdv_image);//图片区域
                // Hall images load at a fixed dip2px(120) by dip2px(90) with crop rule 240, not a
                // size derived from configuration.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_240,
                                AbDisplayUtil.dip2px(120), AbDisplayUtil.dip2px(90))
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(10)
                        .builder();

                holder.setText(R.id.tv_hall_name, handleText(item.getProductTitle()));
                if (fromStore) {
                    holder.setVisible(R.id.tv_store_name, false);
                    TextView tvProductTag = holder.getView(R.id.tv_product_tag);
                    if (!AbStringUtils.isNullOrEmpty(item.getProductTags())) {
                        tvProductTag.setText(item.getProductTags());
                        tvProductTag.setBackgroundDrawable(setBg(item.getTagType()));
                        tvProductTag.setVisibility(View.VISIBLE);
                    } else {
                        tvProductTag.setVisibility(View.GONE);
                    }
                } else {
                    holder.setVisible(R.id.tv_store_name, true);
                    holder.setText(R.id.tv_store_name, AbStringUtils.nullOrString(item.getStoreName()));
                }

                // Only the first three properties are shown, in list order, as label and value
                // pairs. Extra entries are ignored. If there are no properties, the whole property
                // row is hidden.
                if (AbPreconditions.checkNotEmptyList(item.getProductProperty())) {
                    holder.setVisible(R.id.ll_property, true);
                    // All six texts are cleared first because holders are recycled. A hall with
                    // two properties would otherwise keep the third label and value from a
                    // previously bound row.
                    holder.setText(R.id.tv_label_num, "");
                    holder.setText(R.id.tv_table_num, "");
                    holder.setText(R.id.tv_label_height, "");
                    holder.setText(R.id.tv_height, "");
                    holder.setText(R.id.tv_label_pillar, "");
                    holder.setText(R.id.tv_has_pillar, "");
                    for (int i = 0; i < item.getProductProperty().size(); i++) {
                        if (i == 0) {
                            holder.setText(R.id.tv_label_num, item.getProductProperty().get(i).getCatePropertyName());
                            holder.setText(R.id.tv_table_num, item.getProductProperty().get(i).getCatePropertyValue());
                        } else if (i == 1) {
                            holder.setText(R.id.tv_label_height, item.getProductProperty().get(i).getCatePropertyName());
                            holder.setText(R.id.tv_height, item.getProductProperty().get(i).getCatePropertyValue());
                        } else if (i == 2) {
                            holder.setText(R.id.tv_label_pillar, item.getProductProperty().get(i).getCatePropertyName());
                            holder.setText(R.id.tv_has_pillar, item.getProductProperty().get(i).getCatePropertyValue());
                        }
                    }
                } else {
                    holder.setVisible(R.id.ll_property, false);
                }
                // true sends the click through the ARouter hall detail route, not CiwHelper.
                jump2Detail(holder, item, true);
            }
        });
    }

    /**
     * 酒店菜单布局
     */
    private void menuListItem() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_list_menu_new;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return templateType == TYPE_MENU_LIST;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                // A channel's first row loses its side padding and gets 9 at the top and 16 at the
                // bottom. Other rows get 12 all round.
                if (position == 0 && fromChannel) {
                    holder.getConvertView().setPadding(0, AbDisplayUtil.dip2px(9), 0, AbDisplayUtil.dip2px(16));
                } else {
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12));
                }
                //菜单名称
                holder.setText(R.id.tv_menu_name, handleText(item.getProductTitle()));
                //商品价格
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getCurrency()) + " " + AbStringUtils.nullOrString(item.getProductSellPrice()) + AbStringUtils.nullOrString(item.getPriceSuffix()));
                holder.setTextColor(R.id.tv_price, SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                // The menu layout has no product tag, so store pages only hide the store name.
                if (fromStore) {
                    holder.setVisible(R.id.tv_store_name, false);
                } else {
                    holder.setVisible(R.id.tv_store_name, true);
                    holder.setText(R.id.tv_store_name, AbStringUtils.nullOrString(item.getStoreName()));
                }
                jump2Detail(holder, item, false);
            }
        });
    }

    /**
     * 钻戒布局
     */
    private void diamondListItem() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_list_diamond_new;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return templateType == TYPE_DIAMOND_LIST;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                if (position == 0 && fromChannel) {
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(9), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(16));
                } else {
                    holder.getConvertView().setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
                }

                // 商品标签
                SimpleDraweeView sdvMark = holder.getView(R.id.sdv_mark);
                if (isShowMark) {
                    if (!AbStringUtils.isNullOrEmpty(item.getMarkUrl())) {
                        final FrescoLoaderUtils.FrescoBuilder mBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvMark)
                                .setUrl(AbStringUtils.nullOrString(item.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                                .setPlaceHolder(R.color.service_cl_eeeeee);
                        mBuilder.builder();
                        sdvMark.setVisibility(View.VISIBLE);
                    } else {
                        sdvMark.setVisibility(View.GONE);
                    }
                } else {
                    sdvMark.setVisibility(View.GONE);
                }

                // 图片
                SimpleDraweeView sdvImage = holder.getView(R.id.sdv_image);
                // Diamond images load at a fixed dip2px(100) square, with crop rule 180, rounded
                // corners and a stroke.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(AbStringUtils.nullOrString(item.getProductCoverUrl()), ImgCropRuleEnum.RULE_180, AbDisplayUtil.dip2px(100), AbDisplayUtil.dip2px(100))
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(10)
                        .setStroke(R.color.cl_e1e1e1, 1)
                        .builder();

                if (fromStore) {
                    holder.setText(R.id.tv_goods_name, handleText(item.getProductTitle()));
                    TextView tvProductTag = holder.getView(R.id.tv_product_tag);
                    if (!AbStringUtils.isNullOrEmpty(item.getProductTags())) {
                        tvProductTag.setText(item.getProductTags());
                        tvProductTag.setBackgroundDrawable(setBg(item.getTagType()));
                        tvProductTag.setVisibility(View.VISIBLE);
                    } else {
                        tvProductTag.setVisibility(View.GONE);
                    }
                } else {
                    // Off store pages, the store name goes in front of the title. When the store
                    // part is empty, the combined text starts with a space, which handleText
                    // removes.
                    holder.setText(R.id.tv_goods_name, handleText(AbStringUtils.nullOrString(item.getStoreName()) + " " + AbStringUtils.nullOrString(item.getProductTitle())));
                }

                // 产品属性
                String property = "";
                // Each property value is followed by one space, so the values ["18K", "1ct"] give
                // "18K 1ct ". An empty or missing list leaves the text empty, which also clears a
                // recycled view.
                boolean checkNotEmptyList = AbPreconditions.checkNotEmptyList(item.getProductProperty());
                if (checkNotEmptyList) { // 属性
                    for (int i = 0; i < item.getProductProperty().size(); i++) {
                        property += AbStringUtils.nullOrString(item.getProductProperty().get(i).getCatePropertyValue()) + " ";
                    }
                }

                holder.setText(R.id.tv_property, property);
                // 价格
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getCurrency()) + " " + AbStringUtils.nullOrString(item.getProductSellPrice()) + AbStringUtils.nullOrString(item.getPriceSuffix()));
                holder.setTextColor(R.id.tv_price, SkinManagerHelper.getInstance().getSkinMainColor(mContext));

                // Same activity badge rule as the big image layout: hidden without an icon URL,
                // otherwise loaded at dip2px(52) by dip2px(16).
                if (AbStringUtils.isNull(item.getIconPicUrl())) { // 放活动相关素材
                    holder.setVisible(R.id.sdv_activity, false);
                } else {
                    holder.setVisible(R.id.sdv_activity, true);
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_activity))
                            .setUrl(item.getIconPicUrl(), null, AbDisplayUtil.dip2px(52), AbDisplayUtil.dip2px(16))
                            .builder();
                }
                jump2Detail(holder, item, false);
            }
        });
    }

    /**
     * 旅拍布局样式
     */
    private void goodsLvpaiList() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_detail_recommend_lvpai;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return templateType == TYPE_LVPAI;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo item, int position) {
                RelativeLayout rlProductLogo = holder.getView(R.id.rl_product_logo);
                // A rounded, stroked white background is built for every bind and set on the card.
                GradientDrawable drawable = new AbDrawableUtil(mContext)
                        .setBackgroundColor(R.color.white)
                        .setCornerRadii(10)
                        .setShape(GradientDrawable.RECTANGLE)
                        .setStroke(1, R.color.service_cl_e9e9e9)
                        .build();
                holder.getConvertView().setBackgroundDrawable(drawable);
                // 商品标签
                SimpleDraweeView sdvMark = holder.getView(R.id.sdv_mark);
                if (isShowMark) {
                    if (!AbStringUtils.isNullOrEmpty(item.getMarkUrl())) {
                        final FrescoLoaderUtils.FrescoBuilder mBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvMark)
                                .setUrl(AbStringUtils.nullOrString(item.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                                .setPlaceHolder(R.color.service_cl_eeeeee);
                        mBuilder.builder();
                        sdvMark.setVisibility(View.VISIBLE);
                    } else {
                        sdvMark.setVisibility(View.GONE);
                    }
                } else {
                    sdvMark.setVisibility(View.GONE);
                }

                SimpleDraweeView sdvImage = holder.getView(R.id.sdv_recommend);
                TagFlowLayout tfl_determination = holder.getView(R.id.tfl_determination);
                // Height uses the "product_recommen_list" scale key, not "product_list" as in the
                // other layouts. The logo container is given fresh params of that width and
                // height.
                int width = AbDisplayUtil.getDisplayWidth(30);
                float heightScale = ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_recommen_list");
                int mHeight = (int) (width / heightScale);
                rlProductLogo.setLayoutParams(new RelativeLayout.LayoutParams(width, mHeight));

                RelativeLayout rlRoot = holder.getView(R.id.rl_root);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // With the filter shown, each card except the last gets a bottom margin of 16, so
                // the list ends flush. Without it, every card gets a top margin of 16 instead.
                if (isShowFilter) {
                    // getDatas().size() is read at bind time. A card bound as last keeps its zero
                    // margin until it is rebound after more rows are appended.
                    if (position != getDatas().size() - 1) {
                        layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(16));
                    } else {
                        layoutParams.setMargins(0, 0, 0, 0);
                    }
                } else {
                    layoutParams.setMargins(0, AbDisplayUtil.dip2px(16), 0, 0);
                }

                rlRoot.setLayoutParams(layoutParams);

                // The play icon shows only when hasVideo is exactly 1.
                holder.setVisible(R.id.iv_play, item.getHasVideo() == 1); //播放视频按钮
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setCornerRadii(new float[]{10, 10, 10, 10, 0, 0, 0, 0})
                        .setPlaceHolder(R.color.cl_eeeeee)
                        .setUrl(item.getProductCoverUrl(), ImgCropRuleEnum.RULE_690)
                        .builder();

                holder.setText(R.id.tv_goods_name, item.getProductTitle());
                if (fromStore) {
                    holder.setVisible(R.id.tv_store_name, false);
                    TextView tvProductTag = holder.getView(R.id.tv_product_tag);
                    if (!AbStringUtils.isNullOrEmpty(item.getProductTags())) {
                        tvProductTag.setText(item.getProductTags());
                        tvProductTag.setBackgroundDrawable(setBg(item.getTagType()));
                        tvProductTag.setVisibility(View.VISIBLE);
                    } else {
                        tvProductTag.setVisibility(View.GONE);
                    }
                } else {
                    holder.setVisible(R.id.tv_store_name, true);
                    holder.setText(R.id.tv_store_name, item.getStoreName());
                }

                //产品属性
                if (AbPreconditions.checkNotEmptyList(item.getProductProperty())) {
                    holder.setVisible(R.id.tfl_determination, true);
                    // A new TagAdapter is built for each bind from this item's property list. Each
                    // tag view is inflated and given its own rounded background, and a null value
                    // shows as whatever nullOrString returns.
                    tfl_determination.setAdapter(new TagAdapter<GoodsListItemVo.ProductPropertyVo>(item.getProductProperty()) {
                        @Override
                        public View getView(FlowLayout parent, int position, GoodsListItemVo.ProductPropertyVo po) {
                            GradientDrawable drawable = new AbDrawableUtil(mContext)
                                    .setCornerRadii(12)
                                    .setBackgroundColor(R.color.service_cl_EFF6FF)
                                    .build();
                            // The inflated root is cast to TextView, so that layout's root must be
                            // a TextView.
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mall_item_goods_determination,
                                    parent, false);
                            tv.setBackgroundDrawable(drawable);
                            tv.setText(AbStringUtils.nullOrString(po.getCatePropertyValue()));
                            return tv;
                        }
                    });
                } else {
                    holder.setVisible(R.id.tfl_determination, false);
                }
                //价格
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.getCurrency()) + " " + AbStringUtils.nullOrString(item.getProductSellPrice()));
                holder.setTextColor(R.id.tv_price, SkinManagerHelper.getInstance().getSkinMainColor(mContext));

                jump2Detail(holder, item, false);
            }
        });
    }

    /**
     * 曝光埋点并设置跳转详情
     */
    private void jump2Detail(ViewRecycleHolder holder, GoodsListItemVo item, boolean isHall) {
        // A new builder for each bind, captured by the click listener below. Its fields are fixed
        // at bind time, so later setter calls do not reach this row's click tracking until it
        // binds again.
        MallBusinessMapBuilder mallTrackBuilder = new MallBusinessMapBuilder();
        // Store pages use fixed block and content type names and the item's store id, with an
        // empty link. Other pages use the adapter's block, category and area fields plus the
        // product id. Both use the holder's adapter position as the item index.
        if (fromStore) {
            mallTrackBuilder
                    .setBlockName("商品")
                    .setContentTypeName("商品")
                    .setItemName(item.getProductTitle())
                    .setStoreId(item.getStoreId())
                    .setLink("")
                    .setItemIndex(String.valueOf(holder.getAdapterPosition()))
                    .setIndustryId(String.valueOf(industryCateId));
            // The exposure is registered on the convert view, keyed by the adapter position
            // string. The shop-page and industry-page event names follow fromStore.
            mallTrackBuilder.trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(holder.getAdapterPosition()));
        } else {
            mallTrackBuilder
                    .setBlockName(mBlockName)
                    .setCateName(mCateName)
                    .setBlockId("goods_stores_list")
                    .setCateIndex(String.valueOf(mCateIndex))
                    .setItemName(item.getProductTitle())
                    .setItemIndex(String.valueOf(holder.getAdapterPosition()))
                    .setContentId(String.valueOf(item.getProductId()))
                    .setIndustryId(String.valueOf(industryCateId))
                    .setAreaName(mAreaName)
                    .setStoreId(item.getStoreId())
                    .setContentTypeName("商品");
            mallTrackBuilder.trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", String.valueOf(holder.getAdapterPosition()));
        }
        // Replaces the row click on every bind. Navigation needs a positive product id, but the
        // tap tracking and the Sensors hook run on every click. So a row with id 0 or below is
        // tracked without opening anything.
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getProductId() > 0) {
                    // Hall rows open through the ARouter route, passing the product id as goods_id
                    // and the industry category as industryId. All other layouts call CiwHelper
                    // with the same two values.
                    if (isHall) {
                        ARouter.getInstance()
                                .build("/hbh_mall/goods/detail")
                                .withLong("goods_id", item.getProductId())
                                .withLong("industryId", industryCateId)
                                .navigation();
                    } else {
                        CiwHelper.startProductDetails(item.getProductId(), industryCateId);
                    }

                }
                if (fromStore) {
                    mallTrackBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                } else {
                    mallTrackBuilder.trackTap(mITrackerPage, "industry_page_shop_click");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Removes exactly one leading space, and only when isNull reports false and the text starts
     * with a space. So " ab" becomes "ab", "  ab" becomes " ab", and other text, including null,
     * is returned as is.
     */
    private String handleText(String text) {
        if (!AbStringUtils.isNull(text)) {
            if (text.startsWith(" ")) {
                // The pattern is a single literal space, and startsWith has confirmed the text
                // begins with one, so the first match is always the leading character.
                text = text.replaceFirst(" ", "");
            }
        }
        return text;
    }

    /**
     * Builds a product tag background. The corner array depends on the template and the colour
     * depends on tagType. Every array starts with the pair 16, 16, and the templates differ only
     * in the third pair, which is 14, 8, 0 or 10.
     */
    private GradientDrawable setBg(int tagType) {
        float[] bgRadius;
        // The big image, diamond, and travel-shoot or dress templates each have their own radii.
        // Every other template, such as hall, gets the final set, with 10 in the third pair.
        if (templateType == TYPE_BIG_IMAGE) {
            bgRadius = new float[]{16, 16, 0, 0, 14, 14, 0, 0};
        } else if (templateType == TYPE_DIAMOND_LIST) {
            bgRadius = new float[]{16, 16, 0, 0, 8, 8, 0, 0};
        } else if (templateType == TYPE_LVPAI || templateType == TYPE_WEDDING_VEIL) {
            bgRadius = new float[]{16, 16, 0, 0, 0, 0, 0, 0};
        } else {
            bgRadius = new float[]{16, 16, 0, 0, 10, 10, 0, 0};
        }

        // Only 1 and 3 have their own colours. Any other tagType, including 0, 2 and negative
        // values, falls through to the last colour.
        if (tagType == 1) { //橙红
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(bgRadius)
                    .setBackgroundColor(R.color.service_cl_C8FF6E42)
                    .build();
        } else if (tagType == 3) { //深灰
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(bgRadius)
                    .setBackgroundColor(R.color.service_cl_C8333333)
                    .build();
        } else {//红
            return new AbDrawableUtil(mContext)
                    .setCornerRadii(bgRadius)
                    .setBackgroundColor(R.color.service_cl_C8FF2F2F)
                    .build();
        }
    }
}
