/*
 * Connects GuideAndLoginActivity's fields to its guide pager, indicator rows, start button, login
 * stub and close button, then clears them on unbind. Binding stores each view found by id under
 * the source view. unbind releases the activity and nulls each field, and it may be called only
 * once.
 */
package com.solletia.loginv2.view.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.login.R;

public class GuideAndLoginActivity_ViewBinding implements Unbinder {
  private GuideAndLoginActivity target;

  @UiThread
  public GuideAndLoginActivity_ViewBinding(GuideAndLoginActivity target) {
    // Using the decor view as the root means binding must happen after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAndLoginActivity_ViewBinding(GuideAndLoginActivity target, View source) {
    this.target = target;

    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    target.mLlGuidePoint = Utils.findRequiredViewAsType(source, R.id.ll_guide_point, "field 'mLlGuidePoint'", LinearLayout.class);
    target.mLlGuidePointTop = Utils.findRequiredViewAsType(source, R.id.ll_guide_point_top, "field 'mLlGuidePointTop'", LinearLayout.class);
    target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mLlBottomLayout'", LinearLayout.class);
    target.mTvStarBtn = Utils.findRequiredViewAsType(source, R.id.tv_star_btn, "field 'mTvStarBtn'", TextView.class);
    // This is looked up as a ViewStub. Once a stub is inflated it leaves the hierarchy, so binding
    // has to run while the stub is still in place.
    target.mVsLoginView = Utils.findRequiredViewAsType(source, R.id.vs_login_view, "field 'mVsLoginView'", ViewStub.class);
    target.mIvCloseBtn = Utils.findRequiredViewAsType(source, R.id.iv_close_btn, "field 'mIvCloseBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAndLoginActivity target = this.target;
    // Guards against unbinding twice, which would otherwise succeed silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpGuide = null;
    target.mLlGuidePoint = null;
    target.mLlGuidePointTop = null;
    target.mLlBottomLayout = null;
    target.mTvStarBtn = null;
    target.mVsLoginView = null;
    target.mIvCloseBtn = null;
  }
}
