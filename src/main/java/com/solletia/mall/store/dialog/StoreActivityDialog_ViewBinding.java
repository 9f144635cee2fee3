/*
 * Connects StoreActivityDialog's title, subtitle, demand button and activity list fields to its
 * layout, and clears them again. Each view is found by id and checked for type. unbind nulls all
 * four fields and is allowed once.
 */
package com.solletia.mall.store.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class StoreActivityDialog_ViewBinding implements Unbinder {
  private StoreActivityDialog target;

  @UiThread
  public StoreActivityDialog_ViewBinding(StoreActivityDialog target) {
    // The search root is the dialog window's decor view, so a window must exist when the binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivityDialog_ViewBinding(StoreActivityDialog target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type raises an exception naming the field, instead of
    // leaving it null.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.demandBtn = Utils.findRequiredViewAsType(source, R.id.btn_demand, "field 'demandBtn'", Button.class);
    target.mActivityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mActivityRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivityDialog target = this.target;
    // A repeated unbind throws, because target is already cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvSubTitle = null;
    target.demandBtn = null;
    target.mActivityRv = null;
  }
}
