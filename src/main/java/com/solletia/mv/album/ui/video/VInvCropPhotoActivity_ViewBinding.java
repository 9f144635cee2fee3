/*
 * Binds the activity's nine view fields to views found by id in a source view, which defaults to
 * the window's decor view, and sets them all back to null on unbind. Each lookup throws, naming
 * the field, if the id is missing or the view has the wrong type.
 */
package com.solletia.mv.album.ui.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class VInvCropPhotoActivity_ViewBinding implements Unbinder {
  private VInvCropPhotoActivity target;

  @UiThread
  public VInvCropPhotoActivity_ViewBinding(VInvCropPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VInvCropPhotoActivity_ViewBinding(VInvCropPhotoActivity target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mSdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSdvImage'", SimpleDraweeView.class);
    target.mTvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    target.mIvRotate = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'mIvRotate'", ImageView.class);
    target.mIvHorizontalFlip = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_flip, "field 'mIvHorizontalFlip'", ImageView.class);
    target.mTvChangePhoto = Utils.findRequiredViewAsType(source, R.id.tv_change_photo, "field 'mTvChangePhoto'", TextView.class);
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VInvCropPhotoActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity
    // after unbind.
    this.target = null;

    target.mVRoot = null;
    target.mTvBack = null;
    target.mTvIndex = null;
    target.mSdvImage = null;
    target.mTvPre = null;
    target.mIvRotate = null;
    target.mIvHorizontalFlip = null;
    target.mTvChangePhoto = null;
    target.mTvComplete = null;
  }
}
