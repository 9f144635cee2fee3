/*
 * Binds a sticker-gallery item whose ConstraintLayout root holds one SimpleDraweeView showing the
 * sticker image. Create it with inflate, or wrap an existing row with bind. bind throws
 * NullPointerException naming sdv_sticker_image when that view is missing.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.imageditor.R;

public final class ItemStickerGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvStickerImage;

  private ItemStickerGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvStickerImage) {
    this.rootView = rootView;
    this.sdvStickerImage = sdvStickerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView attaches the
    // row and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sdv_sticker_image;
      // The search covers the root and every descendant, so the image view may be nested.
      SimpleDraweeView sdvStickerImage = rootView.findViewById(id);
      if (sdvStickerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemStickerGalleryBinding((ConstraintLayout) rootView, sdvStickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
