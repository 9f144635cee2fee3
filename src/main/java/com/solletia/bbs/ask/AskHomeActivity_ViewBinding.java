/*
 * Binds AskHomeActivity's view fields: the constructor looks up each of the nine view ids under
 * source, requires that the view exists and has the expected type, and stores it in the matching
 * field of the target. The one-argument constructor uses the window's decor view as source. unbind
 * nulls every field and clears target, so a second call throws IllegalStateException.
 */
package com.solletia.bbs.ask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AskHomeActivity_ViewBinding implements Unbinder {
  private AskHomeActivity target;

  @UiThread public AskHomeActivity_ViewBinding(AskHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AskHomeActivity_ViewBinding(AskHomeActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is missing or the view
    // has the wrong type.
    target.mMiHeadNav = Utils.findRequiredViewAsType(source, R.id.mi_head_nav, "field 'mMiHeadNav'", MagicIndicator.class);
    target.mLlSuspendLayout = Utils.findRequiredViewAsType(source, R.id.suspend_layout, "field 'mLlSuspendLayout'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvAddTopicBtn = Utils.findRequiredViewAsType(source, R.id.add_topic_btn, "field 'mTvAddTopicBtn'", TextView.class);
    target.mClRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mClRootView'", CoordinatorLayout.class);
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", ViewPager.class);
    target.mLlBannerIndicator = Utils.findRequiredViewAsType(source, R.id.ll_banner_indicator, "field 'mLlBannerIndicator'", LinearLayout.class);
    target.mRlBannerLayout = Utils.findRequiredViewAsType(source, R.id.rl_banner_layout, "field 'mRlBannerLayout'", RelativeLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override @CallSuper public void unbind() {
    AskHomeActivity target = this.target;
    // target also serves as the bound flag: it is cleared before the fields, and a null target
    // means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiHeadNav = null;
    target.mLlSuspendLayout = null;
    target.mAppBarLayout = null;
    target.mTvAddTopicBtn = null;
    target.mClRootView = null;
    target.mVpBanner = null;
    target.mLlBannerIndicator = null;
    target.mRlBannerLayout = null;
    target.mVpPager = null;
  }
}
