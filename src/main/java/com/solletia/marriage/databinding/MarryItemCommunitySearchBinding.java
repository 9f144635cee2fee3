/*
 * Binds the community search layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * with a TextView and a ViewFlipper as its two children. inflate passes the inflated root to bind,
 * which finds both children by ID or throws naming the first missing one.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemCommunitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewFlipper vfSearchHint;

  private MarryItemCommunitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearch, @NonNull ViewFlipper vfSearchHint) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.vfSearchHint = vfSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.marry_item_community_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCommunitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vf_search_hint;
      ViewFlipper vfSearchHint = rootView.findViewById(id);
      if (vfSearchHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups; a root of any other class throws
      // ClassCastException here.
      return new MarryItemCommunitySearchBinding((ConstraintLayout) rootView, tvSearch,
          vfSearchHint);
    }
    // A missing vf_search_hint, with tv_search present, gives a message ending in
    // ":id/vf_search_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
