/*
 * Binds the activity's root view group, the non-swipeable pager and the tab layout, by default
 * from the window's decor view. On unbind it nulls those three fields and its own link to the
 * activity.
 */
package com.solletia.invitation.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

public class WeddingDayActivity_ViewBinding implements Unbinder {
  private WeddingDayActivity target;

  public WeddingDayActivity_ViewBinding(WeddingDayActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different class.
   */
  public WeddingDayActivity_ViewBinding(WeddingDayActivity target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mv_wedding_viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mv_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    WeddingDayActivity target = this.target;
    // unbind is one-shot: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mViewpager = null;
    target.mTabLayout = null;
  }
}
