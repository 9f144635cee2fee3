/*
 * Connects CheckVerificationCodeDialog's annotated fields and its onViewClicked handler to views
 * in the dialog's layout. The constructor looks up each view by id, keeps the clickable ones in
 * fields, and routes their clicks through DebouncingOnClickListener to onViewClicked. unbind later
 * clears the dialog's fields and removes these listeners. Every lookup is required, so binding
 * must happen after the layout is in the window.
 */
package com.solletia.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;
import com.xw.repo.fillblankview.FillBlankView;

public class CheckVerificationCodeDialog_ViewBinding implements Unbinder {
  private CheckVerificationCodeDialog target;

  private View view7f0a0fd3;

  private View view7f0a0ef1;

  private View view7f0a04e7;

  @UiThread
  public CheckVerificationCodeDialog_ViewBinding(CheckVerificationCodeDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVerificationCodeDialog_ViewBinding(final CheckVerificationCodeDialog target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field if the id is missing or the
    // view has another type.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mFillBlankView = Utils.findRequiredViewAsType(source, R.id.fill_blank_view, "field 'mFillBlankView'", FillBlankView.class);
    // tv_get_code both fills a field and receives clicks, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view7f0a0fd3 = view;
    // Debouncing ignores a second click that arrives before the first has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0a0ef1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has no field; it is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVerificationCodeDialog target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mFillBlankView = null;
    target.mTvGetCode = null;
    target.mTvConfirm = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    view7f0a0fd3.setOnClickListener(null);
    view7f0a0fd3 = null;
    view7f0a0ef1.setOnClickListener(null);
    view7f0a0ef1 = null;
    view7f0a04e7.setOnClickListener(null);
    view7f0a04e7 = null;
  }
}
