/*
 * Holds typed references to the views of the mall_view_map_mark_address layout, and the root
 * LinearLayout itself also serves as the llMapMark field. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or pass an already inflated tree to bind
 * directly. bind looks up each child by id and stops at the first one that is missing, so a built
 * instance never holds a null view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewMapMarkAddressBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same object that llMapMark
   * holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMapMark;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShopTitle;

  private MallViewMapMarkAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMapMark,
      @NonNull TextView tvAddress, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llMapMark = llMapMark;
    this.tvAddress = tvAddress;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewMapMarkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewMapMarkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than the parent, while
    // parent still supplies the layout params; attaching by hand afterwards keeps bind working on
    // the right view. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_view_map_mark_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewMapMarkAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup happens here, because the root view itself is the map mark container; a root of
      // any other type fails with a ClassCastException rather than the missing-view error.
      LinearLayout llMapMark = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      return new MallViewMapMarkAddressBinding((LinearLayout) rootView, llContainer, llMapMark,
          tvAddress, tvShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
