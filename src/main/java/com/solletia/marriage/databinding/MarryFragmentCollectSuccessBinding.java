/*
 * Gives typed access to the views of the collect-success layout, so callers don't have to look
 * each one up. Each inflate overload builds the view tree from the layout resource and passes its
 * root to bind. bind finds five required child views by id and throws if any is absent. The root
 * itself must be a ConstraintLayout. A binding holds only these final view references, so it is
 * tied to the one inflated tree it was built from.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentCollectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgContent;

  private MarryFragmentCollectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSubTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSubTitle = llSubTitle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCollectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, and the
    // view is attached by hand below. A true flag with a null parent therefore throws
    // NullPointerException from addView, so callers must give a parent whenever they ask to
    // attach.
    View root = inflater.inflate(R.layout.marry_fragment_collect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCollectSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = rootView.findViewById(id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = rootView.findViewById(id);
      if (vgContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails with
      // ClassCastException even after all five children were found.
      return new MarryFragmentCollectSuccessBinding((ConstraintLayout) rootView, ivClose,
          llSubTitle, tvConfirm, tvTitle, vgContent);
    }
    // Turns the numeric id of the first view that was not found into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
