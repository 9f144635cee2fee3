/*
 * Binds the template card screen's tab indicator, divider, pager and description view from a root
 * view into the activity's fields, and clears them on unbind. A missing id or a wrong view type
 * makes the lookup throw, and unbinding twice throws.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTemplateCardActivity_ViewBinding implements Unbinder {
  private MyTemplateCardActivity target;

  public MyTemplateCardActivity_ViewBinding(MyTemplateCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTemplateCardActivity_ViewBinding(MyTemplateCardActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
    target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTemplateCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    target.mTab = null;
    target.mVDivide = null;
    target.mVpFragment = null;
    target.mTvDesc = null;
  }
}
