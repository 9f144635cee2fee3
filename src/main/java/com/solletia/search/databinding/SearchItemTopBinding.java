/*
 * Inflates the search_item_top layout and keeps typed references to its ConstraintLayout root and
 * five children. inflate hands the new root to bind, which casts the root, looks up each child by
 * id in order, and builds the instance through the private constructor only when all are found.
 * The first absent id ends the search with an exception naming it.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.search.R;

public final class SearchItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvTopSrc;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewPadding;

  private SearchItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView rvTop, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvTopSrc, @NonNull TextView tvTop, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rvTop = rvTop;
    this.sdvBg = sdvBg;
    this.sdvTopSrc = sdvTopSrc;
    this.tvTop = tvTop;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; attaching is done by addView below, so the
    // returned view is this layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdv_top_src;
      SimpleDraweeView sdvTopSrc = rootView.findViewById(id);
      if (sdvTopSrc == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      return new SearchItemTopBinding((ConstraintLayout) rootView, clTop, rvTop, sdvBg, sdvTopSrc,
          tvTop, viewPadding);
    }
    // For example, with rv_top, sdv_bg and sdv_top_src present but tv_top absent, id is
    // R.id.tv_top and the message ends in its full name of the form package:id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
