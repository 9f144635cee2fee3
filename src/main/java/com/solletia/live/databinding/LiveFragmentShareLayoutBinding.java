/*
 * Ties the share layout's views to typed fields so callers can reach them without their own
 * lookups. Callers use one of the two inflate methods, which load the layout and pass its root to
 * bind, or they call bind directly on a root they already hold. bind looks up each required child
 * by id in a fixed order. It stops at the first one that is absent and throws with that id's
 * resource name; otherwise it builds an instance whose fields are final and never reassigned.
 */
package com.solletia.live.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveFragmentShareLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); it is the exact view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final SimpleDraweeView sdvOnlyShareImage;

  @NonNull
  public final SimpleDraweeView sdvQrCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvSavePhoto;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWxBtn;

  @NonNull
  public final TextView tvWxCircleBtn;

  @NonNull
  public final View vBg;

  /**
   * Refers to the same object as rootView, so this field and getRoot() are one view, not two.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor itself stores them without further checks.
   */
  private LiveFragmentShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView ivQrCode,
      @NonNull SimpleDraweeView sdvCover, @NonNull SimpleDraweeView sdvLogo,
      @NonNull SimpleDraweeView sdvOnlyShareImage, @NonNull SimpleDraweeView sdvQrCode,
      @NonNull TextView tvCancel, @NonNull TextView tvQq, @NonNull TextView tvQzone,
      @NonNull TextView tvSavePhoto, @NonNull TextView tvSina, @NonNull TextView tvStoreName,
      @NonNull TextView tvTheme, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvWxBtn, @NonNull TextView tvWxCircleBtn, @NonNull View vBg,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.ivQrCode = ivQrCode;
    this.sdvCover = sdvCover;
    this.sdvLogo = sdvLogo;
    this.sdvOnlyShareImage = sdvOnlyShareImage;
    this.sdvQrCode = sdvQrCode;
    this.tvCancel = tvCancel;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvSavePhoto = tvSavePhoto;
    this.tvSina = tvSina;
    this.tvStoreName = tvStoreName;
    this.tvTheme = tvTheme;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvWxBtn = tvWxBtn;
    this.tvWxCircleBtn = tvWxCircleBtn;
    this.vBg = vBg;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the result is left detached and the root element's layout attributes are
   * not turned into layout parameters for any container.
   */
  @NonNull
  public static LiveFragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to the inflater only so that the root's layout parameters are built
   * for that container; attaching happens separately through addView. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static LiveFragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already contains the expected children. findViewById also matches the
   * root itself. The root must be a ConstraintLayout or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static LiveFragmentShareLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // whose lookup failed.
    int id;
    // Breaking out of this labeled block skips the return, which sends every failed lookup to the
    // single error path after the block.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = rootView.findViewById(id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.sdv_only_share_image;
      SimpleDraweeView sdvOnlyShareImage = rootView.findViewById(id);
      if (sdvOnlyShareImage == null) {
        break missingId;
      }

      id = R.id.sdv_qr_code;
      SimpleDraweeView sdvQrCode = rootView.findViewById(id);
      if (sdvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = rootView.findViewById(id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_save_photo;
      TextView tvSavePhoto = rootView.findViewById(id);
      if (tvSavePhoto == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = rootView.findViewById(id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wx_btn;
      TextView tvWxBtn = rootView.findViewById(id);
      if (tvWxBtn == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle_btn;
      TextView tvWxCircleBtn = rootView.findViewById(id);
      if (tvWxCircleBtn == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root layout doubles as the vRoot view.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the binding root and once as vRoot; vRoot needs no
      // lookup, so it can never be the missing id.
      return new LiveFragmentShareLayoutBinding((ConstraintLayout) rootView, clPoster, ivQrCode,
          sdvCover, sdvLogo, sdvOnlyShareImage, sdvQrCode, tvCancel, tvQq, tvQzone, tvSavePhoto,
          tvSina, tvStoreName, tvTheme, tvTime, tvTips, tvWxBtn, tvWxCircleBtn, vBg, vRoot);
    }
    // Example: if cl_poster is found but iv_qr_code is not, id equals R.id.iv_qr_code here and the
    // message carries that resource's name, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
