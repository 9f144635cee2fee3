/*
 * Connects PosterDialogFragment's view fields to the views inside a given source view, and later
 * clears them. The constructor looks up each view by id. The lookups fail with an exception naming
 * the field when a view is absent, and the typed lookups also fail when the view has a different
 * class. unbind nulls every field that was set, so the fragment must not use those views
 * afterwards.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class PosterDialogFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which marks the binding as cleared.
   */
  private PosterDialogFragment target;

  /**
   * Binds nineteen fields, so the source view must contain every listed id. A layout edit that
   * removes one of them makes construction throw.
   */
  public PosterDialogFragment_ViewBinding(PosterDialogFragment target, View source) {
    this.target = target;

    // mVBg is looked up as a plain View, so no class check applies to it.
    target.mVBg = Utils.findRequiredView(source, R.id.v_bg, "field 'mVBg'");
    target.mTvWxBtn = Utils.findRequiredViewAsType(source, R.id.tv_wx_btn, "field 'mTvWxBtn'", TextView.class);
    target.mTvWxCircleBtn = Utils.findRequiredViewAsType(source, R.id.tv_wx_circle_btn, "field 'mTvWxCircleBtn'", TextView.class);
    target.mTvSavePhoto = Utils.findRequiredViewAsType(source, R.id.tv_save_photo, "field 'mTvSavePhoto'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    target.mTvQqQzone = Utils.findRequiredViewAsType(source, R.id.tv_qq_qzone, "field 'mTvQqQzone'", TextView.class);
    target.mTvSina = Utils.findRequiredViewAsType(source, R.id.tv_sina, "field 'mTvSina'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mSdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSdvImage'", SimpleDraweeView.class);
    target.mLlChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'mLlChange'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlTimeAddress = Utils.findRequiredViewAsType(source, R.id.ll_time_address, "field 'mLlTimeAddress'", LinearLayout.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mLlQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'mLlQrCode'", LinearLayout.class);
    target.mClPoster = Utils.findRequiredViewAsType(source, R.id.cl_poster, "field 'mClPoster'", ConstraintLayout.class);
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ConstraintLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Clearing the field
   * before nulling the views is what makes that check work.
   */
  @Override
  public void unbind() {
    PosterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVBg = null;
    target.mTvWxBtn = null;
    target.mTvWxCircleBtn = null;
    target.mTvSavePhoto = null;
    target.mTvQq = null;
    target.mTvQqQzone = null;
    target.mTvSina = null;
    target.mTvCancel = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mSdvImage = null;
    target.mLlChange = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mLlTimeAddress = null;
    target.mIvQrCode = null;
    target.mLlQrCode = null;
    target.mClPoster = null;
    target.mVRoot = null;
  }
}
