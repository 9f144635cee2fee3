/*
 * Binds the views of the mv_preview_photo_fragment layout to typed fields, so callers reach the
 * image, the three text views and the pager without looking them up. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each required child by ID and
 * throws on the first one that is absent. The private constructor only stores what bind found. The
 * root must be a ConstraintLayout, and vRoot is that same root object, not a separate child.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvPreviewPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final ViewPager vpPhoto;

  private MvPreviewPhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvBack, @NonNull TextView tvIndex,
      @NonNull TextView tvSelect, @NonNull ConstraintLayout vRoot, @NonNull ViewPager vpPhoto) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvBack = tvBack;
    this.tvIndex = tvIndex;
    this.tvSelect = tvSelect;
    this.vRoot = vRoot;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvPreviewPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvPreviewPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root comes back rather than the
    // parent; the parent still supplies layout params. Attaching is done by hand just below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mv_preview_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvPreviewPhotoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id before it runs. The first null breaks out
    // with id still holding the ID just tried: if sdv_image is found but tv_back is not, the
    // message names tv_back and no later ID is checked.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as vRoot. A root of another type throws
      // ClassCastException at this cast instead of the missing-view error.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.vp_photo;
      ViewPager vpPhoto = rootView.findViewById(id);
      if (vpPhoto == null) {
        break missingId;
      }

      return new MvPreviewPhotoFragmentBinding((ConstraintLayout) rootView, sdvImage, tvBack,
          tvIndex, tvSelect, vRoot, vpPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
