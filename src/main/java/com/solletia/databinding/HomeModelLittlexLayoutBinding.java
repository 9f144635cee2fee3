/*
 * Binds a home section built around an UnscrollableGridView: inflate creates
 * R.layout.home_model_littlex_layout, and bind finds the grid plus tv_more and tv_title under a
 * ConstraintLayout root. The binding only stores references; filling the grid and the texts is
 * left to callers.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.home.ui.view.UnscrollableGridView;

public final class HomeModelLittlexLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field's type is UnscrollableGridView, so the view with id gridview must be that class or a
   * subclass, or the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UnscrollableGridView gridview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HomeModelLittlexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnscrollableGridView gridview, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attach, returning a detached tree.
   */
  @NonNull
  public static HomeModelLittlexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModelLittlexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_model_littlex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is gridview, tv_more, tv_title. For example, if gridview is missing, bind reports
   * gridview even when both text views are also absent.
   */
  @NonNull
  public static HomeModelLittlexLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gridview;
      UnscrollableGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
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

      return new HomeModelLittlexLayoutBinding((ConstraintLayout) rootView, gridview, tvMore,
          tvTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
