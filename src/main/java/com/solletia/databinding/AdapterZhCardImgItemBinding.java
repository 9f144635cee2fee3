/*
 * Binds the adapter_zh_card_img_item layout, whose root is a FrameLayout holding one required
 * image view. inflate builds the tree and passes the root to bind. bind finds that view by ID and
 * stores it with the root. bind throws when the view is missing.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class AdapterZhCardImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a SimpleDraweeView; another view type with the ID sdv_img makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdvImg;

  private AdapterZhCardImgItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvImg) {
    this.rootView = rootView;
    this.sdvImg = sdvImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZhCardImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZhCardImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_zh_card_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZhCardImgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With one lookup, any break can only mean sdv_img was not found.
    missingId: {
      id = R.id.sdv_img;
      SimpleDraweeView sdvImg = rootView.findViewById(id);
      if (sdvImg == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new AdapterZhCardImgItemBinding((FrameLayout) rootView, sdvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
