/*
 * Gives typed access to a paged tag item whose single required child is a RecyclerView. inflate
 * produces the view tree, and bind looks the list up by ID, building the binding only when it is
 * present and otherwise throwing with its resource name.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class ItemTagPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSecondaryLabel;

  private ItemTagPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSecondaryLabel) {
    this.rootView = rootView;
    this.rvSecondaryLabel = rvSecondaryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_tag_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagPagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rv_secondary_label;
      RecyclerView rvSecondaryLabel = rootView.findViewById(id);
      if (rvSecondaryLabel == null) {
        break missingId;
      }

      // This line is reached only after the lookup succeeded, so the stored field is never null;
      // the root must be a ConstraintLayout or the cast throws.
      return new ItemTagPagerBinding((ConstraintLayout) rootView, rvSecondaryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
