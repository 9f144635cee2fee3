/*
 * Binds the home_item_banner layout, which needs exactly one child, sdv_banner, a Fresco
 * SimpleDraweeView inside a root ConstraintLayout. inflate creates the view tree and passes it to
 * bind, which checks for that single child and then wraps both views.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  private HomeItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvBanner) {
    this.rootView = rootView;
    this.sdvBanner = sdvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the layout's own root comes back, which bind needs, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerBinding bind(@NonNull View rootView) {
    // With only one view to find, the check sits inline here rather than in a labeled block.
    int id = R.id.sdv_banner;
    SimpleDraweeView sdvBanner = rootView.findViewById(id);
    if (sdvBanner == null) {
      // The numeric ID is turned into its resource name so that the exception message names the
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the layout's top-level view is not a ConstraintLayout.
    return new HomeItemBannerBinding((ConstraintLayout) rootView, sdvBanner);
  }
}
