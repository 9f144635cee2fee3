/*
 * Wraps the home_resource_home_banner_left layout, a RelativeLayout root holding one
 * SimpleDraweeView, and exposes that banner view as a field. Both inflate overloads delegate to
 * bind, which finds the view once and then either builds the binding or throws with the missing
 * ID's resource name.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeResourceHomeBannerLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  private HomeResourceHomeBannerLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvBanner) {
    this.rootView = rootView;
    this.sdvBanner = sdvBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResourceHomeBannerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResourceHomeBannerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_resource_home_banner_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResourceHomeBannerLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv_banner;
      SimpleDraweeView sdvBanner = rootView.findViewById(id);
      if (sdvBanner == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type fails with ClassCastException.
      return new HomeResourceHomeBannerLeftBinding((RelativeLayout) rootView, sdvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
