/*
 * Binds each goods item into a card row with a card background, a cover image sized from the
 * category's width-to-height scale, the title, the store and activity tags unless the list belongs
 * to a store, a property or price block chosen by showType, and a click that opens the detail. The
 * constructor fixes fromStore and showType, while industryCateId can be set later through its
 * setter and is read on every bind. convert does all the view work per item and ends by calling
 * jump2Detail to attach the click handler.
 */
package com.solletia.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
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
import com.solletia.goods.vo.ActivityListVo;
import com.solletia.goods.vo.GoodsListItemVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 商品列表 adapter
 */
public class GoodsListAdapter extends CommonRecyclerViewAdapter<GoodsListItemVo> {

    public static final int TYPE_NORMAL_LIST = 0;//普通
    public static final int TYPE_HALL_LIST = 104;//婚礼厅
    public static final int TYPE_MENU_LIST = 105;//套餐
    public static final int TYPE_DIAMOND_LIST = 138;//钻戒
    /**
     * When true, the store name and activity tag rows are hidden for every item.
     */
    private boolean fromStore;
    /**
     * Only TYPE_HALL_LIST and TYPE_DIAMOND_LIST get their own layout in convert; TYPE_NORMAL_LIST,
     * TYPE_MENU_LIST and any other value take the plain price branch.
     */
    private int showType;
    /**
     * Used as a string key for the image scale lookup; it is 0 until setIndustryCateId is called,
     * so call that before rows bind to get the category's ratio.
     */
    private long industryCateId;

    public void setIndustryCateId(long industryCateId) {
        this.industryCateId = industryCateId;
    }

    public GoodsListAdapter(Context context, boolean fromStore, int showType) {
        super(context, R.layout.item_goods_list_normal);
        this.fromStore = fromStore;
        this.showType = showType;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, GoodsListItemVo goodsListItemVo, int position) {
        // A new background drawable is built on every bind, with a white fill, corner radius 3 and
        // a 1-unit grey stroke.
        holder.getConvertView().setBackgroundDrawable(new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white).setCornerRadii(3).setShape(GradientDrawable.RECTANGLE)
                .setStroke(1,R.color.service_cl_cccccc).build());
        SimpleDraweeView draweeView = holder.getView(R.id.iv_image);
        // The width is half of what getDisplayWidth returns for 45, and integer division drops any
        // odd pixel; the height divides that width by the scale, so width 330 with scale 1.5 gives
        // 220.
        int with = (AbDisplayUtil.getDisplayWidth(45) / 2);
        draweeView.setLayoutParams(new RelativeLayout.LayoutParams(with, (int) (with / ImgSizeHelper.getWidthHeightScale(industryCateId + "", "product_list"))));

        // Only the first four radii are rounded, so the image follows the card's rounded top; the
        // eeeeee colour shows until the image loads.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, draweeView)
                .setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0}).builder();

        holder.setText(R.id.tv_goods_name, goodsListItemVo.getProductTitle());
        // Each branch sets visibility both ways because row views are recycled and would otherwise
        // keep the previous item's state.
        if (fromStore) {
            //不显示店铺信息
            holder.setVisible(R.id.tv_store_name,false);
            holder.setVisible(R.id.tfl_activity,false);
        } else {
            //显示店铺信息
            holder.setVisible(R.id.tv_store_name,true);
            //活动标签
            if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getActivity())) {
                holder.setVisible(R.id.tfl_activity,true);
                TagFlowLayout tflActivity = holder.getView(R.id.tfl_activity);
                // A new TagAdapter is set on each bind, and it inflates one icon view per activity
                // from item_activity_tag.
                tflActivity.setAdapter(new TagAdapter<ActivityListVo>(goodsListItemVo.getActivity()) {
                    @Override
                    public View getView(FlowLayout parent, int position, ActivityListVo activityListVo) {
                        SimpleDraweeView draweeView = (SimpleDraweeView) LayoutInflater.from(mContext).inflate(R.layout.item_activity_tag, parent, false);
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(draweeView)
                                .setUrl(AbStringUtils.nullOrString(activityListVo.getActivityIconUrl()), null).builder();
                        return draweeView;
                    }
                });
            } else {
                holder.setVisible(R.id.tfl_activity,false);
            }
            holder.setText(R.id.tv_store_name, goodsListItemVo.getStoreName());
        }

        if (showType == TYPE_HALL_LIST) {
            if (AbPreconditions.checkNotEmptyList(goodsListItemVo.getProductProperty())) {
                String otherProperty = "";
                holder.setVisible(R.id.rl_property,true);
                if (goodsListItemVo.getProductProperty().size() > 1) {
                    holder.setVisible(R.id.tv_property,true);
                    holder.setVisible(R.id.tv_other_property,true);
                    // With properties A 1, B 2 and C 3, tv_property shows "A 1" and
                    // tv_other_property shows "B 2  C 3", with the entries after the first joined
                    // by two spaces.
                    otherProperty = goodsListItemVo.getProductProperty().get(1).getCatePropertyName() + " " +
                            goodsListItemVo.getProductProperty().get(1).getCatePropertyValue();
                    for (int i1 = 2; i1 < goodsListItemVo.getProductProperty().size(); i1 ++) {
                        otherProperty += "  " +goodsListItemVo.getProductProperty().get(i1).getCatePropertyName() + " " +
                                goodsListItemVo.getProductProperty().get(i1).getCatePropertyValue();
                    }
                    //显示属性
                    holder.setText(R.id.tv_property,goodsListItemVo.getProductProperty().get(0).getCatePropertyName() + " " +
                            goodsListItemVo.getProductProperty().get(0).getCatePropertyValue());
                    holder.setText(R.id.tv_other_property,otherProperty);
                } else {
                    // A single property shows only in tv_property, and the second line is hidden.
                    holder.setVisible(R.id.tv_property,true);
                    holder.setVisible(R.id.tv_other_property,false);
                    holder.setText(R.id.tv_property,goodsListItemVo.getProductProperty().get(0).getCatePropertyName() + " " +
                            goodsListItemVo.getProductProperty().get(0).getCatePropertyValue());
                }
            } else {
                holder.setVisible(R.id.rl_property,false);
            }
            // Hall rows hide the price, although its text is still set at the end of convert.
            holder.setVisible(R.id.tv_price, false);
        } else if (showType == TYPE_DIAMOND_LIST) {
            //显示钻戒属性
            holder.setVisible(R.id.rl_property,true);
            holder.setVisible(R.id.tv_property,true);
            holder.setVisible(R.id.tv_other_property,false);
            String diamondProperty = "";
            if(AbPreconditions.checkNotEmptyList(goodsListItemVo.getProductProperty())){
                for (int i = 0; i < goodsListItemVo.getProductProperty().size(); i++) {
                    // Each value is followed by " / ", so the values 1ct and D give "1ct / D / ".
                    diamondProperty += AbStringUtils.nullOrString(goodsListItemVo.getProductProperty().get(i).getCatePropertyValue()) + " / ";
                }
            }
            holder.setText(R.id.tv_property ,diamondProperty);
            holder.setVisible(R.id.tv_price, true);
        } else {
            holder.setVisible(R.id.tv_price, true);
            holder.setVisible(R.id.rl_property,false);
        }
        // The price text is built for every type by joining currency, sell price and suffix.
        holder.setText(R.id.tv_price, AbStringUtils.nullOrString(goodsListItemVo.getCurrency())
                + AbStringUtils.nullOrString(goodsListItemVo.getProductSellPrice())
                + AbStringUtils.nullOrString(goodsListItemVo.getPriceSuffix()));
        jump2Detail(holder, goodsListItemVo);
    }

    /**
     * Attaches the row click on each bind and captures the current item, so a recycled view opens
     * the item it now shows.
     */
    private void jump2Detail(ViewRecycleHolder holder, GoodsListItemVo goodsListItemVo) {
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive product id opens the detail route with goods_id; a zero or negative
                // id falls back to the item's link, which needs mContext to be a BaseActivity or
                // the cast throws.
                if (goodsListItemVo.getProductId() > 0) {
                    //标准商品
                    ARouter.getInstance()
                            .build("/app/goods/detail")
                            .withLong("goods_id", goodsListItemVo.getProductId())
                            .navigation();
                }else{
                    //非标准商品
                    CiwHelper.startActivity((BaseActivity) mContext,goodsListItemVo.getLink());
                }
            }
        });
    }
}
