/*
 * Connects each view field of NextLiveNoticeDialog to its view in the dialog layout and clears
 * them on unbind. The one-argument constructor searches the dialog window's decor view; the other
 * searches a given root. unbind works once: it drops the target, nulls the title, logo,
 * background, texts and buttons, and a second call throws IllegalStateException.
 */
package com.solletia.live.pull.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public class NextLiveNoticeDialog_ViewBinding implements Unbinder {
  private NextLiveNoticeDialog target;

  public NextLiveNoticeDialog_ViewBinding(NextLiveNoticeDialog target) {
    // Needs the dialog's layout already set on its window for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public NextLiveNoticeDialog_ViewBinding(NextLiveNoticeDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'mSdvLogo'", SimpleDraweeView.class);
    target.mClBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'mClBg'", ConstraintLayout.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mTvLiveTitle'", TextView.class);
    target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvLiveTime'", TextView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.mTvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'mTvSignUp'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    NextLiveNoticeDialog target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the bindings count as released from here on.
    this.target = null;

    target.mTvTitle = null;
    target.mSdvLogo = null;
    target.mClBg = null;
    target.mTvLiveTitle = null;
    target.mTvLiveTime = null;
    target.mTvExit = null;
    target.mTvSignUp = null;
    target.mIvClose = null;
  }
}
