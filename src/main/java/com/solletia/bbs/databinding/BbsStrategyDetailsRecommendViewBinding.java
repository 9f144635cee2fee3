/*
 * Binds five child views of the bbs_strategy_details_recommend_view layout, one list and four text
 * views, into final fields under a LinearLayout root. Each inflate overload creates the tree and
 * passes it to bind. bind looks up each view by ID in a fixed order and either returns a binding
 * holding all five or throws, naming the first ID it could not find.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

/**
 * A view Binding for Layout bbs_strategy_details_recommend_view and it's Binding.
 */
public final class BbsStrategyDetailsRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRelatedContentList;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvFootTitle;

  @NonNull
  public final TextView tvRelateContentLine;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private BbsStrategyDetailsRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRelatedContentList, @NonNull TextView tvAllComment,
      @NonNull TextView tvEndText, @NonNull TextView tvFootTitle,
      @NonNull TextView tvRelateContentLine) {
    this.rootView = rootView;
    this.rvRelatedContentList = rvRelatedContentList;
    this.tvAllComment = tvAllComment;
    this.tvEndText = tvEndText;
    this.tvFootTitle = tvFootTitle;
    this.tvRelateContentLine = tvRelateContentLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static BbsStrategyDetailsRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. When attachToParent is true, the view
   * is added through parent.addView, so the parent must then be non-null.
   */
  @NonNull
  public static BbsStrategyDetailsRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_strategy_details_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsStrategyDetailsRecommendViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error reports. If both tv_end_text and tv_foot_title
    // are absent, the message names tv_end_text because it is checked first.
    missingId: {
      id = R.id.rv_related_content_list;
      RecyclerView rvRelatedContentList = rootView.findViewById(id);
      if (rvRelatedContentList == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_end_text;
      TextView tvEndText = rootView.findViewById(id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tv_foot_title;
      TextView tvFootTitle = rootView.findViewById(id);
      if (tvFootTitle == null) {
        break missingId;
      }

      id = R.id.tv_relate_content_line;
      TextView tvRelateContentLine = rootView.findViewById(id);
      if (tvRelateContentLine == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new BbsStrategyDetailsRecommendViewBinding((LinearLayout) rootView,
          rvRelatedContentList, tvAllComment, tvEndText, tvFootTitle, tvRelateContentLine);
    }
    // Reached only after a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
