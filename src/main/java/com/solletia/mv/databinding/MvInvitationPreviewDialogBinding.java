/*
 * Wraps the invitation preview dialog layout, whose root is a ConstraintLayout, in a holder of
 * typed final view references. The inflate overloads build the layout and call bind. bind looks up
 * the content container, the close icon and four text views in a fixed order, then passes them to
 * the private constructor. A missing view ends the lookups at once with an exception, so no
 * partial holder is ever returned. Unlike some other holders, the root is reachable only through
 * getRoot.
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

public final class MvInvitationPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so each public field is non-null.
   */
  private MvInvitationPreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvModify, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvModify = tvModify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvitationPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvitationPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach the view, so it uses the parent only to build layout
    // params; attachment happens through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mv_invitation_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvitationPreviewDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being searched when a lookup fails, for the message below; for example, a
    // missing tv_modify leaves it at R.id.tv_modify.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // The cast happens only after all six lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MvInvitationPreviewDialogBinding((ConstraintLayout) rootView, clContent, ivClose,
          tvClose, tvContent, tvModify, tvTitle);
    }
    // Converts the numeric ID into a resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
