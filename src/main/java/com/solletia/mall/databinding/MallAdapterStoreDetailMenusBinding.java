/*
 * Holds the three views of one menu row, a price frame and two texts, under a ConstraintLayout
 * root. inflate hands the inflated root to bind, which looks the ids up in order and throws with
 * the first missing one, so every field of a built instance is non-null.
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

import com.solletia.mall.R;

public final class MallAdapterStoreDetailMenusBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind's cast requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final TextView tvMenuDetail;

  @NonNull
  public final TextView tvMenuName;

  private MallAdapterStoreDetailMenusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrice, @NonNull TextView tvMenuDetail,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.flPrice = flPrice;
    this.tvMenuDetail = tvMenuDetail;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the row itself. The manual addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailMenusBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // If flPrice is found but tv_menu_detail is not, the break leaves id at tv_menu_detail and the
    // constructor is skipped.
    missingId: {
      id = R.id.flPrice;
      FrameLayout flPrice = rootView.findViewById(id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.tv_menu_detail;
      TextView tvMenuDetail = rootView.findViewById(id);
      if (tvMenuDetail == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new MallAdapterStoreDetailMenusBinding((ConstraintLayout) rootView, flPrice,
          tvMenuDetail, tvMenuName);
    }
    // Converts the id into its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
