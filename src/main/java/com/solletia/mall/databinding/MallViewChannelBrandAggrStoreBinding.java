/*
 * Connects the mall_view_channel_brand_aggr_store layout to a RecyclerView and a title text view
 * under a ConstraintLayout root. inflate creates the tree, and bind looks the two children up by
 * ID. The holder is built only when both are found; otherwise bind throws with the missing ID's
 * resource name.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewChannelBrandAggrStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvTitle;

  private MallViewChannelBrandAggrStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvStore = rvStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelBrandAggrStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelBrandAggrStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_channel_brand_aggr_store, parent, false);
    // Attaching here rather than inside inflate keeps root as the inflated view. When
    // attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelBrandAggrStoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run rvStore, then tvTitle. If both are absent, the message names rvStore,
    // because the first break leaves the block before id is reassigned.
    missingId: {
      id = R.id.rvStore;
      RecyclerView rvStore = (RecyclerView) rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallViewChannelBrandAggrStoreBinding((ConstraintLayout) rootView, rvStore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
