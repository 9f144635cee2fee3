/*
 * Binds the basic-info layout's views into typed fields: inflate builds the tree from
 * R.layout.mall_layout_store_photo_basic_info_view and hands the root to bind. Bind checks nine
 * descendants by ID in a fixed order and builds the binding, or throws naming the first missing
 * ID. The root plays two roles, as the value of getRoot and as the rlStore field, and must be a
 * RelativeLayout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * holds a view that was found.
 */
public final class MallLayoutStorePhotoBasicInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvExhibition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStarLevelTag;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvWarrant;

  private MallLayoutStorePhotoBasicInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTag, @NonNull RelativeLayout rlStore,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvExhibition,
      @NonNull TextView tvPrice, @NonNull TextView tvRefund, @NonNull TextView tvSelect,
      @NonNull TextView tvStarLevelTag, @NonNull TextView tvStoreName, @NonNull TextView tvSuffix,
      @NonNull TextView tvWarrant) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.rlStore = rlStore;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvExhibition = tvExhibition;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvSelect = tvSelect;
    this.tvStarLevelTag = tvStarLevelTag;
    this.tvStoreName = tvStoreName;
    this.tvSuffix = tvSuffix;
    this.tvWarrant = tvWarrant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutStorePhotoBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // container-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutStorePhotoBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view equal to the
    // layout's own root rather than the parent; attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_layout_store_photo_basic_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutStorePhotoBasicInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, and id
    // always holds the ID being searched when the jump happens.
    missingId: {
      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // rlStore is not searched for: it is the root itself cast to RelativeLayout, so it cannot be
      // missing, and the cast throws ClassCastException if the root has another type.
      RelativeLayout rlStore = (RelativeLayout) rootView;

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      TextView tvExhibition = rootView.findViewById(id);
      if (tvExhibition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_star_level_tag;
      TextView tvStarLevelTag = rootView.findViewById(id);
      if (tvStarLevelTag == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = rootView.findViewById(id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_warrant;
      TextView tvWarrant = rootView.findViewById(id);
      if (tvWarrant == null) {
        break missingId;
      }

      return new MallLayoutStorePhotoBasicInfoViewBinding((RelativeLayout) rootView, llTag, rlStore,
          sdvStoreLogo, tvExhibition, tvPrice, tvRefund, tvSelect, tvStarLevelTag, tvStoreName,
          tvSuffix, tvWarrant);
    }
    // Reached only by a break; for example, if tv_price is absent, the three lookups before it
    // succeed, the message names the tv_price ID, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
