/*
 * Binds the include_mine_center_title layout, a ConstraintLayout header with a FrameLayout, a
 * MessageView, four ImageViews, a SimpleDraweeView and a TextView. inflate builds the tree and
 * passes it to bind. bind looks up those eight children by ID in order and throws on the first one
 * missing. The ninth field, vWhiteBack, is not looked up: it is the root itself, so getRoot() and
 * vWhiteBack return the same ConstraintLayout.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.application.widget.MessageView;

public final class IncludeMineCenterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final MessageView flMessage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopAvatarCrown;

  @NonNull
  public final SimpleDraweeView sdvTopImage;

  /**
   * 顶部标题
   */
  @NonNull
  public final TextView tvTopName;

  /**
   * This is an alias of the root view, so any change made through it, such as background or
   * visibility, applies to the whole header.
   */
  @NonNull
  public final ConstraintLayout vWhiteBack;

  private IncludeMineCenterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull MessageView flMessage,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivScanning, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTopAvatarCrown, @NonNull SimpleDraweeView sdvTopImage,
      @NonNull TextView tvTopName, @NonNull ConstraintLayout vWhiteBack) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.flMessage = flMessage;
    this.ivQrCode = ivQrCode;
    this.ivScanning = ivScanning;
    this.ivSetting = ivSetting;
    this.ivTopAvatarCrown = ivTopAvatarCrown;
    this.sdvTopImage = sdvTopImage;
    this.tvTopName = tvTopName;
    this.vWhiteBack = vWhiteBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching, so the layout root is returned for bind;
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.include_mine_center_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineCenterTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. For example, if fl_counselor_entrance, fl_message and
    // iv_qr_code are found but iv_scanning is not, the break leaves id at iv_scanning and the
    // message names it.
    missingId: {
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.fl_message;
      // The generic findViewById result is cast to the variable's type on assignment. A view with
      // this ID that is not a MessageView throws ClassCastException instead of the missing-ID
      // error.
      MessageView flMessage = rootView.findViewById(id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_scanning;
      ImageView ivScanning = rootView.findViewById(id);
      if (ivScanning == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top_avatar_crown;
      ImageView ivTopAvatarCrown = rootView.findViewById(id);
      if (ivTopAvatarCrown == null) {
        break missingId;
      }

      id = R.id.sdv_top_image;
      SimpleDraweeView sdvTopImage = rootView.findViewById(id);
      if (sdvTopImage == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      // The root is reused with no lookup, so vWhiteBack can never be the reported missing ID. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout vWhiteBack = (ConstraintLayout) rootView;

      return new IncludeMineCenterTitleBinding((ConstraintLayout) rootView, flCounselorEntrance,
          flMessage, ivQrCode, ivScanning, ivSetting, ivTopAvatarCrown, sdvTopImage, tvTopName,
          vWhiteBack);
    }
    // getResourceName converts the int ID into its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
