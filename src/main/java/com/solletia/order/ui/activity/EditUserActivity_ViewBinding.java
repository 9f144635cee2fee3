/*
 * Binds EditUserActivity's two EditTexts and two clear icons to its fields. Clicks on both icons
 * are routed to the activity's onViewClicked. Lookups start from the decor view unless a source
 * root is given. unbind may be called once; it nulls the fields and removes the click listeners
 * this class set.
 */
package com.solletia.order.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.order.R;

public class EditUserActivity_ViewBinding implements Unbinder {
  private EditUserActivity target;

  /**
   * The clear icons are also kept here, so unbind can detach their listeners even though it nulls
   * the activity's fields.
   */
  private View viewUserClear;

  private View viewTelClear;

  public EditUserActivity_ViewBinding(EditUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserActivity_ViewBinding(final EditUserActivity target, View source) {
    this.target = target;

    target.mEtUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mEtUser'", EditText.class);
    View view;
    // findRequiredView followed by castView lets one view object serve both the field and the
    // click listener. A missing id or a wrong class throws at bind time.
    view = Utils.findRequiredView(source, R.id.iv_user_clear, "field 'mIvUserClear' and method 'onViewClicked'");
    target.mIvUserClear = Utils.castView(view, R.id.iv_user_clear, "field 'mIvUserClear'", ImageView.class);
    viewUserClear = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tel_clear, "field 'mIvTelClear' and method 'onViewClicked'");
    target.mIvTelClear = Utils.castView(view, R.id.iv_tel_clear, "field 'mIvTelClear'", ImageView.class);
    viewTelClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUser = null;
    target.mIvUserClear = null;
    target.mEtTel = null;
    target.mIvTelClear = null;

    // Removing the listeners releases the anonymous classes, which hold the final target
    // reference.
    viewUserClear.setOnClickListener(null);
    viewUserClear = null;
    viewTelClear.setOnClickListener(null);
    viewTelClear = null;
  }
}
