/*
 * Wires CheckVersionDialog's logo and update text fields, and routes clicks from tv_cancel and
 * tv_confirm to its onViewClicked handler. Views are looked up in the dialog window's decor view.
 * unbind clears those fields and removes the listeners.
 */
package com.solletia.mine.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class CheckVersionDialog_ViewBinding implements Unbinder {
  private CheckVersionDialog target;

  private View view7f0a0ea1;

  private View view7f0a0ef1;

  @UiThread
  public CheckVersionDialog_ViewBinding(CheckVersionDialog target) {
    // Searches from the decor view, so the dialog's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVersionDialog_ViewBinding(final CheckVersionDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type raises an exception that names the field.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvUpdateContent'", TextView.class);
    // Button views are kept in fields only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0a0ea1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0a0ef1 = view;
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
    CheckVersionDialog target = this.target;
    // Rejects a second unbind, which would otherwise fail on the view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvUpdateContent = null;

    view7f0a0ea1.setOnClickListener(null);
    view7f0a0ea1 = null;
    view7f0a0ef1.setOnClickListener(null);
    view7f0a0ef1 = null;
  }
}
