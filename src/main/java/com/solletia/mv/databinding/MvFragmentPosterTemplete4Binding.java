/*
 * Binds the mv_fragment_poster_templete4 layout by resolving its root and nine named children into
 * final public fields. Control runs from either inflate overload into bind, or into bind directly
 * for a root the caller already has. The lookups run one by one in a fixed order. The first id
 * that is not found ends the search and becomes part of a NullPointerException message, so an
 * instance always has every field set.
 */
package com.solletia.mv.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvFragmentPosterTemplete4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Holds a ConstraintLayout, so the view with this id must be one; otherwise bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llChange;

  /**
   * The view at sdv_image must be a Fresco SimpleDraweeView.
   */
  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MvFragmentPosterTemplete4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llChange,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llBottom = llBottom;
    this.llChange = llChange;
    this.sdvImage = sdvImage;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentPosterTemplete4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentPosterTemplete4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts and searches. A given
    // parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.mv_fragment_poster_templete4, parent, false);
    // addView needs a non-null parent, so true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentPosterTemplete4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it identifies the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = rootView.findViewById(id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new MvFragmentPosterTemplete4Binding((ConstraintLayout) rootView, clPoster, ivLogo,
          ivQrCode, llBottom, llChange, sdvImage, tvAddress, tvName, tvTime);
    }
    // Example: if tv_address is missing, six lookups succeed, id is R.id.tv_address on the
    // seventh, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
