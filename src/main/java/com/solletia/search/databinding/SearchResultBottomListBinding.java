/*
 * Binds the search_result_bottom_list layout, a LinearLayout root wrapping one FrameLayout with
 * the ID fl_result_bottom. inflate builds the tree and hands its root to bind. bind throws a
 * NullPointerException naming fl_result_bottom if that child is absent.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchResultBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flResultBottom;

  private SearchResultBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flResultBottom) {
    this.rootView = rootView;
    this.flResultBottom = flResultBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_result_bottom;
      FrameLayout flResultBottom = rootView.findViewById(id);
      if (flResultBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot, so a root of another type throws
      // ClassCastException.
      return new SearchResultBottomListBinding((LinearLayout) rootView, flResultBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
