/*
 * Binds PreheatSubscribeDialog's store image and two text views from its layout into the dialog's
 * fields by resource id, and unbind later drops those references.
 */
package com.solletia.live.preheat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public class PreheatSubscribeDialog_ViewBinding implements Unbinder {
  private PreheatSubscribeDialog target;

  public PreheatSubscribeDialog_ViewBinding(PreheatSubscribeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreheatSubscribeDialog_ViewBinding(PreheatSubscribeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the given
    // class; the quoted field name is used only in that error message.
    target.mSdvStore = Utils.findRequiredViewAsType(source, R.id.sdv_store, "field 'mSdvStore'", SimpleDraweeView.class);
    target.mTvIKnow = Utils.findRequiredViewAsType(source, R.id.tv_i_know, "field 'mTvIKnow'", TextView.class);
    target.mTvEnterShop = Utils.findRequiredViewAsType(source, R.id.tv_enter_shop, "field 'mTvEnterShop'", TextView.class);
  }

  @Override
  public void unbind() {
    PreheatSubscribeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdvStore = null;
    target.mTvIKnow = null;
    target.mTvEnterShop = null;
  }
}
