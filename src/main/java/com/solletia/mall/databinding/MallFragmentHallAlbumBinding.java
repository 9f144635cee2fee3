/*
 * Binds mall_fragment_hall_album, a RelativeLayout root with a plain View, emptyView, and a
 * RecyclerView. Inflation passes through bind, which finds both by id, empty_view first, and
 * either builds the binding or throws naming the absent one.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallFragmentHallAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvAlbum;

  private MallFragmentHallAlbumBinding(@NonNull RelativeLayout rootView, @NonNull View emptyView,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentHallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentHallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachToRoot false makes inflate return the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.mall_fragment_hall_album, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentHallAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      // For example, if both views are absent, the block breaks here and the message names only
      // empty_view.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a RelativeLayout.
      return new MallFragmentHallAlbumBinding((RelativeLayout) rootView, emptyView, rvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
