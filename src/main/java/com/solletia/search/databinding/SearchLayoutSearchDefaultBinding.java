/*
 * Binds the views of the search_layout_search_default layout, whose root is a NestedScrollView, to
 * typed fields. inflate turns the layout resource into a view tree and passes it to bind. bind can
 * also be called on a view that is already in a hierarchy, as the activity search binding does for
 * the view found under its search_default id. bind looks up six required children by id in a fixed
 * order. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first one it could not find.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.search.R;

public final class SearchLayoutSearchDefaultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flHotRecommend;

  @NonNull
  public final FoldFlowTagLayout ftlHistory;

  /**
   * Shares the id name iv_clean with the title layout's icon. The two lookups stay apart because
   * findViewById searches only the root passed to bind and its descendants.
   */
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvAssociateCityWords;

  @NonNull
  public final TextView tvLabelHistory;

  private SearchLayoutSearchDefaultBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flHotRecommend, @NonNull FoldFlowTagLayout ftlHistory,
      @NonNull ImageView ivClean, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvAssociateCityWords, @NonNull TextView tvLabelHistory) {
    this.rootView = rootView;
    this.flHotRecommend = flHotRecommend;
    this.ftlHistory = ftlHistory;
    this.ivClean = ivClean;
    this.rlHistory = rlHistory;
    this.rvAssociateCityWords = rvAssociateCityWords;
    this.tvLabelHistory = tvLabelHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step, so a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutSearchDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, for example fl_hot_recommend before ftl_history.
      id = R.id.fl_hot_recommend;
      FrameLayout flHotRecommend = rootView.findViewById(id);
      if (flHotRecommend == null) {
        break missingId;
      }

      id = R.id.ftl_history;
      FoldFlowTagLayout ftlHistory = rootView.findViewById(id);
      if (ftlHistory == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rv_associate_city_words;
      RecyclerView rvAssociateCityWords = rootView.findViewById(id);
      if (rvAssociateCityWords == null) {
        break missingId;
      }

      id = R.id.tv_label_history;
      TextView tvLabelHistory = rootView.findViewById(id);
      if (tvLabelHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a NestedScrollView, so the
      // layout's top element must be one.
      return new SearchLayoutSearchDefaultBinding((NestedScrollView) rootView, flHotRecommend,
          ftlHistory, ivClean, rlHistory, rvAssociateCityWords, tvLabelHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
