/*
 * Binds the one SimpleDraweeView of the mall_brand_list_head_view layout to a final field under a
 * FrameLayout root. The inflate overloads inflate the layout and hand it to bind, which can also
 * wrap a view inflated elsewhere and either returns a complete binding or throws.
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

public final class MallBrandListHeadViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvHeadImg;

  private MallBrandListHeadViewBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvHeadImg) {
    this.rootView = rootView;
    this.sdvHeadImg = sdvHeadImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallBrandListHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallBrandListHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned root as the inflated
    // FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.mall_brand_list_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallBrandListHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.sdv_head_img;
      SimpleDraweeView sdvHeadImg = rootView.findViewById(id);
      if (sdvHeadImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; a view of another type throws
      // ClassCastException here.
      return new MallBrandListHeadViewBinding((FrameLayout) rootView, sdvHeadImg);
    }
    // With a single lookup, id can only be R.id.sdv_head_img when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
