/*
 * Fills each row of an owned-coupon list from an OwnCouponVo: a round logo image, price, use
 * condition, an optional exhibition tag, the deadline, and a click that routes to the coupon
 * detail page. The base adapter is given the row layout id, and convert receives the row holder
 * with its item, so every view is reached through holder.getView by id.
 */
package com.solletia.mall.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.OwnCouponVo;

public class OwnCouponAdapter extends CommonRecyclerViewAdapter<OwnCouponVo> {

    public OwnCouponAdapter(Context pContext) {
        super(pContext, R.layout.mall_adapter_own_coupon_list_item);
        // The context is kept because convert needs it to build the tag's rounded background
        // drawable.
        this.mContext = pContext;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final OwnCouponVo ownCouponVo, int pPosition) {
        SimpleDraweeView ivLogo = (SimpleDraweeView) holder.getView(R.id.iv_coupon_logo);
        TextView tvExhibitionTag = (TextView) holder.getView(R.id.tv_exhibition_tag);
        // The logo is requested at 40dp square, cropped by RULE_210, drawn round with a 1-unit
        // stroke, and shows a placeholder colour until it loads.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(ivLogo)
                .setUrl(AbStringUtils.nullOrString(ownCouponVo.getCouponDetailPic()), ImgCropRuleEnum.RULE_210, AbDisplayUtil.dip2px(40f), AbDisplayUtil.dip2px(40f))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setRoundImage(true)
                .setStroke(R.color.cl_e1e1e1, 1)
                .builder();
        holder.setText(R.id.tv_price, ownCouponVo.getCouponUseMoney());
        holder.setText(R.id.tv_coupon_use_condition, ownCouponVo.getCouponUseMoneyCondition());
        // The tag appears only when the item has a non-empty show name. The else branch hides it
        // with GONE, so a recycled row does not keep the previous item's tag.
        if (!AbStringUtils.isNullOrEmpty(ownCouponVo.getActivityShowName())) {
            tvExhibitionTag.setText(AbStringUtils.nullOrString(ownCouponVo.getActivityShowName()));
            tvExhibitionTag.setBackground(new AbDrawableUtil(mContext)
                    .setCornerRadii((float) 8)
                    .setBackgroundColor(R.color.service_cl_7FFFFFFF)
                    .build());
            tvExhibitionTag.setVisibility(View.VISIBLE);
        } else {
            tvExhibitionTag.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_coupon_deadline, ownCouponVo.getCouponShowUseTime());

        // A new listener is set on every bind, so a click always refers to the item currently
        // shown in this row.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A coupon id of 0 is treated as no coupon, and the click does nothing.
                if (ownCouponVo.getMarketingCouponId() != 0) {
                    JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", ownCouponVo.getMarketingCouponId());
                }
            }
        });
    }
}
