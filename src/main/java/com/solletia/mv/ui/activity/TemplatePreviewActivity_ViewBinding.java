/*
 * Ties nineteen view fields of a TemplatePreviewActivity to views found by id in a root view, and
 * clears them on unbind. Besides plain widgets it binds a ScalableVideoView, Fresco
 * SimpleDraweeViews and an InvitationInfoLayout, each cast to its declared type. The one-argument
 * constructor uses the window's decor view as root. Any missing id or mismatched type throws an
 * IllegalStateException that names the field.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;
import com.solletia.mv.ui.widget.InvitationInfoLayout;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class TemplatePreviewActivity_ViewBinding implements Unbinder {
  private TemplatePreviewActivity target;

  @UiThread
  public TemplatePreviewActivity_ViewBinding(TemplatePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplatePreviewActivity_ViewBinding(TemplatePreviewActivity target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // mFlPlay is looked up under cl_player and checked as a ConstraintLayout. The class argument,
    // not the field name's prefix, decides the type the layout must supply.
    target.mFlPlay = Utils.findRequiredViewAsType(source, R.id.cl_player, "field 'mFlPlay'", ConstraintLayout.class);
    target.mScalableVideoView = Utils.findRequiredViewAsType(source, R.id.scalableVideoView, "field 'mScalableVideoView'", ScalableVideoView.class);
    target.mSvBg = Utils.findRequiredViewAsType(source, R.id.sv_bg, "field 'mSvBg'", SimpleDraweeView.class);
    target.mSvCover = Utils.findRequiredViewAsType(source, R.id.sv_cover, "field 'mSvCover'", SimpleDraweeView.class);
    target.mInvitationInfoLayout = Utils.findRequiredViewAsType(source, R.id.invitationInfoLayout, "field 'mInvitationInfoLayout'", InvitationInfoLayout.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    // Likewise mClPrice is read from ll_price but type-checked as ConstraintLayout, so changing
    // that view's class in the layout would make this lookup throw.
    target.mClPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mClPrice'", ConstraintLayout.class);
    target.mFlCollect = Utils.findRequiredViewAsType(source, R.id.fl_collect, "field 'mFlCollect'", FrameLayout.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mClStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'mClStatus'", ConstraintLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvEllipsisTag = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis_tag, "field 'mTvEllipsisTag'", TextView.class);
    // The three ellipsis text views use separate ids and each is required, so removing any one
    // from the layout breaks binding.
    target.mTvEllipsis1 = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis1, "field 'mTvEllipsis1'", TextView.class);
    target.mTvEllipsis2 = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis2, "field 'mTvEllipsis2'", TextView.class);
    target.mTvEllipsis3 = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis3, "field 'mTvEllipsis3'", TextView.class);
    // mVDiv is a plain View, so only its presence is checked.
    target.mVDiv = Utils.findRequiredView(source, R.id.v_div, "field 'mVDiv'");
    target.mTvMake = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'mTvMake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplatePreviewActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields are reset, so code running after unbind sees null views rather than
    // stale ones.
    target.mVRoot = null;
    target.mIvBack = null;
    target.mFlPlay = null;
    target.mScalableVideoView = null;
    target.mSvBg = null;
    target.mSvCover = null;
    target.mInvitationInfoLayout = null;
    target.mIvPlay = null;
    target.mClPrice = null;
    target.mFlCollect = null;
    target.mTvCollect = null;
    target.mClStatus = null;
    target.mTvStatus = null;
    target.mTvEllipsisTag = null;
    target.mTvEllipsis1 = null;
    target.mTvEllipsis2 = null;
    target.mTvEllipsis3 = null;
    target.mVDiv = null;
    target.mTvMake = null;
  }
}
