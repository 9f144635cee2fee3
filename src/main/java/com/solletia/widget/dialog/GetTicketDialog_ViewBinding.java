/*
 * Binds the dialog's close button and image to their views by id, and unbind clears both fields.
 * The one-argument constructor looks them up in the dialog window's decor view, so the layout must
 * already be set.
 */
package com.solletia.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public class GetTicketDialog_ViewBinding implements Unbinder {
  private GetTicketDialog target;

  public GetTicketDialog_ViewBinding(GetTicketDialog target) {
    // getWindow() must be non-null here, or this throws NullPointerException.
    this(target, target.getWindow().getDecorView());
  }

  public GetTicketDialog_ViewBinding(GetTicketDialog target, View source) {
    this.target = target;

    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    target.mSdvAd = Utils.findRequiredViewAsType(source, R.id.sdv_ad, "field 'mSdvAd'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GetTicketDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mSdvAd = null;
  }
}
