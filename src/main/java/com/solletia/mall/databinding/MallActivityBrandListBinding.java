/*
 * Binds the mall_activity_brand_list layout to typed references: a LinearLayout root holding a
 * RecyclerView and a JHPullLayout. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each required child by id and builds the holder only when all are found; otherwise it
 * throws, so a holder never carries a null view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  private MallActivityBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHPullLayout rfLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching
    // stays false here and is done by hand below, so a null parent is fine when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.mall_activity_brand_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityBrandListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new MallActivityBrandListBinding((LinearLayout) rootView, recyclerView, rfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
