/*
 * Gathers the root of the mv_fragment_poster_templete5 layout and twelve required children into
 * one final, public set of references. The inflate overloads create the tree and call bind, and
 * bind can also be given an existing root. bind checks each id in a fixed order: first the nine
 * poster views, then the three plain views vBg, vLeftLine and vRightLine. The first id that cannot
 * be found stops the search and is reported in a NullPointerException. Otherwise all twelve are
 * handed to the private constructor.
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

public final class MvFragmentPosterTemplete5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Declared as ConstraintLayout, so the layout must use that type at ll_bottom, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llChange;

  /**
   * The lookup succeeds only for a Fresco SimpleDraweeView at sdv_image.
   */
  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view type at v_bg is accepted. Only its presence is checked.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  private MvFragmentPosterTemplete5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llChange,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vBg, @NonNull View vLeftLine,
      @NonNull View vRightLine) {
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
    this.vBg = vBg;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentPosterTemplete5Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentPosterTemplete5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. Attaching, if
    // requested, follows by hand.
    View root = inflater.inflate(R.layout.mv_fragment_poster_templete5, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentPosterTemplete5Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the id that failed.
    int id;
    // Breaking out lands on the throw after this block, and the return inside is reached only when
    // all twelve lookups succeed.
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

      // The three plain-View lookups come last, so they are reported only after all poster views
      // are present.
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = rootView.findViewById(id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = rootView.findViewById(id);
      if (vRightLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MvFragmentPosterTemplete5Binding((ConstraintLayout) rootView, clPoster, ivLogo,
          ivQrCode, llBottom, llChange, sdvImage, tvAddress, tvName, tvTime, vBg, vLeftLine,
          vRightLine);
    }
    // Example: if v_right_line is absent, eleven lookups pass, id becomes R.id.v_right_line, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
