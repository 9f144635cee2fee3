/*
 * Fills DeleteCouponDialog's three ButterKnife fields by looking up their views, and clears them
 * again on unbind.
 */
package com.solletia.mall.coupon.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class DeleteCouponDialog_ViewBinding implements Unbinder {
  private DeleteCouponDialog target;

  @UiThread
  public DeleteCouponDialog_ViewBinding(DeleteCouponDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCouponDialog_ViewBinding(DeleteCouponDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and names the field
    // in the message.
    target.mIvX = Utils.findRequiredViewAsType(source, R.id.iv_x, "field 'mIvX'", ImageView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteCouponDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvX = null;
    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
