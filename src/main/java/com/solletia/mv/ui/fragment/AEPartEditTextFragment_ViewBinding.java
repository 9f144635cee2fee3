/*
 * Binds the edit dialog's five views (root, container, input, counter and confirm button) to the
 * fragment's fields, each as a required view of a fixed type, and nulls them all on unbind.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class AEPartEditTextFragment_ViewBinding implements Unbinder {
  private AEPartEditTextFragment target;

  @UiThread
  public AEPartEditTextFragment_ViewBinding(AEPartEditTextFragment target, View source) {
    this.target = target;

    // Lookups run in field order, and the first view that is missing or of the wrong type throws
    // and stops the binding.
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mClContain = Utils.findRequiredViewAsType(source, R.id.cl_contain, "field 'mClContain'", ConstraintLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AEPartEditTextFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mClContain = null;
    target.mEtContent = null;
    target.mTvCount = null;
    target.mTvConfirm = null;
  }
}
