/*
 * Binds the mv_item_sharpness_select layout, whose root is a CardView, to five final child-view
 * fields. inflate builds the tree and delegates to bind, which looks up each child by id in a
 * fixed order. When every child is found, bind constructs the binding; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvItemSharpnessSelectBinding implements ViewBinding {
  /**
   * Private root, returned as a CardView by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private MvItemSharpnessSelectBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivSelect, @NonNull TextView tvDec,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivSelect = ivSelect;
    this.tvDec = tvDec;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemSharpnessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemSharpnessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; attaching happens
    // below only on request, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.mv_item_sharpness_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemSharpnessSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Each null lookup breaks here with id set to that view's id; later views are not checked. So
    // if tv_dec and tv_title are both missing, only tv_dec is reported.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new MvItemSharpnessSelectBinding((CardView) rootView, clBg, ivSelect, tvDec, tvTip,
          tvTitle);
    }
    // Reached only through a break; converts the missing numeric id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
