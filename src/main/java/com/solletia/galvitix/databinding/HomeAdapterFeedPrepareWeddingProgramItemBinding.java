/*
 * Binds the home_adapter_feed_prepare_wedding_program_item layout: a ConstraintLayout root with a
 * Fresco SimpleDraweeView and a TextView. inflate creates the tree, optionally adds it to a
 * parent, then calls bind, which checks both children by ID before building the holder with final
 * fields.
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

public final class HomeAdapterFeedPrepareWeddingProgramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvPrepareTitle;

  private HomeAdapterFeedPrepareWeddingProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvPrepareTitle) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvPrepareTitle = tvPrepareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterFeedPrepareWeddingProgramItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterFeedPrepareWeddingProgramItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's own root rather than the
    // parent; bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.home_adapter_feed_prepare_wedding_program_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterFeedPrepareWeddingProgramItemBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order: if sdv_image is missing, tv_prepare_title is never checked and the
    // error names sdv_image.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_prepare_title;
      TextView tvPrepareTitle = rootView.findViewById(id);
      if (tvPrepareTitle == null) {
        break missingId;
      }

      return new HomeAdapterFeedPrepareWeddingProgramItemBinding((ConstraintLayout) rootView,
          sdvImage, tvPrepareTitle);
    }
    // Missing views surface here as NullPointerException carrying the full resource name, not as a
    // null field later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
