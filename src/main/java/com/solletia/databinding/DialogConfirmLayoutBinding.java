/*
 * Gives typed access to the three TextViews of the dialog_confirm_layout layout under a
 * ConstraintLayout root. Inflation goes through inflate, which always ends in bind. bind resolves
 * tv_finish, tv_okay and tv_title in that order and fails fast on the first one it cannot find.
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

public final class DialogConfirmLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the root is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFinish, @NonNull TextView tvOkay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout parameters from a container. The caller
    // must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here. The real attachment happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // findViewById searches the root and its descendants, so a view with a matching ID anywhere in
    // the tree satisfies each lookup.
    missingId: {
      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_okay;
      TextView tvOkay = rootView.findViewById(id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even though all
      // three children were found.
      return new DialogConfirmLayoutBinding((ConstraintLayout) rootView, tvFinish, tvOkay,
          tvTitle);
    }
    // The message carries the readable resource name of the first missing ID, for example the
    // tv_okay entry when tv_finish exists but tv_okay does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
