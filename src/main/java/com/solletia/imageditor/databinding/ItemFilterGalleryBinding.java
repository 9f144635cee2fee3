/*
 * Binds a filter-gallery item: a RelativeLayout root holding a NewFilterImageView and a TextView
 * for the filter name. rlRoot is not looked up by id; it is the root cast to RelativeLayout, so
 * rlRoot and getRoot() return the same object. bind throws NullPointerException naming the first
 * of the two child ids it cannot find.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.imageditor.R;
import com.solletia.imageditor.widget.filter.NewFilterImageView;

public final class ItemFilterGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, set from the root cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NewFilterImageView sdvFilterEffect;

  @NonNull
  public final TextView tvFilterName;

  private ItemFilterGalleryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull NewFilterImageView sdvFilterEffect, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.sdvFilterEffect = sdvFilterEffect;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_filter_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id has been set before this cast, so a root of the wrong type fails here with
      // ClassCastException rather than reaching the missing-id message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sdv_filter_effect;
      NewFilterImageView sdvFilterEffect = rootView.findViewById(id);
      if (sdvFilterEffect == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      // Checked after sdv_filter_effect, so if both views are absent the error names
      // sdv_filter_effect.
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ItemFilterGalleryBinding((RelativeLayout) rootView, rlRoot, sdvFilterEffect,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
