/*
 * Binds the load-more row layout, a FrameLayout root with one TextView, and exposes that TextView
 * as a field so callers skip their own lookups. Both inflate overloads end in bind, which finds
 * the child by id and either builds the wrapper or throws NullPointerException naming the absent
 * id.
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

public final class MarryItemStrategyCommentLoadMoreDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once the wrapper exists, because bind only calls the constructor after the lookup has
   * succeeded.
   */
  @NonNull
  public final TextView tvName;

  private MarryItemStrategyCommentLoadMoreDataBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemStrategyCommentLoadMoreDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemStrategyCommentLoadMoreDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create layout params for the root. Attaching
    // happens in the addView below, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_item_strategy_comment_load_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemStrategyCommentLoadMoreDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MarryItemStrategyCommentLoadMoreDataBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
