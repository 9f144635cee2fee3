/*
 * Inflates one layout or wraps an existing view tree whose root must be a LinearLayout, finds
 * three descendants by id and keeps them in final fields. bind checks them in the order
 * fl_top_click, iv_close, recyclerView, and the first one absent ends it with a
 * NullPointerException naming that id. The root is cast only after all three are found.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentScrapbookTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopClick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  private MarryFragmentScrapbookTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopClick, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flTopClick = flTopClick;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentScrapbookTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentScrapbookTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.marry_fragment_scrapbook_template, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentScrapbookTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If fl_top_click and iv_close are found but recyclerView is not, id still holds
      // R.id.recyclerView at the break and the message names it.
      id = R.id.fl_top_click;
      FrameLayout flTopClick = rootView.findViewById(id);
      if (flTopClick == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type would raise a ClassCastException.
      return new MarryFragmentScrapbookTemplateBinding((LinearLayout) rootView, flTopClick, ivClose,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
