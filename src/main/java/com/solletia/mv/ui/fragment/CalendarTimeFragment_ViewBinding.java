/*
 * Binds the required FrameLayout with id v_root into CalendarTimeFragment's mFrameLayout, the
 * container the time picker is built in, and clears it on unbind.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

@SuppressWarnings("ALL")
public class CalendarTimeFragment_ViewBinding implements Unbinder {
  private CalendarTimeFragment target;

  public CalendarTimeFragment_ViewBinding(CalendarTimeFragment target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CalendarTimeFragment target = this.target;
    // Throws on a repeated unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
