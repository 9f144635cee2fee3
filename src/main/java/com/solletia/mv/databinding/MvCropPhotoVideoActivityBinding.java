/*
 * Binds the mv_crop_photo_video_activity layout. inflate builds the tree and passes its root to
 * bind, which resolves thirteen descendants by id and keeps them together with the root. vRoot is
 * not looked up; it is the ConstraintLayout root itself, so it equals getRoot(). Lookups stop at
 * the first absent id and throw NullPointerException with that id's resource name, so a returned
 * holder has every field set. Fields are final, so the holder stays tied to the tree it was built
 * from.
 */
package com.solletia.mv.databinding;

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
import com.solletia.mv.R;

public final class MvCropPhotoVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomControl;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flCropPhoto;

  @NonNull
  public final FrameLayout flPhotos;

  @NonNull
  public final ImageView ivHorizontalFlip;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final FrameLayout vStatusBar;

  /**
   * Private; only bind creates instances, passing vRoot and rootView as the same object.
   */
  private MvCropPhotoVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomControl, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout flCropPhoto, @NonNull FrameLayout flPhotos,
      @NonNull ImageView ivHorizontalFlip, @NonNull ImageView ivRotate,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvBack, @NonNull TextView tvChangePhoto,
      @NonNull TextView tvComplete, @NonNull TextView tvIndex, @NonNull TextView tvPre,
      @NonNull ConstraintLayout vRoot, @NonNull FrameLayout vStatusBar) {
    this.rootView = rootView;
    this.clBottomControl = clBottomControl;
    this.clToolbar = clToolbar;
    this.flCropPhoto = flCropPhoto;
    this.flPhotos = flPhotos;
    this.ivHorizontalFlip = ivHorizontalFlip;
    this.ivRotate = ivRotate;
    this.sdvImage = sdvImage;
    this.tvBack = tvBack;
    this.tvChangePhoto = tvChangePhoto;
    this.tvComplete = tvComplete;
    this.tvIndex = tvIndex;
    this.tvPre = tvPre;
    this.vRoot = vRoot;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCropPhotoVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams during inflation and receives the view only when
   * attachToParent is true; in that case parent must be non-null.
   */
  @NonNull
  public static MvCropPhotoVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_crop_photo_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCropPhotoVideoActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Checks run in declaration order, so when several views are missing the error names the
      // earliest, starting from cl_bottom_control.
      id = R.id.cl_bottom_control;
      ConstraintLayout clBottomControl = rootView.findViewById(id);
      if (clBottomControl == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_crop_photo;
      FrameLayout flCropPhoto = rootView.findViewById(id);
      if (flCropPhoto == null) {
        break missingId;
      }

      id = R.id.fl_photos;
      FrameLayout flPhotos = rootView.findViewById(id);
      if (flPhotos == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_flip;
      ImageView ivHorizontalFlip = rootView.findViewById(id);
      if (ivHorizontalFlip == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      // The generic findViewById cast makes a view of another type under this id throw
      // ClassCastException, not the missing-id error.
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change_photo;
      TextView tvChangePhoto = rootView.findViewById(id);
      if (tvChangePhoto == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      // vRoot comes from casting the root, with no lookup, so it never triggers the missing-id
      // path; placing it before v_status_bar does not change which id is reported.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // Last lookup: if only v_status_bar is absent, every earlier check has passed and the
      // message names v_status_bar.
      id = R.id.v_status_bar;
      FrameLayout vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView is cast again for the root field,
      // the same object already held as vRoot.
      return new MvCropPhotoVideoActivityBinding((ConstraintLayout) rootView, clBottomControl,
          clToolbar, flCropPhoto, flPhotos, ivHorizontalFlip, ivRotate, sdvImage, tvBack,
          tvChangePhoto, tvComplete, tvIndex, tvPre, vRoot, vStatusBar);
    }
    // id still holds the value set by the lookup that broke out, which getResourceName expands to
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
