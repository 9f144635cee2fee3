/*
 * Holds typed references to layout marry_dialog_select_template_fragment_layout: an ImageView ivX,
 * a RecyclerView rvTemplate and a TextView tvTitle under a ConstraintLayout root. The inflate
 * methods build the layout and pass its root to bind. bind looks up those three IDs and throws a
 * NullPointerException naming the first missing one; otherwise it constructs the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryDialogSelectTemplateFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvTitle;

  private MarryDialogSelectTemplateFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivX, @NonNull RecyclerView rvTemplate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivX = ivX;
    this.rvTemplate = rvTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryDialogSelectTemplateFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryDialogSelectTemplateFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_dialog_select_template_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryDialogSelectTemplateFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With rvTemplate and tvTitle both missing, the break at rvTemplate ends the lookups, so only
    // rvTemplate is reported.
    missingId: {
      id = R.id.ivX;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = rootView.findViewById(id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MarryDialogSelectTemplateFragmentLayoutBinding((ConstraintLayout) rootView, ivX,
          rvTemplate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
