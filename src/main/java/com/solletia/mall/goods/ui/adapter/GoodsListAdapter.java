/*
 * Binds goods entries to grid cards in a RecyclerView, showing an image, a title, optional store
 * and activity tags, properties and a price. The constructor's fromStore flag decides whether
 * store details are shown, and showType chooses the layout. The industry category id is used for
 * two things: it picks the image aspect ratio and it is passed to the detail screen when a card is
 * tapped. Every branch in convert sets visibility explicitly, because recycled holders keep the
 * state from their previous item.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.ActivityListVo;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsListAdapter extends CommonRecyclerViewAdapter<GoodsListItemVo> {
    /**
     * Values for showType. A value that matches neither TYPE_HALL_LIST nor TYPE_DIAMOND_LIST,
     * including TYPE_NORMAL_LIST, gets the plain price layout.
     */
    public static final int TYPE_HALL_LIST = 103 + 1;
    public static final int TYPE_MENU_LIST = 104 + 1;
    public static final int TYPE_NORMAL_LIST = 0;
    public static final int TYPE_DIAMOND_LIST = 137 + 1;

    private boolean fromStore;
    private int showType;
    /**
     * Used to look up the image ratio in convert and passed along with the product id to the
     * detail screen. It should be set before binding, because convert reads it on every bind.
     */
    private long industryCateId;

    public void setIndustryCateId(long industryCateId) {
        this.industryCateId = industryCateId;
    }

    public GoodsListAdapter(Context context, boolean fromStore, int showType) {
        super(context, R.layout.mall_item_goods_list_normal);
        this.fromStore = fromStore;
        this.showType = showType;
    }

    /**
     * Attached again on each bind because the holder is reused. The click opens details only for a
     * product id above zero, but the click is always tracked.
     */
    private void jump2Detail(ViewRecycleHolder holder, GoodsListItemVo goodsListItemVo) {
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsListItemVo.getProductId() > 0) {
                    CiwHelper.startProductDetails(goodsListItemVo.getProductId(), industryCateId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void convert(ViewRecycleHolder holder, GoodsListItemVo goodsListItemVo, int position) {
        // A fresh rounded white background with a gray stroke is built for each bound card.
        GradientDrawable mGroup = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                .setCornerRadii(3)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
        holder.getConvertView().setBackgroundDrawable(mGroup);

        SimpleDraweeView goodsImage = (SimpleDraweeView) holder.getView(R.id.iv_image);
        // The image is half of getDisplayWidth(45) wide. Its height is that width divided by the
        // width/height ratio for this category's product list. For example, a width of 300 with a
        // ratio of 0.75 gives a height of 400.
        int width = AbDisplayUtil.getDisplayWidth(45) / 2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,
                (int) (width / ImgSizeHelper.getWidthHeightScale(industryCateId + "",
                        "product_list")));
        goodsImage.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(goodsImage)
                .setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f})
                .builder();
        holder.setText(R.id.tv_goods_name, goodsListItemVo.getProductTitle());
        // Cards inside a store hide both the store name and the activity tags.
        if (fromStore) {
            holder.setVisible(R.id.tv_store_name, false);
            holder.setVisible(R.id.tfl_activity, false);
        } else {
            holder.setVisible(R.id.tv_store_name, true);
            if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getActivity())) {
                holder.setVisible(R.id.tfl_activity, true);
                TagFlowLayout tagLayout = (TagFlowLayout) holder.getView(R.id.tfl_activity);
                // Each activity becomes a tag that shows only its icon, inflated into the flow
                // layout.
                tagLayout.setAdapter(new TagAdapter<ActivityListVo>(goodsListItemVo.getActivity()) {
                    @Override
                    public View getView(FlowLayout parent, int position, ActivityListVo activityListVo) {
                        SimpleDraweeView view = (SimpleDraweeView) LayoutInflater.from(mContext).inflate(R.layout.mall_item_activity_tag, parent,
                                false);
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(view).setUrl(AbStringUtils.nullOrString(activityListVo.getActivityIconUrl()),
                                null).builder();
                        return view;
                    }
                });
            } else {
                holder.setVisible(R.id.tfl_activity, false);
            }
            holder.setText(R.id.tv_store_name, goodsListItemVo.getStoreName());
        }

        if (showType == TYPE_HALL_LIST) {
            if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getProductProperty())) {
                holder.setVisible(R.id.rl_property, true);

                // With properties [A:1, B:2, C:3], tv_property shows "A 1" and tv_other_property
                // shows "B 2  C 3". Later entries are joined with two spaces.
                String otherProperty = "";
                if (goodsListItemVo.getProductProperty().size() > 1) {
                    holder.setVisible(R.id.tv_property, true);
                    holder.setVisible(R.id.tv_other_property, true);

                    otherProperty = goodsListItemVo.getProductProperty().get(1).getCatePropertyName() + " " + goodsListItemVo.getProductProperty().get(1).getCatePropertyValue();
                    for (int i = 2; i < goodsListItemVo.getProductProperty().size(); i++) {
                        otherProperty = otherProperty + "  " + goodsListItemVo.getProductProperty().get(i).getCatePropertyName() + " " +
                                goodsListItemVo.getProductProperty().get(i).getCatePropertyValue();
                    }

                    holder.setText(R.id.tv_property, goodsListItemVo.getProductProperty().get(0).getCatePropertyName() + " " + goodsListItemVo
                            .getProductProperty().get(0).getCatePropertyValue());
                    holder.setText(R.id.tv_other_property, otherProperty);

                } else {
                    holder.setVisible(R.id.tv_property, true);
                    holder.setVisible(R.id.tv_other_property, false);

                    holder.setText(R.id.tv_property, goodsListItemVo.getProductProperty().get(0).getCatePropertyName() + " " + goodsListItemVo
                            .getProductProperty().get(0).getCatePropertyValue());
                }


            } else {
                holder.setVisible(R.id.rl_property, false);
            }
            // The hall layout hides the price. The price text is still set further down.
            holder.setVisible(R.id.tv_price, false);
        } else if (showType == TYPE_DIAMOND_LIST) {
            holder.setVisible(R.id.rl_property, true);
            holder.setVisible(R.id.tv_property, true);
            holder.setVisible(R.id.tv_other_property, false);

            // Joins only the property values, each followed by " / ". Values "1" and "2" give "1 /
            // 2 / ", and an empty or rejected list gives "".
            String property = "";
            if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getProductProperty())) {
                for (int i = 0; i < goodsListItemVo.getProductProperty().size(); i++) {
                    property = property + AbStringUtils.nullOrString(goodsListItemVo.getProductProperty().get(i).getCatePropertyValue()) + " / ";
                }
            }
            holder.setText(R.id.tv_property, property);
            holder.setVisible(R.id.tv_price, true);
        } else {
            holder.setVisible(R.id.tv_price, true);
            holder.setVisible(R.id.rl_property, false);
        }

        // The price is made of currency, sell price and suffix, with each part that is null shown
        // as an empty string. It is written for every layout, even when the view is hidden.
        holder.setText(R.id.tv_price, AbStringUtils.nullOrString(goodsListItemVo.getCurrency()) + AbStringUtils.nullOrString(goodsListItemVo.getProductSellPrice()) + AbStringUtils.nullOrString(goodsListItemVo.getPriceSuffix()));

        jump2Detail(holder, goodsListItemVo);
    }
}
