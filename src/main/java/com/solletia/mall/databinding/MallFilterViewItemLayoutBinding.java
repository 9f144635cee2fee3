/*
 * Binds the mall_filter_view_item_layout layout, rooted in a RelativeLayout, and exposes a
 * LinearLayout llTitle, a RecyclerView rvFilter and two TextViews, tvMore and tvTitle. inflate
 * creates the hierarchy and passes its root to bind. bind resolves every view by ID and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first missing ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallFilterViewItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private MallFilterViewItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvFilter, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvFilter = rvFilter;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFilterViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFilterViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for LayoutParams; the view is attached by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_filter_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_title, rv_filter, tv_more and tv_title in that order, so reordering these lookups
   * changes which ID is reported when several are missing. The root cast requires a
   * RelativeLayout.
   */
  @NonNull
  public static MallFilterViewItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = (RecyclerView) rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallFilterViewItemLayoutBinding((RelativeLayout) rootView, llTitle, rvFilter,
          tvMore, tvTitle);
    }
    // id still holds the ID that failed; for example it is rv_filter when ll_title was found but
    // rv_filter was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
