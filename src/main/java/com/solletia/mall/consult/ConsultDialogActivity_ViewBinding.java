/*
 * Looks up every view the consult dialog activity uses, by resource id, and stores each one in a
 * field of that activity, then clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, so it only works once the activity's content view is in place.
 * Each lookup is required, so the layout must contain every id listed. unbind works once per
 * binding; a second call throws.
 */
package com.solletia.mall.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * Implements Butter Knife's Unbinder, so the activity can release its views through one unbind()
 * call.
 */
public class ConsultDialogActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects
     * that the bindings are already gone.
     */
    private ConsultDialogActivity target;

    public ConsultDialogActivity_ViewBinding(ConsultDialogActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found below it; if the content view has not been set yet, the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view whose subtree holds all the ids below; the target only receives
     * the views, it is not searched.
     */
    public ConsultDialogActivity_ViewBinding(ConsultDialogActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws IllegalStateException, naming the field in
        // the quoted text, when the id is missing or the view is not of the given class, so a
        // layout change that drops or retypes any of these views fails here at bind time.
        target.mIvX = Utils.findRequiredViewAsType(source, R.id.iv_x, "field 'mIvX'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStoreame = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreame'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'mTvSuccessTitle'", TextView.class);
        target.mTvSuccessContent = Utils.findRequiredViewAsType(source, R.id.tv_success_content, "field 'mTvSuccessContent'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mClSuccess = Utils.findRequiredViewAsType(source, R.id.cl_success, "field 'mClSuccess'", ConstraintLayout.class);
        target.mClInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'mClInput'", ConstraintLayout.class);
        target.mLlList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLlList'", LinearLayout.class);
        target.mClConsult = Utils.findRequiredViewAsType(source, R.id.cl_consult, "field 'mClConsult'", ConstraintLayout.class);
        target.mClIm = Utils.findRequiredViewAsType(source, R.id.cl_im, "field 'mClIm'", ConstraintLayout.class);
        // The ids ending in _2 are bound to separate fields, so both the plain and the _2 copy of
        // each view must exist in the layout.
        target.mClIm2 = Utils.findRequiredViewAsType(source, R.id.cl_im_2, "field 'mClIm2'", ConstraintLayout.class);
        target.mClOnlineConsult = Utils.findRequiredViewAsType(source, R.id.cl_online_consult, "field 'mClOnlineConsult'", ConstraintLayout.class);
        target.mClOnlineConsult2 = Utils.findRequiredViewAsType(source, R.id.cl_online_consult_2, "field 'mClOnlineConsult2'", ConstraintLayout.class);
        target.mSdvImImg = Utils.findRequiredViewAsType(source, R.id.sdv_im_img, "field 'mSdvImImg'", SimpleDraweeView.class);
        target.mSdvImImg2 = Utils.findRequiredViewAsType(source, R.id.sdv_im_img_2, "field 'mSdvImImg2'", SimpleDraweeView.class);
        target.mTvImName = Utils.findRequiredViewAsType(source, R.id.tv_im_name, "field 'mTvImName'", TextView.class);
        target.mTvImName2 = Utils.findRequiredViewAsType(source, R.id.tv_im_name_2, "field 'mTvImName2'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'mTvContent2'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message_2, "field 'mTvMessage2'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
        target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
        target.mTvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'mTvSeconds'", TextView.class);
        target.mTvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money_2, "field 'mTvMoney2'", TextView.class);
        target.mTvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule_2, "field 'mTvRule2'", TextView.class);
        target.mTvPickUp = Utils.findRequiredViewAsType(source, R.id.tv_pick_up, "field 'mTvPickUp'", TextView.class);
        target.mSdvBanner = Utils.findRequiredViewAsType(source, R.id.sdv_banner, "field 'mSdvBanner'", SimpleDraweeView.class);
        // findRequiredView has no class check, so any view type with this id is accepted and the
        // field gets a plain View.
        target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        target.mClCouponGift = Utils.findRequiredViewAsType(source, R.id.cl_coupon_gift, "field 'mClCouponGift'", ConstraintLayout.class);
        target.mClCoupon = Utils.findRequiredViewAsType(source, R.id.cl_coupon, "field 'mClCoupon'", ConstraintLayout.class);
        target.mClGiftContent = Utils.findRequiredViewAsType(source, R.id.cl_gift_content, "field 'mClGiftContent'", ConstraintLayout.class);
        target.mClImCoupon = Utils.findRequiredViewAsType(source, R.id.cl_im_coupon, "field 'mClImCoupon'", ConstraintLayout.class);
        target.mClCoupon2 = Utils.findRequiredViewAsType(source, R.id.cl_coupon_2, "field 'mClCoupon2'", ConstraintLayout.class);
        target.mClTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'mClTop'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared before the views are released; the
        // next call then sees null and throws instead of running twice.
        ConsultDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so any code that
        // touches these fields after unbind gets a NullPointerException rather than a stale view.
        target.mIvX = null;
        target.mTvTitle = null;
        target.mTvStoreame = null;
        target.mTvDesc = null;
        target.mSvInfo = null;
        target.mTvConfirm = null;
        target.mTvSuccessTitle = null;
        target.mTvSuccessContent = null;
        target.mIvClose = null;
        target.mClSuccess = null;
        target.mClInput = null;
        target.mLlList = null;
        target.mClConsult = null;
        target.mClIm = null;
        target.mClIm2 = null;
        target.mClOnlineConsult = null;
        target.mClOnlineConsult2 = null;
        target.mSdvImImg = null;
        target.mSdvImImg2 = null;
        target.mTvImName = null;
        target.mTvImName2 = null;
        target.mTvContent = null;
        target.mTvContent2 = null;
        target.mTvMessage = null;
        target.mTvMessage2 = null;
        target.mTvMoney = null;
        target.mTvRule = null;
        target.mTvTime = null;
        target.mTvUse = null;
        target.mTvFirst = null;
        target.mTvSeconds = null;
        target.mTvMoney2 = null;
        target.mTvRule2 = null;
        target.mTvPickUp = null;
        target.mSdvBanner = null;
        target.mViewBg = null;
        target.mClCouponGift = null;
        target.mClCoupon = null;
        target.mClGiftContent = null;
        target.mClImCoupon = null;
        target.mClCoupon2 = null;
        // This is the last field cleared; every field assigned in the constructor has a matching
        // null here, and a new bound view needs both lines.
        target.mClTop = null;
    }
}
