/*
 * Gives typed access to seven named views of the dialog_permission layout under a RelativeLayout
 * root: two ImageViews, a nested RelativeLayout and four TextViews. Callers go through an inflate
 * overload or call bind directly on an inflated tree. bind finds the views in a fixed order and
 * returns a binding only when all of them exist. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. It is distinct as a field from rlBg, which is
   * found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTip;

  /**
   * Found by the rl_bg ID anywhere under the root. Its type matches the root's type, but the field
   * is set only from the lookup, not from the root.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOtherButton;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTip, @NonNull RelativeLayout rlBg, @NonNull TextView tvButton,
      @NonNull TextView tvContent, @NonNull TextView tvOtherButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.rlBg = rlBg;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvOtherButton = tvOtherButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the XML root are not applied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that the inflated root, not the parent, is what bind
    // receives. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // The IDs are checked in the order iv_close, iv_tip, rl_bg, tv_button, tv_content,
    // tv_other_button, tv_title. Each lookup runs only if all earlier ones succeeded.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If only tv_other_button is absent, the first five lookups pass and this break makes it the
      // reported ID, skipping tv_title.
      id = R.id.tv_other_button;
      TextView tvOtherButton = rootView.findViewById(id);
      if (tvOtherButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogPermissionBinding((RelativeLayout) rootView, ivClose, ivTip, rlBg,
          tvButton, tvContent, tvOtherButton, tvTitle);
    }
    // id still holds the ID of the lookup that broke out, which getResourceName converts to its
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
