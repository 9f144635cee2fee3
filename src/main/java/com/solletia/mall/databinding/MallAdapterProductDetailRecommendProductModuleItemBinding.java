/*
 * Turns the recommend-product item layout into a holder of its ConstraintLayout root, the
 * SimpleDraweeView sdv and the TextViews tvPrice, tvTitle and tvUnit. Inflating builds the views
 * and calls bind; bind looks up the four children in turn and builds the holder only when none is
 * missing, and otherwise throws with that id's resource name.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterProductDetailRecommendProductModuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after checking each argument is non-null, which the NonNull annotations
   * on the fields rely on.
   */
  private MallAdapterProductDetailRecommendProductModuleItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterProductDetailRecommendProductModuleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params are created from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterProductDetailRecommendProductModuleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_product_detail_recommend_product_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterProductDetailRecommendProductModuleItemBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run sdv, tvPrice, tvTitle, tvUnit; a layout missing both tvPrice and tvUnit
    // reports tvPrice, since the break happens at the first failure.
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new MallAdapterProductDetailRecommendProductModuleItemBinding(
          (ConstraintLayout) rootView, sdv, tvPrice, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding entirely; no holder is created for a layout that lacks any of
    // the four views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
