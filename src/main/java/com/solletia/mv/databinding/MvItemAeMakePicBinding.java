/*
 * Holds the image, cover view and FrameLayout root of the picture item layout. Inflating delegates
 * to bind, which casts the root first and then requires both children. A holder is returned only
 * when all of these checks succeed.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvItemAeMakePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, exposed under this name; it is not found by an ID lookup.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final View vCover;

  private MvItemAeMakePicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clRoot,
      @NonNull SimpleDraweeView sdvImage, @NonNull View vCover) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.sdvImage = sdvImage;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemAeMakePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemAeMakePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, because the inflater never attaches here; addView
    // attaches afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_item_ae_make_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemAeMakePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any missing-child check. The id variable is still unset here, but nothing reads it
      // until a lookup has assigned it.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      return new MvItemAeMakePicBinding((FrameLayout) rootView, clRoot, sdvImage, vCover);
    }
    // Names whichever of sdv_image or v_cover was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
