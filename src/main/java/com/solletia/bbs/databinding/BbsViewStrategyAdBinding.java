/*
 * Binds a layout with a ConstraintLayout root and one required child of any View type,
 * view_ad_holder. inflate inflates the resource and calls bind, which either returns the binding
 * or, when that child is absent, throws a NullPointerException naming view_ad_holder.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsViewStrategyAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the binding accepts whatever widget class carries this id.
   */
  @NonNull
  public final View viewAdHolder;

  private BbsViewStrategyAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewAdHolder) {
    this.rootView = rootView;
    this.viewAdHolder = viewAdHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsViewStrategyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsViewStrategyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_view_strategy_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsViewStrategyAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_ad_holder;
      View viewAdHolder = rootView.findViewById(id);
      if (viewAdHolder == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the child's own type is not checked beyond
      // View.
      return new BbsViewStrategyAdBinding((ConstraintLayout) rootView, viewAdHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
