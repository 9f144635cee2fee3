/*
 * Binds R.layout.login_fragment_login_wedding_date, whose root must be a ConstraintLayout, to
 * final fields for two ConstraintLayouts, a SimpleDraweeView, a RelativeLayout, a FrameLayout,
 * cancel and confirm TextViews and a line View. bind finds eight children by id and stops at the
 * first missing one. It reuses the root itself for vRoot, so a returned instance has nine public
 * view fields plus the root, with vRoot and getRoot() the same object. Both inflate overloads end
 * in bind.
 */
package com.solletia.login.databinding;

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
import com.solletia.login.R;

public final class LoginFragmentLoginWeddingDateBinding implements ViewBinding {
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
  public final FrameLayout vContent;

  @NonNull
  public final View vLine;

  /**
   * Same object as rootView, exposed publicly under this name; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private LoginFragmentLoginWeddingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clWrap,
      @NonNull SimpleDraweeView ivLoading, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull FrameLayout vContent,
      @NonNull View vLine, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clWrap = clWrap;
    this.ivLoading = ivLoading;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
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
  public static LoginFragmentLoginWeddingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginWeddingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation so that inflate returns this layout's root, not the
    // parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_fragment_login_wedding_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginWeddingDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow field order. If cl_title and cl_wrap are found but iv_loading is not, id
    // stays R.id.iv_loading and the five later lookups are skipped.
    missingId: {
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

      // The layout root itself is the vRoot view.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout would already have thrown ClassCastException at the
      // vRoot cast above, so this cast cannot fail here.
      return new LoginFragmentLoginWeddingDateBinding((ConstraintLayout) rootView, clTitle, clWrap,
          ivLoading, rlContent, tvCancel, tvConfirm, vContent, vLine, vRoot);
    }
    // The message carries the package:type/entry name of the first missing id; for the case above
    // it ends in id/iv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
