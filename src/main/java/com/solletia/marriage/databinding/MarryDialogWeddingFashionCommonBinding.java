/*
 * Holds typed references to the seven views of layout marry_dialog_wedding_fashion_common: two
 * plain View fields (hDivide and vDivide), an ImageView and four TextViews. Both inflate methods
 * build the layout and hand its root to bind. bind looks up each ID in field order and stops at
 * the first absent view with a NullPointerException naming it. Otherwise it builds the binding
 * with every field non-null.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryDialogWeddingFashionCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any widget carrying h_divide passes the lookup.
   */
  @NonNull
  public final View hDivide;

  @NonNull
  public final ImageView sdvImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivide;

  private MarryDialogWeddingFashionCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View hDivide, @NonNull ImageView sdvImage, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.hDivide = hDivide;
    this.sdvImage = sdvImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryDialogWeddingFashionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryDialogWeddingFashionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout's own root rather than parent, so bind can cast it. A
    // true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.marry_dialog_wedding_fashion_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryDialogWeddingFashionCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.h_divide;
      View hDivide = rootView.findViewById(id);
      if (hDivide == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      // Assigning to ImageView casts the found view, so a view with this ID of another class
      // throws ClassCastException rather than failing the null check.
      ImageView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MarryDialogWeddingFashionCommonBinding((ConstraintLayout) rootView, hDivide,
          sdvImage, tvCancel, tvConfirm, tvContent, tvTitle, vDivide);
    }
    // For example, with only tv_content missing, id holds R.id.tv_content and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
