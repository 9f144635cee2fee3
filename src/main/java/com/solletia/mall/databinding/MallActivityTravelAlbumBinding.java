/*
 * Binds the mall_activity_travel_album layout, whose root element is the one bound view, so
 * flRootView and getRoot return the same FrameLayout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityTravelAlbumBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flRootView;

  private MallActivityTravelAlbumBinding(FrameLayout rootView, FrameLayout flRootView) {
    this.rootView = rootView;
    this.flRootView = flRootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MallActivityTravelAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallActivityTravelAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_travel_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallActivityTravelAlbumBinding bind(View rootView) {
    // No child lookup happens here, so the only failures are a null root, rejected with the
    // message rootView, and a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException for any other root type. The same reference is then
    // passed to the constructor twice.
    FrameLayout flRootView = (FrameLayout) rootView;

    return new MallActivityTravelAlbumBinding((FrameLayout) rootView, flRootView);
  }
}
