/*
 * Holds typed references to the wrapper, close image and two text views of the
 * marry_fragment_wedding_fashion_add_content layout. The inflate methods inflate that layout and
 * pass the root to bind, which looks up the four IDs in order, builds the binding only if all are
 * found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentWeddingFashionAddContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvAddVideo;

  /**
   * Reached only from bind once all four views are non-null.
   */
  private MarryFragmentWeddingFashionAddContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull ImageView ivClose, @NonNull TextView tvAddImage,
      @NonNull TextView tvAddVideo) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.ivClose = ivClose;
    this.tvAddImage = tvAddImage;
    this.tvAddVideo = tvAddVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentWeddingFashionAddContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentWeddingFashionAddContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the new root rather than the parent; attaching is
    // done by hand just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_fragment_wedding_fashion_add_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentWeddingFashionAddContentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding the ID that failed, which the message
    // below then names.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = (ConstraintLayout) rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // iv_close also appears in the video note detail layout; each binding searches only its own
      // root, so the shared ID does not clash.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = (TextView) rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      TextView tvAddVideo = (TextView) rootView.findViewById(id);
      if (tvAddVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no prior check, so a root of another class
      // throws ClassCastException at this point.
      return new MarryFragmentWeddingFashionAddContentBinding((ConstraintLayout) rootView, clWrap,
          ivClose, tvAddImage, tvAddVideo);
    }
    // Turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
