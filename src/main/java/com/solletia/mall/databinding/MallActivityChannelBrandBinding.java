/*
 * Binds the mall_activity_channel_brand layout to two RecyclerViews, rvBrandIndicate and
 * rvBrandList, under a LinearLayoutCompat root. Both inflate methods end in bind, which looks up
 * the two ids in that order. It either returns a holder with both views or throws
 * NullPointerException naming the first id it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityChannelBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBrandIndicate;

  @NonNull
  public final RecyclerView rvBrandList;

  private MallActivityChannelBrandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBrandIndicate, @NonNull RecyclerView rvBrandList) {
    this.rootView = rootView;
    this.rvBrandIndicate = rvBrandIndicate;
    this.rvBrandList = rvBrandList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityChannelBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityChannelBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a non-null parent but attachToRoot false keeps layout params fitted to that
    // parent while deferring the attach to the addView below; a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.mall_activity_channel_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityChannelBrandBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvBrandIndicate;
      RecyclerView rvBrandIndicate = rootView.findViewById(id);
      if (rvBrandIndicate == null) {
        break missingId;
      }

      id = R.id.rvBrandList;
      RecyclerView rvBrandList = rootView.findViewById(id);
      if (rvBrandList == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayoutCompat; a root of any
      // other type fails with ClassCastException.
      return new MallActivityChannelBrandBinding((LinearLayoutCompat) rootView, rvBrandIndicate,
          rvBrandList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
