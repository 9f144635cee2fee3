/*
 * ButterKnife binder that assigns each @BindView field of InvitationInfoLayout by looking up its
 * view ID in a source view, and clears them all again on unbind. The two-argument constructor does
 * the lookups; the one-argument form uses the layout itself as the source. unbind may run only
 * once per binder.
 */
package com.solletia.mv.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class InvitationInfoLayout_ViewBinding implements Unbinder {
  private InvitationInfoLayout target;

  @UiThread
  public InvitationInfoLayout_ViewBinding(InvitationInfoLayout target) {
    // Uses the target as its own source view, which matches inflating the layout into the target
    // itself.
    this(target, target);
  }

  @UiThread
  public InvitationInfoLayout_ViewBinding(InvitationInfoLayout target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the given type, and names the
    // field in the message. A layout change that drops or retypes one of these views therefore
    // fails here at bind time.
    target.mFlRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mFlRoot'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'mTvDate2'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mSvMap = Utils.findRequiredViewAsType(source, R.id.sv_map, "field 'mSvMap'", SimpleDraweeView.class);
    target.cvMapParent = Utils.findRequiredViewAsType(source, R.id.cv_map_parent, "field 'cvMapParent'", CardView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // A plain View needs no cast, so only the view's presence is checked.
    target.mVRoot = Utils.findRequiredView(source, R.id.v_root, "field 'mVRoot'");
    target.mLlBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'mLlBrand'", ConstraintLayout.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationInfoLayout target = this.target;
    // A second unbind throws. The target reference is cleared first, so the binder no longer holds
    // the layout once unbinding starts.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlRoot = null;
    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvDate2 = null;
    target.mTvAddress = null;
    target.mSvMap = null;
    target.cvMapParent = null;
    target.mIvClose = null;
    target.mVRoot = null;
    target.mLlBrand = null;
    target.mTvBrand = null;
  }
}
