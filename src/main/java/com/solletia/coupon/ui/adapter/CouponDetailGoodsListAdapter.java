/*
 * Fills a RecyclerView with goods that a coupon applies to, and sizes each cover image so three
 * fit across the screen. convert sets the image size, cover, title and formatted price for each
 * CouponFitGoodsVo. Tapping a row opens the goods detail route.
 */
package com.solletia.coupon.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.coupon.vo.CouponFitGoodsVo;

public class CouponDetailGoodsListAdapter extends CommonRecyclerViewAdapter<CouponFitGoodsVo> {
    public CouponDetailGoodsListAdapter(Context context) {
        super(context, R.layout.item_coupon_detail_fit_goods);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final CouponFitGoodsVo couponFitGoodsVo, int position) {
        SimpleDraweeView sdvGoods = holder.getView(R.id.sdv_goods);
        // Subtracts 80dp of margins from the screen width and splits the rest into three squares.
        // For example, a 1080px screen at density 3 gives (1080 − 240) / 3 = 280px, and integer
        // division drops any remainder.
        int imageSize = ((AbDisplayUtil.getScreenWidth()) - AbDisplayUtil.dip2px(80)) / 3;
        // Fresh RelativeLayout.LayoutParams replace the ones from the layout XML, so any rules or
        // margins set there on sdv_goods are lost.
        sdvGoods.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvGoods)
                .setUrl(AbStringUtils.nullOrString(couponFitGoodsVo.getProductCoverUrl()), null, imageSize, imageSize)
                .setPlaceHolder(R.color.cl_eeeeee)
                .builder();
        holder.setText(R.id.tv_goods_name, AbStringUtils.nullOrString(couponFitGoodsVo.getProductTitle()));
        // An empty price leaves the text blank. Otherwise it reads currency, then price, then
        // suffix, so "$", "9.90" and "/kg" give "$9.90/kg".
        holder.setText(R.id.tv_price, AbStringUtils.isNull(couponFitGoodsVo.getProductSellPrice()) ? "" : (AbStringUtils.nullOrString(couponFitGoodsVo.getCurrency()) + couponFitGoodsVo.getProductSellPrice() + AbStringUtils.nullOrString(couponFitGoodsVo.getPriceSuffix())));
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id is passed as it stands under "goods_id", without the
                // null-to-string handling used for the other fields.
                JHRoute.start("/app/goods/detail", "goods_id", couponFitGoodsVo.getProductId());
            }
        });
    }
}
