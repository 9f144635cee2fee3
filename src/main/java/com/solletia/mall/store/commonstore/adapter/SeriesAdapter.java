/*
 * Binds product rows for a store page in one of three layouts, fixed for the whole adapter by the
 * viewType given at construction: 0 for plain rows, TYPE_DRESS (1) for grid cards and 2 for
 * diamond rows. The constructor registers all three delegates, and every one decides by viewType
 * alone. Each delegate sizes the cover from the industry's width/height ratio from ImgSizeHelper,
 * loads images through Fresco, and toggles the mark badge and tag. Each then reports a list
 * exposure through MallBusinessMapBuilder. The store id and tracker page are read at bind time, so
 * they should be set before items are bound. setBg builds the tag background from the tag type and
 * the layout.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

public class SeriesAdapter extends MultiItemTypeRecyclerAdapter<GoodsListItemVo> {

    /**
     * 套系
     */
    public static final int TYPE_DRESS = 1;
    /**
     * Used for the cover ratio lookup and in exposure data; the constructor replaces this default
     * with whatever is passed, null included.
     */
    private String mIndustryId = "0";
    private String mStoreId;
    /**
     * Read by every delegate's isForViewType and by setBg; it never changes after construction, so
     * all rows share one layout.
     */
    private int viewType = 0;

    /**
     * Both the tracker page and mStoreId are read on each bind; rows bound before the setters run
     * carry the older values.
     */
    private ITrackerPage mITrackerPage;

    public SeriesAdapter(Context context, String industryId, int viewType) {
        super(context);
        this.mIndustryId = industryId;
        this.viewType = viewType;
        // Each delegate's isForViewType ignores item and position, so for viewType 0, 1 or 2
        // exactly one delegate matches every row.
        addNormalView();
        addDressView();
        addDiamondView();
    }

    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public void setITrackerPage(ITrackerPage page) {
        this.mITrackerPage = page;
    }


    private void addNormalView() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_store_product_normal;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return viewType == 0;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final GoodsListItemVo vo, int position) {
                SimpleDraweeView sdvIcon = holder.getView(R.id.sdv_mark);
                SimpleDraweeView iv = holder.getView(R.id.sd_product_logo);
                TextView tvPrice = holder.getView(R.id.tv_price);
                RelativeLayout rlLogo = holder.getView(R.id.rl_product_logo);
                TextView tvProductTag = holder.getView(R.id.tv_product_tag);
                //调整主图比例
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (AbDisplayUtil.dip2px(113) * (ImgSizeHelper.getWidthHeightScale(mIndustryId, "product_list"))), AbDisplayUtil.dip2px(113));
                rlLogo.setLayoutParams(params);

                // When the price is empty, tvPrice is cleared.
                if (!AbStringUtils.isNullOrEmpty(vo.getProductSellPrice())) {
                    tvPrice.setText(vo.getProductSellPrice());
                } else {
                    tvPrice.setText("");
                }

                // Currency, price and suffix sit in separate views here, while the dress layout
                // joins them into one string.
                holder.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(vo.getCurrency()));
                holder.setText(R.id.tv_price_unit, AbStringUtils.nullOrString(vo.getPriceSuffix()));
                holder.setText(R.id.tv_product_name, vo.getProductTitle());
                FrescoLoaderUtils.getInstance().getFrescoBuilder(iv)
                        .setUrl(AbStringUtils.nullOrString(vo.getProductCoverUrl()), ImgCropRuleEnum.RULE_750)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setStroke(R.color.cl_eeeeee, 1)
                        .setCornerRadii(14)
                        .builder();

                // The badge and tag below are hidden explicitly when absent because holders are
                // recycled and would otherwise show the previous product's badge.
                if (!AbStringUtils.isNullOrEmpty(vo.getMarkUrl())) {
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon)
                            .setUrl(AbStringUtils.nullOrString(vo.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();

                    sdvIcon.setVisibility(View.VISIBLE);
                } else {
                    sdvIcon.setVisibility(View.GONE);
                }

                if (!AbStringUtils.isNullOrEmpty(vo.getProductTags())) {
                    tvProductTag.setText(vo.getProductTags());
                    // The tag background colour comes from getTagType and its corner shape from
                    // viewType; see setBg.
                    tvProductTag.setBackgroundDrawable(setBg(vo.getTagType()));
                    tvProductTag.setVisibility(View.VISIBLE);
                } else {
                    tvProductTag.setVisibility(View.GONE);
                }

                // Exposure is sent on every bind, with the row position as both item index and the
                // final key argument, and an empty link.
                new MallBusinessMapBuilder().setBlockName("商品")
                        .setLink("")
                        .setItemIndex(String.valueOf(position))
                        .setItemName(vo.getProductTitle())
                        .setIndustryId(mIndustryId)
                        .setStoreId(mStoreId)
                        .setContentTypeName("商品")
                        .trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
            }


        });

    }


    private void addDressView() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_item_goods_list_normal_new;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                return viewType == TYPE_DRESS;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final GoodsListItemVo vo, int position) {
                SimpleDraweeView sdvIcon = holder.getView(R.id.sdv_mark);
                if (!AbStringUtils.isNullOrEmpty(vo.getMarkUrl())) {
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon)
                            .setUrl(AbStringUtils.nullOrString(vo.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();

                    sdvIcon.setVisibility(View.VISIBLE);
                } else {
                    sdvIcon.setVisibility(View.GONE);
                }
                // Only adapter positions 0 and 1 get 5dp side margins. The cast assumes the list
                // uses a GridLayoutManager, and any other manager would throw ClassCastException
                // here.
                if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
                    GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.getConvertView().getLayoutParams();
                    params.setMargins(AbDisplayUtil.dip2px(5), 0, AbDisplayUtil.dip2px(5), 0);
                    holder.getConvertView().setLayoutParams(params);
                }
                RelativeLayout rlLogo = holder.getView(R.id.rl_product_logo);
                
                // A white card background with corner radius 10 and a thin cl_e1e1e1 stroke is
                // built anew for each bind.
                GradientDrawable drawableNormal = new AbDrawableUtil(mContext)
                        .setBackgroundColor(R.color.white)
                        .setCornerRadii(10)
                        .setShape(GradientDrawable.RECTANGLE)
                        .setStroke(1, R.color.cl_e1e1e1)
                        .build();
                holder.getConvertView().setBackgroundDrawable(drawableNormal);
                //调整主图比例
                SimpleDraweeView iv = holder.getView(R.id.sdv_image);
                // Width is half of getDisplayWidth(50) and height is width divided by the ratio. A
                // 700 px base with a ratio of 0.75 gives 350 wide by (int)(350 / 0.75) = 466 tall.
                int width = AbDisplayUtil.getDisplayWidth(50) / 2;
                int height = (int) (width / ImgSizeHelper.getWidthHeightScale(mIndustryId + "", "product_list"));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                rlLogo.setLayoutParams(params);
                //加载容错图
                FrescoLoaderUtils.getInstance().getFrescoBuilder(iv)
                        .setUrl(AbStringUtils.nullOrString(vo.getProductCoverUrl()), ImgCropRuleEnum.RULE_750)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(10)
                        .builder();

                //商品名称
                holder.setText(R.id.tv_goods_name, handleText(vo.getProductTitle()));
                // Same tag handling as the other layouts, with setBg choosing the dress-specific
                // corners since viewType is TYPE_DRESS.
                TextView tvRanking = holder.getView(R.id.tv_product_tag);
                if (!AbStringUtils.isNullOrEmpty(vo.getProductTags())) {
                    tvRanking.setText(vo.getProductTags());
                    tvRanking.setBackgroundDrawable(setBg(vo.getTagType()));
                    tvRanking.setVisibility(View.VISIBLE);
                } else {
                    tvRanking.setVisibility(View.GONE);
                }

                // The price is one string: currency, a space, the price, then the suffix. Currency
                // "$", price "199" and an empty suffix show "$ 199", coloured with the skin's main
                // colour.
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(vo.getCurrency()) + " " + AbStringUtils.nullOrString(vo.getProductSellPrice()) + AbStringUtils.nullOrString(vo.getPriceSuffix()));
                holder.setTextColor(R.id.tv_price, SkinManagerHelper.getInstance().getSkinMainColor(mContext));

                // The activity image and store name in this layout are always hidden by this
                // adapter.
                holder.setVisible(R.id.sdv_activity, false);

                holder.setVisible(R.id.tv_store_name, false);

                new MallBusinessMapBuilder().setBlockName("商品")
                        .setLink("")
                        .setItemIndex(String.valueOf(position))
                        .setItemName(vo.getProductTitle())
                        .setIndustryId(mIndustryId)
                        .setStoreId(mStoreId)
                        .setContentTypeName("商品")
                        .trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
            }

        });

    }

    /**
     * 去掉文本开头的一个空格
     */
    private String handleText(String str) {
        // replaceFirst takes " " as a pattern that matches one literal space, so " Ring" becomes
        // "Ring" while "  Ring" keeps one leading space. When AbStringUtils.isNull is true, str is
        // returned unchanged.
        if (!AbStringUtils.isNull(str) && str.startsWith(" "))
            str = str.replaceFirst(" ", "");
        return str;
    }


    private void addDiamondView() {
        addItemViewDelegate(new ItemViewDelegate<GoodsListItemVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_diamond_item;
            }

            @Override
            public boolean isForViewType(GoodsListItemVo item, int position) {
                // Selected only when the adapter was built with viewType 2.
                return viewType == 2;
            }

            @Override
            public void convert(ViewRecycleHolder holder, GoodsListItemVo vo, int position) {
                SimpleDraweeView iv = holder.getView(R.id.iv_store_logo);
                TextView tvName = holder.getView(R.id.tv_goods_name);
                TextView tvProperty = holder.getView(R.id.tv_goods_property);

                RelativeLayout rlLogo = holder.getView(R.id.rl_product_logo);
                TextView tvProductTag = holder.getView(R.id.tv_product_tag);
                SimpleDraweeView sdvIcon = holder.getView(R.id.sdv_mark);

                if (!AbStringUtils.isNullOrEmpty(vo.getMarkUrl())) {
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon)
                            .setUrl(AbStringUtils.nullOrString(vo.getMarkUrl()), ImgCropRuleEnum.RULE_750)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();

                    sdvIcon.setVisibility(View.VISIBLE);
                } else {
                    sdvIcon.setVisibility(View.GONE);
                }
                if (!AbStringUtils.isNullOrEmpty(vo.getProductTags())) {
                    tvProductTag.setText(vo.getProductTags());
                    tvProductTag.setBackgroundDrawable(setBg(vo.getTagType()));
                    tvProductTag.setVisibility(View.VISIBLE);
                } else {
                    tvProductTag.setVisibility(View.GONE);
                }

                // Width is fixed at 113dp and height is width divided by the ratio, the reverse of
                // the normal row, which fixes height. With 339 px and a ratio of 0.75, the height
                // is 452 px.
                int width = AbDisplayUtil.dip2px(113);
                int height = (int) (AbDisplayUtil.dip2px(113) / ImgSizeHelper.getWidthHeightScale(mIndustryId, "product_list"));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                rlLogo.setLayoutParams(layoutParams);

                FrescoLoaderUtils.getInstance().getFrescoBuilder(iv)
                        .setUrl(AbStringUtils.nullOrString(vo.getProductCoverUrl()), ImgCropRuleEnum.RULE_750)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setStroke(R.color.cl_eeeeee, 1)
                        .setCornerRadii(14)
                        .builder();
                tvName.setText(AbStringUtils.nullOrString(vo.getProductTitle()));
                // Each property value is followed by "/", so values "A" and "B" show as "A/B/".
                // When checkNotEmptyList fails, the property line is hidden instead.
                if (AbPreconditions.checkNotEmptyList(vo.getProductProperty())) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < vo.getProductProperty().size(); i++) {
                        builder.append(vo.getProductProperty().get(i).getCatePropertyValue());
                        builder.append("/");
                    }
                    tvProperty.setText(AbStringUtils.nullOrString(builder.toString()));

                    tvProperty.setVisibility(View.VISIBLE);
                } else {
                    tvProperty.setVisibility(View.GONE);
                }
                // Price, currency and suffix go to separate views as in the normal row, each
                // passed through nullOrString.
                holder.setText(R.id.tv_price, AbStringUtils.nullOrString(vo.getProductSellPrice()));
                holder.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(vo.getCurrency()));
                holder.setText(R.id.tv_price_unit, AbStringUtils.nullOrString(vo.getPriceSuffix()));
                new MallBusinessMapBuilder().setBlockName("商品")
                        .setLink("")
                        .setItemIndex(String.valueOf(position))
                        .setItemName(vo.getProductTitle())
                        .setIndustryId(mIndustryId)
                        .setStoreId(mStoreId)
                        .setContentTypeName("商品")
                        .trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
            }

        });
    }

    /**
     * Read in GradientDrawable's corner order (x and y per corner, clockwise from top-left), the
     * radii give top-left 16 and bottom-right 8 for dress cards or 14 otherwise, and leave the
     * other two corners square. Type 1 and type 3 each get their own colour, and every other type,
     * 0 and 2 included, falls to service_cl_C8FF2F2F.
     */
    private GradientDrawable setBg(int type) {
        float[] topFloat = null;
        if (viewType == TYPE_DRESS) {
            topFloat = new float[]{16, 16, 0, 0, 8, 8, 0, 0};
        } else {
            topFloat = new float[]{16, 16, 0, 0, 14, 14, 0, 0};
        }
        GradientDrawable drawable;
        if (type == 1) {
            drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(topFloat)
                    .setBackgroundColor(R.color.service_cl_C8FF6E42)
                    .build();
        } else if (type == 3) {
            drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(topFloat)
                    .setBackgroundColor(R.color.service_cl_C8333333)
                    .build();
        } else {
            drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(topFloat)
                    .setBackgroundColor(R.color.service_cl_C8FF2F2F)
                    .build();
        }

        return drawable;
    }

}
