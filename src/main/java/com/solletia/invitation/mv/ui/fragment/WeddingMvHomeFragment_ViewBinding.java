/*
 * Binds the fragment's layout views to its fields and later clears them. The constructor looks up
 * each id under the given root view and casts it to the field's type. unbind then nulls the same
 * eleven fields and drops the target, so each binding can be unbound only once.
 */
package com.solletia.invitation.mv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.WrapViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WeddingMvHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WeddingMvHomeFragment target;

  /**
   * source must be the inflated root that holds every listed id. findRequiredViewAsType fails on a
   * missing view or a wrong type and names the field in its message, so layout ids and field types
   * must change together.
   */
  public WeddingMvHomeFragment_ViewBinding(WeddingMvHomeFragment target, View source) {
    this.target = target;

    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mClToolbarWrap = Utils.findRequiredViewAsType(source, R.id.cl_toolbar_wrap, "field 'mClToolbarWrap'", ConstraintLayout.class);
    // mClToolbar is only required to be a ViewGroup, so any container under this id satisfies the
    // binding.
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ViewGroup.class);
    target.mUltraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'mUltraViewpager'", WrapViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
  }

  @Override
  public void unbind() {
    WeddingMvHomeFragment target = this.target;
    // A second call finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the fragment object lives on.
    // The fields stay unusable until a new binding is made.
    target.mIvTopBg = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvMine = null;
    target.mClToolbarWrap = null;
    target.mClToolbar = null;
    target.mUltraViewpager = null;
    target.mIndicator = null;
    target.mTab = null;
    target.mVpFragment = null;
    target.mScrollableLayout = null;
  }
}
