/*
 * Attaches FilterWindow's content and root layout fields to views looked up by id in a source
 * view, and nulls them on unbind.
 */
package com.solletia.mall.filter.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class FilterWindow_ViewBinding implements Unbinder {
  private FilterWindow target;

  public FilterWindow_ViewBinding(FilterWindow target, View source) {
    this.target = target;

    // Looks up the view by id and casts it to RelativeLayout; the quoted field name is used in the
    // error text.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterWindow target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
    target.mRlRoot = null;
  }
}
