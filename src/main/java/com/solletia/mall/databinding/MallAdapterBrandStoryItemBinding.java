/*
 * Binds the brand story item layout: a LinearLayout root, exposed again as llRoot, that contains
 * an image view and a content text view. The inflate methods inflate the layout and call bind,
 * which finds the two children by id and throws a NullPointerException naming the first one that
 * is absent.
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

public final class MallAdapterBrandStoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SimpleDraweeView sdImg;

  @NonNull
  public final TextView tvContent;

  private MallAdapterBrandStoryItemBinding(@NonNull LinearLayout rootView,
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
  public static MallAdapterBrandStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterBrandStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so bind
    // receives the item root rather than the container.
    View root = inflater.inflate(R.layout.mall_adapter_brand_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterBrandStoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // llRoot is the root itself, cast rather than searched for, so it and getRoot() are the same
      // LinearLayout; the cast fails with ClassCastException for a root of any other type.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      return new MallAdapterBrandStoryItemBinding((LinearLayout) rootView, llRoot, sdImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
