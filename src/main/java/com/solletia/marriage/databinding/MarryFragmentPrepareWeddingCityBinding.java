/*
 * Wraps the prepare-wedding-city layout and exposes its views as final fields so callers skip
 * their own lookups. Both inflate overloads end in bind, which finds each required child by id in
 * a fixed order and builds the holder only when all are present. The first absent child aborts
 * with a NullPointerException naming that resource. The root must be a ConstraintLayout and is
 * held twice, privately for getRoot and publicly as vRoot.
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

public final class MarryFragmentPrepareWeddingCityBinding implements ViewBinding {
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
   * Never looked up by id: bind passes the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private MarryFragmentPrepareWeddingCityBinding(@NonNull ConstraintLayout rootView,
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
  public static MarryFragmentPrepareWeddingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentPrepareWeddingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets parent supply only layout params, so the returned
    // view is the layout root rather than parent and bind always sees that root. Attaching is left
    // to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_fragment_prepare_wedding_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentPrepareWeddingCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block before the return, so the code after the block runs only when a
    // lookup fails; a full pass returns from inside.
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

      // A root of another type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MarryFragmentPrepareWeddingCityBinding((ConstraintLayout) rootView, clTitle,
          clWrap, ivLoading, rlContent, tvCancel, tvConfirm, vContent, vLine, vRoot);
    }
    // For example, if cl_title is found but cl_wrap is not, the message names cl_wrap and the
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
