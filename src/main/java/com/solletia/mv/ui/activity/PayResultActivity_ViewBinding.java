/*
 * Ties six view fields of a PayResultActivity to views found by id in a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as root; the
 * two-argument one accepts any root. Each lookup throws an IllegalStateException naming the field
 * if the id is absent or the view has another type, so the layout must hold all six.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    target.mIvOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'mIvOk'", ImageView.class);
    target.mTvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'mTvPaySuccess'", TextView.class);
    // mVBg is declared as a plain View, so only its presence is checked.
    target.mVBg = Utils.findRequiredView(source, R.id.v_bg, "field 'mVBg'");
    target.mTvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'mTvPayMethod'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view means the activity no longer holds its views once bindings are cleared.
    target.mIvOk = null;
    target.mTvPaySuccess = null;
    target.mVBg = null;
    target.mTvPayMethod = null;
    target.mTvPayPrice = null;
    target.mTvPay = null;
  }
}
