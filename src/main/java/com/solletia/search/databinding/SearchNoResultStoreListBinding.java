/*
 * Gives typed access to search_no_result_store_list, a LinearLayout holding the required
 * FrameLayout fl_no_result_store. bind searches the given root and its descendants for that id.
 * When the id is absent, it throws a NullPointerException naming it. The inflate overloads inflate
 * the layout first and then call bind.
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

public final class SearchNoResultStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoResultStore;

  private SearchNoResultStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoResultStore) {
    this.rootView = rootView;
    this.flNoResultStore = flNoResultStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater. When it is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.search_no_result_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultStoreListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fl_no_result_store;
      FrameLayout flNoResultStore = rootView.findViewById(id);
      if (flNoResultStore == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so both stored views are non-null.
      return new SearchNoResultStoreListBinding((LinearLayout) rootView, flNoResultStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
