/*
 * Wires MyTemplateCardActivity's four view fields by id and clears them again on unbind.
 */
package com.solletia.invitation.inv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTemplateCardActivity_ViewBinding implements Unbinder {
  private MyTemplateCardActivity target;

  @UiThread
  public MyTemplateCardActivity_ViewBinding(MyTemplateCardActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTemplateCardActivity_ViewBinding(MyTemplateCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong type; the quoted field name goes
    // into that error message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
    target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTemplateCardActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVDivide = null;
    target.mVpFragment = null;
    target.mTvDesc = null;
  }
}
