/*
 * Binds search_page_top, a layout that is a single RecyclerView. Its root and rv_top are the same
 * view, so bind does no lookup by id. It only rejects null and casts the root.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchPageTopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final RecyclerView rvTop;

  private SearchPageTopBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTop) {
    this.rootView = rootView;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.search_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageTopBinding bind(@NonNull View rootView) {
    // This is the only explicit check, since there is no child lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvTop = (RecyclerView) rootView;

    return new SearchPageTopBinding((RecyclerView) rootView, rvTop);
  }
}
