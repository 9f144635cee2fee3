/*
 * Fills SiteFragment's video container and video player fields from the given root view on
 * construction, and clears both on unbind.
 */
package com.solletia.mall.goods.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public class SiteFragment_ViewBinding implements Unbinder {
  private SiteFragment target;

  public SiteFragment_ViewBinding(SiteFragment target, View source) {
    this.target = target;

    target.mVideoRl = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mVideoRl'", RelativeLayout.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideo'", CustomVideoView.class);
  }

  @Override
  public void unbind() {
    SiteFragment target = this.target;
    // Unbinding a second time fails, because the target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoRl = null;
    target.mVideo = null;
  }
}
