/*
 * Connects the sharpness fragment's five view fields to its layout. The constructor looks up each
 * required view by id in the given root and casts it to the field's type. unbind clears those
 * fields and the stored target, so the fragment no longer holds the views.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MvSharpnessSelectFragment_ViewBinding implements Unbinder {
  private MvSharpnessSelectFragment target;

  @UiThread
  public MvSharpnessSelectFragment_ViewBinding(MvSharpnessSelectFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has a
    // different type.
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvSharpnessSelectFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mTvTitle = null;
    target.mIvClose = null;
    target.mRecyclerView = null;
    target.mTvConfirm = null;
  }
}
