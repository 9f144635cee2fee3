/*
 * Binds the image item layout: a RelativeLayout root carrying a drawee image view and a
 * TagFlowLayout. Both inflate overloads end in bind, which checks for the two children. It returns
 * a binding when both are present and otherwise throws, naming the first missing ID. rlImage and
 * rootView refer to the same view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  private MallItemImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlImage,
      @NonNull SimpleDraweeView sdvImage, @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.rlImage = rlImage;
    this.sdvImage = sdvImage;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_image, parent, false);
    // addView is called on parent here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // The root itself serves as rlImage, so it needs no lookup and cannot trigger the
      // missing-view exception. Only sdv_image and tag_flow_layout can.
      RelativeLayout rlImage = (RelativeLayout) rootView;

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      return new MallItemImageBinding((RelativeLayout) rootView, rlImage, sdvImage,
          tagFlowLayout);
    }
    // The resource name, not the int ID, goes into the message, so the missing view can be
    // identified in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
