/*
 * Holds direct references to the views of the mv_fragment_poster_templete1 layout, so callers can
 * fill the poster without repeated lookups. Both inflate methods end in bind, and a caller may
 * also call bind with a root that is already inflated. bind looks up eleven children by id in a
 * fixed order. It either returns an instance holding all of them or throws, naming the first id
 * that was not found. Every field is final and is set once in the private constructor, so bind is
 * the only way to get an instance.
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

public final class MvFragmentPosterTemplete1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llChange;

  /**
   * Typed as ConstraintLayout, so the view with id ll_qr_code in the layout must be a
   * ConstraintLayout; any other type makes bind throw a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llQrCode;

  @NonNull
  public final LinearLayout llTimeAddress;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MvFragmentPosterTemplete1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llChange, @NonNull ConstraintLayout llQrCode,
      @NonNull LinearLayout llTimeAddress, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llChange = llChange;
    this.llQrCode = llQrCode;
    this.llTimeAddress = llTimeAddress;
    this.sdvImage = sdvImage;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentPosterTemplete1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentPosterTemplete1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root, which bind needs. The
    // parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.mv_fragment_poster_templete1, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentPosterTemplete1Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any break skips the return and falls through to the throw below. Lookups after the first
    // failure never run.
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

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      ConstraintLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.ll_time_address;
      LinearLayout llTimeAddress = rootView.findViewById(id);
      if (llTimeAddress == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a ConstraintLayout.
      return new MvFragmentPosterTemplete1Binding((ConstraintLayout) rootView, clPoster, ivLogo,
          ivQrCode, llChange, llQrCode, llTimeAddress, sdvImage, tvAddress, tvName, tvTime,
          tvTitle);
    }
    // Example: if iv_qr_code is absent, cl_poster and iv_logo are found first. id is then set to
    // R.id.iv_qr_code, that lookup returns null, and the message ends with the full
    // package:type/entry name of iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
