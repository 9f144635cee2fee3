/*
 * Gives typed access to six named views of the dialog_confirm_identity layout: four TextViews and
 * two children typed only as View, under a ConstraintLayout root. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind finds each
 * child by ID in a fixed order and builds the immutable binding. A binding exists only if every
 * view was found and the root is a ConstraintLayout; otherwise bind throws.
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

public final class DialogConfirmIdentityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class carries h_divide in the layout binds here with
   * no cast. The same holds for vDivide.
   */
  @NonNull
  public final View hDivide;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivide;

  private DialogConfirmIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull View hDivide,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDetermine,
      @NonNull TextView tvTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.hDivide = hDivide;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller is responsible for
    // placing getRoot() into a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the returned root is always
    // the inflated view and never the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_confirm_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmIdentityBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // The IDs are tried as h_divide, tv_cancel, tv_content, tv_determine, tv_title, v_divide. If
    // two are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.h_divide;
      View hDivide = rootView.findViewById(id);
      if (hDivide == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A non-ConstraintLayout root with
      // all children present fails with ClassCastException, not the missing-view error.
      return new DialogConfirmIdentityBinding((ConstraintLayout) rootView, hDivide, tvCancel,
          tvContent, tvDetermine, tvTitle, vDivide);
    }
    // This runs only when a break occurred, so id is the first ID that findViewById could not
    // resolve in the root's subtree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
