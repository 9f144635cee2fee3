/*
 * Binds WeddingSpeechActivity's view fields to views found by id in its layout and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, and the
 * two-argument one searches from any root it is given. unbind works once per binding; a second
 * call throws.
 */
package com.solletia.wedding.speech.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class WeddingSpeechActivity_ViewBinding implements Unbinder {
  private WeddingSpeechActivity target;

  @UiThread
  public WeddingSpeechActivity_ViewBinding(WeddingSpeechActivity target) {
    // Starts the search at the decor view so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeddingSpeechActivity_ViewBinding(WeddingSpeechActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;

    // Each lookup throws if the id is missing, and the typed variant also throws if the view has
    // the wrong class, so a layout that drops or changes a bound view fails at bind time.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mClCrop = Utils.findRequiredViewAsType(source, R.id.cl_crop, "field 'mClCrop'", ConstraintLayout.class);
    // Fields declared as plain View use the untyped lookup, because any view fits them.
    target.mViewBg2 = Utils.findRequiredView(source, R.id.v_bg2, "field 'mViewBg2'");
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
    target.mIvQrCode2 = Utils.findRequiredViewAsType(source, R.id.iv_qr_code2, "field 'mIvQrCode2'", ImageView.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.v_bg, "field 'mViewBg'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mVBeyondContentBg = Utils.findRequiredView(source, R.id.v_beyond_content_bg, "field 'mVBeyondContentBg'");
    target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_title, "field 'mTvQrCodeTitle'", TextView.class);
    target.mTvQrCodeSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_sub_title, "field 'mTvQrCodeSubTitle'", TextView.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", Flow.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvSavePhoto = Utils.findRequiredViewAsType(source, R.id.tv_save_photo, "field 'mTvSavePhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingSpeechActivity target = this.target;
    // Clearing target before the fields means a repeated unbind hits this exception instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; the fields can't be used
    // after this.
    target.mIvBack = null;
    target.mClCrop = null;
    target.mViewBg2 = null;
    target.mTvTitle2 = null;
    target.mTvContent2 = null;
    target.mIvQrCode2 = null;
    target.mViewBg = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mScrollView = null;
    target.mVBeyondContentBg = null;
    target.mVDivide = null;
    target.mIvQrCode = null;
    target.mTvQrCodeTitle = null;
    target.mTvQrCodeSubTitle = null;
    target.mFlBottom = null;
    target.mTvWechat = null;
    target.mTvSavePhoto = null;
  }
}
