/*
 * Builds one coupon view per CashCouponVo for a flow layout and styles it by its VIP coupon type.
 * Type 0 shows a plain coupon with no member section, type 1 adds a member price strip beside the
 * plain price, and type 2 switches to the member-only dark style with a gradient label. Every call
 * inflates a fresh view from the coupon layout, so no state carries over between coupons. Type
 * values other than 0, 1 and 2 get the amount and currency text but keep the layout's default
 * colours, background and visibility.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MyTagAdapter extends TagAdapter<CashCouponVo> {
    /**
     * Used only as the inflation parent, for context and layout params; inflating with
     * attachToRoot false keeps the new view detached so the flow layout can add it.
     */
    private ViewGroup mViewGroup;
    List<CashCouponVo> datas;

    public MyTagAdapter(List<CashCouponVo> datas, ViewGroup viewGroup) {
        super(datas);
        this.mViewGroup = viewGroup;
        this.datas = datas;
    }

    private View inflateView(ViewGroup parent, int layoutId) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        return mInflater.inflate(layoutId, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, final CashCouponVo t) {
        // Inflated against the stored ViewGroup rather than the FlowLayout passed in, so the
        // parent argument serves only for resources here.
        View couponView = inflateView(mViewGroup, R.layout.mall_adapter_coupon_item);
        TextView tvWorth = couponView.findViewById(R.id.tv_worth);
        TextView tvRmb = couponView.findViewById(R.id.tv_price_symbol);
        FrameLayout mFlVipContainer = couponView.findViewById(R.id.fl_vip_container);
        LinearLayout mLlUnVipMember = couponView.findViewById(R.id.ll_un_vip_member);
        TextView mTvVipPrice = couponView.findViewById(R.id.tv_tv_vip_price);
        TextView mTvVipShow = couponView.findViewById(R.id.tv_vip_show);
        LinearLayout llCoupon = couponView.findViewById(R.id.ll_coupon);

        /**
         * 判断优惠券样式
         * 0 普通
         * 1 普通价与会员价并存
         * 2 仅会员（金棕色样式）
         */

        tvWorth.setText(AbStringUtils.nullOrString(t.getCouponShowUseMoney()));
        tvRmb.setText(AbStringUtils.nullOrString(t.getCurrency()));
        // Type 0 hides the whole member container, so the non-member block inside it needs no
        // change.
        if (t.getVipCouponType() == 0) {
            mFlVipContainer.setVisibility(View.GONE);
            tvRmb.setTextColor(parent.getContext().getResources().getColor(R.color.service_cl_FF3B50));
            tvWorth.setTextColor(parent.getContext().getResources().getColor(R.color.service_cl_FF3B50));
            mTvVipShow.setVisibility(View.GONE);
            llCoupon.setBackground(parent.getResources().getDrawable(R.drawable.mall_store_coupon_no_line_bg));
        } else if (t.getVipCouponType() == 1) {
            // Type 1 shows the member container with its non-member block and hides the
            // member-only label, keeping the red price colour.
            llCoupon.setBackground(parent.getResources().getDrawable(R.drawable.mall_store_coupon_bg));
            tvRmb.setTextColor(parent.getContext().getResources().getColor(R.color.service_cl_FF3B50));
            tvWorth.setTextColor(parent.getContext().getResources().getColor(R.color.service_cl_FF3B50));
            mFlVipContainer.setVisibility(View.VISIBLE);
            mLlUnVipMember.setVisibility(View.VISIBLE);
            mTvVipShow.setVisibility(View.GONE);
            mTvVipPrice.setBackground(new AbDrawableUtil(parent.getContext())
                    .setCornerRadii(new float[]{0, 0, 9, 9, 9, 9, 0, 0})
                    .setBackgroundColor(R.color.service_cl_ffffff)
                    .build());

            // The member price is the currency text joined directly to the member amount, with
            // both passed through nullOrString.
            mTvVipPrice.setText(AbStringUtils.nullOrString(t.getCurrency()) + AbStringUtils.nullOrString(t.getVipCouponShowUseMoney()));

        } else if (t.getVipCouponType() == 2) {
//            高端
            llCoupon.setBackground(parent.getResources().getDrawable(R.drawable.mall_store_vip_coupon_bg));
            // Type 2 shows the member container but hides the non-member block, so only the
            // member-only label appears, and the coupon amount turns brown.
            mFlVipContainer.setVisibility(View.VISIBLE);
            tvRmb.setTextColor(parent.getContext().getResources().getColor(R.color.service_cl_8B521D));
            tvWorth.setTextColor(parent.getContext().getResources().getColor(R.color.service_cl_8B521D));
            mTvVipShow.setVisibility(View.VISIBLE);
            mLlUnVipMember.setVisibility(View.GONE);
            int[] backgroundArray = new int[2];
            backgroundArray[0] = parent.getContext().getResources().getColor(R.color.service_cl_2D2B2B);
            backgroundArray[1] = parent.getContext().getResources().getColor(R.color.service_cl_141313);
            // The label background is a left-to-right gradient between the two dark colours
            // collected just above.
            mTvVipShow.setBackground(new AbDrawableUtil(parent.getContext(), GradientDrawable.Orientation.LEFT_RIGHT, backgroundArray)
                    .setCornerRadii(8).build());
            mTvVipShow.setText(AbStringUtils.nullOrString(t.getVipShow()));

        }

        return couponView;
    }
}
