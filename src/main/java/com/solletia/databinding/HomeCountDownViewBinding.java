/*
 * Wraps the home_count_down_view layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate creates the tree and passes it to bind. bind finds both children by ID in
 * order, then returns a fully populated holder or throws naming the first one missing.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class HomeCountDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list found under rv_home_count_down; bind never leaves it null.
   */
  @NonNull
  public final RecyclerView rvHomeCountDown;

  @NonNull
  public final TextView tvTitle;

  private HomeCountDownViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeCountDown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHomeCountDown = rvHomeCountDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.home_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCountDownViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on the error path it holds whichever ID was missing first.
    int id;
    missingId: {
      id = R.id.rv_home_count_down;
      RecyclerView rvHomeCountDown = rootView.findViewById(id);
      if (rvHomeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new HomeCountDownViewBinding((LinearLayout) rootView, rvHomeCountDown, tvTitle);
    }
    // If rv_home_count_down is missing, the break happens before tv_title is searched, so only the
    // list's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
