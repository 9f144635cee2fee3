/*
 * Binds search_result_no_result, a LinearLayout root with one ParentRecyclerView under the ID
 * rv_no_result. inflate builds the tree unattached, adds it to parent if asked, and passes the
 * root to bind. bind throws a NullPointerException naming rv_no_result if that view is absent.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.recycleview.ParentRecyclerView;
import com.solletia.search.R;

public final class SearchResultNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParentRecyclerView rvNoResult;

  private SearchResultNoResultBinding(@NonNull LinearLayout rootView,
      @NonNull ParentRecyclerView rvNoResult) {
    this.rootView = rootView;
    this.rvNoResult = rvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because it is used directly in
    // addView.
    View root = inflater.inflate(R.layout.search_result_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultNoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_no_result;
      // The generic findViewById result is cast to ParentRecyclerView on assignment, so a view of
      // another class under this ID throws ClassCastException rather than reaching the null check.
      ParentRecyclerView rvNoResult = rootView.findViewById(id);
      if (rvNoResult == null) {
        break missingId;
      }

      return new SearchResultNoResultBinding((LinearLayout) rootView, rvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
