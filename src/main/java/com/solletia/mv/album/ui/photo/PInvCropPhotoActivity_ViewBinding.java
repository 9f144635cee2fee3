/*
 * Binds the crop screen's root container to mVRoot from a given view tree, and clears it again on
 * unbind.
 */
package com.solletia.mv.album.ui.photo;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class PInvCropPhotoActivity_ViewBinding implements Unbinder {
  private PInvCropPhotoActivity target;

  @UiThread
  public PInvCropPhotoActivity_ViewBinding(PInvCropPhotoActivity target) {
    // For an activity, the window's decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PInvCropPhotoActivity_ViewBinding(PInvCropPhotoActivity target, View source) {
    this.target = target;

    // ButterKnife throws if v_root is missing or is not a ViewGroup.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PInvCropPhotoActivity target = this.target;
    // A second unbind throws; the first drops the reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
  }
}
