/*
 * Binds a card layout made of a delete icon, a Fresco drawee image, a title, a subtitle and a go
 * label inside a ConstraintLayout. inflate produces the tree, and bind resolves all five children
 * in a fixed order before constructing the binding, so a binding object exists only when every
 * child was found. The first child that cannot be found stops the walk and becomes the named view
 * in the thrown NullPointerException.
 */
package com.solletia.publisher.databinding;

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
import com.solletia.publisher.R;

public final class PublishItemPhotoNoteCardCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as Fresco's SimpleDraweeView, so callers get its image-URI setters directly, not just
   * ImageView's methods.
   */
  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSubTitle;

  private PublishItemPhotoNoteCardCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvCardTitle, @NonNull TextView tvGo, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.sdvImage = sdvImage;
    this.tvCardTitle = tvCardTitle;
    this.tvGo = tvGo;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishItemPhotoNoteCardCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishItemPhotoNoteCardCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_item_photo_note_card_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishItemPhotoNoteCardCaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in the order delete icon, image, title, go label, subtitle; if several are
      // missing, only the first in this order is reported, so with both image and subtitle absent
      // the message names the image.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // All five references are non-null here, matching the @NonNull contract on the public
      // fields.
      return new PublishItemPhotoNoteCardCaseBinding((ConstraintLayout) rootView, ivDelete,
          sdvImage, tvCardTitle, tvGo, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
