/*
 * RecyclerView adapter for goods that a coupon applies to. Each bind draws a bordered card with a
 * square cover image, the title, the store name and a formatted price. It then attaches a click
 * handler that opens the product detail page, or the item's link when there is no product id.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponFitGoodsAdapter extends
        CommonRecyclerViewAdapter<CouponFitGoodsVo> {

    public CouponFitGoodsAdapter(Context context) {
        super(context, R.layout.mall_item_goods_list_normal);
    }


    @Override
    protected void convert(ViewRecycleHolder holder, final CouponFitGoodsVo goodsListItemVo, int position) {
        //添加灰色的框
        GradientDrawable bgConvertView = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(3)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
        // The bordered background is rebuilt on every bind: white fill, radius 3, and a 1-unit
        // stroke in the light grey colour.
        holder.getConvertView().setBackgroundDrawable(bgConvertView);
        SimpleDraweeView productImageView = holder.getView(R.id.iv_image);
        // Width and height both use this value, so the cover is square: half of what
        // AbDisplayUtil.getDisplayWidth(45) returns.
        int imageSize = AbDisplayUtil.getDisplayWidth(45) / 2;
        productImageView.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
        FrescoLoaderUtils.getInstance().getFrescoBuilder(productImageView)
                .setUrl(AbStringUtils.nullOrString(goodsListItemVo.getProductCoverUrl()), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{3, 3, 3, 3, 0, 0, 0, 0})
                .builder();

        holder.setText(R.id.tv_goods_name, goodsListItemVo.getProductTitle());
        // The shared item layout is reused here. The store-name row is forced visible and the
        // property row hidden on each bind, so recycled holders don't keep another state.
        holder.setVisible(R.id.tv_store_name, true);
        holder.setVisible(R.id.rl_property, false);
        holder.setText(R.id.tv_store_name, goodsListItemVo.getStoreName());
        // If the sell price is null, the price text is empty. Otherwise it is currency + price +
        // suffix; for example "¥" + "99" + "起" gives "¥99起", and the currency and suffix pass
        // through nullOrString.
        holder.setText(R.id.tv_price, AbStringUtils.isNull(goodsListItemVo.getProductSellPrice()) ?
                "" : AbStringUtils.nullOrString(goodsListItemVo.getCurrency())
                + goodsListItemVo.getProductSellPrice() + AbStringUtils.nullOrString(goodsListItemVo.getPriceSuffix()));
        // The listener is rebound on every bind, so a recycled holder always opens the item it
        // currently shows.
        jump2Detail(holder, goodsListItemVo);
    }


    /**
     * 跳转到商品详情页面，无商品 id 时按链接跳转
     */
    private void jump2Detail(ViewRecycleHolder holder, final CouponFitGoodsVo goodsListItemVo) {
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a positive product id opens the detail page. Zero or a negative id falls
                // through to the item's link.
                if (goodsListItemVo.getProductId() > 0) {
                    CiwHelper.startProductDetails(goodsListItemVo.getProductId());
                } else {
                    // The adapter's Context must be a BaseActivity here, or the cast throws when
                    // the item is clicked.
                    CiwHelper.startActivity((BaseActivity) mContext, goodsListItemVo.getLink());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
