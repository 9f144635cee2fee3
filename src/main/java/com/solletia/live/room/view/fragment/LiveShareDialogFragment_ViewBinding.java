/*
 * Connects LiveShareDialogFragment's view fields to the views in an inflated layout and clears
 * them again. The constructor looks up each field's view by id in the source view and casts it to
 * the field's type. unbind nulls the same fields, so the fragment holds no view references after
 * teardown. The binding keeps its target only until unbind, which makes a second unbind call fail.
 */
package com.solletia.live.room.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public class LiveShareDialogFragment_ViewBinding implements Unbinder {
  private LiveShareDialogFragment target;

  /**
   * Every lookup is required: a missing id, or a view of another type, makes
   * findRequiredViewAsType throw with the quoted field name in the message, so layout ids must
   * stay in step with these fields.
   */
  public LiveShareDialogFragment_ViewBinding(LiveShareDialogFragment target, View source) {
    this.target = target;

    target.mSdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'mSdvLogo'", SimpleDraweeView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvWxBtn = Utils.findRequiredViewAsType(source, R.id.tv_wx_btn, "field 'mTvWxBtn'", TextView.class);
    target.mTvWxCircleBtn = Utils.findRequiredViewAsType(source, R.id.tv_wx_circle_btn, "field 'mTvWxCircleBtn'", TextView.class);
    target.mTvSavePhotoBtn = Utils.findRequiredViewAsType(source, R.id.tv_save_photo, "field 'mTvSavePhotoBtn'", TextView.class);
    target.mTvQzone = Utils.findRequiredViewAsType(source, R.id.tv_qzone, "field 'mTvQzone'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    target.mTvSina = Utils.findRequiredViewAsType(source, R.id.tv_sina, "field 'mTvSina'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ConstraintLayout.class);
    target.mClPoster = Utils.findRequiredViewAsType(source, R.id.cl_poster, "field 'mClPoster'", ConstraintLayout.class);
    target.mSdvQrCode = Utils.findRequiredViewAsType(source, R.id.sdv_qr_code, "field 'mSdvQrCode'", SimpleDraweeView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mSdvOnlyShareImage = Utils.findRequiredViewAsType(source, R.id.sdv_only_share_image, "field 'mSdvOnlyShareImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    LiveShareDialogFragment target = this.target;
    // Clearing the target first makes unbind one-shot; a repeated call hits the null check and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the eighteen fields set in the constructor, in the same order.
    target.mSdvLogo = null;
    target.mTvStoreName = null;
    target.mSdvCover = null;
    target.mTvTime = null;
    target.mTvTheme = null;
    target.mIvQrCode = null;
    target.mTvWxBtn = null;
    target.mTvWxCircleBtn = null;
    target.mTvSavePhotoBtn = null;
    target.mTvQzone = null;
    target.mTvQq = null;
    target.mTvSina = null;
    target.mTvCancel = null;
    target.mVRoot = null;
    target.mClPoster = null;
    target.mSdvQrCode = null;
    target.mTvTips = null;
    target.mSdvOnlyShareImage = null;
  }
}
