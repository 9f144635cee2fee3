/*
 * Binds the activity's annotated view fields by finding each id under a root view and casting it
 * to the field's type; a missing view or a view of another type raises an error that names the
 * field. The one-argument constructor uses the window's decor view as that root. unbind clears the
 * same seven fields together with the target reference.
 */
package com.solletia.order.orderlist;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.order.R;

public class ApplyServiceActivity_ViewBinding implements Unbinder {
  private ApplyServiceActivity target;

  @UiThread
  public ApplyServiceActivity_ViewBinding(ApplyServiceActivity target) {
    // Requires the content view to be set already, since lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyServiceActivity_ViewBinding(ApplyServiceActivity target, View source) {
    this.target = target;

    target.llProductLayout = Utils.findRequiredViewAsType(source, R.id.ll_product_layout, "field 'llProductLayout'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.llReason, "field 'llReason'", RelativeLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyServiceActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind on the same
    // instance throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProductLayout = null;
    target.etReason = null;
    target.llReason = null;
    target.et = null;
    target.tv = null;
    target.recyclerView = null;
    target.tvSubmit = null;
  }
}
