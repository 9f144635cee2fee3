/*
 * Wraps the home_ad_adapter layout, whose LinearLayout root holds one required SimpleDraweeView.
 * inflate builds the tree, and bind checks for that single child, throwing with its resource name
 * if it is absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class HomeAdAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAd;

  private HomeAdAdapterBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdvAd) {
    this.rootView = rootView;
    this.sdvAd = sdvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.home_ad_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdAdapterBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can only ever report R.id.sdv_ad.
    int id;
    missingId: {
      id = R.id.sdv_ad;
      SimpleDraweeView sdvAd = rootView.findViewById(id);
      if (sdvAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new HomeAdAdapterBinding((LinearLayout) rootView, sdvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
