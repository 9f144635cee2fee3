/*
 * Binds each coupon of one store group to a row showing the activity name, the amount with a
 * smaller currency symbol, the condition, the usable time and a select button. Every row shares
 * the store-level select flag that ReceiveCouponAdapter sets before filling the list.
 */
package com.solletia.mall.coupon.receivecoupon;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;

public class ReceiveCouponItemAdapter extends CommonRecyclerViewAdapter<ReplaceCouponListVo.Coupons> {

    /**
     * One flag for the whole adapter. It should be set before replaceAll, since the button style
     * is chosen when each row is bound.
     */
    private boolean mSelectStatus = false;

    public ReceiveCouponItemAdapter(Context context) {
        super(context, R.layout.mall_coupons_item_layout);
    }

    public void setSelectStatus(boolean selectStatus) {
        this.mSelectStatus = selectStatus;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ReplaceCouponListVo.Coupons data, int position) {
        TextView tvActivityShowName = holder.getView(R.id.tv_activity_show_name);
        // The activity label is hidden when its name is null or empty.
        if (AbStringUtils.isNullOrEmpty(data.getActivityShowName())) {
            tvActivityShowName.setVisibility(View.GONE);
        } else {
            tvActivityShowName.setVisibility(View.VISIBLE);
            tvActivityShowName.setText(data.getActivityShowName());
        }

        // The 11dp span covers only index 0, the first character of currency plus amount. For
        // "¥50", only "¥" shrinks, and "50" keeps the layout's text size.
        SpannableString spannableString = new SpannableString(data.getCurrency() + data.getCouponUseMoney());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_coupon_use_money)).setText(spannableString);

        holder.setText(R.id.tv_coupon_use_money_condition, data.getCouponUseMoneyCondition());
        holder.setText(R.id.tv_coupon_show_use_time, data.getCouponShowUseTime());
        TextView tvSelect = holder.getView(R.id.tv_select_ta);
        // A selected store gets a left-to-right red gradient button, and an unselected one gets a
        // grey button. Both have a corner value of 14.
        if (mSelectStatus) {
            tvSelect.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(
                    mContext,
                    14,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{R.color.service_cl_ff5542, R.color.service_cl_FF3B50}
            ));
        } else {
            tvSelect.setBackground(SkinManagerHelper.getInstance().getCornerBg(
                    mContext, 14, R.color.service_cl_cccccc
            ));
        }
    }


}
