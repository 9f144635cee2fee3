/*
 * Shows a coupon-receive dialog whose content comes from a PostCouponVo that ARouter injects from
 * the fragment arguments at the start of initViews. If nothing was injected, the dialog dismisses
 * itself. Otherwise it styles the backgrounds through SkinManagerHelper and picks a layout group
 * from the VIP type. It then copies the title, description, use rule, validity, currency and
 * amounts into their text views. The receive, open-VIP and close views all share one debouncing
 * click listener whose doClick is empty.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.R;
import com.solletia.mall.databinding.MallFragmentCouponReceiveBinding;

/**
 * description：优惠券领取弹窗
 */
public class CouponReceiveFragment extends JHBaseDialogFragment<MallFragmentCouponReceiveBinding> {

    /**
     * Set by the ARouter injector from the argument string under this key. It stays null when the
     * injector finds no SerializationService.
     */
    @Autowired(name = "param_key_word")
    PostCouponVo mPostCouponVo;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before any read of mPostCouponVo below, and the fragment's arguments must
        // already be set because the injector reads them.
        ARouter.getInstance().inject(this);
        // With no coupon data there is nothing to show, so the dialog closes and all further setup
        // is skipped; every line below relies on a non-null mPostCouponVo.
        if (mPostCouponVo == null) {
            smartDismiss();
            return;
        }

        // VIP type 2 gets a root background built with two extra arguments, 3 and
        // service_cl_8B521D, and also shows the crown icon; every other type gets the plain white
        // background and hides the icon.
        mViewBinder.vgRoot.setBackground(mPostCouponVo.getVipType() == 2 ? SkinManagerHelper.getInstance().getCornerBg(mContext, 10, R.color.white, 3, R.color.service_cl_8B521D) : SkinManagerHelper.getInstance().getCornerBg(mContext, 10, R.color.white));
        mViewBinder.ivKing.setVisibility(mPostCouponVo.getVipType() == 2 ? View.VISIBLE : View.GONE);
        mViewBinder.tvReceive1.setBackground(SkinManagerHelper.getInstance().getCouponVipVGradient(mContext, 21));
        mViewBinder.tvOpenVip.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 21, R.color.service_cl_3D3734));
        mViewBinder.tvReceive2.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 15));
        mViewBinder.tvReceive3.setBackground(SkinManagerHelper.getInstance().getCouponVipHGradient(mContext, 15));
        mViewBinder.tvVipTag1.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 8, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_141313, R.color.service_cl_2D2B2B}));
        mViewBinder.tvVipTag2.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{4, 4, 8, 8, 8, 8, 0, 0}, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_141313, R.color.service_cl_2D2B2B}));
        mViewBinder.tvNoVipValue2.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{0, 0, 9, 9, 9, 9, 0, 0}, R.color.service_cl_F5E3C5));

        // 0 shows clNoVip, 1 and 3 both show clNormal, and 2 shows clVip. Any other value skips
        // all branches, so the three groups keep the visibility the layout gave them.
        if (mPostCouponVo.getVipType() == 0) {//非会员
            mViewBinder.clNoVip.setVisibility(View.VISIBLE);
            mViewBinder.clNormal.setVisibility(View.GONE);
            mViewBinder.clVip.setVisibility(View.GONE);
        } else if (mPostCouponVo.getVipType() == 1) {//普通用户
            mViewBinder.clNoVip.setVisibility(View.GONE);
            mViewBinder.clNormal.setVisibility(View.VISIBLE);
            mViewBinder.clVip.setVisibility(View.GONE);
        } else if (mPostCouponVo.getVipType() == 2) {//皇冠会员
            mViewBinder.clNoVip.setVisibility(View.GONE);
            mViewBinder.clNormal.setVisibility(View.GONE);
            mViewBinder.clVip.setVisibility(View.VISIBLE);
        } else if (mPostCouponVo.getVipType() == 3) {
            mViewBinder.clNoVip.setVisibility(View.GONE);
            mViewBinder.clNormal.setVisibility(View.VISIBLE);
            mViewBinder.clVip.setVisibility(View.GONE);
        }

        // The normal and VIP variants of each field get the same value, so whichever group is
        // visible shows it. Every getCoupon() call below requires a non-null coupon inside
        // mPostCouponVo.
        setText(mViewBinder.tvTitle, mPostCouponVo.getShowTitle());
        setText(mViewBinder.tvDesc, mPostCouponVo.getShowDesc());
        setText(mViewBinder.tvCondition, mPostCouponVo.getCoupon().getCouponShowUseRule());
        setText(mViewBinder.tvVipCondition, mPostCouponVo.getCoupon().getCouponShowUseRule());
        setText(mViewBinder.tvDeadline, mPostCouponVo.getCoupon().getCouponShowUseTime());
        setText(mViewBinder.tvVipDeadline, mPostCouponVo.getCoupon().getCouponShowUseTime());
        setText(mViewBinder.tvVipSymbol1, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvVipSymbol2, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvVipSymbol3, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvVipSymbol4, mPostCouponVo.getCoupon().getCurrency());
        setText(mViewBinder.tvNoVipValue1, mPostCouponVo.getCoupon().getCouponShowUseMoney());
        setText(mViewBinder.tvNoVipValue2, mPostCouponVo.getCoupon().getCouponShowUseMoney());
        setText(mViewBinder.tvVipValue1, mPostCouponVo.getCoupon().getVipCouponShowUseMoney());
        setText(mViewBinder.tvVipValue2, mPostCouponVo.getCoupon().getVipCouponShowUseMoney());

        // A single instance is shared by all five views below, so the debounce applies across them
        // as a group rather than to each view on its own.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
            }
        };

        mViewBinder.tvReceive1.setOnClickListener(listener);
        mViewBinder.tvReceive2.setOnClickListener(listener);
        mViewBinder.tvReceive3.setOnClickListener(listener);
        mViewBinder.tvOpenVip.setOnClickListener(listener);
        mViewBinder.ivClose.setOnClickListener(listener);
    }
}
