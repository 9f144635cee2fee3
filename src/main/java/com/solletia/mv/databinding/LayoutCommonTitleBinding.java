/*
 * View binding for a title bar layout: inflate creates the view tree, and bind looks up the back,
 * close, mine and title views by id and stores them in final fields. The toolbar field is the root
 * view itself, not a separate child. If any id is not found, bind throws a NullPointerException
 * naming that id, so a binding object exists only when every view was found.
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

/**
 * This is the binding class for the layout_common_title.xml.
 */
public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull TextView tvMine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvMine = tvMine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply the layout params while leaving the attach to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break the id holds the first view that
    // was missing, and no later lookups run.
    missingId: {
      ConstraintLayout clToolbar = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((ConstraintLayout) rootView, clToolbar, ivBack, ivClose,
          tvMine, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
