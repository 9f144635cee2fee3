/*
 * Binds each StoreList row of a store choice list: the tag text shows only when choiceDesc is
 * non-empty, the store name shows only when it is non-empty, and isSelect switches the row and tag
 * backgrounds.
 */
package com.solletia.mall.coupon.receivecoupon;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.StoreList;

public class ReceiveHBCouponAdapter extends CommonRecyclerViewAdapter<StoreList> {

    public ReceiveHBCouponAdapter(Context context) {
        super(context, R.layout.mall_adapter_receive_hb_coupon_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreList item, int pos) {
        TextView tvTa = holder.getView(R.id.tv_ta);
        FontTypeFaceKt.setFontTypeFace(tvTa, FontTypeFace.Companion.getFONT_MEDIUM());
        // Visibility is set in both branches because rows are recycled, so a view hidden for one
        // item would otherwise stay hidden for the next.
        if (AbStringUtils.isNullOrEmpty(item.getChoiceDesc())) {
            tvTa.setVisibility(View.GONE);
        }else {
            tvTa.setVisibility(View.VISIBLE);
            tvTa.setText(item.getChoiceDesc());
        }
        // Both backgrounds are set on every bind for the same recycling reason; selected rows get
        // the stroked row drawable and unselected rows get the rounded one.
        if (item.isSelect()) {
            holder.getConvertView().setBackgroundResource(R.drawable.service_shape_bg_fdf1f3_stroke_1_ff3b50);
            tvTa.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 14, R.color.service_cl_FF3A5B));
        } else {
            holder.getConvertView().setBackgroundResource(R.drawable.service_shape_bg_fdf1f3_radius_8);
            tvTa.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 14, R.color.service_cl_cccccc));
        }
        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        if (AbStringUtils.isNullOrEmpty(item.getStoreName())){
            tvStoreName.setVisibility(View.GONE);
        }else {
            tvStoreName.setVisibility(View.VISIBLE);
            tvStoreName.setText(item.getStoreName());
        }
    }
}
