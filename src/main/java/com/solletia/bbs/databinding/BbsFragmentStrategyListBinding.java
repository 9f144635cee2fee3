/*
 * Binds the bbs_fragment_strategy_list layout, whose LinearLayout root contains a JHPullLayout and
 * a RecyclerView. Callers can inflate through either overload or pass an existing root to bind.
 * Both paths end in bind, which finds the two children by ID and either returns the holder or
 * throws.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsFragmentStrategyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvStrategy;

  private BbsFragmentStrategyListBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvStrategy) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvStrategy = rvStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsFragmentStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsFragmentStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. When attachToParent is true the root is
    // added afterwards, so passing a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.bbs_fragment_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsFragmentStrategyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = (JHPullLayout) rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_strategy;
      RecyclerView rvStrategy = (RecyclerView) rootView.findViewById(id);
      if (rvStrategy == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new BbsFragmentStrategyListBinding((LinearLayout) rootView, rfLayout, rvStrategy);
    }
    // Reached only through a break. getResourceName turns the missing ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
