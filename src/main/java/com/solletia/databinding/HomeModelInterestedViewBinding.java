/*
 * Binds the interested home section: inflate creates R.layout.home_model_interested_view, and bind
 * finds a RecyclerView and two TextViews under a ConstraintLayout root. It returns a binding with
 * all three set, or throws with the first absent id. Its structure matches the hot-order section
 * binding, with rv_interested in place of rv_hot_order.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class HomeModelInterestedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInterested;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HomeModelInterestedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInterested, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvInterested = rvInterested;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModelInterestedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView; when false,
   * parent may be null and only affects layout params.
   */
  @NonNull
  public static HomeModelInterestedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_model_interested_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_interested, then tv_more, then tv_title. A layout missing both tv_more and tv_title
   * reports tv_more, since the break leaves before tv_title is searched.
   */
  @NonNull
  public static HomeModelInterestedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_interested;
      RecyclerView rvInterested = rootView.findViewById(id);
      if (rvInterested == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeModelInterestedViewBinding((ConstraintLayout) rootView, rvInterested, tvMore,
          tvTitle);
    }
    // Only a break reaches this line, so id always holds one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
