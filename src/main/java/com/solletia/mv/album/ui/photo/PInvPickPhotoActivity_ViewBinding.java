/*
 * Looks up the activity's toolbar and pager views by id and assigns them to its @BindView fields,
 * and unbind clears them again. Utils.findRequiredViewAsType throws when a view is absent or of
 * another type, so the layout must contain every listed id.
 */
package com.solletia.mv.album.ui.photo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

public class PInvPickPhotoActivity_ViewBinding implements Unbinder {
  private PInvPickPhotoActivity target;

  @UiThread
  public PInvPickPhotoActivity_ViewBinding(PInvPickPhotoActivity target) {
    // With no explicit root given, the search runs in the activity's decor view, which covers the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PInvPickPhotoActivity_ViewBinding(PInvPickPhotoActivity target, View source) {
    this.target = target;

    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PInvPickPhotoActivity target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of quietly nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mTvRight = null;
    target.mClToolbar = null;
    target.mVpFragment = null;
  }
}
