/*
 * Binds the brand image item layout, whose RelativeLayout root is exposed again as rlContainer
 * alongside an image view and an authorization tag text view. inflate builds the hierarchy from
 * the layout and delegates to bind, which checks the two children in order and throws, naming the
 * first one not found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterBrandImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SimpleDraweeView sdvImg;

  @NonNull
  public final TextView tvAuthorizationTag;

  private MallAdapterBrandImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull SimpleDraweeView sdvImg,
      @NonNull TextView tvAuthorizationTag) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.sdvImg = sdvImg;
    this.tvAuthorizationTag = tvAuthorizationTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterBrandImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterBrandImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind needs; the parent,
    // when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.mall_adapter_brand_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterBrandImageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // rlContainer is not looked up: it is the root view cast to RelativeLayout, so rlContainer
      // and getRoot() are the same object, and a root of another type throws ClassCastException
      // before any child is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.sdv_img;
      SimpleDraweeView sdvImg = rootView.findViewById(id);
      if (sdvImg == null) {
        break missingId;
      }

      id = R.id.tv_authorization_tag;
      TextView tvAuthorizationTag = rootView.findViewById(id);
      if (tvAuthorizationTag == null) {
        break missingId;
      }

      return new MallAdapterBrandImageItemBinding((RelativeLayout) rootView, rlContainer, sdvImg,
          tvAuthorizationTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
