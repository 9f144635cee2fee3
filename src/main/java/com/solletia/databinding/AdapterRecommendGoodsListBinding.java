/*
 * Binds the adapter_recommend_goods_list layout, whose root is a ConstraintLayout, to one image
 * view and four text views. inflate builds the tree and hands its root to bind. bind finds the
 * five children by ID in order and stores them, with the root, in final fields. bind throws
 * instead of returning a binding with any child absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class AdapterRecommendGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a SimpleDraweeView in the layout; the implicit cast on assignment in bind throws
   * ClassCastException for any other view type.
   */
  @NonNull
  public final SimpleDraweeView sdvGood;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPmSy;

  @NonNull
  public final TextView tvPmValue;

  @NonNull
  public final TextView tvTitle;

  private AdapterRecommendGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvGood, @NonNull TextView tvDesc, @NonNull TextView tvPmSy,
      @NonNull TextView tvPmValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvGood = sdvGood;
    this.tvDesc = tvDesc;
    this.tvPmSy = tvPmSy;
    this.tvPmValue = tvPmValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; the root joins parent through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_recommend_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Searches run in the written order and end at the first null. If sdv_good and tv_desc are
    // present but tv_pm_sy is missing, id holds tv_pm_sy's ID when the break runs.
    missingId: {
      id = R.id.sdv_good;
      SimpleDraweeView sdvGood = rootView.findViewById(id);
      if (sdvGood == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pm_sy;
      TextView tvPmSy = rootView.findViewById(id);
      if (tvPmSy == null) {
        break missingId;
      }

      id = R.id.tv_pm_value;
      TextView tvPmValue = rootView.findViewById(id);
      if (tvPmValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new AdapterRecommendGoodsListBinding((ConstraintLayout) rootView, sdvGood, tvDesc,
          tvPmSy, tvPmValue, tvTitle);
    }
    // The resource name of the missing ID makes the exception identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
