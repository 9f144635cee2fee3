/*
 * Binds HideSettingActivity's switch and confirm button from its view tree and sends clicks on
 * both to onViewClicked through debouncing listeners. Both views are looked up as required, so a
 * layout lacking either id fails at bind time. unbind clears the fields and listeners and may run
 * only once.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class HideSettingActivity_ViewBinding implements Unbinder {
  private HideSettingActivity target;

  /**
   * Views are kept so unbind can detach their click listeners.
   */
  private View view2131365004;

  private View view2131362017;

  @UiThread
  public HideSettingActivity_ViewBinding(HideSettingActivity target) {
    // Without an explicit source, views are searched under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HideSettingActivity_ViewBinding(final HideSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sw_ga_proxy, "field 'swGaProxy' and method 'onViewClicked'");
    target.swGaProxy = Utils.castView(view, R.id.sw_ga_proxy, "field 'swGaProxy'", Switch.class);
    view2131365004 = view;
    // Both listeners forward to the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131362017 = view;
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
    HideSettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swGaProxy = null;
    target.btnConfirm = null;

    view2131365004.setOnClickListener(null);
    view2131365004 = null;
    view2131362017.setOnClickListener(null);
    view2131362017 = null;
  }
}
