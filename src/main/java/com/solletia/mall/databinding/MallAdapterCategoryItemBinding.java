/*
 * Binds the category item layout: a RelativeLayout root, also exposed as rlContainer, with a state
 * image and tag and title text views. inflate builds the hierarchy and calls bind, which resolves
 * iv_state, tv_tag and tv_title in that order and throws, naming the first one not found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private MallAdapterCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivState, @NonNull RelativeLayout rlContainer, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rlContainer = rlContainer;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind sees the item view; attaching, if
    // requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.mall_adapter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // rlContainer comes from casting the root, not from a lookup by id, and it sits between the
      // lookups; a root that is not a RelativeLayout throws ClassCastException here, but only
      // after iv_state was found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallAdapterCategoryItemBinding((RelativeLayout) rootView, ivState, rlContainer,
          tvTag, tvTitle);
    }
    // Example: if tv_title is absent, id still holds R.id.tv_title from the last assignment, so
    // the message names id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
