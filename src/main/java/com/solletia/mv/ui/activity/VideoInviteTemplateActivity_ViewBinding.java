/*
 * Connects VideoInviteTemplateActivity's five view fields to views in its layout and detaches them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id under the given root and stores it in the matching field. unbind
 * nulls those fields and may succeed only once per binding.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoInviteTemplateActivity_ViewBinding implements Unbinder {
  private VideoInviteTemplateActivity target;

  public VideoInviteTemplateActivity_ViewBinding(VideoInviteTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoInviteTemplateActivity_ViewBinding(VideoInviteTemplateActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type. The quoted field name is used to describe
    // the failure when the view is missing or of another type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoInviteTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTab = null;
    target.mVpFragment = null;
  }
}
