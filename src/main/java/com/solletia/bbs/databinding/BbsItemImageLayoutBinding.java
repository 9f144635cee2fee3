/*
 * Binds bbs_item_image_layout: a RelativeLayout root holding a GlideImageView and an ImageView.
 * inflate builds the tree, bind finds both children by ID, and the first one absent is reported by
 * resource name in a NullPointerException.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.component.widgets.glideimageview.GlideImageView;

public final class BbsItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView bbsEditImage;

  @NonNull
  public final ImageView imgDel;

  private BbsItemImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView bbsEditImage, @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.bbsEditImage = bbsEditImage;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root for bind; attaching through addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // id is set before each lookup, so a break leaves the ID of the view not found.
    missingId: {
      id = R.id.bbs_edit_image;
      // The view at bbs_edit_image must be a GlideImageView or a subclass, or the assignment
      // throws ClassCastException.
      GlideImageView bbsEditImage = rootView.findViewById(id);
      if (bbsEditImage == null) {
        break missingId;
      }

      // R.id.img_del is the same constant BbsItemEditLayoutBinding uses; the lookup is confined to
      // this root, so each binding finds the view in its own layout.
      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      return new BbsItemImageLayoutBinding((RelativeLayout) rootView, bbsEditImage, imgDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
