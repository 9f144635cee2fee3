/*
 * Wraps the mall_view_series_child layout, a RelativeLayout root holding a RecyclerView and a
 * title TextView in public final fields. inflate leads into bind, which finds photo_recycler_view
 * and then tv_title and throws naming whichever is first absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewSeriesChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private MallViewSeriesChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView photoRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.photoRecyclerView = photoRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewSeriesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewSeriesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. The parent, if any,
    // still supplies layout params, and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.mall_view_series_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewSeriesChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_recycler_view;
      RecyclerView photoRecyclerView = rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must itself be a RelativeLayout or the cast throws
      // ClassCastException.
      return new MallViewSeriesChildBinding((RelativeLayout) rootView, photoRecyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
