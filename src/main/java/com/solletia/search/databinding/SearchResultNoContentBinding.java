/*
 * Binds search_result_no_content, whose ConstraintLayout root holds an image and an empty-state
 * text. inflate builds the tree and calls bind, which looks up iv_image and then tv_empty. The id
 * variable keeps the ID last tried, so the exception message names the first missing view.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchResultNoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvEmpty;

  private SearchResultNoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultNoContentBinding bind(@NonNull View rootView) {
    // If iv_image is missing, id still holds R.id.iv_image when the block is left, so tv_empty is
    // never looked up and the message names iv_image.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast fixes the root type to ConstraintLayout, matching getRoot's return type; a root
      // of another type throws ClassCastException.
      return new SearchResultNoContentBinding((ConstraintLayout) rootView, ivImage, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
