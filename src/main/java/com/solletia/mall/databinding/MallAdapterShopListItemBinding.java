/*
 * Wraps the mall_adapter_shop_list_item layout: a LinearLayout root with four text views for
 * distance, shop address, shop name and shortest distance. inflate builds the tree and delegates
 * to bind. bind resolves the four IDs in order and constructs the binding only after all are
 * found, so callers can use every field without a null check.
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

public final class MallAdapterShopListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShortestDistance;

  private MallAdapterShopListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDistance, @NonNull TextView tvShopAddress, @NonNull TextView tvShopName,
      @NonNull TextView tvShortestDistance) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShortestDistance = tvShortestDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the branch below, which
    // dereferences the parent and needs it non-null.
    View root = inflater.inflate(R.layout.mall_adapter_shop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterShopListItemBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it still holds the ID that returned
    // null.
    int id;
    missingId: {
      // The lookups run from tv_distance to tv_shortest_distance, and only the first absent one is
      // reported; later IDs are never checked once one fails.
      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shortest_distance;
      TextView tvShortestDistance = rootView.findViewById(id);
      if (tvShortestDistance == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException rather than
      // the missing-view exception.
      return new MallAdapterShopListItemBinding((LinearLayout) rootView, tvDistance, tvShopAddress,
          tvShopName, tvShortestDistance);
    }
    // getResourceName maps the ID back to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
