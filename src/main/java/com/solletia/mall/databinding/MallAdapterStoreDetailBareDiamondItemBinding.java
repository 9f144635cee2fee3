/*
 * Binds a bare-diamond item: a ConstraintLayout root holding a flow layout from the
 * com.solletia.flowlayout package, a price frame and a name text view. Both inflate overloads
 * return bind's result. bind returns a holder only when all three views are found; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.flowlayout.FlowLayout;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailBareDiamondItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This FlowLayout is a different class from the TagFlowLayout used by the coupon binding, so a
   * layout holding the other class here fails the lookup's cast.
   */
  @NonNull
  public final FlowLayout flBd;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final TextView tvBdName;

  private MallAdapterStoreDetailBareDiamondItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flBd, @NonNull FrameLayout flPrice, @NonNull TextView tvBdName) {
    this.rootView = rootView;
    this.flBd = flBd;
    this.flPrice = flPrice;
    this.tvBdName = tvBdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailBareDiamondItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the resulting root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailBareDiamondItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_bare_diamond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailBareDiamondItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run flBd, then flPrice, then tv_bd_name, and that order decides which missing id is
      // reported when several are absent.
      FlowLayout flBd = rootView.findViewById(R.id.flBd);
      if (flBd == null) {
        id = R.id.flBd;
        break missingId;
      }
      FrameLayout flPrice = rootView.findViewById(R.id.flPrice);
      if (flPrice == null) {
        id = R.id.flPrice;
        break missingId;
      }
      TextView tvBdName = rootView.findViewById(R.id.tv_bd_name);
      if (tvBdName == null) {
        id = R.id.tv_bd_name;
        break missingId;
      }
      // Reached only with all three found; the ConstraintLayout cast then assumes that type is the
      // layout's root.
      return new MallAdapterStoreDetailBareDiamondItemBinding((ConstraintLayout) rootView, flBd,
          flPrice, tvBdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
