/*
 * Wraps the mall_adapter_research_page layout, whose root is a ConstraintLayout, and exposes its
 * arrow image, filter RecyclerView and two text views as final fields. An instance comes either
 * from inflate, which builds the view tree and hands it to bind, or from bind on a view that
 * already exists. bind checks every required ID before it calls the private constructor, so a
 * returned instance never holds a null child.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterResearchPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvFilterGroupName;

  @NonNull
  public final TextView tvMore;

  private MallAdapterResearchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvFilterGroupName, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.rvFilter = rvFilter;
    this.tvFilterGroupName = tvFilterGroupName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterResearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterResearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it without adding the root; the add below then happens at most once. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mall_adapter_research_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterResearchPageBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_group_name;
      TextView tvFilterGroupName = rootView.findViewById(id);
      if (tvFilterGroupName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new MallAdapterResearchPageBinding((ConstraintLayout) rootView, ivArrowDown, rvFilter,
          tvFilterGroupName, tvMore);
    }
    // getResourceName turns the numeric ID into its full package:type/name string, so a failed
    // rv_filter lookup puts that entry's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
