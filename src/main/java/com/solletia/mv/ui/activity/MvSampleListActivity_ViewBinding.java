/*
 * Assigns the activity's view fields by id lookup and clears them again on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MvSampleListActivity_ViewBinding implements Unbinder {
  private MvSampleListActivity target;

  public MvSampleListActivity_ViewBinding(MvSampleListActivity target) {
    // The decor view is used as the search root so the whole window's content is covered.
    this(target, target.getWindow().getDecorView());
  }

  public MvSampleListActivity_ViewBinding(MvSampleListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name is used in the error message.
    target.mFlTopBg = Utils.findRequiredViewAsType(source, R.id.fl_top_bg_sticky, "field 'mFlTopBg'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mClTemplateTip = Utils.findRequiredViewAsType(source, R.id.cl_template_tip, "field 'mClTemplateTip'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MvSampleListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binder no longer holds the
    // activity.
    this.target = null;

    target.mFlTopBg = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTab = null;
    target.mVpFragment = null;
    target.mIvClose = null;
    target.mTvNotice = null;
    target.mTvUpdate = null;
    target.mClTemplateTip = null;
  }
}
