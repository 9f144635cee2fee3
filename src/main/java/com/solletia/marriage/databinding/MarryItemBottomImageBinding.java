/*
 * Binds a ConstraintLayout item that contains a nested ConstraintLayout, three SimpleDraweeView
 * images and three text views, and hands them out as public fields of one object. inflate builds
 * the view tree without attaching it, adds it to the parent only on request, and then calls bind.
 * bind can also be given a view inflated elsewhere. Each child is found by id in a fixed order,
 * and the first absent id aborts binding with a NullPointerException that carries its resource
 * name.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemBottomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Same reference as the private rootView, exposed under a second name.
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

  private MarryItemBottomImageBinding(@NonNull ConstraintLayout rootView,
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
  public static MarryItemBottomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_item_bottom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemBottomImageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Every path that breaks out of this block has assigned id first. That is what lets the code
    // after the block name the missing view.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      // The cast sits between the cl_name and sdv_header lookups. A root that is not a
      // ConstraintLayout therefore fails only after cl_name is found, and with ClassCastException
      // rather than the missing-id message.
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

      return new MarryItemBottomImageBinding((ConstraintLayout) rootView, clName, root, sdvHeader,
          sdvIdentityIcon, sdvImage, tvAdTag, tvDesc, tvStoreName);
    }
    // If tv_ad_tag is the first absent view, id holds R.id.tv_ad_tag, and tv_desc and
    // tv_store_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
