/*
 * Sets NewFilterOrderView's rvOrder to the rv_order RecyclerView found in the source view, failing
 * when that view is missing or of another type. unbind clears the field again and can be called
 * only once per binding.
 */
package com.solletia.mall.filter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class NewFilterOrderView_ViewBinding implements Unbinder {
  private NewFilterOrderView target;

  @UiThread
  public NewFilterOrderView_ViewBinding(NewFilterOrderView target) {
    this(target, target);
  }

  @UiThread
  public NewFilterOrderView_ViewBinding(NewFilterOrderView target, View source) {
    this.target = target;
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFilterOrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
