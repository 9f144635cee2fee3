/*
 * Maps the mv_show_select_photo_fragment layout onto typed fields: two ConstraintLayout
 * containers, two SimpleDraweeView images and two text views. Inflation passes the root to bind,
 * which checks six children by ID in a fixed order and throws naming the first one missing. The
 * private constructor only keeps the references, and getRoot returns the ConstraintLayout root.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvShowSelectPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the cl_root ID, not taken from the root. findViewById also tests the root's own
   * ID, so this is the root itself when the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final SimpleDraweeView sdvSelect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private MvShowSelectPhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSelect,
      @NonNull SimpleDraweeView sdvCover, @NonNull SimpleDraweeView sdvSelect,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSelect = clSelect;
    this.sdvCover = sdvCover;
    this.sdvSelect = sdvSelect;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvShowSelectPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvShowSelectPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. When
    // attachToParent is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_show_select_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvShowSelectPhotoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. If sdv_select is missing, cl_root,
    // cl_select and sdv_cover were already found, the break leaves id at R.id.sdv_select, and
    // tv_select and tv_title are never tried.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = rootView.findViewById(id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.sdv_select;
      SimpleDraweeView sdvSelect = rootView.findViewById(id);
      if (sdvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new MvShowSelectPhotoFragmentBinding((ConstraintLayout) rootView, clRoot, clSelect,
          sdvCover, sdvSelect, tvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
