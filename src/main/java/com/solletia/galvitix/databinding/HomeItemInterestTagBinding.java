/*
 * Maps the home_item_interest_tag layout to an image drawee and a tag text view. Both inflate
 * overloads lead to bind, which looks up sdv_image and then tv_tag. It either constructs the
 * holder with final fields or throws naming the first id not found.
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

public final class HomeItemInterestTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvTag;

  private HomeItemInterestTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it supply layout params without attaching. The
    // later addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemInterestTagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before tv_tag, so if both are missing the message names sdv_image.
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, but only once both
      // children exist.
      return new HomeItemInterestTagBinding((ConstraintLayout) rootView, sdvImage, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
