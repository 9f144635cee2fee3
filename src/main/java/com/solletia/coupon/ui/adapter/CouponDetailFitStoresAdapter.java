/*
 * Fills a RecyclerView with the stores a coupon applies to. For each CouponFitStoresVo the base
 * adapter inflates item_coupon_detail_fit_stores and calls convert, which sets the divider, logo
 * and name. Tapping a row opens the store details screen for that store.
 */
package com.solletia.coupon.ui.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.coupon.vo.CouponFitStoresVo;

public class CouponDetailFitStoresAdapter extends CommonRecyclerViewAdapter<CouponFitStoresVo> {
    public CouponDetailFitStoresAdapter(Context context) {
        super(context, R.layout.item_coupon_detail_fit_stores);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final CouponFitStoresVo couponFitStoresVo, int position){
        // The divider is hidden only on the first row, so lines show between rows and never above
        // the first one.
        if (position == 0){
            holder.setVisible(R.id.line,false);
        } else{
            holder.setVisible(R.id.line,true);
        }
        SimpleDraweeView sdvLogo = holder.getView(R.id.sdv_logo);
        // The logo is decoded at 30dp square and drawn with a thin stroke, rounded corners and a
        // grey placeholder while it loads. A null logo URL passes through nullOrString, so the
        // loader is never given null.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvLogo)
                .setUrl(AbStringUtils.nullOrString(couponFitStoresVo.getLogo()),AbDisplayUtil.dip2px(30),AbDisplayUtil.dip2px(30))
                .setStroke(R.color.cl_e1e1e1,1)
                .setCornerRadii(4)
                .setPlaceHolder(R.color.cl_eeeeee)
                .builder();
        holder.setText(R.id.tv_store_name, AbStringUtils.nullOrString(couponFitStoresVo.getName()));
        // The listener is set on the whole row. It reads the final item parameter, so each row
        // routes with its own store even after views are recycled.
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id is sent as a string under the key "store_id" to the store details
                // route.
                JHRoute.start("/app/storedetails/HotelDetailActivity","store_id",AbStringUtils.nullOrString(couponFitStoresVo.getStoreId()));
            }
        });
    }
}
