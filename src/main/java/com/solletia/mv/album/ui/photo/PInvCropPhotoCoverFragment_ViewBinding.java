/*
 * Binds the preview fragment's image view to mSdvImage from the fragment's view, and clears it
 * again on unbind.
 */
package com.solletia.mv.album.ui.photo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class PInvCropPhotoCoverFragment_ViewBinding implements Unbinder {
  private PInvCropPhotoCoverFragment target;

  @UiThread
  public PInvCropPhotoCoverFragment_ViewBinding(PInvCropPhotoCoverFragment target, View source) {
    this.target = target;

    // ButterKnife throws if sdv_image is missing or is not a SimpleDraweeView.
    target.mSdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSdvImage'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PInvCropPhotoCoverFragment target = this.target;
    // A second unbind throws; the first drops the reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSdvImage = null;
  }
}
