/*
 * Binds the mall_activity_travel_store_list layout, whose root LinearLayout is itself the only
 * bound view, so no child lookups are done.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityTravelStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private MallActivityTravelStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityTravelStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityTravelStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_travel_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityTravelStoreListBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null, so without this check a binding with null fields
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer is the root itself, not a child, so both fields always refer to the same view. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new MallActivityTravelStoreListBinding((LinearLayout) rootView, llContainer);
  }
}
