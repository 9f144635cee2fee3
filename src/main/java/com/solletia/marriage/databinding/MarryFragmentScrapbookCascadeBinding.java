/*
 * Inflates one layout or wraps an existing view tree, finds nine descendants by id and keeps them
 * with the root in final fields. Both inflate overloads hand the new root to bind, the only caller
 * of the private constructor, so each instance holds only non-null views. Lookups run in a fixed
 * order and stop at the first missing id, which bind reports in a NullPointerException. A root
 * that is not a ConstraintLayout fails with a ClassCastException.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryFragmentScrapbookCascadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final SimpleDraweeView ivLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final View vLine;

  /**
   * Not looked up by id: bind stores the root itself here, so vRoot and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private MarryFragmentScrapbookCascadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clWrap,
      @NonNull SimpleDraweeView ivLoading, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull FrameLayout vContent, @NonNull View vLine, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clWrap = clWrap;
    this.ivLoading = ivLoading;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vLine = vLine;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentScrapbookCascadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentScrapbookCascadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent instead of the new root, so attaching is left to
    // the check below and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.marry_fragment_scrapbook_cascade, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentScrapbookCascadeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed;
      // with cl_title and cl_wrap present but iv_loading absent, the message names iv_loading.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      SimpleDraweeView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      FrameLayout vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root counts as vRoot without a lookup, so this step never breaks out; the cast fails
      // only when the root is not a ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MarryFragmentScrapbookCascadeBinding((ConstraintLayout) rootView, clTitle, clWrap,
          ivLoading, rlContent, tvCancel, tvConfirm, tvTitle, vContent, vLine, vRoot);
    }
    // getResourceName turns the int id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
