/*
 * Binds a crop colour-select item whose root view is itself a SimpleDraweeView. The binding
 * exposes only getRoot and needs no id lookups.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.imageditor.R;

public final class ItemCropColorSelectBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private ItemCropColorSelectBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, addView attaches the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crop_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropColorSelectBinding bind(@NonNull View rootView) {
    // The @NonNull annotation alone does not block a null argument. This check throws before the
    // cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a SimpleDraweeView.
    return new ItemCropColorSelectBinding((SimpleDraweeView) rootView);
  }
}
