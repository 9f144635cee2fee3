/*
 * Binds the tools_adapter_user_case_photo_item layout: it finds two SimpleDraweeView children,
 * sdv1 and sdv2, under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which returns a binding only when both views exist and throws NullPointerException otherwise.
 */
package com.solletia.weddingingtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.weddingingtools.R;

public final class ToolsAdapterUserCasePhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv1;

  @NonNull
  public final SimpleDraweeView sdv2;

  private ToolsAdapterUserCasePhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv1, @NonNull SimpleDraweeView sdv2) {
    this.rootView = rootView;
    this.sdv1 = sdv1;
    this.sdv2 = sdv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsAdapterUserCasePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsAdapterUserCasePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated layout root as the returned view while parent, if given, supplies
    // its layout params; addView below does any attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.tools_adapter_user_case_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsAdapterUserCasePhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // sdv1 is checked before sdv2, so if both are absent the error names sdv1; reaching the code
    // after the block means id holds the missing one.
    missingId: {
      id = R.id.sdv1;
      SimpleDraweeView sdv1 = rootView.findViewById(id);
      if (sdv1 == null) {
        break missingId;
      }

      id = R.id.sdv2;
      SimpleDraweeView sdv2 = rootView.findViewById(id);
      if (sdv2 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ToolsAdapterUserCasePhotoItemBinding((ConstraintLayout) rootView, sdv1, sdv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
