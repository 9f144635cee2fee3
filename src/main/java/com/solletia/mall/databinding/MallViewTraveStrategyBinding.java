/*
 * Holds typed references to the views of the mall_view_trave_strategy layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and then pass it to
 * bind, which finds each required child by id and builds the holder. getRoot hands back the outer
 * LinearLayout for adding to a hierarchy.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewTraveStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llStrategy;

  @NonNull
  public final TextView tvTitle;

  private MallViewTraveStrategyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llStrategy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llStrategy = llStrategy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewTraveStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewTraveStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params, and attaching is
    // always done by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_view_trave_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewTraveStrategyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_strategy;
      LinearLayout llStrategy = rootView.findViewById(id);
      if (llStrategy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallViewTraveStrategyBinding((LinearLayout) rootView, llItem, llStrategy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
