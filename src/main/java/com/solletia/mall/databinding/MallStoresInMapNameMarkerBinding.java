/*
 * Binds the mall_stores_in_map_name_marker layout: a LinearLayout root holding two ImageViews, a
 * ConstraintLayout, a nested LinearLayout and two TextViews. inflate builds the tree and bind
 * resolves all six children by ID, returning an instance only when every one is found. A missing
 * child stops bind at that point with a NullPointerException naming it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoresInMapNameMarkerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivArrowDown;

  public final ImageView ivMarkerIcon;

  /**
   * This must be a ConstraintLayout in the layout. A view of another class under ll_name makes
   * bind throw ClassCastException rather than the missing-ID error.
   */
  public final ConstraintLayout llName;

  public final LinearLayout llTop;

  public final TextView tvMarkerName;

  public final TextView tvPrice;

  private MallStoresInMapNameMarkerBinding(LinearLayout rootView, ImageView ivArrowDown,
      ImageView ivMarkerIcon, ConstraintLayout llName, LinearLayout llTop, TextView tvMarkerName,
      TextView tvPrice) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivMarkerIcon = ivMarkerIcon;
    this.llName = llName;
    this.llTop = llTop;
    this.tvMarkerName = tvMarkerName;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MallStoresInMapNameMarkerBinding inflate(LayoutInflater inflater) {
    // No parent: the root is returned detached, and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  public static MallStoresInMapNameMarkerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.mall_stores_in_map_name_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallStoresInMapNameMarkerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order. On the first null, break skips the return and id keeps
    // that view's ID; for example, a missing tv_price after the other five are found yields a
    // message for tv_price.
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_marker_icon;
      ImageView ivMarkerIcon = rootView.findViewById(id);
      if (ivMarkerIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_marker_name;
      TextView tvMarkerName = rootView.findViewById(id);
      if (tvMarkerName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout; a root of another type
      // throws ClassCastException.
      return new MallStoresInMapNameMarkerBinding((LinearLayout) rootView, ivArrowDown, ivMarkerIcon,
          llName, llTop, tvMarkerName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
