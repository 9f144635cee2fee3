/*
 * Binds the picker_item_selected_media layout to an object with its ConstraintLayout root, a
 * delete ImageView, a ShapeImageView and a duration TextView. inflate builds the view tree and
 * passes it to bind, which looks up the three children once and either returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.glideimageview.ShapeImageView;
import com.solletia.picker.R;

public final class PickerItemSelectedMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as ShapeImageView, so the view with the iv_image id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivImage;

  @NonNull
  public final TextView tvDuration;

  private PickerItemSelectedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeImageView ivImage, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_selected_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemSelectedMediaBinding bind(@NonNull View rootView) {
    // Lookup order is iv_delete, iv_image, tv_duration, and id is overwritten before each. If
    // iv_image and tv_duration are both absent, the break leaves id at iv_image and that is the
    // name reported.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeImageView ivImage = (ShapeImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new PickerItemSelectedMediaBinding((ConstraintLayout) rootView, ivDelete, ivImage,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
