/*
 * Binds InvReviewingActivity's view fields to the views under a given root and clears them again.
 * Each lookup goes through Utils.findRequiredViewAsType, which is given the field name for its
 * error message. unbind nulls every field and can succeed only once.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class InvReviewingActivity_ViewBinding implements Unbinder {
  private InvReviewingActivity target;

  public InvReviewingActivity_ViewBinding(InvReviewingActivity target) {
    // Searching from the window's decor view covers the whole window, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvReviewingActivity_ViewBinding(InvReviewingActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'mIvOk'", ImageView.class);
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    // iv_look is looked up as a TextView to match the declared type of mIvLook.
    target.mIvLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'mIvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    InvReviewingActivity target = this.target;
    // target is cleared right after this check, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvMine = null;
    target.mIvClose = null;
    target.mClToolbar = null;
    target.mIvOk = null;
    target.mTvSuccess = null;
    target.mTvSubTitle = null;
    target.mIvLook = null;
  }
}
