/*
 * Binds a layout whose root is itself a RecyclerView. bind therefore does no id lookup, and
 * rootView and rvOrder refer to the same object. The inflate overloads create the view, optionally
 * add it to a parent, and then cast it.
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

public final class SearchFilterOrderViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvOrder;

  private SearchFilterOrderViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. It is added
    // explicitly when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterOrderViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other view type throws ClassCastException at this cast.
    RecyclerView rvOrder = (RecyclerView) rootView;

    return new SearchFilterOrderViewBinding((RecyclerView) rootView, rvOrder);
  }
}
