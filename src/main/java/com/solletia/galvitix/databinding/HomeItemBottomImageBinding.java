/*
 * Binds the home_item_bottom_image layout: a root ConstraintLayout plus seven children, namely a
 * nested ConstraintLayout, three Fresco drawee views and three text views. The public field root
 * holds the root view itself. inflate builds the tree and passes it to bind. bind checks each
 * child in turn and builds the object only when all are present, so no field of a returned binding
 * is null.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeItemBottomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Refers to the same object as rootView; getRoot() and root give the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView sdvHeader;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAdTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStoreName;

  private HomeItemBottomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView sdvHeader, @NonNull SimpleDraweeView sdvIdentityIcon,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAdTag, @NonNull TextView tvDesc,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clName = clName;
    this.root = root;
    this.sdvHeader = sdvHeader;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.sdvImage = sdvImage;
    this.tvAdTag = tvAdTag;
    this.tvDesc = tvDesc;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBottomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout's root instead of the parent;
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_item_bottom_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBottomImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit to the error path after it.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      // Taken straight from the passed view, with no lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after cl_name has been found but before the other children
      // are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sdv_header;
      SimpleDraweeView sdvHeader = rootView.findViewById(id);
      if (sdvHeader == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      // Like the other lookups, this assignment casts to TextView, so a view with this ID but
      // another type throws ClassCastException rather than taking the missing-view path.
      id = R.id.tv_ad_tag;
      TextView tvAdTag = rootView.findViewById(id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The first argument and root are the same object, cast twice.
      return new HomeItemBottomImageBinding((ConstraintLayout) rootView, clName, root, sdvHeader,
          sdvIdentityIcon, sdvImage, tvAdTag, tvDesc, tvStoreName);
    }
    // For example, if sdv_image is missing, sdv_header and sdv_identity_icon have been found, the
    // message names R.id.sdv_image, and the three text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
