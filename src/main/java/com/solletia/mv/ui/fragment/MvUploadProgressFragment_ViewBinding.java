/*
 * Connects the upload progress fragment's six view fields to its layout. The constructor finds
 * each required view by id in the given root and casts the text views and the root layout to their
 * types. unbind clears every field and the stored target, so a second unbind throws.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MvUploadProgressFragment_ViewBinding implements Unbinder {
  private MvUploadProgressFragment target;

  @UiThread
  public MvUploadProgressFragment_ViewBinding(MvUploadProgressFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    // The two progress views are looked up without a type cast, because their fields are plain
    // View.
    target.mVProgressBg = Utils.findRequiredView(source, R.id.v_progress_bg, "field 'mVProgressBg'");
    target.mVProgress = Utils.findRequiredView(source, R.id.v_progress, "field 'mVProgress'");
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvUploadProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mVProgressBg = null;
    target.mVProgress = null;
    target.mTvProgress = null;
    target.mVRoot = null;
  }
}
