/*
 * Binds the coupons returned from an exchange, one card per coupon, showing the industry tag,
 * currency, amount, name and usage rule.
 */
package com.solletia.mall.coupon.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.ExchangeResultVo;

/**
 * describe: 可用的优惠券adapter
 *
 */

public class ExchangeCouponAdapter extends CommonRecyclerViewAdapter<ExchangeResultVo.MarketingCouponVo> {
    public ExchangeCouponAdapter(Context context) {
        super(context, R.layout.mall_item_exchange_coupon);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ExchangeResultVo.MarketingCouponVo marketingCouponVo, int position) {
        // A new drawable is built for every bound item. The first and third corner radius pairs
        // are 8 and the other two are 0, so opposite corners are rounded.
        GradientDrawable drawable = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_ffde20)
                .setCornerRadii(new float[]{8f, 8f, 0f, 0f, 8f, 8f, 0f, 0f})
                .build();
        // The industry tag is hidden when the second-level category name is null or empty.
        // Otherwise it is shown with the drawable as its background.
        if (AbStringUtils.isNullOrEmpty(marketingCouponVo.getIndustrySecondCateName())) {
            holder.setVisible(R.id.tv_industry, false);
        } else {
            holder.setVisible(R.id.tv_industry, true);
            holder.getView(R.id.tv_industry).setBackground(drawable);
            holder.setText(R.id.tv_industry, marketingCouponVo.getIndustrySecondCateName());
        }
        // These four text fields are set directly from the item, without nullOrString.
        holder.setText(R.id.tv_label_amount, marketingCouponVo.getCurrency());
        holder.setText(R.id.tv_amount, marketingCouponVo.getCouponShowUseMoney());
        holder.setText(R.id.tv_store, marketingCouponVo.getMarketingCouponName());
        holder.setText(R.id.tv_rule, marketingCouponVo.getCouponShowUseSimpleRule());

    }
}
