/*
 * Binds the mv_custom_ucrop_controls layout, whose ConstraintLayout root holds two ImageView and
 * three TextView descendants found by id. inflate builds the tree and hands the root to bind, and
 * bind can also wrap a tree from this layout inflated elsewhere. The first missing id aborts with
 * a NullPointerException naming it, so a returned holder has no null fields.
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

public final class MvCustomUcropControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHorizontalFlip;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvComplete;

  private MvCustomUcropControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHorizontalFlip, @NonNull ImageView ivRotate, @NonNull TextView tvCancel,
      @NonNull TextView tvChangePhoto, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.ivHorizontalFlip = ivHorizontalFlip;
    this.ivRotate = ivRotate;
    this.tvCancel = tvCancel;
    this.tvChangePhoto = tvChangePhoto;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCustomUcropControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvCustomUcropControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets parent only for LayoutParams; attaching is done by addView when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mv_custom_ucrop_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCustomUcropControlsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookup order decides the reported id when several are missing; iv_horizontal_flip is
      // checked first and tv_complete last.
      id = R.id.iv_horizontal_flip;
      ImageView ivHorizontalFlip = rootView.findViewById(id);
      if (ivHorizontalFlip == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_photo;
      TextView tvChangePhoto = rootView.findViewById(id);
      if (tvChangePhoto == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MvCustomUcropControlsBinding((ConstraintLayout) rootView, ivHorizontalFlip,
          ivRotate, tvCancel, tvChangePhoto, tvComplete);
    }
    // id holds the failing lookup's value, for example R.id.tv_cancel when that view is absent,
    // expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
