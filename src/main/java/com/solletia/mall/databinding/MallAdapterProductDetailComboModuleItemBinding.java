/*
 * Holds typed references to the combo-module item layout: a LinearLayoutCompat root, the
 * SimpleDraweeView sdv and two TextViews. Inflating builds the tree and calls bind, which looks up
 * each child by id and builds the holder only once all three are found; otherwise it throws with
 * the missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterProductDetailComboModuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvThing;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * final and do not change after this.
   */
  private MallAdapterProductDetailComboModuleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvNum, @NonNull TextView tvThing) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvNum = tvNum;
    this.tvThing = tvThing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterProductDetailComboModuleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterProductDetailComboModuleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_product_detail_combo_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterProductDetailComboModuleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvThing;
      TextView tvThing = rootView.findViewById(id);
      if (tvThing == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat means bind rejects a root of any other type with
      // ClassCastException, even if the three children exist.
      return new MallAdapterProductDetailComboModuleItemBinding((LinearLayoutCompat) rootView, sdv,
          tvNum, tvThing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
