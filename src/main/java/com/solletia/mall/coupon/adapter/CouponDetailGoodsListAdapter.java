/*
 * Shows the products a coupon applies to as square image tiles with a title and a price, and opens
 * a product's detail page on tap. Each tile's size comes from the current screen width, so three
 * tiles fit a row after fixed side spacing.
 */
package com.solletia.mall.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.CouponFitGoodsVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponDetailGoodsListAdapter extends CommonRecyclerViewAdapter<CouponFitGoodsVo> {
    public CouponDetailGoodsListAdapter(Context context) {
        super(context, R.layout.mall_item_coupon_detail_fit_goods);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final CouponFitGoodsVo couponFitGoodsVo, int position){

        SimpleDraweeView sdvGoods = holder.getView(R.id.sdv_goods);
        //两边间隔
        int diff = AbDisplayUtil.dip2px(80);
        int width = (AbDisplayUtil.getScreenWidth() - diff) / 3;
        // Setting explicit layout params makes the view square at the computed width, and the
        // image is requested at the same size.
        sdvGoods.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvGoods)
                .setUrl(AbStringUtils.nullOrString(couponFitGoodsVo.getProductCoverUrl()), null, width, width)
                .setPlaceHolder(R.color.cl_eeeeee)
                .builder();
        holder.setText(R.id.tv_goods_name, AbStringUtils.nullOrString(couponFitGoodsVo.getProductTitle()));
        // The price is left blank when the sell price is null per isNull. Otherwise it is currency
        // + price + suffix, with only the currency and suffix going through nullOrString. For
        // example, currency "¥", price "99" and suffix "起" display as "¥99起".
        holder.setText(R.id.tv_price, AbStringUtils.isNull(couponFitGoodsVo.getProductSellPrice())?"":AbStringUtils.nullOrString(couponFitGoodsVo.getCurrency())+couponFitGoodsVo.getProductSellPrice()+AbStringUtils.nullOrString(couponFitGoodsVo.getPriceSuffix()));
        TextView textView = holder.getView(R.id.tv_price);
        // The price colour follows the current skin's main colour and is set again on every bind.
        textView.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id is converted with Long.valueOf before it is passed to the
                // product-detail helper.
                CiwHelper.startProductDetails(Long.valueOf(couponFitGoodsVo.getProductId()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
