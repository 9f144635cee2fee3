/*
 * Binds BindPhoneActivity's views from a root view and attaches the get-code click handler, then
 * clears those references on unbind.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View tvGetCodeView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails if an id is absent from the layout. mEditTexts is built in the order
   * phone, then code, which the activity relies on as indexes 0 and 1.
   */
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditTexts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEditTexts'", EditText.class), Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEditTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetCode = null;
    target.mEditTexts = null;

    // Detaching the listener stops the view from calling back into the released activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
