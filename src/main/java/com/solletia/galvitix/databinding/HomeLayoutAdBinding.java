/*
 * Maps the home_layout_ad layout to its one image drawee. inflate loads the layout and passes its
 * root to bind. bind requires a view with id sdv_image at or beneath the root, and throws naming
 * that id when it is absent.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeLayoutAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  private HomeLayoutAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below, not the inflater, does any attaching, which keeps the returned root
    // the layout root.
    View root = inflater.inflate(R.layout.home_layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws ClassCastException.
      return new HomeLayoutAdBinding((ConstraintLayout) rootView, sdvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
