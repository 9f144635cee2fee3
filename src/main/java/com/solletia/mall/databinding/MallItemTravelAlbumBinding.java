/*
 * Binds a travel album item whose ConstraintLayout root holds nine views found by ID: an image, a
 * store logo, a video icon, five text views and a margin view. The inflate overloads inflate the
 * layout and pass the root to bind. bind casts the root first, then looks up the nine views in a
 * fixed order. If all are found it builds the binding; otherwise it throws, naming the first
 * missing ID.
 */
package com.solletia.mall.databinding;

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
import com.solletia.mall.R;

public final class MallItemTravelAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns it the root itself, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final SimpleDraweeView svImage;

  @NonNull
  public final SimpleDraweeView svStoreLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTag;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View vMargin;

  private MallItemTravelAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivVideoIcon,
      @NonNull SimpleDraweeView svImage, @NonNull SimpleDraweeView svStoreLogo,
      @NonNull TextView tvCount, @NonNull TextView tvDestination, @NonNull TextView tvStoreName,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeTag, @NonNull View vMargin) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivVideoIcon = ivVideoIcon;
    this.svImage = svImage;
    this.svStoreLogo = svStoreLogo;
    this.tvCount = tvCount;
    this.tvDestination = tvDestination;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvTypeTag = tvTypeTag;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemTravelAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTravelAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it. A
    // null parent is fine when not attaching.
    View root = inflater.inflate(R.layout.mall_item_travel_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTravelAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both sv_image and tv_title are absent, id
      // holds R.id.sv_image at the break, so that name goes into the message.
      id = R.id.sv_image;
      SimpleDraweeView svImage = rootView.findViewById(id);
      if (svImage == null) {
        break missingId;
      }

      id = R.id.sv_store_logo;
      SimpleDraweeView svStoreLogo = rootView.findViewById(id);
      if (svStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // findViewById is generic, so a view with this ID but a non-TextView type throws
      // ClassCastException at this assignment instead of being treated as missing.
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      TextView tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      id = R.id.v_margin;
      View vMargin = rootView.findViewById(id);
      if (vMargin == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is passed twice, as rootView and as clRootView.
      return new MallItemTravelAlbumBinding((ConstraintLayout) rootView, clRootView, ivVideoIcon,
          svImage, svStoreLogo, tvCount, tvDestination, tvStoreName, tvTitle, tvTypeTag, vMargin);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
