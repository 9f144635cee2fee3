/*
 * Looks up two LinearLayout views by id in a source view and stores them in MainTabActivity
 * fields, then clears both fields and its own target reference on unbind.
 */
package com.solletia.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // With no source view given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    target.mLlTitleBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tab, "field 'mLlTitleBottom'", LinearLayout.class);
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTitleBottom = null;
    target.mVRoot = null;
  }
}
