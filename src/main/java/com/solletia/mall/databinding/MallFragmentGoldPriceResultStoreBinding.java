/*
 * Gives typed access to the views of mall_fragment_gold_price_result_store: a ConstraintLayout
 * root and one RecyclerView found by id. Inflation funnels into bind, which either constructs the
 * binding or throws with the name of the missing view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallFragmentGoldPriceResultStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  private MallFragmentGoldPriceResultStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentGoldPriceResultStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so layout params from a container are absent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentGoldPriceResultStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; false keeps the returned view as the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.mall_fragment_gold_price_result_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentGoldPriceResultStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast without a check, so any other root type throws ClassCastException.
      return new MallFragmentGoldPriceResultStoreBinding((ConstraintLayout) rootView, recycleView);
    }
    // Only one id can reach this line, R.id.recycleView, and it is turned into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
