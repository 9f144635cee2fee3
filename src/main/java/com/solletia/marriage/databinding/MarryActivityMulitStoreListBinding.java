/*
 * Binds the marry_activity_mulit_store_list layout, whose ConstraintLayout root holds one required
 * FrameLayout. inflate builds the tree and calls bind, which finds that FrameLayout by id or
 * throws NullPointerException carrying the id's resource name.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

/**
 * 多门店列表
 */
public final class MarryActivityMulitStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMultiStoreHolder;

  private MarryActivityMulitStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMultiStoreHolder) {
    this.rootView = rootView;
    this.flMultiStoreHolder = flMultiStoreHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityMulitStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityMulitStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_activity_mulit_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityMulitStoreListBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if check stands in for the labeled block used in the
    // longer bind methods, and a missing id ends the same way.
    int id = R.id.fl_multi_store_holder;
    FrameLayout flMultiStoreHolder = rootView.findViewById(id);
    if (flMultiStoreHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException.
    return new MarryActivityMulitStoreListBinding((ConstraintLayout) rootView,
        flMultiStoreHolder);
  }
}
