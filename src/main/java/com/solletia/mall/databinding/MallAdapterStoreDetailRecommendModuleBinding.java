/*
 * Binds the store-detail recommendation module layout to typed fields: a LinearLayout root holding
 * a RecyclerView and a title TextView. Both inflate overloads end in bind. bind finds the two
 * children by id in order and builds the instance, or throws a NullPointerException naming the
 * first child that is missing.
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

public final class MallAdapterStoreDetailRecommendModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  private MallAdapterStoreDetailRecommendModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailRecommendModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params from a parent are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailRecommendModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_recommend_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailRecommendModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv_recommend is checked first, so when both children are absent the message names
    // rv_recommend rather than tv_recommend_title.
    missingId: {
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MallAdapterStoreDetailRecommendModuleBinding((LinearLayout) rootView, rvRecommend,
          tvRecommendTitle);
    }
    // Builds the message from the resource name of the last id assigned, which is the id of the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
