/*
 * Binds the views of the search_result_ad layout into one object of typed fields, so callers reach
 * the store header, video block, images, price texts and divider without repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each child by
 * ID in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that ID. The root is a LinearLayout and is also stored as llAd, so getRoot() and llAd
 * return the same object.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.search.R;

public final class SearchResultAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewLine;

  private SearchResultAdBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clStore,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView ivVideo, @NonNull LinearLayout llAd,
      @NonNull SimpleDraweeView sdvImage, @NonNull SimpleDraweeView sdvStoreLogo,
      @NonNull TextView tvEnterStore, @NonNull TextView tvPrice, @NonNull TextView tvRmb,
      @NonNull TextView tvStoreName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clStore = clStore;
    this.clVideo = clVideo;
    this.ivVideo = ivVideo;
    this.llAd = llAd;
    this.sdvImage = sdvImage;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvEnterStore = tvEnterStore;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvStoreName = tvStoreName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultAdBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can report
    // which view was missing; for example, if tv_price is absent, id still equals R.id.tv_price
    // when the block is left, and tv_rmb and later IDs are never tried.
    int id;
    missingId: {
      id = R.id.cl_store;
      ConstraintLayout clStore = rootView.findViewById(id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // llAd needs no lookup because it is the root itself cast to LinearLayout; a root of another
      // type throws ClassCastException here rather than the NullPointerException below.
      LinearLayout llAd = (LinearLayout) rootView;

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_enter_store;
      TextView tvEnterStore = rootView.findViewById(id);
      if (tvEnterStore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new SearchResultAdBinding((LinearLayout) rootView, clStore, clVideo, ivVideo, llAd,
          sdvImage, sdvStoreLogo, tvEnterStore, tvPrice, tvRmb, tvStoreName, viewLine);
    }
    // Reached only through break missingId; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
