/*
 * Fills NewFilterWindow's two layout fields with views found by id in the source view, failing if
 * either is missing or has the wrong type, and unbind sets them back to null. Because unbind also
 * drops the target reference, a second unbind throws IllegalStateException.
 */
package com.solletia.mall.filter.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class NewFilterWindow_ViewBinding implements Unbinder {
  private NewFilterWindow target;

  public NewFilterWindow_ViewBinding(NewFilterWindow target, View source) {
    this.target = target;

    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewFilterWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
    target.mRlRoot = null;
  }
}
