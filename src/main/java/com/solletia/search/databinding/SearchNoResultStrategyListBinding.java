/*
 * Maps the search_no_result_strategy_list layout onto a holder with its LinearLayout root and one
 * required FrameLayout, fl_no_result_strategy. Inflating through either overload and binding an
 * existing view both finish in bind. bind sets both fields or throws, so no holder is ever left
 * partly filled.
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

public final class SearchNoResultStrategyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up by id under the root. The holder keeps the reference and never looks it up
   * again.
   */
  @NonNull
  public final FrameLayout flNoResultStrategy;

  private SearchNoResultStrategyListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoResultStrategy) {
    this.rootView = rootView;
    this.flNoResultStrategy = flNoResultStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent here only for layout params. The flag below decides whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.search_no_result_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultStrategyListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fl_no_result_strategy;
      FrameLayout flNoResultStrategy = rootView.findViewById(id);
      if (flNoResultStrategy == null) {
        break missingId;
      }

      return new SearchNoResultStrategyListBinding((LinearLayout) rootView, flNoResultStrategy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
