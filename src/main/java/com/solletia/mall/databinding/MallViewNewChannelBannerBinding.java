/*
 * Gives typed access to the mall_view_new_channel_banner layout, whose FrameLayout root holds a
 * single WrapViewPager. inflate builds the tree, and bind checks that the pager exists before it
 * returns an instance, so vpImage is never null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.channel.ui.view.WrapViewPager;

public final class MallViewNewChannelBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WrapViewPager vpImage;

  private MallViewNewChannelBannerBinding(@NonNull FrameLayout rootView,
      @NonNull WrapViewPager vpImage) {
    this.rootView = rootView;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_new_channel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.vp_image;
      WrapViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      return new MallViewNewChannelBannerBinding((FrameLayout) rootView, vpImage);
    }
    // Reached only through the break, with id still set to R.id.vp_image, the only view this
    // layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
