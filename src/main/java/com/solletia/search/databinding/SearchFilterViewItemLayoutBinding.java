/*
 * Binds the filter view item layout, whose root is a RelativeLayout. The layout must hold a
 * LinearLayout llTitle, a RecyclerView rvFilter and two TextViews, tvMore and tvTitle. inflate
 * builds and optionally attaches the view tree, then calls bind. bind resolves the four ids in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.solletia.search.databinding;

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

import com.solletia.search.R;

public final class SearchFilterViewItemLayoutBinding implements ViewBinding {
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

  private SearchFilterViewItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static SearchFilterViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The explicit addView handles
    // attachToParent true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterViewItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is ll_title, rv_filter, tv_more, tv_title. With rv_filter and tv_title both
    // missing, for example, the message names rv_filter, because the first break ends the checks.
    missingId: {
      id = R.id.ll_title;
      // The found view is cast to LinearLayout on assignment, so a view with id ll_title of
      // another type throws ClassCastException instead of breaking out.
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here
      // even after every lookup succeeded.
      return new SearchFilterViewItemLayoutBinding((RelativeLayout) rootView, llTitle, rvFilter,
          tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
