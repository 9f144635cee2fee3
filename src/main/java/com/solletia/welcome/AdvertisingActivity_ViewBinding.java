/*
 * Binds AdvertisingActivity's six view fields to their layout views by id and routes clicks on
 * four of them to onViewClicked through debouncing listeners. The constructor binds, and unbind
 * clears the fields and detaches the listeners. The click views are kept in their own fields so
 * unbind can detach them, and a binding can be cleared only once.
 */
package com.solletia.welcome;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.ap.loading.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its already-cleared marker.
   */
  private AdvertisingActivity target;

  private View sdvAdvView;
  private View btnSkipView;
  private View flContainerView;
  private View ivVolumeView;

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the given description when the id is missing, so a layout
    // lacking any of these ids stops binding at that point.
    View view = Utils.findRequiredView(source, R.id.sdv_adv, "field 'mSdvAdv' and method 'onViewClicked'");
    target.mSdvAdv = Utils.castView(view, R.id.sdv_adv, "field 'mSdvAdv'", SimpleDraweeView.class);
    sdvAdvView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.btn_skip, "field 'mTvSkip'", TextView.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logo and video views have no click handler, so they are bound by type only and not kept
    // for unbind.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onViewClicked'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideoView'", AdvertisingVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_volume, "field 'mIvVolume' and method 'onViewClicked'");
    target.mIvVolume = Utils.castView(view, R.id.iv_volume, "field 'mIvVolume'", ImageView.class);
    ivVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    if (target == null) {
      // A second unbind throws instead of doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSdvAdv = null;
    target.mTvSkip = null;
    target.mIvLogo = null;
    target.mFlContainer = null;
    target.mVideoView = null;
    target.mIvVolume = null;

    // Detaching the listeners stops the views from holding the activity through them.
    sdvAdvView.setOnClickListener(null);
    sdvAdvView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
    ivVolumeView.setOnClickListener(null);
    ivVolumeView = null;
  }
}
