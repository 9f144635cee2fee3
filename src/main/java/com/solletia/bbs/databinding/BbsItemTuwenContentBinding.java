/*
 * Binds the bbs_item_tuwen_content layout, a LinearLayout root holding a SimpleDraweeView
 * (sdv_image) and a TextView (tv_desc). inflate turns the resource into views and hands the root
 * to bind. bind resolves both children and wraps them with the root, so callers get direct
 * references through the final fields.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

/**
 * 图文
 */
public final class BbsItemTuwenContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDesc;

  private BbsItemTuwenContentBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemTuwenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left unset until the caller adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemTuwenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root and not the parent.
    // Attaching happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bbs_item_tuwen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemTuwenContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // sdv_image is checked before tv_desc, so when both are absent the exception names sdv_image.
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and the cast throws
      // ClassCastException if it is not a LinearLayout.
      return new BbsItemTuwenContentBinding((LinearLayout) rootView, sdvImage, tvDesc);
    }
    // id holds the resource whose lookup returned null; getResourceName renders it as
    // "package:type/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
