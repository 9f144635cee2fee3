/*
 * Butter Knife binder that fills the activity's mClRootView from its layout and clears it again on
 * unbind.
 */
package com.solletia.bbs.error;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class Err404Activity_ViewBinding implements Unbinder {
  private Err404Activity target;

  public Err404Activity_ViewBinding(Err404Activity target) {
    // Without an explicit source the window's decor view is searched, so the content view must
    // already be set or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public Err404Activity_ViewBinding(Err404Activity target, View source) {
    this.target = target;

    target.mClRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'mClRootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Err404Activity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRootView = null;
  }
}
