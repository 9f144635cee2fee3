/*
 * Binds each store group of the replace list to one row that shows the store name, the store logo
 * and a nested, non-scrolling list of that store's coupons. The row background and the nested
 * list's select-button style both follow the store's select flag, which CouponReplaceDialog
 * toggles. Taps on nested coupon rows are forwarded upward so they can act like taps on the store
 * row.
 */
package com.solletia.mall.coupon.receivecoupon;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;

public class ReceiveCouponAdapter extends CommonRecyclerViewAdapter<ReplaceCouponListVo.StoreCoupons> {
    public ReceiveCouponAdapter(Context context) {
        super(context, R.layout.mall_adapter_receive_coupon_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ReplaceCouponListVo.StoreCoupons data, int position) {
        // The stroked background marks the selected store. The flag is read again on every bind,
        // so notifyItemChanged redraws it.
        if (data.isSelect()) {
            holder.getConvertView().setBackgroundResource(R.drawable.service_shape_bg_fdf1f3_stroke_1_ff3b50);
        } else {
            holder.getConvertView().setBackgroundResource(R.drawable.service_shape_bg_fdf1f3_radius_8);
        }
        SimpleDraweeView sdvStoreLogo = holder.getView(R.id.sdv_store_logo);
        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        // The name is hidden when it is null or empty, so rows without a name take no space.
        if (AbStringUtils.isNullOrEmpty(data.getStoreName())) {
            tvStoreName.setVisibility(View.GONE);
        } else {
            tvStoreName.setVisibility(View.VISIBLE);
            tvStoreName.setText(data.getStoreName());
        }
        RecyclerView rvCouponItem = holder.getView(R.id.rv_coupon_item);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                .setUrl(data.getStoreLogo(), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(20))
                .builder();
        // A new inner adapter is made on each bind and takes the store's current select flag, so
        // all coupons in the group show the same select state.
        ReceiveCouponItemAdapter adapter = new ReceiveCouponItemAdapter(mContext);
        adapter.setSelectStatus(data.isSelect());
        adapter.setOnItemClickListener(new MultiItemTypeRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The view two levels up from the tapped coupon is clicked, so a tap inside the
                // nested list reaches whatever click handling that ancestor has.
                ViewParent parent = view.getParent().getParent();
                if (parent instanceof View) {
                    ((View) parent).performClick();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        new RecyclerBuild(rvCouponItem)
                .bindAdapter(adapter, false)
                .setLinearLayouNoScroll();
        // Replaces the inner list with this store's coupons on every bind.
        adapter.replaceAll(data.getCoupons());
    }
}
