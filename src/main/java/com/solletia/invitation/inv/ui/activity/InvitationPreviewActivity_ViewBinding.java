/*
 * Finds each view that InvitationPreviewActivity marks with @BindView by its id under a source
 * view and assigns it to the matching field; unbind clears those fields again.
 * Utils.findRequiredView throws an exception naming the field when an id is missing, so every
 * listed view must be in the searched tree. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. Unbinding twice throws, because the first call
 * drops the target.
 */
package com.solletia.invitation.inv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;
import com.solletia.mv.ui.widget.InvitationInfoLayout;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class InvitationPreviewActivity_ViewBinding implements Unbinder {
  private InvitationPreviewActivity target;

  @UiThread
  public InvitationPreviewActivity_ViewBinding(InvitationPreviewActivity target) {
    // Delegates with the activity's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationPreviewActivity_ViewBinding(InvitationPreviewActivity target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mSdvBgImg = Utils.findRequiredViewAsType(source, R.id.sdv_bg_img, "field 'mSdvBgImg'", SimpleDraweeView.class);
    target.mPlayWrap = Utils.findRequiredViewAsType(source, R.id.fl_play_wrap, "field 'mPlayWrap'", ConstraintLayout.class);
    target.mScalableVideoView = Utils.findRequiredViewAsType(source, R.id.scalableVideoView, "field 'mScalableVideoView'", ScalableVideoView.class);
    target.mSvCover = Utils.findRequiredViewAsType(source, R.id.sv_cover, "field 'mSvCover'", SimpleDraweeView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mVgEdit = Utils.findRequiredViewAsType(source, R.id.fl_edit, "field 'mVgEdit'", ViewGroup.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    // The toolbar is looked up as a plain View because its field is typed View, so no cast is
    // needed.
    target.mVBottomToolbar = Utils.findRequiredView(source, R.id.v_bottom_toolbar, "field 'mVBottomToolbar'");
    target.mTvShareBtn = Utils.findRequiredViewAsType(source, R.id.tv_share_btn, "field 'mTvShareBtn'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mInvitationInfoLayout = Utils.findRequiredViewAsType(source, R.id.invitationInfoLayout, "field 'mInvitationInfoLayout'", InvitationInfoLayout.class);
    target.mIvInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'mIvInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationPreviewActivity target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so that the activity stops holding the views after unbinding.
    target.mVRoot = null;
    target.mIvBack = null;
    target.mSdvBgImg = null;
    target.mPlayWrap = null;
    target.mScalableVideoView = null;
    target.mSvCover = null;
    target.mIvPlay = null;
    target.mVgEdit = null;
    target.mTvEdit = null;
    target.mVBottomToolbar = null;
    target.mTvShareBtn = null;
    target.mTvReason = null;
    target.mInvitationInfoLayout = null;
    target.mIvInfo = null;
  }
}
