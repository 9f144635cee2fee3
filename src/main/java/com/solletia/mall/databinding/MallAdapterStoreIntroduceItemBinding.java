/*
 * Binds the store introduction item layout to typed fields: a LinearLayout root with an image view
 * and a content TextView. Here the root is also exposed as the public field llRoot. Both inflate
 * overloads pass the root to bind. bind takes the root as llRoot without a lookup, then finds
 * sd_img and tv_content in that order, throwing a NullPointerException naming the first one
 * absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreIntroduceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, because bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SimpleDraweeView sdImg;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives the root twice, once as rootView and once as llRoot; both refer to the same
   * LinearLayout.
   */
  private MallAdapterStoreIntroduceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull SimpleDraweeView sdImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.sdImg = sdImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mall_adapter_store_introduce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreIntroduceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llRoot is not searched by id but cast from the root, so a non-LinearLayout root throws
      // ClassCastException here, before any child is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      // sd_img is checked before tv_content, so when both are missing the message names sd_img.
      id = R.id.sd_img;
      SimpleDraweeView sdImg = rootView.findViewById(id);
      if (sdImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this cast cannot fail, because the one
      // above already succeeded.
      return new MallAdapterStoreIntroduceItemBinding((LinearLayout) rootView, llRoot, sdImg,
          tvContent);
    }
    // Uses the id of the view that was not found to build a readable message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
