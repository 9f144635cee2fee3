/*
 * Holds a filter section item: a LinearLayout root holding a title TextView, a tvMore TextView and
 * a RecyclerView under rv_filter. inflate turns the layout into views, and bind collects the three
 * children by id. A missing child throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallNewFilterViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private MallNewFilterViewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvFilter = rvFilter;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNewFilterViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNewFilterViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params be built for that
    // parent type. addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.mall_new_filter_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNewFilterViewItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // rv_filter is also an id in the album fragment layout. findViewById matches only within
      // this root's subtree, so the two do not clash.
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

      return new MallNewFilterViewItemLayoutBinding((LinearLayout) rootView, rvFilter, tvMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
