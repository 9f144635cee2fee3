/*
 * Wraps the ad-image layout, a LinearLayout root holding one image view, and exposes that image
 * view as a field. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * the child up and either builds the holder or throws when the child is absent, so a holder exists
 * only when its image view was found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreAdImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImg;

  private MallAdapterStoreAdImageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvImg) {
    this.rootView = rootView;
    this.sdvImg = sdvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, which is what bind
    // needs, while a non-null parent still supplies layout params. Attaching is then done by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_store_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreAdImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      SimpleDraweeView sdvImg = rootView.findViewById(R.id.sdv_img);
      if (sdvImg == null) {
        id = R.id.sdv_img;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and runs only after the lookup has
      // succeeded.
      return new MallAdapterStoreAdImageBinding((LinearLayout) rootView, sdvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
