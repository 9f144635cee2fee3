/*
 * Binds the mall_layout_channel_album_list layout: a LinearLayout root holding ll_default,
 * nsv_scroll, rf_layout, rvAlbum and top_line, with rvAlbum typed as ChildRecyclerView. inflate
 * builds the tree from that layout and passes its root to bind. bind checks the five ids in that
 * order and returns a new binding once all are present. The first id not found stops bind with a
 * NullPointerException naming it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.recycleview.ChildRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallLayoutChannelAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final ChildRecyclerView rvAlbum;

  @NonNull
  public final View topLine;

  private MallLayoutChannelAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefault, @NonNull NestedScrollView nsvScroll,
      @NonNull JHPullLayout rfLayout, @NonNull ChildRecyclerView rvAlbum, @NonNull View topLine) {
    this.rootView = rootView;
    this.llDefault = llDefault;
    this.nsvScroll = nsvScroll;
    this.rfLayout = rfLayout;
    this.rvAlbum = rvAlbum;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutChannelAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutChannelAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the layout root instead of the parent. The root is
    // attached afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_layout_channel_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutChannelAlbumListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      // The assignment casts the found view, so a view with id rvAlbum that is not a
      // ChildRecyclerView throws ClassCastException here.
      ChildRecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MallLayoutChannelAlbumListBinding((LinearLayout) rootView, llDefault, nsvScroll,
          rfLayout, rvAlbum, topLine);
    }
    // Names the failed id in full resource form, for example ending in id/top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
