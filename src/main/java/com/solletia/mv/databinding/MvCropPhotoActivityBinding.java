/*
 * Binds the mv_crop_photo_activity layout. inflate builds the tree, and bind resolves two
 * FrameLayout descendants by id and stores them with the root. vRoot is the root itself, cast
 * rather than looked up, so it cannot be missing and always equals getRoot(). A missing descendant
 * raises NullPointerException naming its id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvCropPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCropPhoto;

  @NonNull
  public final FrameLayout flPreviewCover;

  /**
   * Same object as rootView; both fields point to the ConstraintLayout at the top of the tree.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private MvCropPhotoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCropPhoto, @NonNull FrameLayout flPreviewCover,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.flCropPhoto = flCropPhoto;
    this.flPreviewCover = flPreviewCover;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCropPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvCropPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; the view is added to it solely when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_crop_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCropPhotoActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.fl_crop_photo;
      FrameLayout flCropPhoto = rootView.findViewById(id);
      if (flCropPhoto == null) {
        break missingId;
      }

      id = R.id.fl_preview_cover;
      FrameLayout flPreviewCover = rootView.findViewById(id);
      if (flPreviewCover == null) {
        break missingId;
      }

      // No lookup or null check: vRoot is taken as the root itself, so this cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the identical cast below.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvCropPhotoActivityBinding((ConstraintLayout) rootView, flCropPhoto, flPreviewCover,
          vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
