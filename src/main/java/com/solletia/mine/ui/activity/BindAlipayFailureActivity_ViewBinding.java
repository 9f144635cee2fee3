/*
 * Finds the rebind view in BindAlipayFailureActivity's layout, stores it in tvRebind and forwards
 * debounced clicks to onViewClicked. unbind nulls the field and detaches the listener; calling it
 * twice throws.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class BindAlipayFailureActivity_ViewBinding implements Unbinder {
  private BindAlipayFailureActivity target;

  private View view2131366405;

  @UiThread
  public BindAlipayFailureActivity_ViewBinding(BindAlipayFailureActivity target) {
    // Uses the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayFailureActivity_ViewBinding(final BindAlipayFailureActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_rebind.
    view = Utils.findRequiredView(source, R.id.tv_rebind, "field 'tvRebind' and method 'onViewClicked'");
    target.tvRebind = Utils.castView(view, R.id.tv_rebind, "field 'tvRebind'", TextView.class);
    view2131366405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRebind = null;

    // The stored view reference exists only so the listener can be removed here.
    view2131366405.setOnClickListener(null);
    view2131366405 = null;
  }
}
