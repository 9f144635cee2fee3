/*
 * Wraps the mall_layout_dress_store_activity_info_view tree with typed fields for a plain View
 * with id line and a RecyclerView with id rv_activity, alongside the RelativeLayout root. inflate
 * creates the tree and passes it to bind, which also accepts a tree inflated elsewhere. Either
 * way, the result has both views set or the call throws.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutDressStoreActivityInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying the line id passes the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvActivity;

  private MallLayoutDressStoreActivityInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.line = line;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressStoreActivityInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressStoreActivityInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater give the root layout params from
    // that parent.
    View root = inflater.inflate(R.layout.mall_layout_dress_store_activity_info_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressStoreActivityInfoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = rootView.findViewById(id);
      if (rvActivity == null) {
        break missingId;
      }

      return new MallLayoutDressStoreActivityInfoViewBinding((RelativeLayout) rootView, line,
          rvActivity);
    }
    // If line is missing, rv_activity is never searched, and the message names line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
