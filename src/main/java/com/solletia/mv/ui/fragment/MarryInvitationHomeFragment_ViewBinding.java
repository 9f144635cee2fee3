/*
 * Binds fifteen views from the source hierarchy to MarryInvitationHomeFragment's fields by
 * resource id when constructed, and clears them again in unbind. Each lookup is required and
 * typed: an id that is absent or a view of the wrong class makes the constructor throw
 * IllegalStateException naming the field, so the layout and these ids must change together. unbind
 * may run only once per binding.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.WrapViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarryInvitationHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  private MarryInvitationHomeFragment target;

  @UiThread
  public MarryInvitationHomeFragment_ViewBinding(MarryInvitationHomeFragment target, View source) {
    this.target = target;

    // Each call takes the field name for its error message, so a failure names the field.
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mClToolbarWrap = Utils.findRequiredViewAsType(source, R.id.cl_toolbar_wrap, "field 'mClToolbarWrap'", ConstraintLayout.class);
    target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mLlStatusBar'", ViewGroup.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ViewGroup.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
    target.mUltraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'mUltraViewpager'", WrapViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MagicIndicator.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
  }

  @Override
  public void unbind() {
    MarryInvitationHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views so they are not held after
    // the view is gone.
    target.mIvTopBg = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvMine = null;
    target.mClToolbarWrap = null;
    target.mLlStatusBar = null;
    target.mClToolbar = null;
    target.mFlBanner = null;
    target.mUltraViewpager = null;
    target.mIndicator = null;
    target.mTvRecommendTitle = null;
    target.mRvRecommend = null;
    target.mTab = null;
    target.mVpFragment = null;
    target.mScrollableLayout = null;
  }
}
