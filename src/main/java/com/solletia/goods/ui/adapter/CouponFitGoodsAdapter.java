/*
 * Binds coupon-eligible goods into the normal goods item layout. Each cell gets a rounded,
 * bordered background, a square cover image, a title, the store name and a price. convert fills
 * one item and then calls jump2Detail, which opens the goods detail or the item's link on tap.
 */
package com.solletia.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;

/**
 * 适用该优惠券的商品适配器
 *
 */

public class CouponFitGoodsAdapter extends CommonRecyclerViewAdapter<CouponFitGoodsVo> {
    public CouponFitGoodsAdapter(Context context) {
        super(context, R.layout.item_goods_list_normal);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final CouponFitGoodsVo goodsListItemVo, int layoutPosition) {
        // A new white rectangle with 3-unit corners and a 1-unit grey stroke is built on every
        // bind.
        GradientDrawable tagViewDrawable = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(3)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
        holder.getConvertView().setBackgroundDrawable(tagViewDrawable);
        SimpleDraweeView ivImage = (SimpleDraweeView) holder.getView(R.id.iv_image);
        // The image side is half of what getDisplayWidth(45) returns. For example, a result of 630
        // px gives 315 px square covers.
        int size = (AbDisplayUtil.getDisplayWidth(45))/2;
        ivImage.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        // The radius array gives 3 to the first four entries and 0 to the rest, so only the two
        // top corners are rounded. A null URL is passed through nullOrString.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, ivImage).setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0})
                .builder();
        holder.setText(R.id.tv_goods_name, goodsListItemVo.getProductTitle());
        // For this list the shared layout shows its store name and hides its property row.
        holder.setVisible(R.id.tv_store_name,true);
        holder.setVisible(R.id.rl_property, false);

        holder.setText(R.id.tv_store_name, goodsListItemVo.getStoreName());
        // The price text is empty when the sell price is null. Otherwise currency, price and
        // suffix are joined, with a null currency or suffix passed through nullOrString.
        holder.setText(R.id.tv_price, AbStringUtils.isNull(goodsListItemVo.getProductSellPrice()) ? "" : AbStringUtils.nullOrString(goodsListItemVo.getCurrency()) + goodsListItemVo
                .getProductSellPrice() + AbStringUtils.nullOrString(goodsListItemVo
                .getPriceSuffix()));
        jump2Detail(holder, goodsListItemVo);

    }

    /**
     * Items with a positive product id open the detail route with that id. Others, including id 0,
     * open their link through CiwHelper, which requires mContext to be a BaseActivity for the cast
     * to succeed.
     */
    private void jump2Detail(ViewRecycleHolder holder, final CouponFitGoodsVo goodsListItemVo) {
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsListItemVo.getProductId() > 0) {
                    ARouter.getInstance().build("/app/goods/detail")
                            .withLong("goods_id", goodsListItemVo.getProductId())
                            .navigation();
                } else {
                     CiwHelper.startActivity((BaseActivity) mContext,goodsListItemVo.getLink());
                }

            }
        });
    }
}
