/*
 * Connects MvCalendarFragment's four view fields to views found by id in the given root, failing
 * if any required view is missing or has the wrong type. unbind nulls those fields and its own
 * target reference, so calling it twice throws.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MvCalendarFragment_ViewBinding implements Unbinder {
  private MvCalendarFragment target;

  @UiThread
  public MvCalendarFragment_ViewBinding(MvCalendarFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
    target.mVRoot = Utils.findRequiredView(source, R.id.v_root, "field 'mVRoot'");
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mTvDetermine = Utils.findRequiredViewAsType(source, R.id.tv_determine, "field 'mTvDetermine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvCalendarFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVRoot = null;
    target.mVpFragment = null;
    target.mTvDetermine = null;
  }
}
