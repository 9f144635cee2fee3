/*
 * Inflates one layout or wraps an already built view tree, finds six child views by id and keeps
 * them, with the root, in final fields. Both inflate overloads end in bind, the only caller of the
 * private constructor, so an instance exists only when every view was found. A missing id ends
 * bind with a NullPointerException naming it, and a root that is not a ConstraintLayout fails the
 * cast with a ClassCastException.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentScrapbookAddExtracostTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHDivide;

  @NonNull
  public final View vVDivide;

  private MarryFragmentScrapbookAddExtracostTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull EditText tvInput,
      @NonNull TextView tvTitle, @NonNull View vHDivide, @NonNull View vVDivide) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.vHDivide = vHDivide;
    this.vVDivide = vVDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentScrapbookAddExtracostTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentScrapbookAddExtracostTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs;
    // the parent only supplies layout params for the root here.
    View root = inflater.inflate(R.layout.marry_fragment_scrapbook_add_extracost_tag, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentScrapbookAddExtracostTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id after a break; if tv_cancel
      // is found but tv_confirm is not, id ends as R.id.tv_confirm.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input;
      EditText tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_h_divide;
      View vHDivide = rootView.findViewById(id);
      if (vHDivide == null) {
        break missingId;
      }

      id = R.id.v_v_divide;
      View vVDivide = rootView.findViewById(id);
      if (vVDivide == null) {
        break missingId;
      }

      return new MarryFragmentScrapbookAddExtracostTagBinding((ConstraintLayout) rootView, tvCancel,
          tvConfirm, tvInput, tvTitle, vHDivide, vVDivide);
    }
    // getResourceName turns the int id into package:type/entry text, so the message ends in a
    // readable name such as id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
