/*
 * Binds the fragment's required MonthView with id main_dp into its picker field when constructed,
 * and clears that field on unbind.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aigestudio.datepicker.views.MonthView;

import com.solletia.mv.R;

@SuppressWarnings("ALL")
public class CalendarDateFragment_ViewBinding implements Unbinder {
  private CalendarDateFragment target;

  public CalendarDateFragment_ViewBinding(CalendarDateFragment target, View source) {
    this.target = target;

    target.picker = Utils.findRequiredViewAsType(source, R.id.main_dp, "field 'picker'", MonthView.class);
  }

  @Override
  public void unbind() {
    CalendarDateFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker = null;
  }
}
