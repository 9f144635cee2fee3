/*
 * Typed holder for the home-decoration brand tile: an image, a label and a background view under a
 * ConstraintLayout root. inflate creates the tree, and bind resolves the three children in order,
 * throwing on the first one that is absent. An instance exists only after all three were found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterHomeDecorationBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as plain View, so a widget of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private MallAdapterHomeDecorationBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvLabel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvLabel = tvLabel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterHomeDecorationBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterHomeDecorationBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mall_adapter_home_decoration_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterHomeDecorationBrandBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, a missing tv_label breaks out with id equal
    // to R.id.tv_label, and viewBg is never searched.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws.
      return new MallAdapterHomeDecorationBrandBinding((ConstraintLayout) rootView, sdvImage,
          tvLabel, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
