/*
 * Wraps one inflated mv_item_ae_part view tree and keeps direct references to its seven child
 * views along with its RCRelativeLayout root. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order. On success bind builds the binding through the private
 * constructor; otherwise it throws an exception naming the first id it did not find. Callers reach
 * the children through the public final fields and the root through getRoot, and these references
 * are set only once, at construction.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.solletia.mv.R;

public final class MvItemAePartBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final FrameLayout flViolation;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInUpload;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvViolation;

  private MvItemAePartBinding(@NonNull RCRelativeLayout rootView,
      @NonNull FrameLayout flViolation, @NonNull ImageView ivTakePhoto,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvContent,
      @NonNull TextView tvInUpload, @NonNull TextView tvIndex, @NonNull TextView tvViolation) {
    this.rootView = rootView;
    this.flViolation = flViolation;
    this.ivTakePhoto = ivTakePhoto;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
    this.tvInUpload = tvInUpload;
    this.tvIndex = tvIndex;
    this.tvViolation = tvViolation;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemAePartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
    // so whatever container adds this view later sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemAePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attach is forced
    // to false so that inflate returns the layout root rather than the parent, because bind needs
    // the root. When attaching is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.mv_item_ae_part, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemAePartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so after an early exit id holds the view that failed.
    // If several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.fl_violation;
      FrameLayout flViolation = rootView.findViewById(id);
      if (flViolation == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_in_upload;
      TextView tvInUpload = rootView.findViewById(id);
      if (tvInUpload == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_violation;
      TextView tvViolation = rootView.findViewById(id);
      if (tvViolation == null) {
        break missingId;
      }

      // The cast assumes the layout root is an RCRelativeLayout; any other root type throws
      // ClassCastException here.
      return new MvItemAePartBinding((RCRelativeLayout) rootView, flViolation, ivTakePhoto,
          sdvImage, tvContent, tvInUpload, tvIndex, tvViolation);
    }
    // getResourceName turns the integer id into the package:id/entry form, for example ending in
    // id/fl_violation, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
