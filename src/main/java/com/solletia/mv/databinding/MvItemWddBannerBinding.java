/*
 * Binds the mv_item_wdd_banner layout, a ConstraintLayout root, to two children: a
 * SimpleDraweeView image view from Fresco and a ShadowView from an external library. inflate
 * builds the tree and calls bind. bind checks both ids in order and throws, naming the first
 * absent one, before any binding is built.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;
import com.loopeer.shadow.ShadowView;

public final class MvItemWddBannerBinding implements ViewBinding {
  /**
   * Private root, exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final ShadowView shadowView;

  private MvItemWddBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull ShadowView shadowView) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemWddBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attachment and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemWddBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; when attachToParent is true,
    // the add below requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_item_wdd_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemWddBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // The first null lookup breaks here with its id; sdv_image is checked before shadow_view.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MvItemWddBannerBinding((ConstraintLayout) rootView, sdvImage, shadowView);
    }
    // Reached only after a break; the resource name of the missing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
