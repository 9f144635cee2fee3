/*
 * Binds the mv_inv_reviewing_activity layout, a ConstraintLayout holding an ImageView and three
 * TextViews. inflate inflates the layout unattached, adds it to the parent when asked, and passes
 * the root to bind. bind resolves the four children in declaration order and returns a binding
 * only when all of them exist; otherwise it throws naming the first missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvInvReviewingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the iv_look view in the layout must be a TextView or subclass; an
   * ImageView there would make the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TextView ivLook;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSuccess;

  private MvInvReviewingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivLook, @NonNull ImageView ivOk, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.ivOk = ivOk;
    this.tvSubTitle = tvSubTitle;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvReviewingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent leaves the returned root without container layout params, and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvReviewingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflater from attaching the view, so the explicit
    // addView below is the only place it gets attached; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_inv_reviewing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvReviewingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_look;
      // findViewById searches the whole subtree under rootView, so nested children are found as
      // well as direct ones.
      TextView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type of
      // getRoot().
      return new MvInvReviewingActivityBinding((ConstraintLayout) rootView, ivLook, ivOk,
          tvSubTitle, tvSuccess);
    }
    // id holds the failing lookup's id; if only tv_success is absent, every earlier lookup
    // succeeds and the message names tv_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
