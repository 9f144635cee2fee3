/*
 * Binds every view of the coupon detail screen to the activity's fields, and can clear them again.
 * The two-argument constructor looks up each id under the given root view and casts the result, so
 * the layout must contain all 34 ids with matching view types. The one-argument constructor uses
 * the activity window's decor view as that root. unbind nulls the same 34 fields and drops the
 * activity reference, and it may be called only once per binding.
 */
package com.solletia.mall.coupon.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

/**
 * Holds the activity only between construction and unbind, and writes straight into its
 * package-visible view fields.
 */
public class CouponDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value marks a binding that has
     * already been unbound.
     */
    private CouponDetailActivity target;

    /**
     * Searches the whole window, so call it only after the activity has set its layout; otherwise
     * the first required lookup fails.
     */
    public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is stored before any lookup, but a failing lookup throws out of the constructor,
     * so no binding object is returned to unbind later.
     */
    public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view has another type, and the message quotes the description string, so the
        // string should name the field.
        target.mVgRoot = Utils.findRequiredViewAsType(source, R.id.vg_root, "field 'mVgRoot'", ViewGroup.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
        target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
        target.mTvLabelAmount = Utils.findRequiredViewAsType(source, R.id.tv_label_amount, "field 'mTvLabelAmount'", TextView.class);
        target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
        target.mTvOrdersTotal = Utils.findRequiredViewAsType(source, R.id.tv_orders_total, "field 'mTvOrdersTotal'", TextView.class);
        target.mTvOrdersSingle = Utils.findRequiredViewAsType(source, R.id.tv_orders_single, "field 'mTvOrdersSingle'", TextView.class);
        target.mTvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'mTvGet'", TextView.class);
        target.mTvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvValidDate'", TextView.class);
        target.mRlNotReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.rl_not_receive_coupon, "field 'mRlNotReceiveCoupon'", RelativeLayout.class);
        target.mTvAmountDiscount = Utils.findRequiredViewAsType(source, R.id.tv_amount_discount, "field 'mTvAmountDiscount'", TextView.class);
        target.mTvOrdersTotalUse = Utils.findRequiredViewAsType(source, R.id.tv_orders_total_use, "field 'mTvOrdersTotalUse'", TextView.class);
        target.mTvOrdersSingleUse = Utils.findRequiredViewAsType(source, R.id.tv_orders_single_use, "field 'mTvOrdersSingleUse'", TextView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvHasUsed = Utils.findRequiredViewAsType(source, R.id.tv_has_used, "field 'mTvHasUsed'", TextView.class);
        target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
        target.mTvReceivedValidDate = Utils.findRequiredViewAsType(source, R.id.tv_received_valid_date, "field 'mTvReceivedValidDate'", TextView.class);
        target.mRlReceivedCoupon = Utils.findRequiredViewAsType(source, R.id.rl_received_coupon, "field 'mRlReceivedCoupon'", RelativeLayout.class);
        target.mTvLabelStore = Utils.findRequiredViewAsType(source, R.id.tv_label_store, "field 'mTvLabelStore'", TextView.class);
        target.mSdvStoreLogo = Utils.findRequiredViewAsType(source, R.id.sdv_store_logo, "field 'mSdvStoreLogo'", SimpleDraweeView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mRlStoreInfo = Utils.findRequiredViewAsType(source, R.id.rl_store_info, "field 'mRlStoreInfo'", RelativeLayout.class);
        target.mTvLabelFit = Utils.findRequiredViewAsType(source, R.id.tv_label_fit, "field 'mTvLabelFit'", TextView.class);
        target.mIvFitArrow = Utils.findRequiredViewAsType(source, R.id.iv_fit_arrow, "field 'mIvFitArrow'", ImageView.class);
        target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
        // A RecyclerView is only looked up here; its adapter and layout manager must still be set
        // by the activity.
        target.mRvFit = Utils.findRequiredViewAsType(source, R.id.rv_fit, "field 'mRvFit'", RecyclerView.class);
        target.mRlFit = Utils.findRequiredViewAsType(source, R.id.rl_fit, "field 'mRlFit'", RelativeLayout.class);
        // The declared type is a custom text view, so a plain TextView under tv_use_rule fails the
        // cast check.
        target.mTvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'mTvUseRule'", CBAlignTextView.class);
        target.mRlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'mRlRule'", RelativeLayout.class);
        // findRequiredView checks only that the id exists and applies no type check, so any View
        // class under line_store is accepted.
        target.mLineStore = Utils.findRequiredView(source, R.id.line_store, "field 'mLineStore'");
        // The field name does not follow the id (rv_coupon goes to mCouponRv), so the description
        // string names the field and not the id.
        target.mCouponRv = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mCouponRv'", RecyclerView.class);
        target.mCouponTagTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'mCouponTagTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the member, so the fields can still be
        // nulled through it.
        CouponDetailActivity target = this.target;
        // A second unbind call fails here instead of quietly writing through a stale or null
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity keeps no reference to these views, and any code that
        // touches a view field later sees null.
        target.mVgRoot = null;
        target.mRfLayout = null;
        target.mLlLayout = null;
        target.mTvTitle = null;
        target.mTvCouponName = null;
        target.mTvLabelAmount = null;
        target.mTvCouponAmount = null;
        target.mTvOrdersTotal = null;
        target.mTvOrdersSingle = null;
        target.mTvGet = null;
        target.mTvValidDate = null;
        target.mRlNotReceiveCoupon = null;
        target.mTvAmountDiscount = null;
        target.mTvOrdersTotalUse = null;
        target.mTvOrdersSingleUse = null;
        target.mIvQrCode = null;
        target.mTvHasUsed = null;
        target.mTvCouponNum = null;
        target.mTvReceivedValidDate = null;
        target.mRlReceivedCoupon = null;
        target.mTvLabelStore = null;
        target.mSdvStoreLogo = null;
        target.mTvStoreName = null;
        target.mRlStoreInfo = null;
        target.mTvLabelFit = null;
        target.mIvFitArrow = null;
        target.mTvSeeMore = null;
        target.mRvFit = null;
        target.mRlFit = null;
        target.mTvUseRule = null;
        target.mRlRule = null;
        target.mLineStore = null;
        target.mCouponRv = null;
        target.mCouponTagTv = null;
    }
}
