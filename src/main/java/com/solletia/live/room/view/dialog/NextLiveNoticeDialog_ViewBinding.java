/*
 * Looks up the eight annotated views of NextLiveNoticeDialog by id inside a source view, assigns
 * them to its fields, and nulls them all on unbind. The single-argument constructor takes the
 * dialog window's decor view as that source, so the dialog's layout must be in place first. A
 * lookup throws when an id is missing or the view has another type, which surfaces mismatches
 * between the layout and the fields at bind time.
 */
package com.solletia.live.room.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public class NextLiveNoticeDialog_ViewBinding implements Unbinder {
  private NextLiveNoticeDialog target;

  @UiThread
  public NextLiveNoticeDialog_ViewBinding(NextLiveNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NextLiveNoticeDialog_ViewBinding(NextLiveNoticeDialog target, View source) {
    this.target = target;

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
    // Rejects a second unbind. The target is cleared before its fields, so the guard holds on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
