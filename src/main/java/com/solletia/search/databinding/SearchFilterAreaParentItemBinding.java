/*
 * Binds the area parent item layout: a LinearLayout root and one required TextView, tvAreaParent.
 * Each inflate path creates the view, optionally adds it to a parent, and then calls bind. bind
 * resolves tv_area_parent and throws with that id's resource name when the lookup fails.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchFilterAreaParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaParent;

  private SearchFilterAreaParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAreaParent) {
    this.rootView = rootView;
    this.tvAreaParent = tvAreaParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterAreaParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterAreaParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attaching turned off. The view joins
    // parent through addView when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_area_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterAreaParentItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_area_parent;
      TextView tvAreaParent = rootView.findViewById(id);
      if (tvAreaParent == null) {
        break missingId;
      }

      // The cast fixes the root type: a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new SearchFilterAreaParentItemBinding((LinearLayout) rootView, tvAreaParent);
    }
    // The id is converted to a name like package:id/tv_area_parent so the exception points at the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
