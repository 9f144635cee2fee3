/*
 * Looks up the three activity views by id, in the window's decor view or in a given root, and
 * stores them in the activity's fields. A view that is missing or of the wrong type makes the
 * lookup fail at once. unbind sets the fields back to null.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

public class WeddingDayActivity_ViewBinding implements Unbinder {
  private WeddingDayActivity target;

  public WeddingDayActivity_ViewBinding(WeddingDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeddingDayActivity_ViewBinding(WeddingDayActivity target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mv_wedding_viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mv_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    WeddingDayActivity target = this.target;
    // A second unbind call throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mViewpager = null;
    target.mTabLayout = null;
  }
}
