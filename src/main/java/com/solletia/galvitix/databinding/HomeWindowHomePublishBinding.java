/*
 * Binds the home_window_home_publish layout, a ConstraintLayout root with two ImageViews and two
 * LinearLayouts. Every way of getting an instance goes through bind, which looks up the four
 * children in order and throws, naming the first missing ID.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;

public final class HomeWindowHomePublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Holds the same object as rootView, the layout root cast to ConstraintLayout, exposed publicly
   * under the name root.
   */
  @NonNull
  public final ConstraintLayout root;

  private HomeWindowHomePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivVideo, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llVideo, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.llImage = llImage;
    this.llVideo = llVideo;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWindowHomePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWindowHomePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // the returned view is still the layout root. A true attachToParent then adds it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_window_home_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWindowHomePublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      // No lookup is made for root because it is the root view itself and cannot be missing. This
      // field and rootView end up as one instance.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HomeWindowHomePublishBinding((ConstraintLayout) rootView, ivImage, ivVideo,
          llImage, llVideo, root);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
