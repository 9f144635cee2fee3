/*
 * Binds the four views that StoreVideoListActivity needs to their fields by id, and clears those
 * fields again on unbind.
 */
package com.solletia.mall.storevideolist;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreVideoListActivity_ViewBinding implements Unbinder {
  private StoreVideoListActivity target;

  @UiThread
  public StoreVideoListActivity_ViewBinding(StoreVideoListActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreVideoListActivity_ViewBinding(StoreVideoListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type; the field name
    // is passed in for the error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTitleMagic = Utils.findRequiredViewAsType(source, R.id.title_magic, "field 'mTitleMagic'", MagicIndicator.class);
    target.mClTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'mClTitle'", ConstraintLayout.class);
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreVideoListActivity target = this.target;
    // unbind works only once, and a second call throws. Clearing target before the fields marks
    // the binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTitleMagic = null;
    target.mClTitle = null;
    target.mVpVideo = null;
  }
}
