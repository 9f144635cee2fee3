/*
 * Binds each store a coupon applies to as one row with a logo and a name, and opens that store's
 * page when the row is tapped. The common adapter inflates the item layout and calls convert once
 * for each bound position.
 */
package com.solletia.mall.coupon.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.CouponFitStoresVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponDetailFitStoresAdapter extends CommonRecyclerViewAdapter<CouponFitStoresVo> {
    public CouponDetailFitStoresAdapter(Context context) {
        super(context, R.layout.mall_item_coupon_detail_fit_stores);
    }

    /**
     * A divider is shown above every row except the first, so the list never starts with a
     * separator line. The logo is decoded at 30dp square with a 1px stroke, corner radius 4 and a
     * grey placeholder, and the name goes through nullOrString.
     */
    @Override
    protected void convert(ViewRecycleHolder holder, final CouponFitStoresVo couponFitStoresVo, int position) {
        if (position == 0) {
            holder.setVisible(R.id.line, false);
        } else {
            holder.setVisible(R.id.line, true);
        }
        SimpleDraweeView sdvLogo = holder.getView(R.id.sdv_logo);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvLogo)
                .setUrl(AbStringUtils.nullOrString(couponFitStoresVo.getLogo()), AbDisplayUtil.dip2px(30), AbDisplayUtil.dip2px(30))
                .setStroke(R.color.cl_e1e1e1, 1)
                .setCornerRadii(4)
                .setPlaceHolder(R.color.cl_eeeeee)
                .builder();
        holder.setText(R.id.tv_store_name, AbStringUtils.nullOrString(couponFitStoresVo.getName()));

        // The listener captures this row's item, so each tap routes with that row's store id.
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", AbStringUtils.nullOrString(couponFitStoresVo.getStoreId()));
                // Reports the click to the analytics helper after navigation has started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
