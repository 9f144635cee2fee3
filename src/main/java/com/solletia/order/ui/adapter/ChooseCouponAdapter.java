/*
 * Renders the coupon choices for an order: an optional leading "do not use" row, then coupon cards
 * coloured by coupon type and validity. Each card shows the amount, the threshold text, the end
 * date and an optional member-level badge. The adapter only draws the selection held in
 * selectPosition. A tap forwards the row's holder to the adapter listener, so the host decides
 * what is selected and must call setSelectPosition and refresh for the mark to move.
 */
package com.solletia.order.ui.adapter;

import android.content.Context;
import android.view.View;

import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.order.R;
import com.solletia.order.ui.view.BgShoppingCartView;
import com.solletia.order.vo.CouponVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChooseCouponAdapter extends CommonRecyclerViewAdapter<CouponVo> {
    /**
     * It defaults to 0, the first row, which is the "do not use" row when one is present.
     */
    private int selectPosition = 0;

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public ChooseCouponAdapter(Context context) {
        super(context, R.layout.order_item_choose_coupon);
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, CouponVo couponVo, int position) {
        // The not-use row is recognised only at index 0 with a negative marketing coupon id. Its
        // label is the not-use text followed by the platform wording for coupon type 0, or the
        // store wording for any other type.
        if (position == 0 && couponVo.getMarketingCouponId() < 0) {//第一个不使用优惠券选项
            holder.setVisible(R.id.rl_not_use, true);
            holder.setVisible(R.id.rl_money, false);
            holder.setVisible(R.id.iv_select, false);
            if (couponVo.getCouponType() == 0) {
                holder.setText(R.id.tv_not_use_coupon, mContext.getResources().getString(R.string.order_do_not_use_coupon) + mContext.getResources().getString(R.string.order_platform_coupon));
            } else {
                holder.setText(R.id.tv_not_use_coupon, mContext.getResources().getString(R.string.order_do_not_use_coupon) + mContext.getResources().getString(R.string.order_store_coupon));
            }
            holder.getView(R.id.rl_not_use).setBackgroundDrawable(BgShoppingCartView.getNotUseCoupon(mContext));
        } else {
            holder.setVisible(R.id.rl_not_use, false);
            holder.setVisible(R.id.rl_money, true);
            holder.setVisible(R.id.iv_select, true);
        }
        // This block runs after the one above, so its iv_select visibility wins on every row:
        // valid coupons show the select icon and invalid ones hide it. Types other than 0 and 1
        // leave the money background as it was on the recycled view.
        if (couponVo.isValid()) {//合法，有颜色
            if (couponVo.getCouponType() == 0) {  //平台
                holder.getView(R.id.rl_money).setBackgroundResource(R.drawable.service_ic_platform_coupon);
            } else if (couponVo.getCouponType() == 1) { //门店
                holder.getView(R.id.rl_money).setBackgroundResource(R.drawable.service_ic_store_coupon);
            }
            holder.setVisible(R.id.iv_select, true);
        } else {//非法，灰色
            holder.getView(R.id.rl_money).setBackgroundResource(R.drawable.service_ic_invalid_coupon);
            holder.setVisible(R.id.iv_select, false);
        }
        // An empty shown amount is treated as "0" before it goes through
        // AbNumberUtils.subZeroAndDot.
        holder.setText(R.id.tv_money, AbNumberUtils.subZeroAndDot(AbStringUtils.isNull(couponVo.getCouponShowUseMoney()) ? "0" : couponVo.getCouponShowUseMoney()));
        holder.setText(R.id.tv_use_rule, couponVo.getCouponShowUserMoneyCondition()); //门槛money
        // An empty end time is parsed as 0 instead of failing. Any other text must be a whole
        // number, or Long.parseLong throws NumberFormatException.
        holder.setText(R.id.tv_valid_date, "有效期至：" + AbDateTimeUtils.getStringByFormat(Long.parseLong(AbStringUtils.isNull(couponVo.getCouponEndTime()) ? "0" : couponVo.getCouponEndTime()), "yyyy年MM月dd日"));
        if (couponVo.getCouponUserLevel() > 0) { //专享等级
            holder.setVisible(R.id.tv_use_level, true);
            holder.getView(R.id.tv_use_level).setBackgroundDrawable(BgShoppingCartView.getCouponVipBg(mContext));
            holder.setText(R.id.tv_use_level, couponVo.getVipLevel());//vip
        } else {
            holder.setVisible(R.id.tv_use_level, false);
        }

        // Row 0 keeps its mark in iv_select_not and every other row in iv_select, so the selected
        // and unselected images go to different views depending on the index.
        if (selectPosition == position) {
            if (position == 0) {
                holder.setBackgroundRes(R.id.iv_select_not, R.drawable.order_ic_coupon_selected);
            } else {
                holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_coupon_selected);
            }

        } else {
            if (position == 0) {
                holder.setBackgroundRes(R.id.iv_select_not, R.drawable.order_ic_coupon_select);
            } else {
                holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_coupon_select);
            }
        }

        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAdapterListener() != null) {
                    // Passes the root view's id, not a position; the listener has to recover the
                    // row from the holder.
                    getAdapterListener().onclick(holder.getConvertView().getId(), holder);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
