/*
 * Binds the mall_consult_more_layout views under a FrameLayout root: the ConstraintLayout
 * clSelection, the ImageView ivSelection, the TagFlowLayout tflSelection and the TextView
 * tvSelectionTitle. Either inflate overload passes the new tree to bind, which searches the four
 * ids in that order and builds the binding only when all are found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallConsultMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TagFlowLayout tflSelection;

  @NonNull
  public final TextView tvSelectionTitle;

  /**
   * Private and reached only from bind, so no field can be null once constructed.
   */
  private MallConsultMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSelection, @NonNull ImageView ivSelection,
      @NonNull TagFlowLayout tflSelection, @NonNull TextView tvSelectionTitle) {
    this.rootView = rootView;
    this.clSelection = clSelection;
    this.ivSelection = ivSelection;
    this.tflSelection = tflSelection;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConsultMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConsultMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // attaching it; attachment, when asked for, happens through the addView below.
    View root = inflater.inflate(R.layout.mall_consult_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConsultMoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.cl_selection;
      ConstraintLayout clSelection = rootView.findViewById(id);
      if (clSelection == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = rootView.findViewById(id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tfl_selection;
      // The result of findViewById is assigned straight to TagFlowLayout, so a different widget
      // under this id throws ClassCastException here rather than returning null.
      TagFlowLayout tflSelection = rootView.findViewById(id);
      if (tflSelection == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      TextView tvSelectionTitle = rootView.findViewById(id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      return new MallConsultMoreLayoutBinding((FrameLayout) rootView, clSelection, ivSelection,
          tflSelection, tvSelectionTitle);
    }
    // Example: if tfl_selection is missing, clSelection and ivSelection were found, the break
    // skips tvSelectionTitle, and the message names tfl_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
