/*
 * Binds the mall_layout_album_list_new layout, whose LinearLayout root must contain five views:
 * ll_default, nsv_scroll, rf_layout, rvAlbum and top_line. Either inflate overload creates the
 * tree from that layout and hands its root to bind. bind looks each id up in that order and builds
 * the binding once all are found. The first id not found ends binding with a NullPointerException
 * that names it, so later ids are never checked.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallLayoutAlbumListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final View topLine;

  private MallLayoutAlbumListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefault, @NonNull NestedScrollView nsvScroll,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvAlbum, @NonNull View topLine) {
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
  public static MallLayoutAlbumListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutAlbumListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind needs, instead of the
    // parent. The addView below attaches it when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.mall_layout_album_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutAlbumListNewBinding bind(@NonNull View rootView) {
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
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Typed as plain View, so a view of any type with id top_line satisfies this lookup.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MallLayoutAlbumListNewBinding((LinearLayout) rootView, llDefault, nsvScroll,
          rfLayout, rvAlbum, topLine);
    }
    // Reports the failed id by its full resource name, for example ending in id/nsv_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
