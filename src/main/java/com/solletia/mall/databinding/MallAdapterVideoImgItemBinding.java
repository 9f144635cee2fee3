/*
 * Binds the mall_adapter_video_img_item layout, a FrameLayout root holding one drawee image view.
 * bind finds that view by id before constructing the binding.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterVideoImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws rather than build one without it.
   */
  @NonNull
  public final SimpleDraweeView sdvImg;

  private MallAdapterVideoImgItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvImg) {
    this.rootView = rootView;
    this.sdvImg = sdvImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterVideoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterVideoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps the returned view as the inflated root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.mall_adapter_video_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so they enforce the same required-view check as binding
    // an existing view.
    return bind(root);
  }

  @NonNull
  public static MallAdapterVideoImgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sdv_img;
      SimpleDraweeView sdvImg = rootView.findViewById(id);
      if (sdvImg == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new MallAdapterVideoImgItemBinding((FrameLayout) rootView, sdvImg);
    }
    // The only id that can be reported here is R.id.sdv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
