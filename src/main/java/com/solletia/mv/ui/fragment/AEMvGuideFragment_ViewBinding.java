/*
 * Binds the four views of the guide fragment to its fields by id and clears them again on unbind.
 * Each lookup is required and typed, so a missing view, or one of the wrong class, fails at bind
 * time.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class AEMvGuideFragment_ViewBinding implements Unbinder {
  private AEMvGuideFragment target;

  @UiThread
  public AEMvGuideFragment_ViewBinding(AEMvGuideFragment target, View source) {
    this.target = target;

    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AEMvGuideFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mClToolbar = null;
    target.mIvGuide = null;
    target.mIvClose = null;
  }
}
