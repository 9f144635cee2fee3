/*
 * Finds each view the fragment uses in the given root view by id and stores it in the matching
 * field; unbind later clears those fields and the stored target, so the fragment keeps no
 * references to those views. Every lookup uses the required form, so binding fails at construction
 * if an id is missing or its view has another type.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class AEMultiLineEditTextFragment_ViewBinding implements Unbinder {
  private AEMultiLineEditTextFragment target;

  public AEMultiLineEditTextFragment_ViewBinding(AEMultiLineEditTextFragment target, View source) {
    // The target is kept only so unbind can clear the same fields later.
    this.target = target;

    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mTvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'mTvMeasure'", TextView.class);
    target.mSvContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSvContent'", ScrollView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvChangeLine = Utils.findRequiredViewAsType(source, R.id.tv_change_line, "field 'mTvChangeLine'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    AEMultiLineEditTextFragment target = this.target;
    // A second unbind is rejected, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set.
    target.mClRoot = null;
    target.mTvMeasure = null;
    target.mSvContent = null;
    target.mLlContent = null;
    target.mTvTips = null;
    target.mTvChangeLine = null;
    target.mTvCancel = null;
    target.mTvPre = null;
    target.mTvNext = null;
    target.mTvSure = null;
  }
}
