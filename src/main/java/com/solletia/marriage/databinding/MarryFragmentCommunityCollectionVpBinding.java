/*
 * Binds the views of the marry_fragment_community_collection_vp layout to typed fields. inflate
 * builds the view tree and hands its root to bind, which finds a RecyclerView and a
 * SmartRefreshHorizontal by id and stores them in a holder whose fields never change. Callers use
 * getRoot to attach the tree and reach the children through the public fields without further
 * lookups.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public final class MarryFragmentCommunityCollectionVpBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final SmartRefreshHorizontal refreshLayout;

  private MarryFragmentCommunityCollectionVpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshHorizontal refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunityCollectionVpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityCollectionVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout root rather than the
    // parent, which bind needs for its cast; attaching is then done by hand, so attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.marry_fragment_community_collection_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityCollectionVpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The views are checked in this order, so if both are absent the message names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-view exception.
      return new MarryFragmentCommunityCollectionVpBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/refreshLayout
    // when only the refresh view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
