/*
 * Binds the note audit display layout, which holds a close icon and four text views (audit, copy,
 * modify, title) under a ConstraintLayout root. Callers inflate through the static inflate methods
 * or pass an existing view to bind. Either way, bind checks every child before the private
 * constructor stores it, so all five fields are non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentNoteAuditShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTitle;

  private MarryFragmentNoteAuditShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAudit, @NonNull TextView tvCopy,
      @NonNull TextView tvModify, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAudit = tvAudit;
    this.tvCopy = tvCopy;
    this.tvModify = tvModify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the returned root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static MarryFragmentNoteAuditShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentNoteAuditShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root itself; the
    // requested attach is done by addView below.
    View root = inflater.inflate(R.layout.marry_fragment_note_audit_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentNoteAuditShowBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the first null breaks out with id set to that
    // view's ID; a layout missing both tv_copy and tv_title therefore reports tv_copy.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root other than ConstraintLayout throws
      // ClassCastException here.
      return new MarryFragmentNoteAuditShowBinding((ConstraintLayout) rootView, ivClose, tvAudit,
          tvCopy, tvModify, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
