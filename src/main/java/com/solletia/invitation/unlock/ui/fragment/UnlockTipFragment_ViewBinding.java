/*
 * Binds the fragment's four view fields from the inflated layout and clears them on unbind. The
 * constructor looks up each view by id and casts it to the field's type; unbind nulls its target
 * first, so a second call throws IllegalStateException.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class UnlockTipFragment_ViewBinding implements Unbinder {
  private UnlockTipFragment target;

  @UiThread
  public UnlockTipFragment_ViewBinding(UnlockTipFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or the view has another type.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnBoost = Utils.findRequiredViewAsType(source, R.id.btn_boost, "field 'mBtnBoost'", Button.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mClWrap = Utils.findRequiredViewAsType(source, R.id.cl_wrap, "field 'mClWrap'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockTipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.mBtnBoost = null;
    target.mIvClose = null;
    target.mClWrap = null;
  }
}
