/*
 * Binds the bbs_item_new_nav_list layout, whose root is a ConstraintLayout and not a LinearLayout,
 * and exposes an image view and a name TextView. inflate hands the new tree to bind, which looks
 * up sdv_image and then tv_name and fails on the first one not found. getRoot returns the
 * ConstraintLayout type, so callers get the root without a cast.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemNewNavListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvName;

  private BbsItemNewNavListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemNewNavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemNewNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives parent-specific layout params but returns the
    // inflated root. attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bbs_item_new_nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemNewNavListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If sdv_image is absent, the break happens before tv_name
    // is tried, so the message names sdv_image.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise; this check comes only after both children were found.
      return new BbsItemNewNavListBinding((ConstraintLayout) rootView, sdvImage, tvName);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
