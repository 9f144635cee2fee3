/*
 * Holds typed references to the nine child views of the album details dialog layout, among them a
 * ViewPager2 and two SimpleDraweeView images. inflate builds the layout and sends its root through
 * bind; bind finds each view by ID, stops at the first one missing, and otherwise passes them all
 * to the private constructor. The references are final and are never looked up again, so the
 * binding belongs to one view tree.
 */
package com.solletia.publisher.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;

public final class DialogAlbumDetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as LinearLayout, so the view with ID cl_root must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView sdvIdentification;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The binding only finds this pager; it sets no adapter, so pages come from whatever the caller
   * attaches.
   */
  @NonNull
  public final ViewPager2 vpImages;

  private DialogAlbumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout clRoot,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView sdvIdentification,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvAlbumName,
      @NonNull TextView tvIndicator, @NonNull TextView tvStoreName, @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.sdvIdentification = sdvIdentification;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvAlbumName = tvAlbumName;
    this.tvIndicator = tvIndicator;
    this.tvStoreName = tvStoreName;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not fitted to any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the return value the dialog root rather than the parent, which bind's cast
    // needs; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_album_details, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      // Lookups run in alphabetical resource-name order; if tv_indicator and vp_images are both
      // missing, the error names tv_indicator. findViewById also matches rootView itself.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_root;
      LinearLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sdv_identification;
      SimpleDraweeView sdvIdentification = rootView.findViewById(id);
      if (sdvIdentification == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager2 vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogAlbumDetailsBinding((ConstraintLayout) rootView, clContent, clRoot, ivClose,
          sdvIdentification, sdvStoreLogo, tvAlbumName, tvIndicator, tvStoreName, vpImages);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
