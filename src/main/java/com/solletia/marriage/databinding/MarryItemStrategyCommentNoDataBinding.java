/*
 * Binds the no-data comment row, a FrameLayout root holding a TextView and a plain divider View,
 * to typed fields. inflate builds the view tree and then calls bind. bind looks up both children
 * in a fixed order and constructs the wrapper, or throws NullPointerException with the resource
 * name of the first absent child.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemStrategyCommentNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivide;

  private MarryItemStrategyCommentNoDataBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvName, @NonNull View vDivide) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemStrategyCommentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemStrategyCommentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_item_strategy_comment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemStrategyCommentNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after tv_name was found. If v_divide is absent, id now holds R.id.v_divide, so
      // the thrown message names v_divide.
      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new MarryItemStrategyCommentNoDataBinding((FrameLayout) rootView, tvName, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
