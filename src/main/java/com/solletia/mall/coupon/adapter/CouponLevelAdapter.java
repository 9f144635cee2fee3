/*
 * Lays out each coupon tier as a member-level tag beside an amount, with colours taken from the
 * current skin. The constructor computes the widths once from the screen width and the number of
 * tiers in a row. Every bind reuses those values, so all items of one adapter share the same
 * sizes.
 */
package com.solletia.mall.coupon.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.coupon.vo.CouponLevelVo;

public class CouponLevelAdapter extends CommonRecyclerViewAdapter<CouponLevelVo> {
    private final int mWidth;
    private LinearLayout.LayoutParams mLayoutParams;

    public CouponLevelAdapter(Context context, int size) {
        super(context, R.layout.mall_adapter_coupon_level_item);
        // The amount's maximum width is the screen width minus 20dp, 40dp, 25dp for each gap
        // between tiers, and 12dp for each tier. With size 2 that is the screen width minus 109dp
        // (20 + 25 + 40 + 24). Size must be at least 1, because the tag width below divides by it.
        mWidth = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(20) - AbDisplayUtil.dip2px((size - 1) * 25) - AbDisplayUtil.dip2px(40) - AbDisplayUtil.dip2px(12) * size;
        // The level tag gets an equal share of the width left after the 20dp, 40dp and gap
        // margins, and is 20dp high. With size 2 the width is (screen - 85dp) / 2. The same
        // LayoutParams object is given to every tag.
        mLayoutParams = new LinearLayout.LayoutParams((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(20) - AbDisplayUtil.dip2px((size - 1) * 25) - AbDisplayUtil.dip2px(40)) / size, AbDisplayUtil.dip2px(20));
    }

    @Override
    protected void convert(ViewRecycleHolder holder, CouponLevelVo couponLevelVo, int position) {
        AutoScaleTextView textView = holder.getView(R.id.tv_price);
        TextView vipTv = holder.getView(R.id.tv_member_level);
        TextView tv = holder.getView(R.id.tv_tag);
        // The tag background has corner radius 10, a white fill and a 1-wide red stroke. Its text
        // uses the skin's main colour.
        vipTv.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 10, R.color.white, 1, R.color.service_cl_FF3B50));
        vipTv.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        vipTv.setLayoutParams(mLayoutParams);
        vipTv.setText(AbStringUtils.nullOrString(couponLevelVo.getCouponShowUserLevel()));
        textView.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        // The maximum width bounds the auto-scaling amount text, which lets it shrink rather than
        // push past its share of the row.
        textView.setMaxWidth(mWidth);
        textView.setText(AbStringUtils.nullOrString(couponLevelVo.getCouponShowUseMoney()));
        tv.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }
}
