/*
 * Holds typed references to the views of layout marry_dialog_multiple_choice, including a
 * RecyclerView rvItem and the root itself as vRoot. Both inflate methods build the layout and hand
 * its root to bind. bind checks seven child IDs in turn and fails with a NullPointerException
 * naming the first missing one. Only then does it build the binding, so each field is non-null.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryDialogMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View viewBg;

  /**
   * Private, and bind is the only caller, after every lookup has succeeded.
   */
  private MarryDialogMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull ImageView ivCancel,
      @NonNull RecyclerView rvItem, @NonNull TextView tvDesc, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.ivCancel = ivCancel;
    this.rvItem = rvItem;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryDialogMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryDialogMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, so bind receives the view
    // it must cast. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_dialog_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryDialogMultipleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvItem;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // instead of reaching the null check.
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Sits between lookups but leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here, before viewBg is checked.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new MarryDialogMultipleChoiceBinding((ConstraintLayout) rootView, clWrap, ivCancel,
          rvItem, tvDesc, tvOk, tvTitle, vRoot, viewBg);
    }
    // Reached only by a break. For example, with viewBg absent, id is R.id.viewBg and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
