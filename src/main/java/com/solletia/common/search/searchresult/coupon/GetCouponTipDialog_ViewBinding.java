/*
 * Binds the four view fields of GetCouponTipDialog to views with matching ids and clears them
 * again on unbind.
 */
package com.solletia.common.search.searchresult.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class GetCouponTipDialog_ViewBinding implements Unbinder {
  private GetCouponTipDialog target;

  public GetCouponTipDialog_ViewBinding(GetCouponTipDialog target) {
    // Looks the views up in the dialog window's decor view, so the dialog's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponTipDialog_ViewBinding(GetCouponTipDialog target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvToGet = Utils.findRequiredViewAsType(view, R.id.tv_to_get, "field 'mTvToGet'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GetCouponTipDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvToGet = null;
    target.mIvClose = null;
    target.mRlContent = null;
  }
}
