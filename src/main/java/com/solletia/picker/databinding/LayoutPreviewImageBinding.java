/*
 * Binds the layout_preview_image layout, whose root FrameLayout also serves as the gesture layer,
 * to an object holding that root and its ImageView. inflate produces the view tree and hands it to
 * bind, which either builds the binding or throws naming the missing id.
 */
package com.solletia.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.picker.R;

public final class LayoutPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final FrameLayout gestureLayout;

  @NonNull
  public final ImageView imageView;

  private LayoutPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gestureLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewImageBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when imageView exists.
    FrameLayout gestureLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutPreviewImageBinding((FrameLayout) rootView, gestureLayout, imageView);
    }
    // Reached only when imageView is absent, since it is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
