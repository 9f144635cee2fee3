/*
 * Binds the home_activity_matrimonial_preference layout, a LinearLayout root holding two
 * ImageViews, a RecyclerView and five TextViews, to typed fields. inflate(inflater) delegates with
 * no parent, and the three-argument inflate creates the tree and always ends in bind, which can
 * also be used alone on an existing view. Every field is looked up once in bind and kept final, so
 * callers read views without further findViewById calls.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;

public final class HomeActivityMatrimonialPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLabelInterest;

  @NonNull
  public final TextView tvLabelWeddingDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeddingDate;

  private HomeActivityMatrimonialPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivBack, @NonNull RecyclerView rvInterest,
      @NonNull TextView tvComplete, @NonNull TextView tvLabelInterest,
      @NonNull TextView tvLabelWeddingDate, @NonNull TextView tvTitle,
      @NonNull TextView tvWeddingDate) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivBack = ivBack;
    this.rvInterest = rvInterest;
    this.tvComplete = tvComplete;
    this.tvLabelInterest = tvLabelInterest;
    this.tvLabelWeddingDate = tvLabelWeddingDate;
    this.tvTitle = tvTitle;
    this.tvWeddingDate = tvWeddingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMatrimonialPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, so the caller must
    // set layout params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMatrimonialPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be built for it without attaching; the manual addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_matrimonial_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMatrimonialPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null breaks out of the labeled block with id still
    // naming that view, skipping construction entirely.
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      RecyclerView rvInterest = rootView.findViewById(id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_label_interest;
      TextView tvLabelInterest = rootView.findViewById(id);
      if (tvLabelInterest == null) {
        break missingId;
      }

      id = R.id.tv_label_wedding_date;
      TextView tvLabelWeddingDate = rootView.findViewById(id);
      if (tvLabelWeddingDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wedding_date;
      TextView tvWeddingDate = rootView.findViewById(id);
      if (tvWeddingDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new HomeActivityMatrimonialPreferenceBinding((LinearLayout) rootView, ivArrowDown,
          ivBack, rvInterest, tvComplete, tvLabelInterest, tvLabelWeddingDate, tvTitle,
          tvWeddingDate);
    }
    // getResourceName expands the integer ID to its package:type/entry form, so a missing title
    // view yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
